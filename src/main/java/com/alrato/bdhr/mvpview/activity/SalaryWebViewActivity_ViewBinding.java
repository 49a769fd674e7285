/*
 * Binds SalaryWebViewActivity's layout views to its fields and routes clicks on two of them, the
 * iv_nonetwork image and the lay_nonetwork layout, to the activity's onClick(View). Both clickable
 * views are also kept in this binding's own fields, so unbind() can remove their listeners after
 * the activity's fields are nulled.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class SalaryWebViewActivity_ViewBinding implements Unbinder {
    private SalaryWebViewActivity target;

    /**
     * Own references to the clickable views. They are needed because unbind() nulls the activity's
     * copies before detaching the listeners.
     */
    private View ivNonetworkView;
    private View layNonetworkView;

    public SalaryWebViewActivity_ViewBinding(SalaryWebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SalaryWebViewActivity_ViewBinding(final SalaryWebViewActivity target, View source) {
        this.target = target;

        target.mShow = Utils.findRequiredViewAsType(source, R.id.show, "field 'mShow'", RelativeLayout.class);
        target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", RelativeLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        target.mIvFrame = Utils.findRequiredViewAsType(source, R.id.iv_frame, "field 'mIvFrame'", ImageView.class);
        View view;
        // Found as a plain View and then cast separately, so the same object can both fill the
        // field and receive the listener; a wrong type fails in castView, which names the field.
        view = Utils.findRequiredView(source, R.id.iv_nonetwork, "field 'mIvNonetwork' and method 'onClick'");
        target.mIvNonetwork = Utils.castView(view, R.id.iv_nonetwork, "field 'mIvNonetwork'", ImageView.class);
        ivNonetworkView = view;
        // ButterKnife's debouncing listener ignores clicks that arrive while an earlier click is
        // still being handled in the same main-thread frame. The clicked view is passed on so the
        // activity can tell the two sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvNonet = Utils.findRequiredViewAsType(source, R.id.tv_nonet, "field 'mTvNonet'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_nonetwork, "field 'mLayNonetwork' and method 'onClick'");
        target.mLayNonetwork = Utils.castView(view, R.id.lay_nonetwork, "field 'mLayNonetwork'", RelativeLayout.class);
        layNonetworkView = view;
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
        SalaryWebViewActivity target = this.target;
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

        // The anonymous listeners capture the activity, so clearing them stops these views from
        // keeping it reachable after unbind().
        ivNonetworkView.setOnClickListener(null);
        ivNonetworkView = null;
        layNonetworkView.setOnClickListener(null);
        layNonetworkView = null;
    }
}
