/*
 * Binds the first password-recovery screen to its activity: the phone field, a divider view and
 * the next button. Debounced clicks on the button are forwarded to onClick. unbind clears the
 * three fields only.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class ForgetPwdActivityStep1$$ViewBinder<T extends ForgetPwdActivityStep1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mEtPhone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'"), R.id.et_phone, "field 'mEtPhone'");
    target.mV1 = (View) finder.findRequiredView(source, R.id.v_1, "field 'mV1'");
    View view;
    // The button is looked up once and used both as the stored field and as the host of the click
    // listener.
    view = (View) finder.findRequiredView(source, R.id.next, "field 'mNext' and method 'onClick'");
    target.mNext = (ImageView) finder.castView(view, R.id.next, "field 'mNext'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mEtPhone = null;
    target.mV1 = null;
    target.mNext = null;
  }
}
