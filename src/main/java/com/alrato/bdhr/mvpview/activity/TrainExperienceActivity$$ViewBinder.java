/*
 * Wires the training-experience list screen to its layout. bind looks up the required recycler
 * view and refresh layout by id, casts each into the target's field, and puts a click listener on
 * the add button that forwards to onClickView. unbind clears only those two fields and leaves the
 * listener on the view.
 */
package com.alrato.bdhr.mvpview.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;

public class TrainExperienceActivity$$ViewBinder<T extends TrainExperienceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView=(RecyclerView) finder.castView(view,R.id.recyclerView,"field 'mRecyclerView'");
        view = (View) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mRefreshLayout = (BdSmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.tv_add_train_experience, "method 'onClickView'");
        // The debouncing listener suppresses rapid repeat taps before forwarding the click to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView=null;
        target.mRefreshLayout=null;
    }
}
