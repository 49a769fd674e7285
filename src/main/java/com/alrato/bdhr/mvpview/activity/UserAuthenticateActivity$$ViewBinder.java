/*
 * Connects the views in UserAuthenticateActivity's layout to its fields by resource ID. It routes
 * taps on both the real-name button and the partner button to the single onViewClicked handler,
 * which tells them apart by ID. unbind clears the fields.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class UserAuthenticateActivity$$ViewBinder<T extends UserAuthenticateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    // One description covers both the field and the click method, so a missing bt_shiming view
    // produces an error naming both.
    view = finder.findRequiredView(source, R.id.bt_shiming, "field 'mBtShiming' and method 'onViewClicked'");
    target.mBtShiming = finder.castView(view, R.id.bt_shiming, "field 'mBtShiming'");
    // The debounced listener drops repeat taps that arrive before it re-enables itself, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_hehuo, "field 'mBtHehuo' and method 'onViewClicked'");
    target.mBtHehuo = finder.castView(view, R.id.bt_hehuo, "field 'mBtHehuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // All four view fields are nulled, while the listeners stay attached to the views.
    target.mRecyclerView = null;
    target.mScrollView = null;
    target.mBtShiming = null;
    target.mBtHehuo = null;
  }
}
