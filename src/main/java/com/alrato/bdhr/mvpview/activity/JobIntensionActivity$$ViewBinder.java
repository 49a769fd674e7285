/*
 * Connects JobIntensionActivity to its layout. bind copies the list and refresh views found by id
 * into the activity's fields and sends add-button taps to onClickView. unbind clears only those
 * two view fields.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class JobIntensionActivity$$ViewBinder<T extends com.alrato.bdhr.mvpview.activity.JobIntensionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_add_social_relationship, "method 'onClickView'");
    // The debouncing listener drops a repeat tap that arrives before the previous one is handled,
    // so a double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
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
