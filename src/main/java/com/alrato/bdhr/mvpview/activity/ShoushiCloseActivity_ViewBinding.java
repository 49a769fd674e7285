/*
 * Binds ShoushiCloseActivity's password EditText, eye image, a plain View and two clickable views,
 * lay_eye and next. Both clickable views send their clicks to the same onClick(View), which has to
 * tell them apart by the view it receives. unbind() nulls the five fields and then removes both
 * listeners using the private references kept here.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class ShoushiCloseActivity_ViewBinding implements Unbinder {
    private ShoushiCloseActivity target;

    /**
     * Kept so that unbind() can still reach both views after the activity's fields are nulled.
     */
    private View layEyeView;
    private View nextView;

    public ShoushiCloseActivity_ViewBinding(ShoushiCloseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShoushiCloseActivity_ViewBinding(final ShoushiCloseActivity target, View source) {
        this.target = target;

        target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
        target.mEye = Utils.findRequiredViewAsType(source, R.id.eye, "field 'mEye'", ImageView.class);
        View view;
        // The click target is the lay_eye layout, not the mEye image bound just above it.
        view = Utils.findRequiredView(source, R.id.lay_eye, "field 'mLayEye' and method 'onClick'");
        target.mLayEye = Utils.castView(view, R.id.lay_eye, "field 'mLayEye'", RelativeLayout.class);
        layEyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // v_1 is bound as a bare View with no cast, so any view type in the layout satisfies it.
        target.mV1 = Utils.findRequiredView(source, R.id.v_1, "field 'mV1'");
        // next must be an ImageView in the layout, or castView throws before its listener is set.
        view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onClick'");
        target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", ImageView.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShoushiCloseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtPwd = null;
        target.mEye = null;
        target.mLayEye = null;
        target.mV1 = null;
        target.mNext = null;

        // Removing the listeners drops their captured reference to the activity; without this, the
        // views would keep the activity reachable.
        layEyeView.setOnClickListener(null);
        layEyeView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
