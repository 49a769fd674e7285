/*
 * Binds the activity's views once its layout is set: each required view is found by id, cast and
 * stored in the matching target field. The two layout rows and the submit view also get a
 * debounced listener that passes clicks to target.onClick, which tells them apart by view id.
 * unbind nulls the same five fields that bind assigned.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class MypianhaoActivity$$ViewBinder<T extends MypianhaoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is absent from the layout, so a
    // renamed id breaks binding at once instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.lay_position, "field 'mLayPosition' and method 'onClick'");
    target.mLayPosition = finder.castView(view, R.id.lay_position, "field 'mLayPosition'");
    // The debouncing listener drops a click that lands right after an accepted one, so a quick
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_address, "field 'mLayAddress' and method 'onClick'");
    target.mLayAddress = finder.castView(view, R.id.lay_address, "field 'mLayAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two text views only show the current selections, so no listener is attached to them.
    view = finder.findRequiredView(source, R.id.tv_zhiwei, "field 'mTvZhiwei'");
    target.mTvZhiwei = finder.castView(view, R.id.tv_zhiwei, "field 'mTvZhiwei'");
    view = finder.findRequiredView(source, R.id.tv_addr, "field 'mTvAddr'");
    target.mTvAddr = finder.castView(view, R.id.tv_addr, "field 'mTvAddr'");
    view = finder.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onClick'");
    target.mCommit = finder.castView(view, R.id.commit, "field 'mCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind set, so the target holds no views after unbinding.
    target.mLayPosition = null;
    target.mLayAddress = null;
    target.mTvZhiwei = null;
    target.mTvAddr = null;
    target.mCommit = null;
  }
}
