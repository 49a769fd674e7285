/*
 * Connects the password-check screen's layout views to its fields and sends clicks on the next
 * button and the eye area to its onClick handler. bind looks up each view by id in source, casts
 * it to the field's type and stores it on the target. unbind clears the same six fields.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class UpdatePhoneActivityStep1$$ViewBinder<T extends UpdatePhoneActivityStep1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only names the field in the error ButterKnife raises when a required id is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.v_1, "field 'mV1'");
    target.mV1 = view;
    view = finder.findRequiredView(source, R.id.next, "field 'mNext' and method 'onClick'");
    target.mNext = finder.castView(view, R.id.next, "field 'mNext'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on next runs the
    // password check once rather than opening step two twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd'");
    target.mEtPwd = finder.castView(view, R.id.et_pwd, "field 'mEtPwd'");
    view = finder.findRequiredView(source, R.id.eye, "field 'mEye'");
    target.mEye = finder.castView(view, R.id.eye, "field 'mEye'");
    // Both this view and next feed one onClick(View), which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.lay_eye, "field 'mLayEye' and method 'onClick'");
    target.mLayEye = finder.castView(view, R.id.lay_eye, "field 'mLayEye'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls exactly the fields set in bind, so the target stops holding references to the views.
   */
  @Override
  public void unbind(T target) {
    target.mTvPhone = null;
    target.mV1 = null;
    target.mNext = null;
    target.mEtPwd = null;
    target.mEye = null;
    target.mLayEye = null;
  }
}
