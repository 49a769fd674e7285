/*
 * Binds the views of the WebViewActivity layout to the activity's fields and click handlers, and
 * clears those fields again. bind looks up each view by resource id through the Finder, casts it
 * to the field's declared type and stores it on the target. Three of the views also get click
 * listeners that forward to the target's onClick methods. unbind sets the same twelve fields back
 * to null, so bind must run before the activity reads any of them.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports a missing id using the quoted field description, and castView
    // converts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");
    target.mEmpty = finder.castView(view, R.id.empty, "field 'mEmpty'");
    view = finder.findRequiredView(source, R.id.show, "field 'mShow'");
    target.mShow = finder.castView(view, R.id.show, "field 'mShow'");
    view = finder.findRequiredView(source, R.id.activity_salary_web_view, "field 'mActivitySalaryWebView'");
    target.mActivitySalaryWebView = finder.castView(view, R.id.activity_salary_web_view, "field 'mActivitySalaryWebView'");
    view = finder.findRequiredView(source, R.id.iv_frame, "field 'mIvFrame'");
    target.mIvFrame = finder.castView(view, R.id.iv_frame, "field 'mIvFrame'");
    view = finder.findRequiredView(source, R.id.iv_nonetwork, "field 'mIvNonetwork' and method 'onClick'");
    target.mIvNonetwork = finder.castView(view, R.id.iv_nonetwork, "field 'mIvNonetwork'");
    // A debouncing listener drops clicks that come too soon after the previous one. Both
    // no-network views call onClick(View), which reloads the page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nonet, "field 'mTvNonet'");
    target.mTvNonet = finder.castView(view, R.id.tv_nonet, "field 'mTvNonet'");
    view = finder.findRequiredView(source, R.id.lay_nonetwork, "field 'mLayNonetwork' and method 'onClick'");
    target.mLayNonetwork = finder.castView(view, R.id.lay_nonetwork, "field 'mLayNonetwork'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebview'");
    target.mWebview = finder.castView(view, R.id.webView, "field 'mWebview'");
    view = finder.findRequiredView(source, R.id.lay_bottom, "field 'mLayBottom'");
    // mLayBottom is declared as a plain View, so it is stored without a cast.
    target.mLayBottom = view;
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
    view = finder.findRequiredView(source, R.id.lay_del, "field 'mLayDel'");
    target.mLayDel = finder.castView(view, R.id.lay_del, "field 'mLayDel'");
    view = finder.findRequiredView(source, R.id.lay_renzheng, "field 'mLayRenzheng' and method 'onClick'");
    target.mLayRenzheng = finder.castView(view, R.id.lay_renzheng, "field 'mLayRenzheng'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the no-argument onClick overload, which ignores the clicked view and opens
        // RenzhengIDCardActivity.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Every bound field is nulled here, so the target must not use any of them after unbind.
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
  }
}
