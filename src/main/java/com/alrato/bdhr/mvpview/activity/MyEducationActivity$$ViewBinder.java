/*
 * Binds the education screen's six views from the inflated layout into the activity's fields.
 * Clicks on the education row, the graduation-date row and the save button go to onViewClicked.
 * bind looks each view up by id, casts it into its field, and on the three clickable views
 * installs a listener that passes the clicked view on. unbind clears every field, and bind has to
 * run before the activity touches any of them.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class MyEducationActivity$$ViewBinder<T extends MyEducationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: if the id is missing from the layout, ButterKnife raises an error
    // whose message includes the quoted field description.
    view = finder.findRequiredView(source, R.id.tv_education, "field 'mTvEducation'");
    target.mTvEducation = finder.castView(view, R.id.tv_education, "field 'mTvEducation'");
    view = finder.findRequiredView(source, R.id.lay_education, "field 'mLayEducation' and method 'onViewClicked'");
    target.mLayEducation = finder.castView(view, R.id.lay_education, "field 'mLayEducation'");
    // The debouncing listener ignores clicks that arrive while an earlier one is still being
    // handled, so a quick double tap on save submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edu_time, "field 'mTvEduTime'");
    target.mTvEduTime = finder.castView(view, R.id.tv_edu_time, "field 'mTvEduTime'");
    view = finder.findRequiredView(source, R.id.lay_edu_time, "field 'mLayEduTime' and method 'onViewClicked'");
    target.mLayEduTime = finder.castView(view, R.id.lay_edu_time, "field 'mLayEduTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_school, "field 'mEdSchool'");
    target.mEdSchool = finder.castView(view, R.id.ed_school, "field 'mEdSchool'");
    view = finder.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onViewClicked'");
    target.mCommit = finder.castView(view, R.id.commit, "field 'mCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvEducation = null;
    target.mLayEducation = null;
    target.mTvEduTime = null;
    target.mLayEduTime = null;
    target.mEdSchool = null;
    target.mCommit = null;
  }
}
