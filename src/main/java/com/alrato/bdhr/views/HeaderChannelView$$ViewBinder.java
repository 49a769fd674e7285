/*
 * ButterKnife binder for HeaderChannelView: bind finds the required lay_four_add view in source,
 * casts it to LinearLayout and stores it in mLayFourAdd, and unbind clears that reference again.
 */
package com.alrato.bdhr.views;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;

public class HeaderChannelView$$ViewBinder<T extends HeaderChannelView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mLayFourAdd = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lay_four_add, "field 'mLayFourAdd'"), R.id.lay_four_add, "field 'mLayFourAdd'");
  }

  @Override
  public void unbind(T target) {
    target.mLayFourAdd = null;
  }
}
