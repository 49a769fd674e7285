/*
 * Binds the views of the ZhuceActivityStep2 screen: two views are clickable and forward clicks to
 * the activity's onClick(View), and the remaining views are only located and typed. unbind()
 * clears the fields and listeners and may run only once.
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

public class ZhuceActivityStep2_ViewBinding implements Unbinder {
  private ZhuceActivityStep2 target;

  /**
   * The two clickable views are remembered here so unbind can detach their listeners after the
   * activity fields are nulled.
   */
  private View sendView;
  private View nextView;

  public ZhuceActivityStep2_ViewBinding(ZhuceActivityStep2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws at the first id that is missing under source or has the wrong view class. Fields
   * assigned before that failure remain set.
   */
  public ZhuceActivityStep2_ViewBinding(final ZhuceActivityStep2 target, View source) {
    this.target = target;

    View view;
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'mSend' and method 'onClick'");
    target.mSend = Utils.castView(view, R.id.send, "field 'mSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both send and next call the same onClick(View). The activity tells them apart by the
        // view it receives.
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
    target.mTvNotReceive = Utils.findRequiredViewAsType(source, R.id.tv_not_receive, "field 'mTvNotReceive'", TextView.class);
    target.mVerifyCode = Utils.findRequiredViewAsType(source, R.id.verifyCode, "field 'mVerifyCode'", EditText.class);
  }

  @Override
  public void unbind() {
    ZhuceActivityStep2 target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhone = null;
    target.mSend = null;
    target.mNext = null;
    target.mTvNotReceive = null;
    target.mVerifyCode = null;

    // Detaching the listeners lets these views stop referring to the activity through their click
    // handlers.
    sendView.setOnClickListener(null);
    sendView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
