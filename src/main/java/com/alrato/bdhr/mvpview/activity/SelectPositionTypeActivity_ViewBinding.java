/*
 * Binds SelectPositionTypeActivity's two ExpandableListViews and its lay_del layout, and sends
 * clicks on lay_del to the activity's no-argument onClick(). unbind() nulls the three fields and
 * removes that one listener.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class SelectPositionTypeActivity_ViewBinding implements Unbinder {
    private SelectPositionTypeActivity target;

    private View layDelView;

    public SelectPositionTypeActivity_ViewBinding(SelectPositionTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectPositionTypeActivity_ViewBinding(final SelectPositionTypeActivity target, View source) {
        this.target = target;

        // Both list views must be ExpandableListView in the layout; a plain ListView with the same
        // id fails the cast at bind time.
        target.mListView1 = Utils.findRequiredViewAsType(source, R.id.listView1, "field 'mListView1'", ExpandableListView.class);
        target.mListView2 = Utils.findRequiredViewAsType(source, R.id.listView2, "field 'mListView2'", ExpandableListView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.lay_del, "field 'mLayDel' and method 'onClick'");
        target.mLayDel = Utils.castView(view, R.id.lay_del, "field 'mLayDel'", RelativeLayout.class);
        layDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because onClick() takes no argument; this works only
                // while lay_del is the only view routed to it.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        SelectPositionTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView1 = null;
        target.mListView2 = null;
        target.mLayDel = null;

        layDelView.setOnClickListener(null);
        layDelView = null;
    }
}
