/*
 * Binds SkillManagerActivity's text view and two ModifiableLineLayout fields from its layout, and
 * sends clicks on one row to onClickView along with the tapped view. Only this binding keeps a
 * reference to that row, which lets unbind remove its listener.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.widget.ModifiableLineLayout;

public class SkillManagerActivity_ViewBinding implements Unbinder {
  private SkillManagerActivity target;

  private View mRlMasteryDegreeView;

  public SkillManagerActivity_ViewBinding(SkillManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SkillManagerActivity_ViewBinding(final SkillManagerActivity target, View source) {
    this.target = target;

    View view;
    target.tv_mastery_degree = Utils.findRequiredViewAsType(source, R.id.tv_mastery_degree, "field 'tv_mastery_degree'", TextView.class);
    target.mll_skill = Utils.findRequiredViewAsType(source, R.id.mll_skill, "field 'mll_skill'", ModifiableLineLayout.class);
    target.mll_use_year = Utils.findRequiredViewAsType(source, R.id.mll_use_year, "field 'mll_use_year'", ModifiableLineLayout.class);
    // The activity has no field for this view. It is looked up only to attach the click handler,
    // yet a missing id still throws.
    view = Utils.findRequiredView(source, R.id.rl_mastery_degree, "method 'onClickView'");
    mRlMasteryDegreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SkillManagerActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mastery_degree = null;
    target.mll_skill = null;
    target.mll_use_year = null;

    mRlMasteryDegreeView.setOnClickListener(null);
    mRlMasteryDegreeView = null;
  }
}
