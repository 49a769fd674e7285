/*
 * Connects the signing activity to its layout. bind looks up twelve views by id, casts each one to
 * the type of its field and stores it on the target. It also attaches debounced click listeners to
 * three of those views, which forward to the activity's two onClick overloads. unbind clears the
 * same twelve fields so the activity no longer holds the views.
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

/**
 * The T bound lets bind write the activity's package-private fields directly and call its onClick
 * methods.
 */
public class SignWebViewActivity$$ViewBinder<T extends SignWebViewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is missing from the inflated layout. The quoted text
        // names the field in that error.
        target.mEmpty = finder.castView((View) finder.findRequiredView(source, R.id.empty, "field 'mEmpty'"), R.id.empty, "field 'mEmpty'");
        target.mShow = finder.castView((View) finder.findRequiredView(source, R.id.show, "field 'mShow'"), R.id.show, "field 'mShow'");
        target.mActivitySalaryWebView = finder.castView((View) finder.findRequiredView(source, R.id.activity_salary_web_view, "field 'mActivitySalaryWebView'"), R.id.activity_salary_web_view, "field 'mActivitySalaryWebView'");
        target.mIvFrame = finder.castView((View) finder.findRequiredView(source, R.id.iv_frame, "field 'mIvFrame'"), R.id.iv_frame, "field 'mIvFrame'");
        View view;
        // The found view is kept in a local so the same instance both fills the field and gets the
        // listener.
        view = (View) finder.findRequiredView(source, R.id.iv_nonetwork, "field 'mIvNonetwork' and method 'onClick'");
        target.mIvNonetwork = finder.castView(view, R.id.iv_nonetwork, "field 'mIvNonetwork'");
        // The debouncing base class drops a click that arrives while an earlier click is still
        // being handled, so a fast double tap reloads only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvNonet = finder.castView((View) finder.findRequiredView(source, R.id.tv_nonet, "field 'mTvNonet'"), R.id.tv_nonet, "field 'mTvNonet'");
        view = (View) finder.findRequiredView(source, R.id.lay_nonetwork, "field 'mLayNonetwork' and method 'onClick'");
        target.mLayNonetwork = finder.castView(view, R.id.lay_nonetwork, "field 'mLayNonetwork'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mWebview = finder.castView((View) finder.findRequiredView(source, R.id.webView, "field 'mWebview'"), R.id.webView, "field 'mWebview'");
        // No cast is needed here because the field is declared as a plain View.
        target.mLayBottom = (View) finder.findRequiredView(source, R.id.lay_bottom, "field 'mLayBottom'");
        target.mTvRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'"), R.id.tv_right, "field 'mTvRight'");
        target.mLayDel = finder.castView((View) finder.findRequiredView(source, R.id.lay_del, "field 'mLayDel'"), R.id.lay_del, "field 'mLayDel'");
        view = (View) finder.findRequiredView(source, R.id.lay_renzheng, "field 'mLayRenzheng' and method 'onClick'");
        target.mLayRenzheng = finder.castView(view, R.id.lay_renzheng, "field 'mLayRenzheng'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This listener calls the no-argument onClick overload, which opens the ID card
                // activity, not the reload switch.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears each field set in bind, so later code in the activity must not rely on these
        // views after unbinding.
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
