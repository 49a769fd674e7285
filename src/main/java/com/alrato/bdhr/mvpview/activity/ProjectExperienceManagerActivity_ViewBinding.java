/*
 * Binds the ProjectExperienceManagerActivity layout in two groups. Four ModifiableLineLayout rows
 * and four TextViews go into activity fields. Four more rows (start date, end date, project
 * description, responsibility description) are held only here and send their clicks to
 * onClickView. unbind nulls the eight activity fields, then detaches the four row listeners
 * through the references kept in this class, and it throws if it is called twice.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.widget.ModifiableLineLayout;

public class ProjectExperienceManagerActivity_ViewBinding implements Unbinder {
  private ProjectExperienceManagerActivity target;

  /**
   * The four click-only rows have no field in the activity, so these references are the only way
   * unbind can reach them to remove their listeners.
   */
  private View mRlStartDateView;

  private View mRlEndDateView;

  private View mRlProjectDescView;

  private View mRlResponsibilityDescView;

  public ProjectExperienceManagerActivity_ViewBinding(ProjectExperienceManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType throws if the id is missing from the layout or the view is not the
   * requested class, so a layout edit that renames an id breaks binding at once.
   */
  public ProjectExperienceManagerActivity_ViewBinding(final ProjectExperienceManagerActivity target,
      View source) {
    this.target = target;

    target.mll_name = Utils.findRequiredViewAsType(source, R.id.mll_name, "field 'mll_name'", ModifiableLineLayout.class);
    target.mll_use_tool = Utils.findRequiredViewAsType(source, R.id.mll_use_tool, "field 'mll_use_tool'", ModifiableLineLayout.class);
    target.mll_hard_environment = Utils.findRequiredViewAsType(source, R.id.mll_hard_environment, "field 'mll_hard_environment'", ModifiableLineLayout.class);
    target.mll_soft_environment = Utils.findRequiredViewAsType(source, R.id.mll_soft_environment, "field 'mll_soft_environment'", ModifiableLineLayout.class);
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.tv_project_desc = Utils.findRequiredViewAsType(source, R.id.tv_project_desc, "field 'tv_project_desc'", TextView.class);
    target.tv_responsibility_desc = Utils.findRequiredViewAsType(source, R.id.tv_responsibility_desc, "field 'tv_responsibility_desc'", TextView.class);
    View view;
    // The description names only the method, so a missing row is reported as a problem with
    // onClickView rather than with a field.
    view = Utils.findRequiredView(source, R.id.rl_start_date, "method 'onClickView'");
    mRlStartDateView = view;
    // onClickView receives the row that was tapped, not the TextView bound above, so its branching
    // must use the rl_ ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_date, "method 'onClickView'");
    mRlEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Same pattern as the date rows: all four rows share onClickView, and the debouncing listener
    // drops repeated taps until the main thread re-enables clicks.
    view = Utils.findRequiredView(source, R.id.rl_project_desc, "method 'onClickView'");
    mRlProjectDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_responsibility_desc, "method 'onClickView'");
    mRlResponsibilityDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectExperienceManagerActivity target = this.target;
    // The target reference doubles as the bound state, so a second unbind throws here before
    // anything is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mll_name = null;
    target.mll_use_tool = null;
    target.mll_hard_environment = null;
    target.mll_soft_environment = null;
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.tv_project_desc = null;
    target.tv_responsibility_desc = null;

    // Removing the listeners drops the anonymous classes that hold the activity, after which the
    // references are cleared.
    mRlStartDateView.setOnClickListener(null);
    mRlStartDateView = null;
    mRlEndDateView.setOnClickListener(null);
    mRlEndDateView = null;
    mRlProjectDescView.setOnClickListener(null);
    mRlProjectDescView = null;
    mRlResponsibilityDescView.setOnClickListener(null);
    mRlResponsibilityDescView = null;
  }
}
