/*
 * Binds the views of the publisher detail screen into the activity's fields and wires three of
 * them to its click handler. bind looks up each id through the Finder, casts it to the field's
 * declared type and stores it on the target; lay_yijiaru, tv_lianxi and lay_del also get a
 * listener that forwards the clicked view to onViewClicked. bind must run after the layout is set,
 * and unbind reverses the field assignments.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.views.FlowLayout;
import com.alrato.bdhr.views.PileLayout;

public class SubjectDetailForPublisherActivity$$ViewBinder<T extends com.alrato.bdhr.uhehuo.activity.SubjectDetailForPublisherActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View local is reused for every lookup, and each pair of lines finds a view by id and
    // casts it into the matching field.
    View view;
    // findRequiredView throws, naming the quoted field, if the id is absent from the inflated
    // layout, so every id below must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.tv_cost, "field 'mTvCost'");
    target.mTvCost = finder.castView(view, R.id.tv_cost, "field 'mTvCost'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity'");
    target.mTvCity = finder.castView(view, R.id.tv_city, "field 'mTvCity'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_datail, "field 'mTvDatail'");
    target.mTvDatail = finder.castView(view, R.id.tv_datail, "field 'mTvDatail'");
    // This view is both a field and a click target, so the description names both uses for the
    // error message.
    view = finder.findRequiredView(source, R.id.lay_yijiaru, "field 'mLayYijiaru' and method 'onViewClicked'");
    target.mLayYijiaru = finder.castView(view, R.id.lay_yijiaru, "field 'mLayYijiaru'");
    // DebouncingOnClickListener drops a click that follows another too closely, then doClick
    // passes the view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pile_layout, "field 'mPileLayout'");
    target.mPileLayout = finder.castView(view, R.id.pile_layout, "field 'mPileLayout'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'");
    target.mTvCount = finder.castView(view, R.id.tv_count, "field 'mTvCount'");
    view = finder.findRequiredView(source, R.id.tv_lianxi, "field 'mTvLianxi' and method 'onViewClicked'");
    target.mTvLianxi = finder.castView(view, R.id.tv_lianxi, "field 'mTvLianxi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_xiangjiaru, "field 'mLayXiangjiaru'");
    target.mLayXiangjiaru = finder.castView(view, R.id.lay_xiangjiaru, "field 'mLayXiangjiaru'");
    view = finder.findRequiredView(source, R.id.lay_meiyou, "field 'mLayMeiyou'");
    target.mLayMeiyou = finder.castView(view, R.id.lay_meiyou, "field 'mLayMeiyou'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.tv_yijiaru, "field 'mTvYijiaru'");
    target.mTvYijiaru = finder.castView(view, R.id.tv_yijiaru, "field 'mTvYijiaru'");
    view = finder.findRequiredView(source, R.id.flowLayoutCenter, "field 'mFlowLayoutCenter'");
    target.mFlowLayoutCenter = finder.castView(view, R.id.flowLayoutCenter, "field 'mFlowLayoutCenter'");
    view = finder.findRequiredView(source, R.id.tv_catagory, "field 'mTvCatagory'");
    target.mTvCatagory = finder.castView(view, R.id.tv_catagory, "field 'mTvCatagory'");
    // lay_del is looked up only to attach its listener and has no field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.lay_del, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvCost = null;
    target.mTvCity = null;
    target.mTvDate = null;
    target.mTvDatail = null;
    target.mLayYijiaru = null;
    target.mPileLayout = null;
    target.mTvCount = null;
    target.mTvLianxi = null;
    target.mLayXiangjiaru = null;
    target.mLayMeiyou = null;
    target.mTitle = null;
    target.mTvYijiaru = null;
    target.mFlowLayoutCenter = null;
    target.mTvCatagory = null;
  }
}
