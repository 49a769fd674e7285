/*
 * Binds UpdatePhoneActivityStep4's phone label and login button by ID and forwards debounced
 * login-button taps to the activity's no-argument onClick. unbind clears both fields.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class UpdatePhoneActivityStep4$$ViewBinder<T extends UpdatePhoneActivityStep4> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.lay_login, "field 'mLayLogin' and method 'onClick'");
    target.mLayLogin = finder.castView(view, R.id.lay_login, "field 'mLayLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because the activity's handler takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvPhone = null;
    target.mLayLogin = null;
  }
}
