/*
 * Binds the other-card activity's layout. Two views are looked up into activity fields, and the
 * card_right RelativeLayout is both stored and given a click listener. The lay_del view gets only
 * a listener. Both listeners pass the clicked view to the same onViewClicked, so the activity can
 * tell them apart only by that view. unbind reverses all of this once.
 */
package com.alrato.bdhr.mvpview.activity.employee;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.views.AngleImageView;

public class EmployeeAddOtherCardActivity_ViewBinding implements Unbinder {
    private EmployeeAddOtherCardActivity target;

    private View cardRightBoundView;
    private View layDelBoundView;

    public EmployeeAddOtherCardActivity_ViewBinding(EmployeeAddOtherCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EmployeeAddOtherCardActivity_ViewBinding(final EmployeeAddOtherCardActivity target, View source) {
        this.target = target;

        // img_right must be an AngleImageView; any other view class under that id makes the lookup
        // throw at bind time.
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", AngleImageView.class);
        target.layCardFront = Utils.findRequiredViewAsType(source, R.id.lay_card_front, "field 'layCardFront'", LinearLayout.class);
        View view;
        // castView runs on the view already found, so the listener attached below sits on the same
        // object that is stored in cardRight.
        view = Utils.findRequiredView(source, R.id.card_right, "field 'cardRight' and method 'onViewClicked'");
        target.cardRight = Utils.castView(view, R.id.card_right, "field 'cardRight'", RelativeLayout.class);
        cardRightBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_del, "method 'onViewClicked'");
        layDelBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EmployeeAddOtherCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A null target marks the binding as cleared, so a repeated unbind fails at once with
        // IllegalStateException.
        this.target = null;

        target.imgRight = null;
        target.layCardFront = null;
        target.cardRight = null;

        cardRightBoundView.setOnClickListener(null);
        cardRightBoundView = null;
        layDelBoundView.setOnClickListener(null);
        layDelBoundView = null;
    }
}
