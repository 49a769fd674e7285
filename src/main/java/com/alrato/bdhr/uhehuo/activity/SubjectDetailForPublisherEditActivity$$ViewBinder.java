/*
 * Binds the edit-demand screen's views into the activity's fields and wires its click handlers. In
 * bind, each view is looked up by id, cast to its field's type and assigned. Five of the layouts
 * (city, time, skill, detail and the save button) also get a debounced click listener. All five
 * forward to the single onViewClicked method, which tells them apart by view id. unbind sets the
 * same twelve fields back to null, so bind must run before the activity touches any of them.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.progressbutton.ProgressButtonLayout;
import com.alrato.bdhr.views.FlowLayout;

public class SubjectDetailForPublisherEditActivity$$ViewBinder<T extends SubjectDetailForPublisherEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no view with this id, so a renamed or removed id
    // fails at bind time rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity'");
    // castView casts the found view to the field's declared type, here TextView; a view of another
    // type in the layout fails here.
    target.mTvCity = finder.castView(view, R.id.tv_city, "field 'mTvCity'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail'");
    target.mTvDetail = finder.castView(view, R.id.tv_detail, "field 'mTvDetail'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.et_cost, "field 'mEtCost'");
    target.mEtCost = finder.castView(view, R.id.et_cost, "field 'mEtCost'");
    // The description names both the field and the method, since this one view feeds both the
    // mLayCity field and the onViewClicked handler.
    view = finder.findRequiredView(source, R.id.lay_city, "field 'mLayCity' and method 'onViewClicked'");
    target.mLayCity = finder.castView(view, R.id.lay_city, "field 'mLayCity'");
    // The debouncing listener wraps the target call so a burst of taps is not delivered as several
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_time, "field 'mLayTime' and method 'onViewClicked'");
    target.mLayTime = finder.castView(view, R.id.lay_time, "field 'mLayTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_skill, "field 'mLaySkill' and method 'onViewClicked'");
    target.mLaySkill = finder.castView(view, R.id.lay_skill, "field 'mLaySkill'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_detail, "field 'mLayDetail' and method 'onViewClicked'");
    target.mLayDetail = finder.castView(view, R.id.lay_detail, "field 'mLayDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_mark, "field 'mLayMark' and method 'onViewClicked'");
    target.mLayMark = finder.castView(view, R.id.lay_mark, "field 'mLayMark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    // From here on, the views are bound as fields only and get no click listener.
    view = finder.findRequiredView(source, R.id.flowLayout, "field 'mFlowLayout'");
    target.mFlowLayout = finder.castView(view, R.id.flowLayout, "field 'mFlowLayout'");
    view = finder.findRequiredView(source, R.id.tv_no_skill, "field 'mTvNoSkill'");
    target.mTvNoSkill = finder.castView(view, R.id.tv_no_skill, "field 'mTvNoSkill'");
  }

  @Override
  public void unbind(T target) {
    target.mTvCity = null;
    target.mTvDate = null;
    target.mTvDetail = null;
    target.mEtName = null;
    target.mEtCost = null;
    target.mLayCity = null;
    target.mLayTime = null;
    target.mLaySkill = null;
    target.mLayDetail = null;
    target.mLayMark = null;
    target.mFlowLayout = null;
    target.mTvNoSkill = null;
  }
}
