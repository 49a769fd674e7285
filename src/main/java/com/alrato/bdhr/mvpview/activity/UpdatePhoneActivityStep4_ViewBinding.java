/*
 * Binds UpdatePhoneActivityStep4's phone text view and a TextView that acts as a button, whose
 * clicks go to the activity's no-argument onClick. Unbind clears both fields and detaches that
 * listener, and calling it twice throws.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class UpdatePhoneActivityStep4_ViewBinding implements Unbinder {
  private UpdatePhoneActivityStep4 target;

  private View mLayLoginView;

  public UpdatePhoneActivityStep4_ViewBinding(UpdatePhoneActivityStep4 target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePhoneActivityStep4_ViewBinding(final UpdatePhoneActivityStep4 target, View source) {
    this.target = target;

    View view;
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_login, "field 'mLayLogin' and method 'onClick'");
    // The view found above is cast to TextView, so one instance backs both the field and the
    // listener.
    target.mLayLogin = Utils.castView(view, R.id.lay_login, "field 'mLayLogin'", TextView.class);
    mLayLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, since this binding wires only one clickable view.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePhoneActivityStep4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhone = null;
    target.mLayLogin = null;

    mLayLoginView.setOnClickListener(null);
    mLayLoginView = null;
  }
}
