/*
 * Finds the views of ResumePreviewActivity's layout and stores them in the activity's fields:
 * thirty-eight views, namely text labels, one image, one layout and several WrapListView lists. It
 * wires no click handlers, so binding only assigns fields and unbinding only clears them. The
 * constructor takes views from a given source or from the window's decor view. A missing id or a
 * wrong view type makes binding throw. unbind may be called once and throws if called again.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.widget.WrapListView;

/**
 * Holds only the target reference, because with no listeners there is no per-view state to undo.
 */
public class ResumePreviewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, and null after that; the repeat-call check depends on it.
   */
  private ResumePreviewActivity target;

  /**
   * Uses the decor view, so this must run after the activity's content view is set, or the first
   * lookup throws.
   */
  public ResumePreviewActivity_ViewBinding(ResumePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup runs in order; the first id that is missing or has the wrong type throws and
   * leaves the later fields unassigned.
   */
  public ResumePreviewActivity_ViewBinding(ResumePreviewActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error that findRequiredViewAsType raises when a
    // lookup fails.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    target.tv_political_status = Utils.findRequiredViewAsType(source, R.id.tv_political_status, "field 'tv_political_status'", TextView.class);
    target.tv_nation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tv_nation'", TextView.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_marry_status = Utils.findRequiredViewAsType(source, R.id.tv_marry_status, "field 'tv_marry_status'", TextView.class);
    target.tv_education_background = Utils.findRequiredViewAsType(source, R.id.tv_education_background, "field 'tv_education_background'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_emp_status = Utils.findRequiredViewAsType(source, R.id.tv_emp_status, "field 'tv_emp_status'", TextView.class);
    target.tv_job_status = Utils.findRequiredViewAsType(source, R.id.tv_job_status, "field 'tv_job_status'", TextView.class);
    target.tv_work_year = Utils.findRequiredViewAsType(source, R.id.tv_work_year, "field 'tv_work_year'", TextView.class);
    target.tv_want_work_addr = Utils.findRequiredViewAsType(source, R.id.tv_want_work_addr, "field 'tv_want_work_addr'", TextView.class);
    target.tv_home_addr = Utils.findRequiredViewAsType(source, R.id.tv_home_addr, "field 'tv_home_addr'", TextView.class);
    target.tv_idcardno = Utils.findRequiredViewAsType(source, R.id.tv_idcardno, "field 'tv_idcardno'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_qq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tv_qq'", TextView.class);
    target.tv_credno = Utils.findRequiredViewAsType(source, R.id.tv_credno, "field 'tv_credno'", TextView.class);
    target.tv_credtype = Utils.findRequiredViewAsType(source, R.id.tv_credtype, "field 'tv_credtype'", TextView.class);
    target.tv_salarytype = Utils.findRequiredViewAsType(source, R.id.tv_salarytype, "field 'tv_salarytype'", TextView.class);
    target.tv_nowsalary = Utils.findRequiredViewAsType(source, R.id.tv_nowsalary, "field 'tv_nowsalary'", TextView.class);
    target.tv_isabroad = Utils.findRequiredViewAsType(source, R.id.tv_isabroad, "field 'tv_isabroad'", TextView.class);
    target.tv_registered_addr = Utils.findRequiredViewAsType(source, R.id.tv_registered_addr, "field 'tv_registered_addr'", TextView.class);
    // These list views are typed as WrapListView, so the layout must declare that exact class or a
    // subclass, or the cast check fails.
    target.wlv_social_relationship = Utils.findRequiredViewAsType(source, R.id.wlv_social_relationship, "field 'wlv_social_relationship'", WrapListView.class);
    target.wlv_work_experience = Utils.findRequiredViewAsType(source, R.id.wlv_work_experience, "field 'wlv_work_experience'", WrapListView.class);
    target.wlv_lauguage = Utils.findRequiredViewAsType(source, R.id.wlv_lauguage, "field 'wlv_lauguage'", WrapListView.class);
    target.wlv_skill = Utils.findRequiredViewAsType(source, R.id.wlv_skill, "field 'wlv_skill'", WrapListView.class);
    target.wlv_project_experience = Utils.findRequiredViewAsType(source, R.id.wlv_project_experience, "field 'wlv_project_experience'", WrapListView.class);
    target.wlv_train_experience = Utils.findRequiredViewAsType(source, R.id.wlv_train_experience, "field 'wlv_train_experience'", WrapListView.class);
    target.wlv_education_experience = Utils.findRequiredViewAsType(source, R.id.wlv_education_experience, "field 'wlv_education_experience'", WrapListView.class);
    // A container typed as LinearLayout, unlike the single-value TextViews around it.
    target.ll_job_intension = Utils.findRequiredViewAsType(source, R.id.ll_job_intension, "field 'll_job_intension'", LinearLayout.class);
    target.tv_want_trade = Utils.findRequiredViewAsType(source, R.id.tv_want_trade, "field 'tv_want_trade'", TextView.class);
    target.tv_wish_salary = Utils.findRequiredViewAsType(source, R.id.tv_wish_salary, "field 'tv_wish_salary'", TextView.class);
    target.tv_wish_position = Utils.findRequiredViewAsType(source, R.id.tv_wish_position, "field 'tv_wish_position'", TextView.class);
    target.tv_wish_address = Utils.findRequiredViewAsType(source, R.id.tv_wish_address, "field 'tv_wish_address'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_arrival_time = Utils.findRequiredViewAsType(source, R.id.tv_arrival_time, "field 'tv_arrival_time'", TextView.class);
  }

  /**
   * Clears the activity's view references so they do not outlive the layout.
   */
  @Override
  public void unbind() {
    ResumePreviewActivity target = this.target;
    // A repeat call is reported here instead of failing on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding is marked as used even if a later line throws.
    this.target = null;

    // Once unbind has run, every field below reads as null in the activity, and any later use must
    // allow for that.
    target.iv_icon = null;
    target.tv_name = null;
    target.tv_gender = null;
    target.tv_political_status = null;
    target.tv_nation = null;
    target.tv_country = null;
    target.tv_marry_status = null;
    target.tv_education_background = null;
    target.tv_birthday = null;
    target.tv_phone = null;
    target.tv_emp_status = null;
    target.tv_job_status = null;
    target.tv_work_year = null;
    target.tv_want_work_addr = null;
    target.tv_home_addr = null;
    target.tv_idcardno = null;
    target.tv_email = null;
    target.tv_qq = null;
    target.tv_credno = null;
    target.tv_credtype = null;
    target.tv_salarytype = null;
    target.tv_nowsalary = null;
    target.tv_isabroad = null;
    target.tv_registered_addr = null;
    target.wlv_social_relationship = null;
    target.wlv_work_experience = null;
    target.wlv_lauguage = null;
    target.wlv_skill = null;
    target.wlv_project_experience = null;
    target.wlv_train_experience = null;
    target.wlv_education_experience = null;
    target.ll_job_intension = null;
    target.tv_want_trade = null;
    target.tv_wish_salary = null;
    target.tv_wish_position = null;
    target.tv_wish_address = null;
    target.tv_type = null;
    target.tv_arrival_time = null;
  }
}
