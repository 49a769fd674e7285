/*
 * Connects MyPublishMainActivity to its layout with ButterKnife. bind looks up each tab's label,
 * underline view and clickable row. It routes taps on both rows to the same onViewClicked(View)
 * method, which tells them apart by id. unbind clears all six fields.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class MyPublishMainActivity$$ViewBinder<T extends MyPublishMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_xuyao, "field 'mTvXuyao'");
    target.mTvXuyao = finder.castView(view, R.id.tv_xuyao, "field 'mTvXuyao'");
    view = finder.findRequiredView(source, R.id.view1, "field 'mView1'");
    // The underline views are declared as plain View fields, so they are stored without a cast.
    target.mView1 = view;
    view = finder.findRequiredView(source, R.id.lay_xuyao, "field 'mLayXuyao' and method 'onViewClicked'");
    target.mLayXuyao = finder.castView(view, R.id.lay_xuyao, "field 'mLayXuyao'");
    // The tapped view is passed on so onViewClicked can switch on its id. The debouncing listener
    // ignores a tap that follows the previous one too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tigong, "field 'mTvTigong'");
    target.mTvTigong = finder.castView(view, R.id.tv_tigong, "field 'mTvTigong'");
    view = finder.findRequiredView(source, R.id.view2, "field 'mView2'");
    target.mView2 = view;
    view = finder.findRequiredView(source, R.id.lay_tigong, "field 'mLayTigong' and method 'onViewClicked'");
    target.mLayTigong = finder.castView(view, R.id.lay_tigong, "field 'mLayTigong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvXuyao = null;
    target.mView1 = null;
    target.mLayXuyao = null;
    target.mTvTigong = null;
    target.mView2 = null;
    target.mLayTigong = null;
  }
}
