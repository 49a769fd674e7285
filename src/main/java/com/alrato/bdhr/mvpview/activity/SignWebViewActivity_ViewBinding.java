/*
 * Connects SignWebViewActivity's fields to the views in its layout and sends clicks on three of
 * those views to the activity, following ButterKnife's Unbinder contract. The constructor does
 * every lookup and attaches every listener in one pass, and unbind reverses that work. The binding
 * keeps the activity and the three clickable views in its own fields so that unbind can null the
 * activity's view fields and then remove each listener. Construct the binding once and call unbind
 * exactly once.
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

public class SignWebViewActivity_ViewBinding implements Unbinder {
  private SignWebViewActivity target;

  /**
   * Each clickable view is also held here because unbind clears the activity's copy first and
   * still needs this reference to remove the listener.
   */
  private View mIvNonetworkView;

  private View mLayNonetworkView;

  private View mLayRenzhengView;

  public SignWebViewActivity_ViewBinding(SignWebViewActivity target) {
    // Lookups search the window's decor view, so the content view must already be set; otherwise
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public SignWebViewActivity_ViewBinding(final SignWebViewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field in its message, when the
    // id is missing from source or the view is of another class.
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", RelativeLayout.class);
    target.mShow = Utils.findRequiredViewAsType(source, R.id.show, "field 'mShow'", RelativeLayout.class);
    target.mActivitySalaryWebView = Utils.findRequiredViewAsType(source, R.id.activity_salary_web_view, "field 'mActivitySalaryWebView'", LinearLayout.class);
    target.mIvFrame = Utils.findRequiredViewAsType(source, R.id.iv_frame, "field 'mIvFrame'", ImageView.class);
    // The view is first found as a plain View so that one reference serves both the typed field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_nonetwork, "field 'mIvNonetwork' and method 'onClick'");
    target.mIvNonetwork = Utils.castView(view, R.id.iv_nonetwork, "field 'mIvNonetwork'", ImageView.class);
    mIvNonetworkView = view;
    // The debouncing listener suppresses quick repeat clicks. The tapped view is passed on, so a
    // single onClick can branch on its id.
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
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebview'", WebView.class);
    target.mLayBottom = Utils.findRequiredView(source, R.id.lay_bottom, "field 'mLayBottom'");
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mLayDel = Utils.findRequiredViewAsType(source, R.id.lay_del, "field 'mLayDel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_renzheng, "field 'mLayRenzheng' and method 'onClick'");
    target.mLayRenzheng = Utils.castView(view, R.id.lay_renzheng, "field 'mLayRenzheng'", RelativeLayout.class);
    mLayRenzhengView = view;
    // This handler calls the no-argument onClick, so the activity receives no view to tell which
    // one fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SignWebViewActivity target = this.target;
    // Because target is nulled right after this check, a second unbind throws here and does not
    // touch views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops the anonymous classes that reference the activity, so the views
    // no longer keep it reachable.
    mIvNonetworkView.setOnClickListener(null);
    mIvNonetworkView = null;
    mLayNonetworkView.setOnClickListener(null);
    mLayNonetworkView = null;
    mLayRenzhengView.setOnClickListener(null);
    mLayRenzhengView = null;
  }
}
