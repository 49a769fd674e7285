/*
 * Binds the work-experience screen's five views into the activity's fields. Clicks on the years
 * row go to onClick(View), and clicks on the save button go to the no-argument onClick. Each
 * lookup is required and cast into its field, and unbind clears all five fields.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class MyExperienceActivity$$ViewBinder<T extends MyExperienceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lay_year, "field 'mLayYear' and method 'onClick'");
    target.mLayYear = finder.castView(view, R.id.lay_year, "field 'mLayYear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_year, "field 'mTvYear'");
    target.mTvYear = finder.castView(view, R.id.tv_year, "field 'mTvYear'");
    view = finder.findRequiredView(source, R.id.et_experience, "field 'mEtExperience'");
    target.mEtExperience = finder.castView(view, R.id.et_experience, "field 'mEtExperience'");
    view = finder.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onClick'");
    target.mCommit = finder.castView(view, R.id.commit, "field 'mCommit'");
    // Save is routed to the onClick overload that takes no view, so it never reaches the switch in
    // onClick(View); the debouncing listener keeps a quick double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_number_tv, "field 'mEditNumberTv'");
    target.mEditNumberTv = finder.castView(view, R.id.edit_number_tv, "field 'mEditNumberTv'");
  }

  @Override
  public void unbind(T target) {
    target.mLayYear = null;
    target.mTvYear = null;
    target.mEtExperience = null;
    target.mCommit = null;
    target.mEditNumberTv = null;
  }
}
