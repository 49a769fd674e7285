/*
 * Binds TrainExperienceManagerActivity's five ModifiableLineLayout fields and two date text views,
 * and sends clicks on two rows to onClickView. Those rows have no fields on the activity; only
 * this binding keeps them, so that unbind can remove their listeners. Both rows share one handler,
 * which receives the tapped view and so can tell the rows apart by id.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.widget.ModifiableLineLayout;

public class TrainExperienceManagerActivity_ViewBinding implements Unbinder {
  private TrainExperienceManagerActivity target;

  private View mRlStartDateView;

  private View mRlEndDateView;

  public TrainExperienceManagerActivity_ViewBinding(TrainExperienceManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainExperienceManagerActivity_ViewBinding(final TrainExperienceManagerActivity target,
      View source) {
    this.target = target;

    // One local is reused for both rows. Each row is saved to its own field before the next lookup
    // overwrites the local.
    View view1;
    target.mll_train_class = Utils.findRequiredViewAsType(source, R.id.mll_train_class, "field 'mll_train_class'", ModifiableLineLayout.class);
    target.mll_org_name = Utils.findRequiredViewAsType(source, R.id.mll_org_name, "field 'mll_org_name'", ModifiableLineLayout.class);
    target.mll_address = Utils.findRequiredViewAsType(source, R.id.mll_address, "field 'mll_address'", ModifiableLineLayout.class);
    target.mll_certificate = Utils.findRequiredViewAsType(source, R.id.mll_certificate, "field 'mll_certificate'", ModifiableLineLayout.class);
    target.mll_description = Utils.findRequiredViewAsType(source, R.id.mll_description, "field 'mll_description'", ModifiableLineLayout.class);
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    // Only the method is bound to this view, but a missing rl_start_date still throws even though
    // no field needs it.
    view1 = Utils.findRequiredView(source, R.id.rl_start_date, "method 'onClickView'");
    mRlStartDateView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view1 = Utils.findRequiredView(source, R.id.rl_end_date, "method 'onClickView'");
    mRlEndDateView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrainExperienceManagerActivity target = this.target;
    // Target is checked and cleared first, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mll_train_class = null;
    target.mll_org_name = null;
    target.mll_address = null;
    target.mll_certificate = null;
    target.mll_description = null;
    target.tv_start_date = null;
    target.tv_end_date = null;

    // Both listeners are removed so that neither row keeps the activity reachable through its
    // anonymous class.
    mRlStartDateView.setOnClickListener(null);
    mRlStartDateView = null;
    mRlEndDateView.setOnClickListener(null);
    mRlEndDateView = null;
  }
}
