/*
 * Wires the list screen's recycler view, refresh layout, content frame and empty-state layout to
 * the activity's fields by ID through ButterKnife, and clears them again on unbind. The activity's
 * setup code reads these fields, so binding has to happen before that code runs.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;

public class DealXiangJiaruListActivity$$ViewBinder<T extends DealXiangJiaruListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the layout lacks this ID,
        // so a renamed layout ID breaks binding rather than leaving a null field behind.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mRefreshLayout = (BdSmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.show, "field 'mShow'");
        target.mShow = (FrameLayout) finder.castView(view, R.id.show, "field 'mShow'");
        view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");
        target.mEmpty = (RelativeLayout) finder.castView(view, R.id.empty, "field 'mEmpty'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mShow = null;
        target.mEmpty = null;
    }
}
