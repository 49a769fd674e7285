/*
 * Connects SalaryWebViewActivity to its layout by finding each view by id in source, casting it to
 * the field's type and assigning it to the matching package-private field. The two no-network
 * views also get click listeners that forward to target.onClick. unbind sets every bound field
 * back to null.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class SalaryWebViewActivity$$ViewBinder<T extends SalaryWebViewActivity > implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView raises an error if the id is absent from the layout, and the quoted
        // text names the field in that error.
        target.mShow = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.show, "field 'mShow'"), R.id.show, "field 'mShow'");
        target.mEmpty = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty, "field 'mEmpty'"), R.id.empty, "field 'mEmpty'");
        target.mWebView = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.webView, "field 'mWebView'"), R.id.webView, "field 'mWebView'");
        target.mIvFrame = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_frame, "field 'mIvFrame'"), R.id.iv_frame, "field 'mIvFrame'");
        // This one lookup serves both the field and the click listener.
        View view = (View) finder.findRequiredView(source, R.id.iv_nonetwork, "field 'mIvNonetwork' and method 'onClick'");
        target.mIvNonetwork = (ImageView) finder.castView(view, R.id.iv_nonetwork, "field 'mIvNonetwork'");
        // A debouncing listener ignores clicks that come in quick succession, so a double tap
        // triggers only one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mTvNonet = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_nonet, "field 'mTvNonet'"), R.id.tv_nonet, "field 'mTvNonet'");
        // The local view variable is reused for the second clickable view.
        view = (View) finder.findRequiredView(source, R.id.lay_nonetwork, "field 'mLayNonetwork' and method 'onClick'");
        target.mLayNonetwork = (RelativeLayout) finder.castView(view, R.id.lay_nonetwork, "field 'mLayNonetwork'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mIvRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'"), R.id.iv_right, "field 'mIvRight'");
    }

    /**
     * Only the fields are cleared here; the click listeners stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.mShow = null;
        target.mEmpty = null;
        target.mWebView = null;
        target.mIvFrame = null;
        target.mIvNonetwork = null;
        target.mTvNonet = null;
        target.mLayNonetwork = null;
        target.mIvRight = null;

    }
}
