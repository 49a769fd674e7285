/*
 * Binds FragmentBlue's view fields by resource id, using findRequiredView, so a missing view fails
 * during bind instead of leaving a null field. The lay_go view is also given a debounced click
 * listener that calls target.onClick(). unbind sets the same five fields back to null.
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

public class FragmentBlue$$ViewBinder<T extends FragmentBlue> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mRecyclerView = (SwipeMenuRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    target.mRefreshLayout = (BdSmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mShow = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.show, "field 'mShow'"), R.id.show, "field 'mShow'");
    target.mEmpty = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty, "field 'mEmpty'"), R.id.empty, "field 'mEmpty'");
    View view;
    // One lookup serves both the field and the click listener; the description string names both
    // so a lookup failure reports what needed the view.
    view = (View) finder.findRequiredView(source, R.id.lay_go, "field 'mLayGo' and method 'onClick'");
    target.mLayGo = (TextView) finder.castView(view, R.id.lay_go, "field 'mLayGo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // FragmentBlue's network callbacks test mRefreshLayout for null to detect that this has
    // already run.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mShow = null;
    target.mEmpty = null;
    target.mLayGo = null;
  }
}
