/*
 * Wires ZhuceActivityStep3's view fields to its layout and back. bind looks up each view by id,
 * casts it to the field's type and stores it on the target, and routes clicks on the eye toggle
 * area and the submit button to the activity's onClick. unbind clears every field that bind set.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class ZhuceActivityStep3$$ViewBinder<T extends ZhuceActivityStep3> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so each of these
    // views must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.username, "field 'mUsername'");
    target.mUsername = finder.castView(view, R.id.username, "field 'mUsername'");
    view = finder.findRequiredView(source, R.id.next1, "field 'mNext1'");
    target.mNext1 = finder.castView(view, R.id.next1, "field 'mNext1'");
    view = finder.findRequiredView(source, R.id.pwd, "field 'mPwd'");
    target.mPwd = finder.castView(view, R.id.pwd, "field 'mPwd'");
    view = finder.findRequiredView(source, R.id.eye, "field 'mEye'");
    target.mEye = finder.castView(view, R.id.eye, "field 'mEye'");
    view = finder.findRequiredView(source, R.id.lay_eye, "field 'mLayEye' and method 'onClick'");
    target.mLayEye = finder.castView(view, R.id.lay_eye, "field 'mLayEye'");
    // The debouncing listener suppresses a click that follows too closely on one already handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_1, "field 'mV1'");
    // mV1 is a plain View, so it is stored without a cast.
    target.mV1 = view;
    view = finder.findRequiredView(source, R.id.next, "field 'mNext' and method 'onClick'");
    target.mNext = finder.castView(view, R.id.next, "field 'mNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields stops the activity from holding on to the views after unbinding.
    target.mUsername = null;
    target.mNext1 = null;
    target.mPwd = null;
    target.mEye = null;
    target.mLayEye = null;
    target.mV1 = null;
    target.mNext = null;
  }
}
