/*
 * Binds the code-entry activity. A PIN entry field and a tip layout are looked up into fields, and
 * the lay_mark progress button is stored and given a debounced listener. Unlike the other bindings
 * here, the handler calls onViewClicked with no argument, and only this one view is wired to it.
 * unbind nulls the three fields and detaches the listener.
 */
package com.alrato.bdhr.mvpview.activity.employee;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.alrato.bdhr.R;
import com.alrato.bdhr.progressbutton.ProgressButtonLayout;

public class EmployeeCodeActivity_ViewBinding implements Unbinder {
    private EmployeeCodeActivity target;

    private View layMarkBoundView;

    public EmployeeCodeActivity_ViewBinding(EmployeeCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EmployeeCodeActivity_ViewBinding(final EmployeeCodeActivity target, View source) {
        this.target = target;

        target.inputcodeEditlinear = Utils.findRequiredViewAsType(source,
            R.id.inputcode_editlinear, "field 'inputcodeEditlinear'", PinEntryEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.lay_mark, "field 'layMark' and method 'onViewClicked'");
        // lay_mark must be a ProgressButtonLayout; any other class under that id throws when the
        // binding is created.
        target.layMark = Utils.castView(view, R.id.lay_mark, "field 'layMark'", ProgressButtonLayout.class);
        layMarkBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mLayTip = Utils.findRequiredViewAsType(source, R.id.lay_tip, "field 'mLayTip'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EmployeeCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputcodeEditlinear = null;
        target.layMark = null;
        target.mLayTip = null;

        // Removing the listener drops the captured reference to the activity held by the anonymous
        // class.
        layMarkBoundView.setOnClickListener(null);
        layMarkBoundView = null;
    }
}
