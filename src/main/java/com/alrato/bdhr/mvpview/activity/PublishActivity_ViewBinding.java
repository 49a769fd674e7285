/*
 * Binds the PublishActivity layout: four views that forward clicks to onClick(View), plus a
 * content RelativeLayout that is not clickable. Each clickable view is stored both in the activity
 * and in a private reference here. unbind nulls the five activity fields, then removes the four
 * listeners through those private references. It throws if it runs after bindings have already
 * been cleared.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class PublishActivity_ViewBinding implements Unbinder {
  private PublishActivity target;

  /**
   * The private references let unbind reach the click sources after the activity fields are
   * nulled.
   */
  private View mLayFb1View;

  private View mLayFb2View;

  private View mImgCloseView;

  private View mLayCloseView;

  /**
   * The decor view contains the views only once the activity has set its content, so this
   * constructor must run after that.
   */
  public PublishActivity_ViewBinding(PublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_fb1, "field 'mLayFb1' and method 'onClick'");
    target.mLayFb1 = Utils.castView(view, R.id.lay_fb1, "field 'mLayFb1'", LinearLayout.class);
    mLayFb1View = view;
    // All four handlers call the same onClick with the tapped view, so the activity must branch on
    // its id; the debouncing base class ignores taps until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_fb2, "field 'mLayFb2' and method 'onClick'");
    target.mLayFb2 = Utils.castView(view, R.id.lay_fb2, "field 'mLayFb2'", LinearLayout.class);
    mLayFb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'onClick'");
    target.mImgClose = Utils.castView(view, R.id.img_close, "field 'mImgClose'", ImageView.class);
    mImgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close image and the close layout are separate click sources, so onClick has to handle
    // both ids for closing to work from either one.
    view = Utils.findRequiredView(source, R.id.lay_close, "field 'mLayClose' and method 'onClick'");
    target.mLayClose = Utils.castView(view, R.id.lay_close, "field 'mLayClose'", LinearLayout.class);
    mLayCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last and without a listener, so a missing id here fails only after the four listeners
    // are already attached.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PublishActivity target = this.target;
    // Clearing the target first marks the binding as released, so a second call throws instead of
    // dereferencing nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayFb1 = null;
    target.mLayFb2 = null;
    target.mImgClose = null;
    target.mLayClose = null;
    target.mContent = null;

    // The listeners are removed last, through this class's own references, because the target's
    // fields were set to null above.
    mLayFb1View.setOnClickListener(null);
    mLayFb1View = null;
    mLayFb2View.setOnClickListener(null);
    mLayFb2View = null;
    mImgCloseView.setOnClickListener(null);
    mImgCloseView = null;
    mLayCloseView.setOnClickListener(null);
    mLayCloseView = null;
  }
}
