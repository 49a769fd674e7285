package com.alrato.bdhr.views;

import android.view.View;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;

/**
 * ButterKnife 7 binder for HeaderFilterView (converted from HeaderFilterView_ViewBinding). The view
 * under fake_filterView must be a FilterView, or binding throws.
 */
public class HeaderFilterView$$ViewBinder<T extends com.alrato.bdhr.views.HeaderFilterView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.fakeFilterView = (FilterView) finder.castView((View) finder.findRequiredView(source, R.id.fake_filterView, "field 'fakeFilterView'"), R.id.fake_filterView, "field 'fakeFilterView'");
  }

  @Override
  public void unbind(T target) {
    // Only the reference is cleared; the FilterView's own listeners stay.
    target.fakeFilterView = null;
  }
}
