/*
 * Binds eleven views of PublishServiceDetailActivity into activity fields; only the expand row
 * also takes clicks, and it calls the activity's no-argument onClick. Views are found under the
 * decor view or a supplied root, and each lookup throws if its id is missing or of the wrong type.
 * unbind nulls the fields, detaches the one listener and throws on a repeated call.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class PublishServiceDetailActivity_ViewBinding implements Unbinder {
  private PublishServiceDetailActivity target;

  /**
   * Held only so unbind can remove the expand row's listener after the activity field has been
   * nulled.
   */
  private View mLayZhankaiView;

  public PublishServiceDetailActivity_ViewBinding(PublishServiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous listener below can call it.
   */
  public PublishServiceDetailActivity_ViewBinding(final PublishServiceDetailActivity target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mUnit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'mUnit'", TextView.class);
    target.mValidDate = Utils.findRequiredViewAsType(source, R.id.valid_date, "field 'mValidDate'", TextView.class);
    target.mLayYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.lay_youxiaoqi, "field 'mLayYouxiaoqi'", LinearLayout.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'mDetail'", TextView.class);
    target.mDetailAll = Utils.findRequiredViewAsType(source, R.id.detail_all, "field 'mDetailAll'", TextView.class);
    target.mTvZhankai = Utils.findRequiredViewAsType(source, R.id.tv_zhankai, "field 'mTvZhankai'", TextView.class);
    target.mImZhankai = Utils.findRequiredViewAsType(source, R.id.im_zhankai, "field 'mImZhankai'", ImageView.class);
    View view;
    // The expand row is bound separately from the text and icon inside it, which are bound just
    // above as plain fields.
    view = Utils.findRequiredView(source, R.id.lay_zhankai, "field 'mLayZhankai' and method 'onClick'");
    target.mLayZhankai = Utils.castView(view, R.id.lay_zhankai, "field 'mLayZhankai'", LinearLayout.class);
    mLayZhankaiView = view;
    // The handler passes no view to onClick, which works because this row is the only click source
    // wired here; the debouncing base still drops repeated taps until the main thread re-enables
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PublishServiceDetailActivity target = this.target;
    // A null target means unbind already ran, so the second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mPrice = null;
    target.mUnit = null;
    target.mValidDate = null;
    target.mLayYouxiaoqi = null;
    target.mTvAddress = null;
    target.mDetail = null;
    target.mDetailAll = null;
    target.mTvZhankai = null;
    target.mImZhankai = null;
    target.mLayZhankai = null;

    // Detaching the listener releases the anonymous class that holds the activity.
    mLayZhankaiView.setOnClickListener(null);
    mLayZhankaiView = null;
  }
}
