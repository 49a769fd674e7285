/*
 * Copies ServiceFragment's list, refresh, content and empty views and the lay_go TextView from its
 * layout into the fragment's fields. It also puts a click handler on lay_go that calls the
 * fragment's onClick. unbind nulls all five fields.
 */
package com.alrato.bdhr.mvpview.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.swipe.SwipeMenuRecyclerView;

public class ServiceFragment$$ViewBinder<T extends ServiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mRecyclerView = (SwipeMenuRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    target.mRefreshLayout = (BdSmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mShow = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.show, "field 'mShow'"), R.id.show, "field 'mShow'");
    target.mEmpty = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty, "field 'mEmpty'"), R.id.empty, "field 'mEmpty'");
    View view;
    // The description names both the field and the click method, so a missing lay_go id reports
    // both uses.
    view = (View) finder.findRequiredView(source, R.id.lay_go, "field 'mLayGo' and method 'onClick'");
    target.mLayGo = (TextView) finder.castView(view, R.id.lay_go, "field 'mLayGo'");
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap starts the publish
    // flow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    // Once this runs, mRefreshLayout is null, which the fragment's callbacks check before touching
    // views.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mShow = null;
    target.mEmpty = null;
    target.mLayGo = null;
  }
}
