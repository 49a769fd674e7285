/*
 * Connects the home-page activity's layout to its view fields and click handling. bind looks up
 * each view by resource id through the Finder, casts it to the field's declared type and stores it
 * on the target. The base-info, experience, education, skill-add and head views also get a click
 * listener, and all five forward to target.onViewClicked. unbind sets every field that bind
 * assigned back to null. bind has to run after the activity's content view is set, because only
 * then do the ids resolve.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.views.CircleImageView;

/**
 * T is bounded by the activity type, so the same binder also accepts subclasses of that activity.
 */
public class UhehuoHomePageActivity$$ViewBinder<T extends com.alrato.bdhr.uhehuo.activity.UhehuoHomePageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is absent from the layout, and the quoted description
    // names the field in that error; castView uses the same description if the view is not a
    // TextView.
    target.mTvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
    target.mTvSubject = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_subject, "field 'mTvSubject'"), R.id.tv_subject, "field 'mTvSubject'");
    target.mTvXueli = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_xueli, "field 'mTvXueli'"), R.id.tv_xueli, "field 'mTvXueli'");
    target.mTvAge = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_age, "field 'mTvAge'"), R.id.tv_age, "field 'mTvAge'");
    // This one local is reused for every view that needs both a field and a listener, so the field
    // and the listener are attached to the same found instance.
    View view;
    view = (View) finder.findRequiredView(source, R.id.lay_baseInfo, "field 'mLayBaseInfo' and method 'onViewClicked'");
    target.mLayBaseInfo = (RelativeLayout) finder.castView(view, R.id.lay_baseInfo, "field 'mLayBaseInfo'");
    // The debouncing listener ignores a second click that arrives before the previous one has been
    // dispatched on the main thread, which keeps a double tap from opening two editor screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the five listeners calls the same target method, and that method tells the views
        // apart by their id.
        target.onViewClicked(p0);
      }
    });
    target.mTvYear = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_year, "field 'mTvYear'"), R.id.tv_year, "field 'mTvYear'");
    target.mTvExperience = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_experience, "field 'mTvExperience'"), R.id.tv_experience, "field 'mTvExperience'");
    view = (View) finder.findRequiredView(source, R.id.lay_experience, "field 'mLayExperience' and method 'onViewClicked'");
    target.mLayExperience = (LinearLayout) finder.castView(view, R.id.lay_experience, "field 'mLayExperience'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSchool = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_school, "field 'mTvSchool'"), R.id.tv_school, "field 'mTvSchool'");
    target.mTvLevel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_level, "field 'mTvLevel'"), R.id.tv_level, "field 'mTvLevel'");
    target.mTvEduTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_edu_time, "field 'mTvEduTime'"), R.id.tv_edu_time, "field 'mTvEduTime'");
    view = (View) finder.findRequiredView(source, R.id.lay_education, "field 'mLayEducation' and method 'onViewClicked'");
    target.mLayEducation = (LinearLayout) finder.castView(view, R.id.lay_education, "field 'mLayEducation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.lay_skill_add, "field 'mLaySkillAdd' and method 'onViewClicked'");
    target.mLaySkillAdd = (RelativeLayout) finder.castView(view, R.id.lay_skill_add, "field 'mLaySkillAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The empty-skills label and the recycler view below are shown or hidden against each other by
    // the activity once the skills have loaded.
    target.mTvNoSkill = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_skill, "field 'mTvNoSkill'"), R.id.tv_no_skill, "field 'mTvNoSkill'");
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onViewClicked'");
    target.mIvHead = (CircleImageView) finder.castView(view, R.id.iv_head, "field 'mIvHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll view, the title and the top bar bound here are the three views the activity's
    // scroll listener changes.
    target.mScrollView = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'"), R.id.scrollView, "field 'mScrollView'");
    target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTopRoot = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.top_root, "field 'mTopRoot'"), R.id.top_root, "field 'mTopRoot'");
  }

  @Override
  public void unbind(T target) {
    // This drops the activity's references to the views, but the click listeners set in bind stay
    // attached to the views themselves.
    target.mTvName = null;
    target.mTvSubject = null;
    target.mTvXueli = null;
    target.mTvAge = null;
    target.mLayBaseInfo = null;
    target.mTvYear = null;
    target.mTvExperience = null;
    target.mLayExperience = null;
    target.mTvSchool = null;
    target.mTvLevel = null;
    target.mTvEduTime = null;
    target.mLayEducation = null;
    target.mLaySkillAdd = null;
    target.mTvNoSkill = null;
    target.mRecyclerView = null;
    target.mIvHead = null;
    target.mScrollView = null;
    target.mTvTitle = null;
    target.mTopRoot = null;
  }
}
