/*
 * Binds twelve clickable LinearLayouts and three TextViews of a HeaderNineView, and routes every
 * click on those layouts to its onClick. For each clickable id, the constructor looks the view up
 * under source and casts it. It then stores the view on the target and in a private field here,
 * and installs a debouncing listener. unbind nulls the target's fields and then strips the
 * listeners through the private copies. It therefore depends on the constructor having completed,
 * and it can run once.
 */
package com.alrato.bdhr.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class HeaderNineView_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; clearing it is what makes a repeat
     * unbind throw instead of running the cleanup again.
     */
    private HeaderNineView target;

    /**
     * These twelve references duplicate the target's layout fields so the listeners can still be
     * removed after those fields are nulled; their order follows the constructor, not the numeric
     * suffixes.
     */
    private View hehuoren1View;
    private View hehuoren3View;
    private View hehuoren2View;
    private View hehuoren4View;
    private View laygeren1View;
    private View laygeren3View;
    private View laygeren2View;
    private View laygeren4View;
    private View yonggongView;
    private View service2View;
    private View service1View;
    private View service3View;

    /**
     * There is no single-argument constructor here, so the caller must supply the root view to
     * search. Every id must be under it, or findRequiredView throws with the quoted field name in
     * its message.
     */
    public HeaderNineView_ViewBinding(final HeaderNineView target, View source) {
        this.target = target;

        // The untyped view is fetched before the cast because the same object is assigned to the
        // target, kept in hehuoren1View and given the listener.
        View view = Utils.findRequiredView(source, R.id.lay_hehuoren_1, "field 'mLayHehuoren1' and method 'onClick'");
        target.mLayHehuoren1 = Utils.castView(view, R.id.lay_hehuoren_1, "field 'mLayHehuoren1'", LinearLayout.class);
        hehuoren1View = view;
        // The listener captures target, so while it stays attached the view keeps the
        // HeaderNineView reachable; unbind removes it for that reason.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All twelve handlers call one onClick with the clicked view, so the handler can
                // only tell the layouts apart through that argument.
                target.onClick(p0);
            }
        });
        // Layouts are bound in the order 1, 3, 2, 4 in both numbered groups; the order only
        // decides which missing id is reported first.
        View view2 = Utils.findRequiredView(source, R.id.lay_hehuoren_3, "field 'mLayHehuoren3' and method 'onClick'");
        target.mLayHehuoren3 = Utils.castView(view2, R.id.lay_hehuoren_3, "field 'mLayHehuoren3'", LinearLayout.class);
        hehuoren3View = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.lay_hehuoren_2, "field 'mLayHehuoren2' and method 'onClick'");
        target.mLayHehuoren2 = Utils.castView(view3, R.id.lay_hehuoren_2, "field 'mLayHehuoren2'", LinearLayout.class);
        hehuoren2View = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.lay_hehuoren_4, "field 'mLayHehuoren4' and method 'onClick'");
        target.mLayHehuoren4 = Utils.castView(view4, R.id.lay_hehuoren_4, "field 'mLayHehuoren4'", LinearLayout.class);
        hehuoren4View = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same pattern as the hehuoren layouts: look up, cast to LinearLayout, keep a copy for
        // unbind, and attach a debouncing listener that forwards to onClick.
        View view5 = Utils.findRequiredView(source, R.id.laygeren_1, "field 'mLaygeren1' and method 'onClick'");
        target.mLaygeren1 = Utils.castView(view5, R.id.laygeren_1, "field 'mLaygeren1'", LinearLayout.class);
        laygeren1View = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.laygeren_3, "field 'mLaygeren3' and method 'onClick'");
        target.mLaygeren3 = Utils.castView(view6, R.id.laygeren_3, "field 'mLaygeren3'", LinearLayout.class);
        laygeren3View = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.laygeren_2, "field 'mLaygeren2' and method 'onClick'");
        target.mLaygeren2 = Utils.castView(view7, R.id.laygeren_2, "field 'mLaygeren2'", LinearLayout.class);
        laygeren2View = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.laygeren_4, "field 'mLaygeren4' and method 'onClick'");
        target.mLaygeren4 = Utils.castView(view8, R.id.laygeren_4, "field 'mLaygeren4'", LinearLayout.class);
        laygeren4View = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // lay_yonggong stands alone but follows the same steps, so unbind must clear both its
        // target field and yonggongView.
        View view9 = Utils.findRequiredView(source, R.id.lay_yonggong, "field 'mLayYonggong' and method 'onClick'");
        target.mLayYonggong = Utils.castView(view9, R.id.lay_yonggong, "field 'mLayYonggong'", LinearLayout.class);
        yonggongView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The service TextViews get no listener and no private copy; only the lay_service layouts
        // are clickable, so unbind just nulls these fields.
        target.mTvService2 = Utils.findRequiredViewAsType(source, R.id.tv_service_2, "field 'mTvService2'", TextView.class);
        // Each service pair binds its TextView first and then its clickable layout, in the order
        // 2, 1, 3; a missing TextView is therefore reported before its layout is looked up.
        View view10 = Utils.findRequiredView(source, R.id.lay_service_2, "field 'mLayService2' and method 'onClick'");
        target.mLayService2 = Utils.castView(view10, R.id.lay_service_2, "field 'mLayService2'", LinearLayout.class);
        service2View = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvService1 = Utils.findRequiredViewAsType(source, R.id.tv_service_1, "field 'mTvService1'", TextView.class);
        View view11 = Utils.findRequiredView(source, R.id.lay_service_1, "field 'mLayService1' and method 'onClick'");
        target.mLayService1 = Utils.castView(view11, R.id.lay_service_1, "field 'mLayService1'", LinearLayout.class);
        service1View = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvService3 = Utils.findRequiredViewAsType(source, R.id.tv_service_3, "field 'mTvService3'", TextView.class);
        View view12 = Utils.findRequiredView(source, R.id.lay_service_3, "field 'mLayService3' and method 'onClick'");
        target.mLayService3 = Utils.castView(view12, R.id.lay_service_3, "field 'mLayService3'", LinearLayout.class);
        service3View = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local lets this.target be cleared first, so even if a later step throws,
        // unbind cannot run its cleanup a second time.
        HeaderNineView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, the target no longer holds any of the fifteen views bound in
        // the constructor.
        target.mLayHehuoren1 = null;
        target.mLayHehuoren3 = null;
        target.mLayHehuoren2 = null;
        target.mLayHehuoren4 = null;
        target.mLaygeren1 = null;
        target.mLaygeren3 = null;
        target.mLaygeren2 = null;
        target.mLaygeren4 = null;
        target.mLayYonggong = null;
        target.mTvService2 = null;
        target.mLayService2 = null;
        target.mTvService1 = null;
        target.mLayService1 = null;
        target.mTvService3 = null;
        target.mLayService3 = null;

        // Each listener is cleared through this binding's own reference, and then that reference
        // is dropped. Afterwards, neither the views nor this object point at the target.
        hehuoren1View.setOnClickListener(null);
        hehuoren1View = null;
        hehuoren3View.setOnClickListener(null);
        hehuoren3View = null;
        hehuoren2View.setOnClickListener(null);
        hehuoren2View = null;
        hehuoren4View.setOnClickListener(null);
        hehuoren4View = null;
        laygeren1View.setOnClickListener(null);
        laygeren1View = null;
        laygeren3View.setOnClickListener(null);
        laygeren3View = null;
        laygeren2View.setOnClickListener(null);
        laygeren2View = null;
        laygeren4View.setOnClickListener(null);
        laygeren4View = null;
        yonggongView.setOnClickListener(null);
        yonggongView = null;
        service2View.setOnClickListener(null);
        service2View = null;
        service1View.setOnClickListener(null);
        service1View = null;
        service3View.setOnClickListener(null);
        service3View = null;
    }
}
