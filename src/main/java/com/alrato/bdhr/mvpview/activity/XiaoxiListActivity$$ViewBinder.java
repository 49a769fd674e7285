/*
 * Binds and releases the six view fields of XiaoxiListActivity. bind looks each required view up
 * by its resource id in the given source and casts it to the field's type. unbind sets the same
 * fields back to null, so the activity no longer holds the views.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.swipe.SwipeMenuRecyclerView;

public class XiaoxiListActivity$$ViewBinder<T extends XiaoxiListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each field name string is passed to both the lookup and the cast, so a missing id or a view
    // of the wrong type is reported against that field. All six fields are set before onCreate
    // goes on to use them.
    target.mRecyclerView = (SwipeMenuRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    target.mShow = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.show, "field 'mShow'"), R.id.show, "field 'mShow'");
    target.mIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv, "field 'mIv'"), R.id.iv, "field 'mIv'");
    target.mTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv, "field 'mTv'"), R.id.tv, "field 'mTv'");
    target.mEmpty = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty, "field 'mEmpty'"), R.id.empty, "field 'mEmpty'");
    target.mRefreshLayout = (BdSmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the six fields that bind sets, in the same order.
    target.mRecyclerView = null;
    target.mShow = null;
    target.mIv = null;
    target.mTv = null;
    target.mEmpty = null;
    target.mRefreshLayout = null;
  }
}
