/*
 * Connects the fragment's view fields to views looked up by id in the inflated layout, and later
 * disconnects them. bind finds each required view, casts it to the field's declared type and
 * stores it on the target. The publish button also gets a click listener that calls the fragment's
 * onViewClicked. unbind nulls the same five fields, so code in the fragment can test a field for
 * null to tell whether its views are still attached.
 */
package com.alrato.bdhr.uhehuo.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;

public class MyPublishSubjectFragment$$ViewBinder<T extends com.alrato.bdhr.uhehuo.fragment.MyPublishSubjectFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.show, "field 'mShow'");
        target.mShow = (FrameLayout) finder.castView(view, R.id.show, "field 'mShow'");
        view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");
        target.mEmpty = (RelativeLayout) finder.castView(view, R.id.empty, "field 'mEmpty'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mRefreshLayout = (BdSmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
        // The description names both the field and the click method, so an error for a missing
        // view reports every use of this id.
        view = finder.findRequiredView(source, R.id.lay_publish, "field 'mLayPublish' and method 'onViewClicked'");
        target.mLayPublish = (TextView) finder.castView(view, R.id.lay_publish, "field 'mLayPublish'");
        // DebouncingOnClickListener filters out repeated taps that arrive in quick succession, so
        // the publish screen is not opened twice by one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mShow = null;
        target.mEmpty = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mLayPublish = null;
    }
}
