/*
 * A ButterKnife binder that fills the four view fields of FindSubjectListFragment from its
 * inflated layout and clears them again on unbind.
 */
package com.alrato.bdhr.uhehuo.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;

public class FindSubjectListFragment$$ViewBinder<T extends com.alrato.bdhr.uhehuo.fragment.FindSubjectListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, naming the field in its message, and castView
    // converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");
    target.mEmpty = finder.castView(view, R.id.empty, "field 'mEmpty'");
    view = finder.findRequiredView(source, R.id.show, "field 'mShow'");
    target.mShow = finder.castView(view, R.id.show, "field 'mShow'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to the views of the bound layout.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mEmpty = null;
    target.mShow = null;
  }
}
