/*
 * Binds InviteToCooperateActivity's text input, name and counter labels, and a
 * ProgressButtonLayout, whose taps go to onViewClicked() with no argument. The tapped view is kept
 * so unbind() can remove its listener. unbind() nulls all four fields and can run only once.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.progressbutton.ProgressButtonLayout;

public class InviteToCooperateActivity_ViewBinding implements Unbinder {
  private InviteToCooperateActivity target;

  private View layMarkClickView;

  /**
   * Looks views up under the window's decor view, which exists only after the content view is set.
   */
  public InviteToCooperateActivity_ViewBinding(InviteToCooperateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteToCooperateActivity_ViewBinding(final InviteToCooperateActivity target,
      View source) {
    this.target = target;

    target.mEtGaikuo = Utils.findRequiredViewAsType(source, R.id.et_gaikuo, "field 'mEtGaikuo'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lay_mark, "field 'mLayMark' and method 'onViewClicked'");
    // The cast checks that the lay_mark view really is a ProgressButtonLayout; any other class
    // throws at bind time.
    target.mLayMark = Utils.castView(view, R.id.lay_mark, "field 'mLayMark'", ProgressButtonLayout.class);
    layMarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
                              @Override
                              public void doClick(View view) {
                                 // The debounced listener suppresses rapid repeat taps before
                                 // onViewClicked runs.
                                 target.onViewClicked();
                              }
                            });
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteToCooperateActivity target = this.target;
    // After the first call target is null, so a repeated unbind() throws.
    if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        target.mEtGaikuo=null;
        target.mLayMark=null;
        target.mName=null;
        target.mCountTv=null;

    // Detaching the listener releases the view's last link back to the activity.
    layMarkClickView.setOnClickListener(null);
    layMarkClickView=null;
  }
}
