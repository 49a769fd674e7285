/*
 * Binds twenty-one views of the PositionDetailActivity layout into the activity's fields. Three of
 * them (image, lay_zhankai, image_refuse) also forward clicks to a single onClick(View). Lookups
 * use either the decor view or a root the caller supplies, and each one throws if its id is absent
 * or has an unexpected type, so the layout and these fields must change together. unbind nulls
 * every field first, then uses the three private references to remove the listeners, and it throws
 * if it is called after bindings have been cleared.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class PositionDetailActivity_ViewBinding implements Unbinder {
  private PositionDetailActivity target;

  /**
   * Private copies of the three clickable views. They exist because the activity fields are nulled
   * before the listeners are removed in unbind.
   */
  private View mImageView;

  private View mLayZhankaiView;

  private View mImageRefuseView;

  /**
   * Binding through getWindow().getDecorView() only finds views once the activity's content view
   * has been set.
   */
  public PositionDetailActivity_ViewBinding(PositionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous listeners below can call it. Binding stops at the first
   * missing view, which leaves the views before it already assigned.
   */
  public PositionDetailActivity_ViewBinding(final PositionDetailActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mLayName = Utils.findRequiredViewAsType(source, R.id.lay_name, "field 'mLayName'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'mDetail'", TextView.class);
    target.mTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTop'", LinearLayout.class);
    View view;
    // The lookup stays untyped so the same object can be cast into the field and also given a
    // listener.
    view = Utils.findRequiredView(source, R.id.image, "field 'mImage' and method 'onClick'");
    target.mImage = Utils.castView(view, R.id.image, "field 'mImage'", ImageView.class);
    mImageView = view;
    // All three handlers call the same onClick with the clicked view, so onClick must branch on
    // that view's id; the debouncing base class drops clicks that arrive before the main thread
    // re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTvNeedSex = Utils.findRequiredViewAsType(source, R.id.tv_need_sex, "field 'mTvNeedSex'", TextView.class);
    target.mTvNeedDate = Utils.findRequiredViewAsType(source, R.id.tv_need_date, "field 'mTvNeedDate'", TextView.class);
    target.mTvNeedTime = Utils.findRequiredViewAsType(source, R.id.tv_need_time, "field 'mTvNeedTime'", TextView.class);
    target.mTvNeedAddress = Utils.findRequiredViewAsType(source, R.id.tv_need_address, "field 'mTvNeedAddress'", TextView.class);
    target.mUnit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'mUnit'", TextView.class);
    target.mTvZhankai = Utils.findRequiredViewAsType(source, R.id.tv_zhankai, "field 'mTvZhankai'", TextView.class);
    target.mImZhankai = Utils.findRequiredViewAsType(source, R.id.im_zhankai, "field 'mImZhankai'", ImageView.class);
    // The expand row is bound both as a field and as a click source, separately from the text and
    // icon inside it, which are bound just above.
    view = Utils.findRequiredView(source, R.id.lay_zhankai, "field 'mLayZhankai' and method 'onClick'");
    target.mLayZhankai = Utils.castView(view, R.id.lay_zhankai, "field 'mLayZhankai'", LinearLayout.class);
    mLayZhankaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDetailAll = Utils.findRequiredViewAsType(source, R.id.detail_all, "field 'mDetailAll'", TextView.class);
    // Third and last click source. It is wired exactly like the image above, so onClick receives
    // this view and must distinguish it by id.
    view = Utils.findRequiredView(source, R.id.image_refuse, "field 'mImageRefuse' and method 'onClick'");
    target.mImageRefuse = Utils.castView(view, R.id.image_refuse, "field 'mImageRefuse'", ImageView.class);
    mImageRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mValidDate = Utils.findRequiredViewAsType(source, R.id.valid_date, "field 'mValidDate'", TextView.class);
  }

  @Override
  public void unbind() {
    PositionDetailActivity target = this.target;
    // A null target means unbind already ran, so the check turns a second call into an immediate
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mPrice = null;
    target.mName = null;
    target.mPhone = null;
    target.mLayName = null;
    target.mRecyclerView = null;
    target.mDetail = null;
    target.mTop = null;
    target.mImage = null;
    target.mTitle = null;
    target.mTvNeedSex = null;
    target.mTvNeedDate = null;
    target.mTvNeedTime = null;
    target.mTvNeedAddress = null;
    target.mUnit = null;
    target.mTvZhankai = null;
    target.mImZhankai = null;
    target.mLayZhankai = null;
    target.mDetailAll = null;
    target.mImageRefuse = null;
    target.mValidDate = null;

    // The listeners are removed through this object's own references because the target fields
    // were nulled above.
    mImageView.setOnClickListener(null);
    mImageView = null;
    mLayZhankaiView.setOnClickListener(null);
    mLayZhankaiView = null;
    mImageRefuseView.setOnClickListener(null);
    mImageRefuseView = null;
  }
}
