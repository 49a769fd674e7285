/*
 * Connects the activity's view fields to the views in its layout and wires its two clickable
 * buttons. bind looks up each view id in source through the Finder, casts it to the field's type
 * and stores it on target, and unbind sets the same twenty fields back to null. bind must run
 * after the layout has been set, because every lookup here is required.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.views.CircleImageView;

/**
 * T is bounded by the activity type, so this binder can write the activity's package-private
 * fields and also accepts subclasses of that activity.
 */
public class UhehuoHomePageForCustomerActivity$$ViewBinder<T extends UhehuoHomePageForCustomerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with an error that quotes the description text when the id is not in
    // source, and castView fails the same way when the view has a different type. A layout change
    // therefore shows up at bind time rather than as a null field later.
    target.mTvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
    target.mTvXueli = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_xueli, "field 'mTvXueli'"), R.id.tv_xueli, "field 'mTvXueli'");
    target.mTvAge = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_age, "field 'mTvAge'"), R.id.tv_age, "field 'mTvAge'");
    target.mTvZhiwei = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zhiwei, "field 'mTvZhiwei'"), R.id.tv_zhiwei, "field 'mTvZhiwei'");
    target.mTvAddr = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_addr, "field 'mTvAddr'"), R.id.tv_addr, "field 'mTvAddr'");
    target.mTvYear = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_year, "field 'mTvYear'"), R.id.tv_year, "field 'mTvYear'");
    target.mTvExperience = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_experience, "field 'mTvExperience'"), R.id.tv_experience, "field 'mTvExperience'");
    target.mTvSchool = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_school, "field 'mTvSchool'"), R.id.tv_school, "field 'mTvSchool'");
    target.mTvLevel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_level, "field 'mTvLevel'"), R.id.tv_level, "field 'mTvLevel'");
    target.mTvEduTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_edu_time, "field 'mTvEduTime'"), R.id.tv_edu_time, "field 'mTvEduTime'");
    target.mTvNoSkill = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_skill, "field 'mTvNoSkill'"), R.id.tv_no_skill, "field 'mTvNoSkill'");
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    target.mIvHead = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_head, "field 'mIvHead'"), R.id.iv_head, "field 'mIvHead'");
    // One local is reused for both click bindings, because each of those views is needed both as a
    // field and as a listener host.
    View view;
    // This single lookup serves both the field and the click handler, which is why its description
    // names both.
    view = (View) finder.findRequiredView(source, R.id.lay_hezuo, "field 'mLayHezuo' and method 'onViewClicked'");
    target.mLayHezuo = (TextView) finder.castView(view, R.id.lay_hezuo, "field 'mLayHezuo'");
    // ButterKnife's debouncing listener ignores a second click that arrives before it re-enables
    // itself on the main thread, so a quick double tap starts one request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same target method, which tells them apart by the clicked view's
        // id.
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.lay_jujue, "field 'mLayJujue' and method 'onViewClicked'");
    target.mLayJujue = (TextView) finder.castView(view, R.id.lay_jujue, "field 'mLayJujue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScrollView = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'"), R.id.scrollView, "field 'mScrollView'");
    target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTopRoot = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.top_root, "field 'mTopRoot'"), R.id.top_root, "field 'mTopRoot'");
    target.mLayBottom = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lay_bottom, "field 'mLayBottom'"), R.id.lay_bottom, "field 'mLayBottom'");
    target.mTvPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'"), R.id.tv_phone, "field 'mTvPhone'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here, so target must not use these views after unbind.
    target.mTvName = null;
    target.mTvXueli = null;
    target.mTvAge = null;
    target.mTvZhiwei = null;
    target.mTvAddr = null;
    target.mTvYear = null;
    target.mTvExperience = null;
    target.mTvSchool = null;
    target.mTvLevel = null;
    target.mTvEduTime = null;
    target.mTvNoSkill = null;
    target.mRecyclerView = null;
    target.mIvHead = null;
    target.mLayHezuo = null;
    target.mLayJujue = null;
    target.mScrollView = null;
    target.mTvTitle = null;
    target.mTopRoot = null;
    target.mLayBottom = null;
    target.mTvPhone = null;
  }
}
