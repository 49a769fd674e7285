/*
 * Binds the ID-card activity's layout to its fields and routes taps to its click handler. The
 * constructor looks up six views by resource id and stores them on the activity. It also attaches
 * debounced click listeners to three views, and each listener passes the clicked view to the
 * activity's onViewClicked. The views that carry listeners are kept in this object so that unbind
 * can detach them. unbind nulls the activity's fields, then removes the listeners, and works only
 * once per binding.
 */
package com.alrato.bdhr.mvpview.activity.employee;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class EmployeeAddIdCardActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value marks the binding as already cleared.
     */
    private EmployeeAddIdCardActivity target;

    private View cardRightBoundView;
    private View cardBackBoundView;
    private View layDelBoundView;

    /**
     * Searches from the window's decor view, so the activity's layout must be set before this
     * runs; otherwise the first required lookup throws.
     */
    public EmployeeAddIdCardActivity_ViewBinding(EmployeeAddIdCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EmployeeAddIdCardActivity_ViewBinding(final EmployeeAddIdCardActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent
        // or holds another view class; fields assigned earlier stay set.
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.layCardFront = Utils.findRequiredViewAsType(source, R.id.lay_card_front, "field 'layCardFront'", LinearLayout.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.layCardBack = Utils.findRequiredViewAsType(source, R.id.lay_card_back, "field 'layCardBack'", LinearLayout.class);
        View view;
        // The same view is kept in cardRightBoundView as well as the activity field, because
        // unbind detaches the listener through this reference after the field is nulled.
        view = Utils.findRequiredView(source, R.id.card_right, "field 'cardRight' and method 'onViewClicked'");
        target.cardRight = Utils.castView(view, R.id.card_right, "field 'cardRight'", RelativeLayout.class);
        cardRightBoundView = view;
        // The anonymous listener captures the final target, so it keeps the activity reachable
        // until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_back, "field 'cardBack' and method 'onViewClicked'");
        target.cardBack = Utils.castView(view, R.id.card_back, "field 'cardBack'", RelativeLayout.class);
        cardBackBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // lay_del gets a listener but no activity field, so the bound view here is the only
        // reference unbind can use to detach it.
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
        EmployeeAddIdCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call throw instead of working on views that
        // are already nulled.
        this.target = null;

        target.imgRight = null;
        target.layCardFront = null;
        target.imgBack = null;
        target.layCardBack = null;
        target.cardRight = null;
        target.cardBack = null;

        cardRightBoundView.setOnClickListener(null);
        cardRightBoundView = null;
        cardBackBoundView.setOnClickListener(null);
        cardBackBoundView = null;
        layDelBoundView.setOnClickListener(null);
        layDelBoundView = null;
    }
}
