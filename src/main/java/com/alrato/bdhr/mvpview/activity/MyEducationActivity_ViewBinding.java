/*
 * Binds MyEducationActivity's education, education-time, school and commit views to its fields,
 * and sends clicks on the two layout rows and the commit button to onViewClicked(View). The
 * constructor finds each view under a root view. For the three clickable views it also keeps the
 * view in a private field so unbind can later detach the listener. unbind runs once: it clears the
 * target, nulls its six view fields, then removes the three listeners.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class MyEducationActivity_ViewBinding implements Unbinder {
  private MyEducationActivity target;

  private View view7f0902a5;

  private View view7f0902a4;

  private View view7f0900d9;

  public MyEducationActivity_ViewBinding(MyEducationActivity target) {
    // Searches from the decor view, so the content layout must be attached before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyEducationActivity_ViewBinding(final MyEducationActivity target, View source) {
    this.target = target;

    View view;
    target.mTvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'mTvEducation'", TextView.class);
    // A missing id throws IllegalStateException with this description; castView also fails if the
    // view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.lay_education, "field 'mLayEducation' and method 'onViewClicked'");
    target.mLayEducation = Utils.castView(view, R.id.lay_education, "field 'mLayEducation'", RelativeLayout.class);
    view7f0902a5 = view;
    // Debouncing collapses rapid repeat taps into one onViewClicked call; the listener captures
    // target, so unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvEduTime = Utils.findRequiredViewAsType(source, R.id.tv_edu_time, "field 'mTvEduTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_edu_time, "field 'mLayEduTime' and method 'onViewClicked'");
    target.mLayEduTime = Utils.castView(view, R.id.lay_edu_time, "field 'mLayEduTime'", RelativeLayout.class);
    view7f0902a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdSchool = Utils.findRequiredViewAsType(source, R.id.ed_school, "field 'mEdSchool'", EditText.class);
    // The commit button uses the same handler as the two rows and receives the button itself as
    // its argument.
    view = Utils.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onViewClicked'");
    target.mCommit = Utils.castView(view, R.id.commit, "field 'mCommit'", TextView.class);
    view7f0900d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyEducationActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEducation = null;
    target.mLayEducation = null;
    target.mTvEduTime = null;
    target.mLayEduTime = null;
    target.mEdSchool = null;
    target.mCommit = null;

    // Detaching the listeners drops the references from the views back to the activity through the
    // captured target.
    view7f0902a5.setOnClickListener(null);
    view7f0902a5 = null;
    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
  }
}
