/*
 * Connects EmployeeAddIdCardActivity to its layout. bind looks up six views by id and casts each
 * into the matching field. It wires card_right, card_back and lay_del to one shared debouncing
 * listener, which forwards the clicked view to target.onViewClicked, and that method tells them
 * apart by id. unbind clears the six fields.
 */
package com.alrato.bdhr.mvpview.activity.employee;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

/**
 * ButterKnife 7 form of EmployeeAddIdCardActivity_ViewBinding (ID-card form: imgRight/imgBack, layCardFront/layCardBack, cardRight/cardBack; card_right, card_back and lay_del
 * all call onViewClicked(View), which tells them apart by id).
 */
public class EmployeeAddIdCardActivity$$ViewBinder<T extends EmployeeAddIdCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One listener instance serves all three clickable views; the clicked view is passed on
    // unchanged so onViewClicked can switch on its id.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    View view;
    // findRequiredView fails with the quoted description when the layout has no such id, so a
    // renamed id shows up at bind time.
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.lay_card_front, "field 'layCardFront'");
    target.layCardFront = finder.castView(view, R.id.lay_card_front, "field 'layCardFront'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.lay_card_back, "field 'layCardBack'");
    target.layCardBack = finder.castView(view, R.id.lay_card_back, "field 'layCardBack'");
    view = finder.findRequiredView(source, R.id.card_right, "field 'cardRight' and method 'onViewClicked'");
    target.cardRight = finder.castView(view, R.id.card_right, "field 'cardRight'");
    view.setOnClickListener(listener);
    view = finder.findRequiredView(source, R.id.card_back, "field 'cardBack' and method 'onViewClicked'");
    target.cardBack = finder.castView(view, R.id.card_back, "field 'cardBack'");
    view.setOnClickListener(listener);
    // lay_del only gets the listener and has no field, which is why unbind does not touch it.
    view = finder.findRequiredView(source, R.id.lay_del, "method 'onViewClicked'");
    view.setOnClickListener(listener);
  }

  @Override
  public void unbind(T target) {
    target.imgRight = null;
    target.layCardFront = null;
    target.imgBack = null;
    target.layCardBack = null;
    target.cardRight = null;
    target.cardBack = null;
  }
}
