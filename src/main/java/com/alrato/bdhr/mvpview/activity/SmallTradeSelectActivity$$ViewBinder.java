/*
 * Binds the list view lv_trade of SmallTradeSelectActivity by id when the activity binds, and sets
 * that field back to null on unbind.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;

public class SmallTradeSelectActivity$$ViewBinder<T extends SmallTradeSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_trade, "field 'lv_trade'");
    target.lv_trade = finder.castView(view, R.id.lv_trade, "field 'lv_trade'");
  }

  @Override
  public void unbind(T target) {
    target.lv_trade = null;
  }
}
