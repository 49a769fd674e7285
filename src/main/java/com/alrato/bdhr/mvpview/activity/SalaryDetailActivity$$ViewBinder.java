/*
 * Fills SalaryDetailActivity's 25 TextView fields from a view tree: for each id, bind looks the
 * view up, types it as the field's type and assigns it, one lookup-and-assign pair per field.
 * unbind sets each of the same 25 fields back to null so the activity stops referencing the views,
 * and no listeners are attached here.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;

public class SalaryDetailActivity$$ViewBinder<T extends com.alrato.bdhr.mvpview.activity.SalaryDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the tree to search and finder says how to search it, while target receives the
   * views; any id missing from source makes findRequiredView fail with a message naming the quoted
   * field, so the tree must hold all 25 ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each value is assigned to its field before the
    // next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    // castView returns the found view typed as the field's type; the same id and description are
    // passed again so any error it raises names the same field.
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_empno, "field 'tv_empno'");
    target.tv_empno = finder.castView(view, R.id.tv_empno, "field 'tv_empno'");
    view = finder.findRequiredView(source, R.id.tv_depname, "field 'tv_depname'");
    target.tv_depname = finder.castView(view, R.id.tv_depname, "field 'tv_depname'");
    view = finder.findRequiredView(source, R.id.tv_bankno, "field 'tv_bankno'");
    target.tv_bankno = finder.castView(view, R.id.tv_bankno, "field 'tv_bankno'");
    view = finder.findRequiredView(source, R.id.tv_idcardno, "field 'tv_idcardno'");
    target.tv_idcardno = finder.castView(view, R.id.tv_idcardno, "field 'tv_idcardno'");
    // The remaining fields follow the same two-step pattern; binding only stores the views, and
    // their text is filled in later by the activity's setData.
    view = finder.findRequiredView(source, R.id.tv_base_salary, "field 'tv_base_salary'");
    target.tv_base_salary = finder.castView(view, R.id.tv_base_salary, "field 'tv_base_salary'");
    view = finder.findRequiredView(source, R.id.tv_perfor_salary, "field 'tv_perfor_salary'");
    target.tv_perfor_salary = finder.castView(view, R.id.tv_perfor_salary, "field 'tv_perfor_salary'");
    view = finder.findRequiredView(source, R.id.tv_rank_salary, "field 'tv_rank_salary'");
    target.tv_rank_salary = finder.castView(view, R.id.tv_rank_salary, "field 'tv_rank_salary'");
    view = finder.findRequiredView(source, R.id.tv_seniority_salary, "field 'tv_seniority_salary'");
    target.tv_seniority_salary = finder.castView(view, R.id.tv_seniority_salary, "field 'tv_seniority_salary'");
    view = finder.findRequiredView(source, R.id.tv_subsidy_salary, "field 'tv_subsidy_salary'");
    target.tv_subsidy_salary = finder.castView(view, R.id.tv_subsidy_salary, "field 'tv_subsidy_salary'");
    view = finder.findRequiredView(source, R.id.tv_payback_salary, "field 'tv_payback_salary'");
    target.tv_payback_salary = finder.castView(view, R.id.tv_payback_salary, "field 'tv_payback_salary'");
    view = finder.findRequiredView(source, R.id.tv_traffic_salary, "field 'tv_traffic_salary'");
    target.tv_traffic_salary = finder.castView(view, R.id.tv_traffic_salary, "field 'tv_traffic_salary'");
    view = finder.findRequiredView(source, R.id.tv_allowance_salary, "field 'tv_allowance_salary'");
    target.tv_allowance_salary = finder.castView(view, R.id.tv_allowance_salary, "field 'tv_allowance_salary'");
    view = finder.findRequiredView(source, R.id.tv_overtime_salary, "field 'tv_overtime_salary'");
    target.tv_overtime_salary = finder.castView(view, R.id.tv_overtime_salary, "field 'tv_overtime_salary'");
    view = finder.findRequiredView(source, R.id.tv_festival_salary, "field 'tv_festival_salary'");
    target.tv_festival_salary = finder.castView(view, R.id.tv_festival_salary, "field 'tv_festival_salary'");
    view = finder.findRequiredView(source, R.id.tv_hightemp_salary, "field 'tv_hightemp_salary'");
    target.tv_hightemp_salary = finder.castView(view, R.id.tv_hightemp_salary, "field 'tv_hightemp_salary'");
    view = finder.findRequiredView(source, R.id.tv_other_salary, "field 'tv_other_salary'");
    target.tv_other_salary = finder.castView(view, R.id.tv_other_salary, "field 'tv_other_salary'");
    view = finder.findRequiredView(source, R.id.tv_hf_salary, "field 'tv_hf_salary'");
    target.tv_hf_salary = finder.castView(view, R.id.tv_hf_salary, "field 'tv_hf_salary'");
    view = finder.findRequiredView(source, R.id.tv_rent_deduct, "field 'tv_rent_deduct'");
    target.tv_rent_deduct = finder.castView(view, R.id.tv_rent_deduct, "field 'tv_rent_deduct'");
    view = finder.findRequiredView(source, R.id.tv_check_work_deduct, "field 'tv_check_work_deduct'");
    target.tv_check_work_deduct = finder.castView(view, R.id.tv_check_work_deduct, "field 'tv_check_work_deduct'");
    view = finder.findRequiredView(source, R.id.tv_exact, "field 'tv_exact'");
    target.tv_exact = finder.castView(view, R.id.tv_exact, "field 'tv_exact'");
    view = finder.findRequiredView(source, R.id.tv_other_deduct, "field 'tv_other_deduct'");
    target.tv_other_deduct = finder.castView(view, R.id.tv_other_deduct, "field 'tv_other_deduct'");
    view = finder.findRequiredView(source, R.id.tv_reissue, "field 'tv_reissue'");
    target.tv_reissue = finder.castView(view, R.id.tv_reissue, "field 'tv_reissue'");
    // tv_remark is bound the same way as its neighbours even though setData writes its value
    // without formatSalary.
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tv_remark'");
    target.tv_remark = finder.castView(view, R.id.tv_remark, "field 'tv_remark'");
    // tv_shfgz is bound last, after tv_remark; the order only decides which missing id is
    // reported, since bind stops at the first failure.
    view = finder.findRequiredView(source, R.id.tv_shfgz, "field 'tv_shfgz'");
    target.tv_shfgz = finder.castView(view, R.id.tv_shfgz, "field 'tv_shfgz'");
  }

  /**
   * Clears exactly the fields bind set, in the same order, so any later read through these fields
   * gets null rather than a view of a torn-down layout.
   */
  @Override public void unbind(T target) {
    target.tv_name = null;
    target.tv_empno = null;
    target.tv_depname = null;
    target.tv_bankno = null;
    target.tv_idcardno = null;
    target.tv_base_salary = null;
    target.tv_perfor_salary = null;
    target.tv_rank_salary = null;
    target.tv_seniority_salary = null;
    target.tv_subsidy_salary = null;
    target.tv_payback_salary = null;
    target.tv_traffic_salary = null;
    target.tv_allowance_salary = null;
    target.tv_overtime_salary = null;
    target.tv_festival_salary = null;
    target.tv_hightemp_salary = null;
    target.tv_other_salary = null;
    target.tv_hf_salary = null;
    target.tv_rent_deduct = null;
    target.tv_check_work_deduct = null;
    target.tv_exact = null;
    target.tv_other_deduct = null;
    target.tv_reissue = null;
    target.tv_remark = null;
    // After this the same activity instance must be bound again before setData can write any
    // value.
    target.tv_shfgz = null;
  }
}
