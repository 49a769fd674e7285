/*
 * Copies six views from the inflated layout onto the category-selection activity's fields. bind
 * looks up each id with findRequiredView, casts it to the field's type and assigns it, and unbind
 * sets the same fields back to null. bind has to run against a source whose layout contains every
 * id, because ButterKnife's required lookup throws for a missing one.
 */
package com.alrato.bdhr.mvpview.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;

public class PublishSelectCatoryActivity$$ViewBinder<T extends com.alrato.bdhr.mvpview.activity.PublishSelectCatoryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each lookup only names the field in the error raised when
   * that id or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    target.mShow = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.show, "field 'mShow'"), R.id.show, "field 'mShow'");
    target.mIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv, "field 'mIv'"), R.id.iv, "field 'mIv'");
    target.mTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv, "field 'mTv'"), R.id.tv, "field 'mTv'");
    target.mEmpty = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty, "field 'mEmpty'"), R.id.empty, "field 'mEmpty'");
    target.mRefreshLayout = (BdSmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
  }

  /**
   * Clearing the fields drops the activity's references to its views.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mShow = null;
    target.mIv = null;
    target.mTv = null;
    target.mEmpty = null;
    target.mRefreshLayout = null;
  }
}
