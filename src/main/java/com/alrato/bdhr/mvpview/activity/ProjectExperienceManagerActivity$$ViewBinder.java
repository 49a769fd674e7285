/*
 * Connects ProjectExperienceManagerActivity to its layout. bind looks up each required view by id
 * in the source and casts it into the target field of the same name. It then gives four row
 * containers debounced click listeners that all forward to target.onClickView. unbind clears the
 * eight view fields so the activity no longer refers to them. bind needs a source that already
 * holds every listed id, because findRequiredView fails on a missing one.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.widget.ModifiableLineLayout;

public class ProjectExperienceManagerActivity$$ViewBinder<T extends ProjectExperienceManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup and cast passes a description such as "field 'mll_name'". That text is used in
    // the error raised when the id is missing or the view has the wrong type, so a layout change
    // shows up here and not later as a null field.
    view = finder.findRequiredView(source, R.id.mll_name, "field 'mll_name'");
    target.mll_name = (ModifiableLineLayout) finder.castView(view, R.id.mll_name, "field 'mll_name'");
    view = finder.findRequiredView(source, R.id.mll_use_tool, "field 'mll_use_tool'");
    target.mll_use_tool = (ModifiableLineLayout) finder.castView(view, R.id.mll_use_tool, "field 'mll_use_tool'");
    view = finder.findRequiredView(source, R.id.mll_hard_environment, "field 'mll_hard_environment'");
    target.mll_hard_environment = (ModifiableLineLayout) finder.castView(view, R.id.mll_hard_environment, "field 'mll_hard_environment'");
    view = finder.findRequiredView(source, R.id.mll_soft_environment, "field 'mll_soft_environment'");
    target.mll_soft_environment = (ModifiableLineLayout) finder.castView(view, R.id.mll_soft_environment, "field 'mll_soft_environment'");
    view = finder.findRequiredView(source, R.id.tv_start_date, "field 'tv_start_date'");
    target.tv_start_date = (TextView) finder.castView(view, R.id.tv_start_date, "field 'tv_start_date'");
    view = finder.findRequiredView(source, R.id.tv_end_date, "field 'tv_end_date'");
    target.tv_end_date = (TextView) finder.castView(view, R.id.tv_end_date, "field 'tv_end_date'");
    view = finder.findRequiredView(source, R.id.tv_project_desc, "field 'tv_project_desc'");
    target.tv_project_desc = (TextView) finder.castView(view, R.id.tv_project_desc, "field 'tv_project_desc'");
    view = finder.findRequiredView(source, R.id.tv_responsibility_desc, "field 'tv_responsibility_desc'");
    target.tv_responsibility_desc = (TextView) finder.castView(view, R.id.tv_responsibility_desc, "field 'tv_responsibility_desc'");
    // The four row containers share one handler, and onClickView tells them apart by the clicked
    // view's id. DebouncingOnClickListener ignores a further click that arrives before it
    // re-enables itself on the main thread, so a quick double tap opens a picker or editor only
    // once.
    view = finder.findRequiredView(source, R.id.rl_start_date, "method 'onClickView'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onClickView(p0
        );
      }
    });
    // End-date row, routed to the same onClickView.
    view = finder.findRequiredView(source, R.id.rl_end_date, "method 'onClickView'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onClickView(p0
        );
      }
    });
    // Project-description row, routed to the same onClickView.
    view = finder.findRequiredView(source, R.id.rl_project_desc, "method 'onClickView'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onClickView(p0
        );
      }
    });
    // Responsibility-description row, routed to the same onClickView.
    view = finder.findRequiredView(source, R.id.rl_responsibility_desc, "method 'onClickView'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onClickView(p0
        );
      }
    });
  }

  /**
   * Only the eight fields are set to null. The click listeners attached in bind stay on their
   * views.
   */
  @Override
  public void unbind(T target) {
    target.mll_name = null;
    target.mll_use_tool = null;
    target.mll_hard_environment = null;
    target.mll_soft_environment = null;
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.tv_project_desc = null;
    target.tv_responsibility_desc = null;
  }
}
