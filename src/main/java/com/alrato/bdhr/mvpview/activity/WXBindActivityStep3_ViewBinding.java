/*
 * Binds the views of the WXBindActivityStep3 layout into the activity's fields. These are two
 * inputs, the eye icon and its container, a plain view and two images. Clicks on the eye container
 * and on the next image go to the activity's onClick(View) through debouncing listeners. The
 * mNext1 image is bound without a listener. unbind() works only once: it nulls all seven fields,
 * removes both listeners, and throws on a repeat call.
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

public class WXBindActivityStep3_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind().
   */
  private WXBindActivityStep3 target;

  /**
   * Kept only for removing listeners in unbind().
   */
  private View layEyeView;
  private View nextView;

  public WXBindActivityStep3_ViewBinding(WXBindActivityStep3 target) {
    // The decor view is used as the root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public WXBindActivityStep3_ViewBinding(final WXBindActivityStep3 target, View source) {
    this.target = target;

    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", EditText.class);
    // Bound as a field only; unlike mNext below, it gets no click listener.
    target.mNext1 = Utils.findRequiredViewAsType(source, R.id.next1, "field 'mNext1'", ImageView.class);
    target.mPwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'mPwd'", EditText.class);
    target.mEye = Utils.findRequiredViewAsType(source, R.id.eye, "field 'mEye'", ImageView.class);
    // Obtained as a View before casting so the same instance can receive the listener.
    View layEye = Utils.findRequiredView(source, R.id.lay_eye, "field 'mLayEye' and method 'onClick'");
    target.mLayEye = Utils.castView(layEye, R.id.lay_eye, "field 'mLayEye'", RelativeLayout.class);
    layEyeView = layEye;
    layEye.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Kept as a plain View with no cast, so any view type with this id is accepted.
    target.mV1 = Utils.findRequiredView(source, R.id.v_1, "field 'mV1'");
    View next = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onClick'");
    target.mNext = Utils.castView(next, R.id.next, "field 'mNext'", ImageView.class);
    nextView = next;
    // Clicks are debounced, so quick repeats are dropped before onClick runs.
    next.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WXBindActivityStep3 target = this.target;
    // Throws when bindings were already cleared by an earlier unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUsername = null;
    target.mNext1 = null;
    target.mPwd = null;
    target.mEye = null;
    target.mLayEye = null;
    target.mV1 = null;
    target.mNext = null;

    // Removes the listeners that capture the activity, so these views no longer reach it.
    layEyeView.setOnClickListener(null);
    layEyeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
