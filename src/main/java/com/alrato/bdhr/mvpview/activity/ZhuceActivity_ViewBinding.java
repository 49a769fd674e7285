/*
 * Binds the views of the ZhuceActivity screen into the activity's fields. Five views get click
 * listeners: four of them forward to onClick(View), and tv_zhengshu calls both onClick(View) and
 * the no-argument onClick(). Views without listeners, such as the phone input and the phone tip,
 * are only located and typed. unbind() nulls the fields and removes the five listeners, and a
 * second call throws.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class ZhuceActivity_ViewBinding implements Unbinder {
  private ZhuceActivity target;

  private View tvXieyiView;
  private View nextView;
  private View tvYinsiView;
  private View imageCheckView;
  private View tvZhengshuView;

  /**
   * Binding against the window's decor view needs the activity's layout to be in place already.
   * Otherwise every required lookup fails.
   */
  public ZhuceActivity_ViewBinding(ZhuceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhuceActivity_ViewBinding(final ZhuceActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    // Looked up untyped, so mV1 stays a plain View whatever class sits at v_1.
    target.mV1 = Utils.findRequiredView(source, R.id.v_1, "field 'mV1'");
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'mTvXieyi' and method 'onClick'");
    target.mTvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'mTvXieyi'", TextView.class);
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onClick'");
    target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPhoneTip = Utils.findRequiredViewAsType(source, R.id.phone_tip, "field 'mPhoneTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'mTvYinsi' and method 'onClick'");
    target.mTvYinsi = Utils.castView(view, R.id.tv_yinsi, "field 'mTvYinsi'", TextView.class);
    tvYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The image_check view forwards taps like the other views. Any checked state it shows is kept
    // by the activity, not by this binding.
    view = Utils.findRequiredView(source, R.id.image_check, "field 'mImageCheck' and method 'onClick'");
    target.mImageCheck = Utils.castView(view, R.id.image_check, "field 'mImageCheck'", ImageView.class);
    imageCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names onClick twice because two handlers are bound to this one view. It is
    // used only in the error message when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_zhengshu, "field 'mTvZhengshu', method 'onClick', and method 'onClick'");
    target.mTvZhengshu = Utils.castView(view, R.id.tv_zhengshu, "field 'mTvZhengshu'", TextView.class);
    tvZhengshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Runs the view-taking handler first, then the no-argument one, in that fixed order on
        // every accepted tap. An exception thrown by the first call stops the second.
        target.onClick(p0);
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ZhuceActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mV1 = null;
    target.mTvXieyi = null;
    target.mNext = null;
    target.mPhoneTip = null;
    target.mTvYinsi = null;
    target.mImageCheck = null;
    target.mTvZhengshu = null;

    // Clears the five listeners so these views no longer reach the activity through the captured
    // target once the binding is released.
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    tvYinsiView.setOnClickListener(null);
    tvYinsiView = null;
    imageCheckView.setOnClickListener(null);
    imageCheckView = null;
    tvZhengshuView.setOnClickListener(null);
    tvZhengshuView = null;
  }
}
