/*
 * Binds the views of the WXBindActivityStep2 layout into the activity's fields. Clicks on the send
 * text and the next image go to the activity's onClick(View), each through a debouncing listener.
 * The phone text, the not-received text and the code input are bound without listeners. unbind()
 * must be called at most once. It nulls every bound field and removes both listeners, and it
 * throws if the bindings are already cleared.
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

public class WXBindActivityStep2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); the null value is what blocks a second
   * unbind().
   */
  private WXBindActivityStep2 target;

  /**
   * Holds the clickable views so their listeners can be removed later.
   */
  private View sendView;
  private View nextView;

  public WXBindActivityStep2_ViewBinding(WXBindActivityStep2 target) {
    // Searches the whole window content, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public WXBindActivityStep2_ViewBinding(final WXBindActivityStep2 target, View source) {
    this.target = target;

    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    // A missing id makes this lookup throw, and the message names both the field and the click
    // handler.
    View send = Utils.findRequiredView(source, R.id.send, "field 'mSend' and method 'onClick'");
    target.mSend = Utils.castView(send, R.id.send, "field 'mSend'", TextView.class);
    sendView = send;
    // Each listener captures the final target, which is why unbind() must remove it.
    send.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View next = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onClick'");
    target.mNext = Utils.castView(next, R.id.next, "field 'mNext'", ImageView.class);
    nextView = next;
    next.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views have no click handler and are only assigned.
    target.mTvNotReceive = Utils.findRequiredViewAsType(source, R.id.tv_not_receive, "field 'mTvNotReceive'", TextView.class);
    target.mVerifyCode = Utils.findRequiredViewAsType(source, R.id.verifyCode, "field 'mVerifyCode'", EditText.class);
  }

  @Override
  public void unbind() {
    WXBindActivityStep2 target = this.target;
    // Guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhone = null;
    target.mSend = null;
    target.mNext = null;
    target.mTvNotReceive = null;
    target.mVerifyCode = null;

    // Runs after the fields are nulled; it uses this binding's own references, not the activity's
    // fields.
    sendView.setOnClickListener(null);
    sendView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
