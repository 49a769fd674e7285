/*
 * Binds UpdatePwdActivityStep1's password EditText, one untyped view and three image or layout
 * views, and sends clicks on next and lay_eye to the same onClick along with the tapped view. Both
 * clickable views are also kept in this binding so that unbind can detach their listeners after
 * nulling the activity's fields.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class UpdatePwdActivityStep1_ViewBinding implements Unbinder {
  private UpdatePwdActivityStep1 target;

  private View mNextView;

  private View mLayEyeView;

  public UpdatePwdActivityStep1_ViewBinding(UpdatePwdActivityStep1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePwdActivityStep1_ViewBinding(final UpdatePwdActivityStep1 target, View source) {
    this.target = target;

    View view;
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    // findRequiredView is called with no class, so mV1 stays a plain View and no cast check
    // applies.
    target.mV1 = Utils.findRequiredView(source, R.id.v_1, "field 'mV1'");
    view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onClick'");
    target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", ImageView.class);
    mNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The shared handler receives the view, so it must tell next and lay_eye apart by id.
        target.onClick(p0);
      }
    });
    target.mEye = Utils.findRequiredViewAsType(source, R.id.eye, "field 'mEye'", ImageView.class);
    // Clicks are registered on lay_eye, not on the mEye image bound just above.
    view = Utils.findRequiredView(source, R.id.lay_eye, "field 'mLayEye' and method 'onClick'");
    target.mLayEye = Utils.castView(view, R.id.lay_eye, "field 'mLayEye'", RelativeLayout.class);
    mLayEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePwdActivityStep1 target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPwd = null;
    target.mV1 = null;
    target.mNext = null;
    target.mEye = null;
    target.mLayEye = null;

    mNextView.setOnClickListener(null);
    mNextView = null;
    mLayEyeView.setOnClickListener(null);
    mLayEyeView = null;
  }
}
