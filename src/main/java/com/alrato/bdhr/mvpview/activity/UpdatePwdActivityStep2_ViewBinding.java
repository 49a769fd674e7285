/*
 * Binds the views of the UpdatePwdActivityStep2 layout into the activity's fields and sends clicks
 * on the eye container and the next button to the activity's onClick(View). The one-argument
 * constructor passes the window's decor view as the root to search. The two-argument constructor
 * looks up each required id under that root and casts it to the field's type. unbind() reverses
 * this once: it clears the activity's view fields and removes both listeners, and a second call
 * throws.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

/**
 * 修改密码第二步
 */

public class UpdatePwdActivityStep2_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); a null here means the bindings were already cleared.
   */
  private UpdatePwdActivityStep2 target;

  /**
   * Kept only so unbind() can remove the click listener set on this view.
   */
  private View layEyeView;
  private View nextView;

  public UpdatePwdActivityStep2_ViewBinding(UpdatePwdActivityStep2 target) {
    // The layout must already be inflated into the window, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePwdActivityStep2_ViewBinding(final UpdatePwdActivityStep2 target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mPwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'mPwd'", EditText.class);
    target.mEye = Utils.findRequiredViewAsType(source, R.id.eye, "field 'mEye'", ImageView.class);
    // Looked up as a plain View so that one reference can be cast into the field and also get a
    // listener. The message text names the field and method in the exception thrown when the id is
    // missing.
    View layEye = Utils.findRequiredView(source, R.id.lay_eye, "field 'mLayEye' and method 'onClick'");
    target.mLayEye = Utils.castView(layEye, R.id.lay_eye, "field 'mLayEye'", RelativeLayout.class);
    layEyeView = layEye;
    // The debouncing listener drops rapid repeat clicks before they reach the activity.
    layEye.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mV1 = Utils.findRequiredView(source, R.id.v_1, "field 'mV1'");
    View next = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onClick'");
    target.mNext = Utils.castView(next, R.id.next, "field 'mNext'", ImageView.class);
    nextView = next;
    next.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePwdActivityStep2 target = this.target;
    // A second unbind() reaches this check because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mPwd = null;
    target.mEye = null;
    target.mLayEye = null;
    target.mV1 = null;
    target.mNext = null;

    // Removing the listeners releases the anonymous listeners, which hold the activity, so the
    // views stop referencing it.
    layEyeView.setOnClickListener(null);
    layEyeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
