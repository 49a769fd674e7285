/*
 * Fills HeaderActivityView's mAdd and mLayZhaopin from the add and lay_zhaopin views of the source
 * during bind, failing through the finder if either is absent or of the wrong type. unbind nulls
 * both fields so the target stops referencing those views.
 */
package com.alrato.bdhr.views;

import android.view.View;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;

public class HeaderActivityView$$ViewBinder<T extends HeaderActivityView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.add, "field 'mAdd'");
    target.mAdd = finder.castView(view, R.id.add, "field 'mAdd'");
    view = finder.findRequiredView(source, R.id.lay_zhaopin, "field 'mLayZhaopin'");
    target.mLayZhaopin = finder.castView(view, R.id.lay_zhaopin, "field 'mLayZhaopin'");
  }

  @Override public void unbind(T target) {
    target.mAdd = null;
    target.mLayZhaopin = null;
  }
}
