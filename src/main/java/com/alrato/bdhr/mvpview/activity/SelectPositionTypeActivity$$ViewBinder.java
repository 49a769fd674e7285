/*
 * Wires the activity's views once its layout is set. Each view is looked up by id in the source,
 * cast to its widget type and stored in the target's fields, and clicks on the delete layout are
 * routed to the target's onClick. unbind nulls the same three fields.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class SelectPositionTypeActivity$$ViewBinder<T extends SelectPositionTypeActivity>  implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.listView1, "field 'mListView1'");
        target.mListView1 = (ExpandableListView) finder.castView(view, R.id.listView1, "field 'mListView1'");
        view = (View) finder.findRequiredView(source, R.id.listView2, "field 'mListView2'");
        target.mListView2 = (ExpandableListView) finder.castView(view, R.id.listView2, "field 'mListView2'");
        view = (View) finder.findRequiredView(source, R.id.lay_del, "field 'mLayDel' and method 'onClick'");
        target.mLayDel = (RelativeLayout) finder.castView(view, R.id.lay_del, "field 'mLayDel'");
        // ButterKnife's DebouncingOnClickListener filters rapid repeat taps, so one burst of
        // clicks reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mListView1 = null;
        target.mListView2 = null;
        target.mLayDel = null;
    }
}
