/*
 * Binds the activity's recycler view and refresh layout fields from the given source, and sends
 * clicks on the add-education view to the activity's onClickView. unbind clears only the two
 * fields; the click listener stays on the view.
 */
package com.alrato.bdhr.mvpview.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;

public class EducationBackgroundActivity$$ViewBinder<T extends EducationBackgroundActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_add_education_ground, "method 'onClickView'");
    // A debouncing listener is used so that rapid repeated taps do not each trigger onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
