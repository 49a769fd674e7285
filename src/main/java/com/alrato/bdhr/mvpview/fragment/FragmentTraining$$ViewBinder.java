/*
 * Copies the four views that FragmentTraining needs from its inflated layout into the fragment's
 * package-visible fields, and clears them again. bind looks up each required id through the
 * ButterKnife finder and casts the view to the field's type. unbind nulls the same four fields, so
 * after it runs the fragment no longer holds those views.
 */
package com.alrato.bdhr.mvpview.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;

public class FragmentTraining$$ViewBinder<T extends FragmentTraining> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    target.mRefreshLayout = (BdSmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mEmpty = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty, "field 'mEmpty'"), R.id.empty, "field 'mEmpty'");
    target.mShow = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.show, "field 'mShow'"), R.id.show, "field 'mShow'");
  }

  @Override public void unbind(T target) {
    // Once this runs, mRefreshLayout is null, and the fragment's network callbacks test exactly
    // that before touching any view.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mEmpty = null;
    target.mShow = null;
  }
}
