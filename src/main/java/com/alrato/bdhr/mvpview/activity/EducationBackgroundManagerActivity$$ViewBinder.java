/*
 * Connects the education edit screen's layout to its activity. bind looks up seven views by id,
 * casts them and stores them in the activity's fields. It then attaches debounced click listeners
 * to five row containers, and every listener forwards to onClickView, which tells the rows apart
 * by view id. unbind clears only the stored fields; the listeners stay on the views. Each lookup
 * is required, so a layout missing any of these ids fails here, and the quoted description names
 * the field or method in the error.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.widget.ModifiableLineLayout;

public class EducationBackgroundManagerActivity$$ViewBinder<T extends EducationBackgroundManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is absent. castView then checks that the found view fits
    // the field's type. The description string only feeds the error message.
    target.mll_school = (ModifiableLineLayout) finder.castView((View) finder.findRequiredView(source, R.id.mll_school, "field 'mll_school'"), R.id.mll_school, "field 'mll_school'");
    target.tv_start_date = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_start_date, "field 'tv_start_date'"), R.id.tv_start_date, "field 'tv_start_date'");
    target.tv_end_date = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_end_date, "field 'tv_end_date'"), R.id.tv_end_date, "field 'tv_end_date'");
    target.tv_education_background = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_education_background, "field 'tv_education_background'"), R.id.tv_education_background, "field 'tv_education_background'");
    target.mll_major = (ModifiableLineLayout) finder.castView((View) finder.findRequiredView(source, R.id.mll_major, "field 'mll_major'"), R.id.mll_major, "field 'mll_major'");
    target.tv_major_desc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_major_desc, "field 'tv_major_desc'"), R.id.tv_major_desc, "field 'tv_major_desc'");
    target.tv_study_abroad = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_study_abroad, "field 'tv_study_abroad'"), R.id.tv_study_abroad, "field 'tv_study_abroad'");
    // The view variable is reused for each row. The rows only receive listeners and are never
    // stored on the target.
    View view;
    view = (View) finder.findRequiredView(source, R.id.rl_start_date, "method 'onClickView'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Passes the clicked row itself so onClickView can switch on its id.
        target.onClickView(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_end_date, "method 'onClickView'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickView(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_education_background, "method 'onClickView'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickView(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_study_abroad, "method 'onClickView'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickView(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_major_desc, "method 'onClickView'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the seven view fields are released. The click listeners set in bind still hold the
    // target.
    target.mll_school = null;
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.tv_education_background = null;
    target.mll_major = null;
    target.tv_major_desc = null;
    target.tv_study_abroad = null;
  }
}
