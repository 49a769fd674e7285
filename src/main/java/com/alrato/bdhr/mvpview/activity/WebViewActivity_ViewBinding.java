/*
 * Binds the WebViewActivity layout into the activity's fields. These include the web view, empty
 * and show containers, a no-network area, bottom and right-side views, and the lay_del and
 * lay_renzheng containers. Three views get debouncing click listeners. The no-network image and
 * its container call onClick(View) with the clicked view. The lay_renzheng container calls the
 * no-argument onClick() instead, so that handler cannot tell which view was clicked. unbind() runs
 * once: it nulls all twelve fields, removes all three listeners, and throws if called again.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the bindings as gone.
   */
  private WebViewActivity target;

  /**
   * These three references exist only so unbind() can remove the listeners set in the constructor.
   */
  private View ivNonetworkView;
  private View layNonetworkView;
  private View layRenzhengView;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Uses the window's decor view as the lookup root; each required id must already be in the
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent, and the message names the
    // field.
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", RelativeLayout.class);
    target.mShow = Utils.findRequiredViewAsType(source, R.id.show, "field 'mShow'", RelativeLayout.class);
    target.mActivitySalaryWebView = Utils.findRequiredViewAsType(source, R.id.activity_salary_web_view, "field 'mActivitySalaryWebView'", LinearLayout.class);
    target.mIvFrame = Utils.findRequiredViewAsType(source, R.id.iv_frame, "field 'mIvFrame'", ImageView.class);
    // Fetched as a View so the same instance is both cast into mIvNonetwork and given a listener.
    View ivNonetwork = Utils.findRequiredView(source, R.id.iv_nonetwork, "field 'mIvNonetwork' and method 'onClick'");
    target.mIvNonetwork = Utils.castView(ivNonetwork, R.id.iv_nonetwork, "field 'mIvNonetwork'", ImageView.class);
    ivNonetworkView = ivNonetwork;
    // The image and its surrounding container both forward clicks to onClick(View), so the handler
    // receives whichever of the two was tapped.
    ivNonetwork.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvNonet = Utils.findRequiredViewAsType(source, R.id.tv_nonet, "field 'mTvNonet'", TextView.class);
    // Same pattern as the image above: the field is assigned and the view is kept for removing its
    // listener later.
    View layNonetwork = Utils.findRequiredView(source, R.id.lay_nonetwork, "field 'mLayNonetwork' and method 'onClick'");
    target.mLayNonetwork = Utils.castView(layNonetwork, R.id.lay_nonetwork, "field 'mLayNonetwork'", RelativeLayout.class);
    layNonetworkView = layNonetwork;
    layNonetwork.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebview'", WebView.class);
    // Bound as a plain View with no cast or listener.
    target.mLayBottom = Utils.findRequiredView(source, R.id.lay_bottom, "field 'mLayBottom'");
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // Assigned only; no click handling is attached here.
    target.mLayDel = Utils.findRequiredViewAsType(source, R.id.lay_del, "field 'mLayDel'", RelativeLayout.class);
    // A missing id throws with a message naming mLayRenzheng and onClick.
    View layRenzheng = Utils.findRequiredView(source, R.id.lay_renzheng, "field 'mLayRenzheng' and method 'onClick'");
    target.mLayRenzheng = Utils.castView(layRenzheng, R.id.lay_renzheng, "field 'mLayRenzheng'", RelativeLayout.class);
    layRenzhengView = layRenzheng;
    layRenzheng.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // Stops a second unbind() call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twelve fields the constructor assigned.
    target.mEmpty = null;
    target.mShow = null;
    target.mActivitySalaryWebView = null;
    target.mIvFrame = null;
    target.mIvNonetwork = null;
    target.mTvNonet = null;
    target.mLayNonetwork = null;
    target.mWebview = null;
    target.mLayBottom = null;
    target.mTvRight = null;
    target.mLayDel = null;
    target.mLayRenzheng = null;

    // Each listener holds the activity, so all three are removed before the references are
    // dropped.
    ivNonetworkView.setOnClickListener(null);
    ivNonetworkView = null;
    layNonetworkView.setOnClickListener(null);
    layNonetworkView = null;
    layRenzhengView.setOnClickListener(null);
    layRenzhengView = null;
  }
}
