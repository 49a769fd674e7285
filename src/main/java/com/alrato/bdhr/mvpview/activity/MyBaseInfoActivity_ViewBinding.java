/*
 * Wires the views of MyBaseInfoActivity's layout into the activity's fields and sends clicks on
 * five of them to the activity's onClick(View), following ButterKnife's Unbinder contract. The
 * constructor looks up every view under a root view and assigns it to the target. The clickable
 * views are also kept in private fields so that unbind can detach their listeners later. unbind
 * may run only once, after binding, and reverses both steps: it nulls the activity's view fields,
 * then clears each stored listener.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class MyBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private MyBaseInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener from the lay_xueli view; the other View
   * fields below do the same for their own views.
   */
  private View view7f090301;

  private View view7f09028c;

  private View view7f09008f;

  private View view7f090196;

  private View view7f0900d9;

  public MyBaseInfoActivity_ViewBinding(MyBaseInfoActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be attached or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyBaseInfoActivity_ViewBinding(final MyBaseInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method from this
    // description, when the id is absent; castView then fails if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.lay_xueli, "field 'mLayXueli' and method 'onClick'");
    target.mLayXueli = Utils.castView(view, R.id.lay_xueli, "field 'mLayXueli'", RelativeLayout.class);
    view7f090301 = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so a double tap
    // reaches onClick once; it captures the final target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_bothday, "field 'mLayBothday' and method 'onClick'");
    target.mLayBothday = Utils.castView(view, R.id.lay_bothday, "field 'mLayBothday'", RelativeLayout.class);
    view7f09028c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mIvBoy is bound without a listener; only the view at R.id.boy is clickable.
    target.mIvBoy = Utils.findRequiredViewAsType(source, R.id.iv_boy, "field 'mIvBoy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.boy, "field 'mBoy' and method 'onClick'");
    target.mBoy = Utils.castView(view, R.id.boy, "field 'mBoy'", LinearLayout.class);
    view7f09008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvGirl = Utils.findRequiredViewAsType(source, R.id.iv_girl, "field 'mIvGirl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.girl, "field 'mGirl' and method 'onClick'");
    target.mGirl = Utils.castView(view, R.id.girl, "field 'mGirl'", LinearLayout.class);
    view7f090196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All five listeners call the same onClick(View) and pass the clicked view, so the activity
    // can tell the sources apart, for example by id.
    view = Utils.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onClick'");
    target.mCommit = Utils.castView(view, R.id.commit, "field 'mCommit'", TextView.class);
    view7f0900d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining fields are bound for reading and display only and get no listener.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mTvXueli = Utils.findRequiredViewAsType(source, R.id.tv_xueli, "field 'mTvXueli'", TextView.class);
    target.mTvBothday = Utils.findRequiredViewAsType(source, R.id.tv_bothday, "field 'mTvBothday'", TextView.class);
  }

  @Override
  public void unbind() {
    MyBaseInfoActivity target = this.target;
    // The next line nulls target, so any later call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the view hierarchy be released even if the activity
    // object stays reachable.
    target.mLayXueli = null;
    target.mLayBothday = null;
    target.mIvBoy = null;
    target.mBoy = null;
    target.mIvGirl = null;
    target.mGirl = null;
    target.mCommit = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mTvXueli = null;
    target.mTvBothday = null;

    // The activity fields are already null, so the stored View fields are used to reach each view,
    // remove its listener and drop the reference.
    view7f090301.setOnClickListener(null);
    view7f090301 = null;
    view7f09028c.setOnClickListener(null);
    view7f09028c = null;
    view7f09008f.setOnClickListener(null);
    view7f09008f = null;
    view7f090196.setOnClickListener(null);
    view7f090196 = null;
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
  }
}
