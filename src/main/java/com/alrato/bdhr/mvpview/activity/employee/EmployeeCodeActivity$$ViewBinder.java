/*
 * Connects EmployeeCodeActivity's view fields to the inflated layout and its mark button to the
 * click handler. bind looks up each view by id in source, casts it to the field's type and assigns
 * it. unbind clears the same three fields so the activity stops holding the views.
 */
package com.alrato.bdhr.mvpview.activity.employee;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.alrato.bdhr.R;
import com.alrato.bdhr.progressbutton.ProgressButtonLayout;

public class EmployeeCodeActivity$$ViewBinder<T extends EmployeeCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with a message naming the field if the id is absent from the layout,
    // so a missing view shows up at bind time.
    target.inputcodeEditlinear = (PinEntryEditText) finder.castView((View) finder.findRequiredView(source, R.id.inputcode_editlinear, "field 'inputcodeEditlinear'"), R.id.inputcode_editlinear, "field 'inputcodeEditlinear'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.lay_mark, "field 'layMark' and method 'onViewClicked'");
    target.layMark = (ProgressButtonLayout) finder.castView(view, R.id.lay_mark, "field 'layMark'");
    // The debouncing listener ignores clicks that follow too quickly, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLayTip = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lay_tip, "field 'mLayTip'"), R.id.lay_tip, "field 'mLayTip'");
  }

  @Override
  public void unbind(T target) {
    target.inputcodeEditlinear = null;
    target.layMark = null;
    target.mLayTip = null;
  }
}
