/*
 * Connects SkillManagerActivity to its layout: bind looks up the mastery-degree text view and the
 * two editable rows by id and stores them in the activity's fields, and it routes clicks on the
 * mastery-degree row to onClickView. Unbind clears those fields again.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class SkillManagerActivity$$ViewBinder<T extends SkillManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_mastery_degree, "field 'tv_mastery_degree'");
    target.tv_mastery_degree = finder.castView(view, R.id.tv_mastery_degree, "field 'tv_mastery_degree'");
    view = finder.findRequiredView(source, R.id.mll_skill, "field 'mll_skill'");
    target.mll_skill = finder.castView(view, R.id.mll_skill, "field 'mll_skill'");
    view = finder.findRequiredView(source, R.id.mll_use_year, "field 'mll_use_year'");
    target.mll_use_year = finder.castView(view, R.id.mll_use_year, "field 'mll_use_year'");
    // The row itself is not kept in a field; it is looked up only so the click listener can be
    // attached to it.
    view = finder.findRequiredView(source, R.id.rl_mastery_degree, "method 'onClickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tv_mastery_degree = null;
    target.mll_skill = null;
    target.mll_use_year = null;
  }
}
