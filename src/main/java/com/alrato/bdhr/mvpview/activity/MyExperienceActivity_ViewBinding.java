/*
 * Binds MyExperienceActivity's year row, year text, experience input, edit_number_tv text and
 * commit button into its fields, and routes clicks on the year row and the commit button into the
 * activity. The two clickable views are also stored here so that unbind can remove their listeners
 * after nulling the activity's five view fields. unbind may be called only once.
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

public class MyExperienceActivity_ViewBinding implements Unbinder {
  private MyExperienceActivity target;

  private View view7f090304;

  private View view7f0900d9;

  public MyExperienceActivity_ViewBinding(MyExperienceActivity target) {
    // The root is the window's decor view, so the layout must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  public MyExperienceActivity_ViewBinding(final MyExperienceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_year, "field 'mLayYear' and method 'onClick'");
    target.mLayYear = Utils.castView(view, R.id.lay_year, "field 'mLayYear'", RelativeLayout.class);
    view7f090304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The year row passes the clicked view to onClick(View).
        target.onClick(p0);
      }
    });
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvYear'", TextView.class);
    target.mEtExperience = Utils.findRequiredViewAsType(source, R.id.et_experience, "field 'mEtExperience'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onClick'");
    target.mCommit = Utils.castView(view, R.id.commit, "field 'mCommit'", TextView.class);
    view7f0900d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the year row, commit calls the no-argument onClick, so the activity gets no view
        // for this click.
        target.onClick();
      }
    });
    target.mEditNumberTv = Utils.findRequiredViewAsType(source, R.id.edit_number_tv, "field 'mEditNumberTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyExperienceActivity target = this.target;
    // Throws on a repeated unbind because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayYear = null;
    target.mTvYear = null;
    target.mEtExperience = null;
    target.mCommit = null;
    target.mEditNumberTv = null;

    // The stored fields are used here because the activity's own fields were just nulled.
    view7f090304.setOnClickListener(null);
    view7f090304 = null;
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
  }
}
