/*
 * Binds PublishSubjectActivity's fields to views found by id under a source view and attaches
 * debounced click listeners to five layouts: city, deadline, skill, description and bottom. Every
 * one of those listeners calls the same target.onViewClicked(View). The constructor does all
 * lookups and wiring in one pass, and a missing id or a wrong view type throws there. unbind() is
 * the single teardown step: it nulls every bound field, detaches each listener, and refuses to run
 * twice.
 */
package com.alrato.bdhr.uhehuo.activity;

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
import com.alrato.bdhr.progressbutton.ProgressButtonLayout;
import com.alrato.bdhr.views.FlowLayout;

public class PublishSubjectActivity_ViewBinding implements Unbinder {
  private PublishSubjectActivity target;

  /**
   * Each of these view fields holds one clickable layout for the lifetime of the binding, so that
   * unbind() can remove its listener; views without listeners are not stored here.
   */
  private View view2131231201;

  private View view2131231126;

  private View view2131231175;

  private View view2131231144;

  private View view2131231101;

  public PublishSubjectActivity_ViewBinding(PublishSubjectActivity target) {
    // Uses the window's decor view as the lookup root, so it must be called after the activity's
    // content view is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PublishSubjectActivity_ViewBinding(final PublishSubjectActivity target, View source) {
    this.target = target;

    View view;
    target.mEtGaikuo = Utils.findRequiredViewAsType(source, R.id.et_gaikuo, "field 'mEtGaikuo'", EditText.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mEtXinzi = Utils.findRequiredViewAsType(source, R.id.et_xinzi, "field 'mEtXinzi'", EditText.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    // The view is fetched once, kept in a field for unbinding, and then cast to LinearLayout for
    // mLayCity.
    view = Utils.findRequiredView(source, R.id.lay_city, "field 'mLayCity' and method 'onViewClicked'");
    target.mLayCity = Utils.castView(view, R.id.lay_city, "field 'mLayCity'", LinearLayout.class);
    view2131231201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward here with the clicked view, so onViewClicked has to tell the
        // layouts apart by the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", ImageView.class);
    target.mTvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'mTvDeadline'", TextView.class);
    // lay_deadline is cast to RelativeLayout, unlike the LinearLayout casts used for the other
    // clickable layouts in this constructor.
    view = Utils.findRequiredView(source, R.id.lay_deadline, "field 'mLayDeadline' and method 'onViewClicked'");
    target.mLayDeadline = Utils.castView(view, R.id.lay_deadline, "field 'mLayDeadline'", RelativeLayout.class);
    view2131231126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_skill, "field 'mLaySkill' and method 'onViewClicked'");
    target.mLaySkill = Utils.castView(view, R.id.lay_skill, "field 'mLaySkill'", LinearLayout.class);
    view2131231175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNoSkill = Utils.findRequiredViewAsType(source, R.id.tv_no_skill, "field 'mTvNoSkill'", TextView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_description, "field 'mLayDescription' and method 'onViewClicked'");
    target.mLayDescription = Utils.castView(view, R.id.lay_description, "field 'mLayDescription'", LinearLayout.class);
    view2131231144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lay_mark is only looked up and cast to ProgressButtonLayout here, with no click listener, so
    // it needs no stored view field.
    target.mLayMark = Utils.findRequiredViewAsType(source, R.id.lay_mark, "field 'mLayMark'", ProgressButtonLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_bottom, "field 'mLayBottom' and method 'onViewClicked'");
    target.mLayBottom = Utils.castView(view, R.id.lay_bottom, "field 'mLayBottom'", LinearLayout.class);
    view2131231101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Last lookup; if it throws, the listeners above stay attached, because no Unbinder is
    // returned to clean them up.
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'mFlowLayout'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    PublishSubjectActivity target = this.target;
    // Thrown when unbind() is called after an earlier call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no reference to its views, so any later use of
    // these fields in the activity fails with a NullPointerException.
    target.mEtGaikuo = null;
    target.mTitle = null;
    target.mEtXinzi = null;
    target.mTvCity = null;
    target.mLayCity = null;
    target.mTime = null;
    target.mTvDeadline = null;
    target.mLayDeadline = null;
    target.mLaySkill = null;
    target.mTvNoSkill = null;
    target.mTvDescription = null;
    target.mLayDescription = null;
    target.mLayMark = null;
    target.mLayBottom = null;
    target.mTvTitle = null;
    target.mFlowLayout = null;

    // Listeners are detached in the same order they were attached, and each field is nulled right
    // after its own view.
    view2131231201.setOnClickListener(null);
    view2131231201 = null;
    view2131231126.setOnClickListener(null);
    view2131231126 = null;
    view2131231175.setOnClickListener(null);
    view2131231175 = null;
    view2131231144.setOnClickListener(null);
    view2131231144 = null;
    view2131231101.setOnClickListener(null);
    view2131231101 = null;
  }
}
