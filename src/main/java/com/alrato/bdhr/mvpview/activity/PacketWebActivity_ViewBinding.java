/*
 * Looks up the views of a PacketWebActivity layout by resource id and stores them in the
 * activity's fields. Clicks on the no-network image and on the no-network layout both go to the
 * activity's onClick. The one-argument constructor binds against the window's decor view, so the
 * activity's content view must already be set. unbind undoes all of this once: it nulls the
 * activity fields, detaches both listeners and drops its own references, and a second call throws.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;
import com.tencent.smtt.sdk.WebView;

public class PacketWebActivity_ViewBinding implements Unbinder {
  private PacketWebActivity target;

  /**
   * Held only so unbind can detach the listener, because the matching activity field has already
   * been nulled by then.
   */
  private View mIvNonetworkView;

  private View mLayNonetworkView;

  public PacketWebActivity_ViewBinding(PacketWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PacketWebActivity_ViewBinding(final PacketWebActivity target, View source) {
    this.target = target;

    target.mShow = Utils.findRequiredViewAsType(source, R.id.show, "field 'mShow'", RelativeLayout.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mIvFrame = Utils.findRequiredViewAsType(source, R.id.iv_frame, "field 'mIvFrame'", ImageView.class);
    View view;
    // If the id is missing, the description string becomes part of the exception message; the same
    // View then serves as both the activity field and a click source.
    view = Utils.findRequiredView(source, R.id.iv_nonetwork, "field 'mIvNonetwork' and method 'onClick'");
    target.mIvNonetwork = Utils.castView(view, R.id.iv_nonetwork, "field 'mIvNonetwork'", ImageView.class);
    mIvNonetworkView = view;
    // Both clickable views share one handler, so onClick has to tell them apart by the view it
    // receives; the debouncing listener ignores further clicks until the main thread re-enables
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvNonet = Utils.findRequiredViewAsType(source, R.id.tv_nonet, "field 'mTvNonet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_nonetwork, "field 'mLayNonetwork' and method 'onClick'");
    target.mLayNonetwork = Utils.castView(view, R.id.lay_nonetwork, "field 'mLayNonetwork'", RelativeLayout.class);
    mLayNonetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    PacketWebActivity target = this.target;
    // The target doubles as the bound flag, so clearing it first makes a repeated unbind fail at
    // once instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShow = null;
    target.mEmpty = null;
    target.mWebView = null;
    target.mIvFrame = null;
    target.mIvNonetwork = null;
    target.mTvNonet = null;
    target.mLayNonetwork = null;
    target.mIvRight = null;

    mIvNonetworkView.setOnClickListener(null);
    mIvNonetworkView = null;
    mLayNonetworkView.setOnClickListener(null);
    mLayNonetworkView = null;
  }
}
