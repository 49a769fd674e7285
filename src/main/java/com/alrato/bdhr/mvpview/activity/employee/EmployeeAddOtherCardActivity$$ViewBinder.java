/*
 * Connects EmployeeAddOtherCardActivity to its layout. bind fills imgRight, layCardFront and
 * cardRight by id, and gives card_right and lay_del one shared debouncing listener that passes the
 * clicked view to target.onViewClicked. unbind clears the three fields.
 */
package com.alrato.bdhr.mvpview.activity.employee;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

/**
 * ButterKnife 7 form of EmployeeAddOtherCardActivity_ViewBinding (one-card form: imgRight (AngleImageView), layCardFront, cardRight; card_right and lay_del
 * all call onViewClicked(View), which tells them apart by id).
 */
public class EmployeeAddOtherCardActivity$$ViewBinder<T extends EmployeeAddOtherCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    View view;
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    // castView casts to the field's declared type, so the img_right view in this layout must be an
    // AngleImageView.
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.lay_card_front, "field 'layCardFront'");
    target.layCardFront = finder.castView(view, R.id.lay_card_front, "field 'layCardFront'");
    view = finder.findRequiredView(source, R.id.card_right, "field 'cardRight' and method 'onViewClicked'");
    target.cardRight = finder.castView(view, R.id.card_right, "field 'cardRight'");
    view.setOnClickListener(listener);
    // lay_del has only the click binding and no field, so unbind leaves it alone.
    view = finder.findRequiredView(source, R.id.lay_del, "method 'onViewClicked'");
    view.setOnClickListener(listener);
  }

  @Override
  public void unbind(T target) {
    target.imgRight = null;
    target.layCardFront = null;
    target.cardRight = null;
  }
}
