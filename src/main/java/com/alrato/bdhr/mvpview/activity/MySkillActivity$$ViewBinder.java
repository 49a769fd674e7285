/*
 * Connects MySkillActivity to its layout: bind looks up the recycler view, refresh layout, empty
 * view and toolbar by id, casts each one to its field type and assigns it to the target, and
 * unbind sets the same four fields back to null.
 */
package com.alrato.bdhr.mvpview.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;

public class MySkillActivity$$ViewBinder<T extends MySkillActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The field name is passed so that a missing or wrongly typed view makes ButterKnife fail at
    // bind time with a message naming the field.
    target.mRecyclerView = (RecyclerView) finder.castView((View)finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    target.mRefreshLayout = (BdSmartRefreshLayout) finder.castView((View)finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mEmpty = (RelativeLayout) finder.castView((View)finder.findRequiredView(source, R.id.empty, "field 'mEmpty'"), R.id.empty, "field 'mEmpty'");
    target.mToolbar = (Toolbar) finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mEmpty = null;
    target.mToolbar = null;
  }
}
