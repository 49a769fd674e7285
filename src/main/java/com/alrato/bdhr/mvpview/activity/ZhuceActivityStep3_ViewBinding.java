/*
 * Binds the views of the ZhuceActivityStep3 screen into the activity's fields, and connects the
 * lay_eye and next views to the activity's onClick(View). unbind() releases both the fields and
 * those two listeners, and throws if called twice.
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

public class ZhuceActivityStep3_ViewBinding implements Unbinder {
  private ZhuceActivityStep3 target;

  private View layEyeView;
  private View nextView;

  /**
   * Uses the decor view as the lookup root, so setContentView must have run before this
   * constructor is called.
   */
  public ZhuceActivityStep3_ViewBinding(ZhuceActivityStep3 target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhuceActivityStep3_ViewBinding(final ZhuceActivityStep3 target, View source) {
    this.target = target;

    View view;
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", EditText.class);
    target.mNext1 = Utils.findRequiredViewAsType(source, R.id.next1, "field 'mNext1'", ImageView.class);
    target.mPwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'mPwd'", EditText.class);
    // The eye view and the lay_eye container are bound separately. Only the container gets a click
    // listener, so taps reach the activity through lay_eye.
    target.mEye = Utils.findRequiredViewAsType(source, R.id.eye, "field 'mEye'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_eye, "field 'mLayEye' and method 'onClick'");
    target.mLayEye = Utils.castView(view, R.id.lay_eye, "field 'mLayEye'", RelativeLayout.class);
    layEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Found without a type check, so mV1 stays a plain View. Any view class at v_1 is accepted.
    target.mV1 = Utils.findRequiredView(source, R.id.v_1, "field 'mV1'");
    view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onClick'");
    target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhuceActivityStep3 target = this.target;
    // Fails fast when the binding was already cleared, because the target is set to null only on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUsername = null;
    target.mNext1 = null;
    target.mPwd = null;
    target.mEye = null;
    target.mLayEye = null;
    target.mV1 = null;
    target.mNext = null;

    // Listeners are removed first and the remembered views dropped after, so no view keeps
    // forwarding clicks to a released activity.
    layEyeView.setOnClickListener(null);
    layEyeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
