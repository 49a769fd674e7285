/*
 * Binds the views of MyResumeActivity's layout, a RecyclerView plus many text, image and layout
 * rows, into the activity's fields, and sends clicks on eight layout rows to its onClick(View).
 * While the constructor runs, each clickable view is also saved in a private field so that unbind
 * can detach its listener later. unbind must run once, after binding: it clears the target, nulls
 * all twenty-seven activity view fields, then removes the eight listeners. Views that are only
 * displayed, such as the name, phone and address texts, get no listener.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class MyResumeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private MyResumeActivity target;

  /**
   * This and the next seven View fields, one per clickable view, exist only so that unbind can
   * clear the listeners.
   */
  private View view7f090289;

  private View view7f0902da;

  private View view7f0902a6;

  private View view7f0902f2;

  private View view7f0902f3;

  private View view7f0906a2;

  private View view7f09069e;

  private View view7f09069d;

  public MyResumeActivity_ViewBinding(MyResumeActivity target) {
    // Uses the decor view as the root, so the lookups succeed only once the resume layout is
    // attached to the window.
    this(target, target.getWindow().getDecorView());
  }

  public MyResumeActivity_ViewBinding(final MyResumeActivity target, View source) {
    this.target = target;

    View view;
    // The RecyclerView is only found and cast here; no adapter or layout manager is set by this
    // binding.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Throws IllegalStateException quoting this description when lay_baseInfo is missing; castView
    // fails likewise if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.lay_baseInfo, "field 'mLayBaseInfo' and method 'onClick'");
    target.mLayBaseInfo = Utils.castView(view, R.id.lay_baseInfo, "field 'mLayBaseInfo'", RelativeLayout.class);
    view7f090289 = view;
    // Each listener is debounced so a quick double tap yields one call. All eight pass their view
    // to the same onClick(View), which must tell the rows apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_pianhao, "field 'mLayPianhao' and method 'onClick'");
    target.mLayPianhao = Utils.castView(view, R.id.lay_pianhao, "field 'mLayPianhao'", RelativeLayout.class);
    view7f0902da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_experience, "field 'mLayExperience' and method 'onClick'");
    target.mLayExperience = Utils.castView(view, R.id.lay_experience, "field 'mLayExperience'", RelativeLayout.class);
    view7f0902a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_skill, "field 'mLaySkill' and method 'onClick'");
    target.mLaySkill = Utils.castView(view, R.id.lay_skill, "field 'mLaySkill'", RelativeLayout.class);
    view7f0902f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lay_skill and lay_skill_add are separate rows with separate listeners, although both reach
    // the same handler.
    view = Utils.findRequiredView(source, R.id.lay_skill_add, "field 'mLaySkillAdd' and method 'onClick'");
    target.mLaySkillAdd = Utils.castView(view, R.id.lay_skill_add, "field 'mLaySkillAdd'", RelativeLayout.class);
    view7f0902f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to mTvExperience the fields are display-only, yet a missing id or a wrong widget
    // type still aborts binding with an exception.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'mSex'", ImageView.class);
    // mLayName is a RelativeLayout like the clickable rows but gets no listener, so taps on it do
    // nothing through this binding.
    target.mLayName = Utils.findRequiredViewAsType(source, R.id.lay_name, "field 'mLayName'", RelativeLayout.class);
    target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'mIvPhone'", ImageView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mXueli = Utils.findRequiredViewAsType(source, R.id.xueli, "field 'mXueli'", TextView.class);
    target.mShengri = Utils.findRequiredViewAsType(source, R.id.shengri, "field 'mShengri'", TextView.class);
    target.mZhiwei = Utils.findRequiredViewAsType(source, R.id.zhiwei, "field 'mZhiwei'", TextView.class);
    target.mTvZhiwei = Utils.findRequiredViewAsType(source, R.id.tv_zhiwei, "field 'mTvZhiwei'", TextView.class);
    target.mAddr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'mAddr'", TextView.class);
    target.mTvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mTvAddr'", TextView.class);
    target.mYear = Utils.findRequiredViewAsType(source, R.id.year, "field 'mYear'", TextView.class);
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvYear'", TextView.class);
    target.mExperience = Utils.findRequiredViewAsType(source, R.id.experience, "field 'mExperience'", TextView.class);
    target.mTvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'mTvExperience'", TextView.class);
    // The view_pianhao, view_experience and view_education rows are clickable as well as the lay_
    // rows above, which brings the listener count to eight.
    view = Utils.findRequiredView(source, R.id.view_pianhao, "field 'mViewPianhao' and method 'onClick'");
    target.mViewPianhao = Utils.castView(view, R.id.view_pianhao, "field 'mViewPianhao'", RelativeLayout.class);
    view7f0906a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_experience, "field 'mViewExperience' and method 'onClick'");
    target.mViewExperience = Utils.castView(view, R.id.view_experience, "field 'mViewExperience'", RelativeLayout.class);
    view7f09069e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_education, "field 'mViewEducation' and method 'onClick'");
    target.mViewEducation = Utils.castView(view, R.id.view_education, "field 'mViewEducation'", RelativeLayout.class);
    view7f09069d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Any failed lookup throws before later fields are bound, so the binding order decides which
    // missing id is reported first and which fields stay unset.
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mTvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'mTvSchool'", TextView.class);
    target.mTvEduTime = Utils.findRequiredViewAsType(source, R.id.tv_edu_time, "field 'mTvEduTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MyResumeActivity target = this.target;
    // A second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the layout be collected even if the activity object stays
    // reachable.
    target.mRecyclerView = null;
    target.mLayBaseInfo = null;
    target.mLayPianhao = null;
    target.mLayExperience = null;
    target.mLaySkill = null;
    target.mLaySkillAdd = null;
    target.mName = null;
    target.mSex = null;
    target.mLayName = null;
    target.mIvPhone = null;
    target.mPhone = null;
    target.mXueli = null;
    target.mShengri = null;
    target.mZhiwei = null;
    target.mTvZhiwei = null;
    target.mAddr = null;
    target.mTvAddr = null;
    target.mYear = null;
    target.mTvYear = null;
    target.mExperience = null;
    target.mTvExperience = null;
    target.mViewPianhao = null;
    target.mViewExperience = null;
    target.mViewEducation = null;
    target.mTvLevel = null;
    target.mTvSchool = null;
    target.mTvEduTime = null;

    // The activity's fields are null by now, so the stored View fields are what reach each view to
    // remove its listener.
    view7f090289.setOnClickListener(null);
    view7f090289 = null;
    view7f0902da.setOnClickListener(null);
    view7f0902da = null;
    view7f0902a6.setOnClickListener(null);
    view7f0902a6 = null;
    view7f0902f2.setOnClickListener(null);
    view7f0902f2 = null;
    view7f0902f3.setOnClickListener(null);
    view7f0902f3 = null;
    view7f0906a2.setOnClickListener(null);
    view7f0906a2 = null;
    view7f09069e.setOnClickListener(null);
    view7f09069e = null;
    view7f09069d.setOnClickListener(null);
    view7f09069d = null;
  }
}
