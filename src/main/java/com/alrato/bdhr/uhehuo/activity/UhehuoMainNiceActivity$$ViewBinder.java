/*
 * Wires the views of an UhehuoMainNiceActivity layout into the activity's package-private fields
 * and routes clicks on nine of those views to its single onViewClicked method. bind looks up each
 * id in source through the Finder and casts the view to the field's declared type, while unbind
 * nulls the same fields. bind must run before the activity reads any of these fields. The
 * description strings only name the field or method in the error the Finder reports when a
 * required view is absent from the layout.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class UhehuoMainNiceActivity$$ViewBinder<T extends UhehuoMainNiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView converts the found View to the field's declared type, so a layout whose view type
    // differs from the field fails here at bind time rather than later at first use.
    target.mRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mEmpty = finder.castView((View) finder.findRequiredView(source, R.id.empty, "field 'mEmpty'"), R.id.empty, "field 'mEmpty'");
    target.mRecyclerView1 = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView1, "field 'mRecyclerView1'"), R.id.recyclerView1, "field 'mRecyclerView1'");
    target.mRecyclerView2 = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView2, "field 'mRecyclerView2'"), R.id.recyclerView2, "field 'mRecyclerView2'");
    target.mShow = finder.castView((View) finder.findRequiredView(source, R.id.show, "field 'mShow'"), R.id.show, "field 'mShow'");
    target.mTvXuyao = finder.castView((View) finder.findRequiredView(source, R.id.tv_xuyao, "field 'mTvXuyao'"), R.id.tv_xuyao, "field 'mTvXuyao'");
    // mView1 and mView2 are declared as plain View, so the found view is assigned without a cast.
    target.mView1 = finder.findRequiredView(source, R.id.view1, "field 'mView1'");
    View view;
    // One local is reused for every view that has both a field and a click handler, so the
    // listener goes onto the exact instance stored in the field.
    view = finder.findRequiredView(source, R.id.lay_xuyao, "field 'mLayXuyao' and method 'onViewClicked'");
    target.mLayXuyao = finder.castView(view, R.id.lay_xuyao, "field 'mLayXuyao'");
    // DebouncingOnClickListener ignores a further click from any bound view until the main thread
    // has moved past the first one, which keeps a double tap from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler passes the clicked view through, and onViewClicked tells the sources apart
        // by switching on its id.
        target.onViewClicked(p0);
      }
    });
    target.mTvTigong = finder.castView((View) finder.findRequiredView(source, R.id.tv_tigong, "field 'mTvTigong'"), R.id.tv_tigong, "field 'mTvTigong'");
    target.mView2 = finder.findRequiredView(source, R.id.view2, "field 'mView2'");
    view = finder.findRequiredView(source, R.id.lay_tigong, "field 'mLayTigong' and method 'onViewClicked'");
    target.mLayTigong = finder.castView(view, R.id.lay_tigong, "field 'mLayTigong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScrollView = finder.castView((View) finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'"), R.id.scrollView, "field 'mScrollView'");
    target.mTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mLayView = finder.castView((View) finder.findRequiredView(source, R.id.lay_view, "field 'mLayView'"), R.id.lay_view, "field 'mLayView'");
    target.mLaySticky = finder.castView((View) finder.findRequiredView(source, R.id.lay_sticky, "field 'mLaySticky'"), R.id.lay_sticky, "field 'mLaySticky'");
    target.mTvXuyao1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_xuyao1, "field 'mTvXuyao1'"), R.id.tv_xuyao1, "field 'mTvXuyao1'");
    target.mView11 = finder.castView((View) finder.findRequiredView(source, R.id.view11, "field 'mView11'"), R.id.view11, "field 'mView11'");
    view = finder.findRequiredView(source, R.id.lay_xuyao1, "field 'mLayXuyao1' and method 'onViewClicked'");
    target.mLayXuyao1 = finder.castView(view, R.id.lay_xuyao1, "field 'mLayXuyao1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTigong1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_tigong1, "field 'mTvTigong1'"), R.id.tv_tigong1, "field 'mTvTigong1'");
    target.mView21 = finder.castView((View) finder.findRequiredView(source, R.id.view21, "field 'mView21'"), R.id.view21, "field 'mView21'");
    view = finder.findRequiredView(source, R.id.lay_tigong1, "field 'mLayTigong1' and method 'onViewClicked'");
    target.mLayTigong1 = finder.castView(view, R.id.lay_tigong1, "field 'mLayTigong1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image, "field 'mImage' and method 'onViewClicked'");
    target.mImage = finder.castView(view, R.id.image, "field 'mImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvRight = finder.castView((View) finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'"), R.id.iv_right, "field 'mIvRight'");
    view = finder.findRequiredView(source, R.id.lay_map, "field 'mLayMap' and method 'onViewClicked'");
    target.mLayMap = finder.castView(view, R.id.lay_map, "field 'mLayMap'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMap = finder.castView((View) finder.findRequiredView(source, R.id.tv_map, "field 'mTvMap'"), R.id.tv_map, "field 'mTvMap'");
    // The three grid cells have no field on the activity; only their click listener is bound.
    view = finder.findRequiredView(source, R.id.lay_grid_1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_grid_2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_grid_3, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here, and the click listeners set in bind stay on their views.
    target.mRefreshLayout = null;
    target.mEmpty = null;
    target.mRecyclerView1 = null;
    target.mRecyclerView2 = null;
    target.mShow = null;
    target.mTvXuyao = null;
    target.mView1 = null;
    target.mLayXuyao = null;
    target.mTvTigong = null;
    target.mView2 = null;
    target.mLayTigong = null;
    target.mScrollView = null;
    target.mTvTitle = null;
    target.mLayView = null;
    target.mLaySticky = null;
    target.mTvXuyao1 = null;
    target.mView11 = null;
    target.mLayXuyao1 = null;
    target.mTvTigong1 = null;
    target.mView21 = null;
    target.mLayTigong1 = null;
    target.mImage = null;
    target.mIvRight = null;
    target.mLayMap = null;
    target.mTvMap = null;
  }
}
