/*
 * Binds three views of the waiting activity, an image and two text views, into its fields and
 * nulls them in unbind. No listeners are set, so the binding keeps no views of its own.
 */
package com.alrato.bdhr.mvpview.activity.employee;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class EmployeeWaitingActivity_ViewBinding implements Unbinder {
    private EmployeeWaitingActivity target;

    public EmployeeWaitingActivity_ViewBinding(EmployeeWaitingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is not final here because no listener captures it.
     */
    public EmployeeWaitingActivity_ViewBinding(EmployeeWaitingActivity target, View source) {
        this.target = target;

        target.mIvIamge = Utils.findRequiredViewAsType(source, R.id.iv_iamge, "field 'mIvIamge'", ImageView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    }

    @Override
    public void unbind() {
        EmployeeWaitingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind finds target null and throws IllegalStateException.
        this.target = null;

        target.mIvIamge = null;
        target.mTvTip = null;
        target.mTvRemark = null;
    }
}
