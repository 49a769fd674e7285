/*
 * Connects ResumePreviewActivity's annotated fields to the views of its inflated layout, and
 * detaches them again. For each field, bind asks the ButterKnife finder for the view with the
 * matching R.id under source, casts it to the field's declared type and stores it on the target.
 * unbind sets every one of those same fields back to null, so the activity holds no view
 * references after it is torn down. The quoted field names only label the finder's error messages.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.widget.WrapListView;

/**
 * The bound type is limited to ResumePreviewActivity and its subclasses because the fields written
 * here are package-private members of that class. This binder lives in the same package, so it can
 * assign them directly.
 */
public class ResumePreviewActivity$$ViewBinder<T extends ResumePreviewActivity> implements ButterKnife.ViewBinder<T> {
   /**
    * source is the root the finder searches for each id, and target receives the results. The two
    * may be the same object when an activity binds itself.
    */
   @Override
   public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      // One scratch variable is reused for every lookup. Each found view is stored in its field
      // before the next lookup overwrites the variable.
      View view;
      // findRequiredView does not accept a missing view: if the layout lacks R.id.iv_icon, the
      // finder throws with 'field iv_icon' in the message and binding stops, so every later field
      // stays unset. castView then converts the View to ImageView, and a view of another class
      // fails with a message built from the same label.
      view = finder.findRequiredView(source, R.id.iv_icon, "field 'iv_icon'");
      target.iv_icon = finder.castView(view, R.id.iv_icon, "field 'iv_icon'");
      view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
      target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
      view = finder.findRequiredView(source, R.id.tv_gender, "field 'tv_gender'");
      target.tv_gender = finder.castView(view, R.id.tv_gender, "field 'tv_gender'");
      view = finder.findRequiredView(source, R.id.tv_political_status, "field 'tv_political_status'");
      target.tv_political_status = finder.castView(view, R.id.tv_political_status, "field 'tv_political_status'");
      view = finder.findRequiredView(source, R.id.tv_nation, "field 'tv_nation'");
      target.tv_nation = finder.castView(view, R.id.tv_nation, "field 'tv_nation'");
      view = finder.findRequiredView(source, R.id.tv_country, "field 'tv_country'");
      target.tv_country = finder.castView(view, R.id.tv_country, "field 'tv_country'");
      view = finder.findRequiredView(source, R.id.tv_marry_status, "field 'tv_marry_status'");
      target.tv_marry_status = finder.castView(view, R.id.tv_marry_status, "field 'tv_marry_status'");
      view = finder.findRequiredView(source, R.id.tv_education_background, "field 'tv_education_background'");
      target.tv_education_background = finder.castView(view, R.id.tv_education_background, "field 'tv_education_background'");
      view = finder.findRequiredView(source, R.id.tv_birthday, "field 'tv_birthday'");
      target.tv_birthday = finder.castView(view, R.id.tv_birthday, "field 'tv_birthday'");
      view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
      target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
      view = finder.findRequiredView(source, R.id.tv_emp_status, "field 'tv_emp_status'");
      target.tv_emp_status = finder.castView(view, R.id.tv_emp_status, "field 'tv_emp_status'");
      view = finder.findRequiredView(source, R.id.tv_job_status, "field 'tv_job_status'");
      target.tv_job_status = finder.castView(view, R.id.tv_job_status, "field 'tv_job_status'");
      view = finder.findRequiredView(source, R.id.tv_work_year, "field 'tv_work_year'");
      target.tv_work_year = finder.castView(view, R.id.tv_work_year, "field 'tv_work_year'");
      view = finder.findRequiredView(source, R.id.tv_want_work_addr, "field 'tv_want_work_addr'");
      target.tv_want_work_addr = finder.castView(view, R.id.tv_want_work_addr, "field 'tv_want_work_addr'");
      view = finder.findRequiredView(source, R.id.tv_home_addr, "field 'tv_home_addr'");
      target.tv_home_addr = finder.castView(view, R.id.tv_home_addr, "field 'tv_home_addr'");
      view = finder.findRequiredView(source, R.id.tv_idcardno, "field 'tv_idcardno'");
      target.tv_idcardno = finder.castView(view, R.id.tv_idcardno, "field 'tv_idcardno'");
      view = finder.findRequiredView(source, R.id.tv_email, "field 'tv_email'");
      target.tv_email = finder.castView(view, R.id.tv_email, "field 'tv_email'");
      view = finder.findRequiredView(source, R.id.tv_qq, "field 'tv_qq'");
      target.tv_qq = finder.castView(view, R.id.tv_qq, "field 'tv_qq'");
      view = finder.findRequiredView(source, R.id.tv_credno, "field 'tv_credno'");
      target.tv_credno = finder.castView(view, R.id.tv_credno, "field 'tv_credno'");
      view = finder.findRequiredView(source, R.id.tv_credtype, "field 'tv_credtype'");
      target.tv_credtype = finder.castView(view, R.id.tv_credtype, "field 'tv_credtype'");
      view = finder.findRequiredView(source, R.id.tv_salarytype, "field 'tv_salarytype'");
      target.tv_salarytype = finder.castView(view, R.id.tv_salarytype, "field 'tv_salarytype'");
      view = finder.findRequiredView(source, R.id.tv_nowsalary, "field 'tv_nowsalary'");
      target.tv_nowsalary = finder.castView(view, R.id.tv_nowsalary, "field 'tv_nowsalary'");
      view = finder.findRequiredView(source, R.id.tv_isabroad, "field 'tv_isabroad'");
      target.tv_isabroad = finder.castView(view, R.id.tv_isabroad, "field 'tv_isabroad'");
      view = finder.findRequiredView(source, R.id.tv_registered_addr, "field 'tv_registered_addr'");
      target.tv_registered_addr = finder.castView(view, R.id.tv_registered_addr, "field 'tv_registered_addr'");
      // The seven wlv_ fields are WrapListView widgets that the activity later fills with
      // adapters. They follow the same rule as the text fields: each id must exist in the layout
      // and be a WrapListView.
      view = finder.findRequiredView(source, R.id.wlv_social_relationship, "field 'wlv_social_relationship'");
      target.wlv_social_relationship = finder.castView(view, R.id.wlv_social_relationship, "field 'wlv_social_relationship'");
      view = finder.findRequiredView(source, R.id.wlv_work_experience, "field 'wlv_work_experience'");
      target.wlv_work_experience = finder.castView(view, R.id.wlv_work_experience, "field 'wlv_work_experience'");
      view = finder.findRequiredView(source, R.id.wlv_lauguage, "field 'wlv_lauguage'");
      target.wlv_lauguage = finder.castView(view, R.id.wlv_lauguage, "field 'wlv_lauguage'");
      view = finder.findRequiredView(source, R.id.wlv_skill, "field 'wlv_skill'");
      target.wlv_skill = finder.castView(view, R.id.wlv_skill, "field 'wlv_skill'");
      view = finder.findRequiredView(source, R.id.wlv_project_experience, "field 'wlv_project_experience'");
      target.wlv_project_experience = finder.castView(view, R.id.wlv_project_experience, "field 'wlv_project_experience'");
      view = finder.findRequiredView(source, R.id.wlv_train_experience, "field 'wlv_train_experience'");
      target.wlv_train_experience = finder.castView(view, R.id.wlv_train_experience, "field 'wlv_train_experience'");
      view = finder.findRequiredView(source, R.id.wlv_education_experience, "field 'wlv_education_experience'");
      target.wlv_education_experience = finder.castView(view, R.id.wlv_education_experience, "field 'wlv_education_experience'");
      // ll_job_intension is cast to LinearLayout. Changing that view's type in the layout without
      // changing the field type makes castView fail at bind time.
      view = finder.findRequiredView(source, R.id.ll_job_intension, "field 'll_job_intension'");
      target.ll_job_intension = finder.castView(view, R.id.ll_job_intension, "field 'll_job_intension'");
      view = finder.findRequiredView(source, R.id.tv_want_trade, "field 'tv_want_trade'");
      target.tv_want_trade = finder.castView(view, R.id.tv_want_trade, "field 'tv_want_trade'");
      view = finder.findRequiredView(source, R.id.tv_wish_salary, "field 'tv_wish_salary'");
      target.tv_wish_salary = finder.castView(view, R.id.tv_wish_salary, "field 'tv_wish_salary'");
      view = finder.findRequiredView(source, R.id.tv_wish_position, "field 'tv_wish_position'");
      target.tv_wish_position = finder.castView(view, R.id.tv_wish_position, "field 'tv_wish_position'");
      view = finder.findRequiredView(source, R.id.tv_wish_address, "field 'tv_wish_address'");
      target.tv_wish_address = finder.castView(view, R.id.tv_wish_address, "field 'tv_wish_address'");
      view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
      target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
      view = finder.findRequiredView(source, R.id.tv_arrival_time, "field 'tv_arrival_time'");
      // This is the last lookup. bind makes no other calls, so a field declared in the activity
      // but not listed here stays null after binding.
      target.tv_arrival_time = finder.castView(view, R.id.tv_arrival_time, "field 'tv_arrival_time'");
   }

   /**
    * unbind reverses bind: each of the 38 fields assigned in bind is cleared here, in the same
    * order. A field added to bind must also be nulled here, or the target keeps a reference to
    * that view after unbinding.
    */
   @Override
   public void unbind(T target) {
      // These assignments only drop the activity's references to the views. They do not remove the
      // views from the layout.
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
