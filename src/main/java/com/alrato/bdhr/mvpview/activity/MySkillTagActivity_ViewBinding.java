/*
 * Binds MySkillTagActivity's two FlowLayout views, toolbar, ScrollViewHalfHeight and commit button
 * to its fields, and routes taps on the commit button to the activity's no-argument onClick().
 * Only the commit button gets a listener, so only that view is kept here for unbind. unbind nulls
 * the five activity fields, then detaches that listener, and may run only once.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.views.FlowLayout;
import com.alrato.bdhr.views.ScrollViewHalfHeight;

public class MySkillTagActivity_ViewBinding implements Unbinder {
  private MySkillTagActivity target;

  private View view7f0900d9;

  public MySkillTagActivity_ViewBinding(MySkillTagActivity target) {
    // Uses the decor view as the root, so the layout must be attached first.
    this(target, target.getWindow().getDecorView());
  }

  public MySkillTagActivity_ViewBinding(final MySkillTagActivity target, View source) {
    this.target = target;

    View view;
    target.mFlowLayout1 = Utils.findRequiredViewAsType(source, R.id.flowLayout1, "field 'mFlowLayout1'", FlowLayout.class);
    target.mFlowLayout2 = Utils.findRequiredViewAsType(source, R.id.flowLayout2, "field 'mFlowLayout2'", FlowLayout.class);
    // Throws IllegalStateException with this description if commit is absent, or if it is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onClick'");
    target.mCommit = Utils.castView(view, R.id.commit, "field 'mCommit'", TextView.class);
    view7f0900d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not forwarded; the debounced listener just calls onClick().
        target.onClick();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mScrollView1 = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'mScrollView1'", ScrollViewHalfHeight.class);
  }

  @Override
  public void unbind() {
    MySkillTagActivity target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlowLayout1 = null;
    target.mFlowLayout2 = null;
    target.mCommit = null;
    target.mToolbar = null;
    target.mScrollView1 = null;

    // Removing the listener drops the view's reference to the activity held through the captured
    // target.
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
  }
}
