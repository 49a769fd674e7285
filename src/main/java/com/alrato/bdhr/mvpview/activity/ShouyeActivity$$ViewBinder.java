/*
 * Connects a ShouyeActivity to its layout. bind looks up the recycler view, refresh layout, top
 * root and title view by resource id, casts each one and stores it on the target's fields. No
 * click handlers are attached. unbind clears the same four fields. Each lookup is required, so all
 * four ids must exist in the layout the activity inflates before binding.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;

public class ShouyeActivity$$ViewBinder<T extends ShouyeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.top_root, "field 'mTopRoot'");
        target.mTopRoot = finder.castView(view, R.id.top_root, "field 'mTopRoot'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mTopRoot = null;
        target.mTvTitle = null;
    }
}
