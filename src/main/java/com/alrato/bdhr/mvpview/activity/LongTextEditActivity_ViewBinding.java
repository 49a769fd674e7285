/*
 * Wires a LongTextEditActivity to its inflated layout with ButterKnife: the constructor fills
 * et_content and routes btn_ok clicks to onViewClick, and unbind clears both so the activity stops
 * holding its views.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class LongTextEditActivity_ViewBinding implements Unbinder {
  private LongTextEditActivity target;

  /**
   * Kept only so unbind can detach the click listener, because btn_ok has no field on the
   * activity.
   */
  private View mBtnOkView;

  public LongTextEditActivity_ViewBinding(LongTextEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LongTextEditActivity_ViewBinding(final LongTextEditActivity target, View source) {
    this.target = target;

    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClick'");
    mBtnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LongTextEditActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of running the clearing steps
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;

    mBtnOkView.setOnClickListener(null);
    mBtnOkView = null;
  }
}
