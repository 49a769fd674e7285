/*
 * Binds MTabActivity's tab layout with ButterKnife. The constructor looks up seven views by id
 * from the given root and stores them on the activity, and lay_fb and image also forward clicks to
 * onViewClicked. unbind nulls those seven fields and detaches both listeners, so the activity no
 * longer references its views.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class MTabActivity_ViewBinding implements Unbinder {
  private MTabActivity target;

  private View mLayFbView;

  private View mImageView;

  /**
   * Searches from the window's decor view, so setContentView must already have run; a missing id
   * makes the lookup throw with the quoted field name in its message.
   */
  public MTabActivity_ViewBinding(MTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MTabActivity_ViewBinding(final MTabActivity target, View source) {
    this.target = target;

    target.mMainTabGroup = Utils.findRequiredViewAsType(source, R.id.main_tab_group, "field 'mMainTabGroup'", LinearLayout.class);
    target.mIvBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'mIvBottom'", ImageView.class);
    target.mImageFb = Utils.findRequiredViewAsType(source, R.id.image_fb, "field 'mImageFb'", ImageView.class);
    View view;
    // Looked up once as a plain View and then cast, so the same object serves both the mLayFb
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.lay_fb, "field 'mLayFb' and method 'onViewClicked'");
    target.mLayFb = Utils.castView(view, R.id.lay_fb, "field 'mLayFb'", RelativeLayout.class);
    mLayFbView = view;
    // Both clickable views share onViewClicked, so the activity must tell them apart by the View
    // passed in; the debouncing listener drops a repeat tap that arrives before its re-enable runs
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", FrameLayout.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    view = Utils.findRequiredView(source, R.id.image, "field 'mImage' and method 'onViewClicked'");
    target.mImage = Utils.castView(view, R.id.image, "field 'mImage'", ImageView.class);
    mImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainTabGroup = null;
    target.mIvBottom = null;
    target.mImageFb = null;
    target.mLayFb = null;
    target.mRoot = null;
    target.mLine = null;
    target.mImage = null;

    mLayFbView.setOnClickListener(null);
    mLayFbView = null;
    mImageView.setOnClickListener(null);
    mImageView = null;
  }
}
