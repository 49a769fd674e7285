/*
 * Looks up the four views the main screen needs, by resource id in the source, casts each one to
 * its declared type and stores it on the target; unbind nulls the same fields. findRequiredView
 * makes every lookup mandatory, so a layout that lacks one of these ids fails during bind with a
 * message naming the field.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.views.FilterView;

public class MainActivity$$ViewBinder<T extends com.alrato.bdhr.mvpview.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listView, "field 'smoothListView'");
        target.smoothListView = finder.<ListView>castView(view, R.id.listView, "field 'smoothListView'");
        view = finder.findRequiredView(source, R.id.real_filterView, "field 'realFilterView'");
        target.realFilterView = finder.<FilterView>castView(view, R.id.real_filterView, "field 'realFilterView'");
        view = finder.findRequiredView(source, R.id.top_root, "field 'mTopRoot'");
        target.mTopRoot = finder.<LinearLayout>castView(view, R.id.top_root, "field 'mTopRoot'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.<BdSmartRefreshLayout>castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.smoothListView = null;
        target.realFilterView = null;
        target.mTopRoot = null;
        target.mRefreshLayout = null;
    }
}
