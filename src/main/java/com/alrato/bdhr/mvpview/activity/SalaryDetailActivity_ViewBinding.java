/*
 * Connects SalaryDetailActivity's TextView fields to the views in its layout, and later
 * disconnects them. A constructor looks up each of the 25 ids under a root view and stores the
 * cast result directly into the activity's fields, so those fields must not be private and the
 * layout must already contain every id. unbind() reverses this by nulling the same fields. The
 * binding holds the activity reference only between construction and unbind(), and that reference
 * also records whether unbinding has already happened.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class SalaryDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind() sets it to null, which is how a second
     * unbind() is detected.
     */
    private SalaryDetailActivity target;

    /**
     * Uses the window's decor view as the lookup root, so it must run after the activity's content
     * view is set; otherwise the ids are absent and the first lookup throws.
     */
    public SalaryDetailActivity_ViewBinding(SalaryDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source can be any view whose subtree holds all 25 ids, so a caller can bind against an
     * inflated layout instead of the whole window.
     */
    public SalaryDetailActivity_ViewBinding(SalaryDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is missing or
        // the view is not a TextView. A layout change that drops or retypes one of these views
        // therefore fails here, at bind time, rather than later as a null or cast error inside the
        // activity.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_empno = Utils.findRequiredViewAsType(source, R.id.tv_empno, "field 'tv_empno'", TextView.class);
        target.tv_depname = Utils.findRequiredViewAsType(source, R.id.tv_depname, "field 'tv_depname'", TextView.class);
        target.tv_bankno = Utils.findRequiredViewAsType(source, R.id.tv_bankno, "field 'tv_bankno'", TextView.class);
        target.tv_idcardno = Utils.findRequiredViewAsType(source, R.id.tv_idcardno, "field 'tv_idcardno'", TextView.class);
        target.tv_base_salary = Utils.findRequiredViewAsType(source, R.id.tv_base_salary, "field 'tv_base_salary'", TextView.class);
        target.tv_perfor_salary = Utils.findRequiredViewAsType(source, R.id.tv_perfor_salary, "field 'tv_perfor_salary'", TextView.class);
        target.tv_rank_salary = Utils.findRequiredViewAsType(source, R.id.tv_rank_salary, "field 'tv_rank_salary'", TextView.class);
        target.tv_seniority_salary = Utils.findRequiredViewAsType(source, R.id.tv_seniority_salary, "field 'tv_seniority_salary'", TextView.class);
        target.tv_subsidy_salary = Utils.findRequiredViewAsType(source, R.id.tv_subsidy_salary, "field 'tv_subsidy_salary'", TextView.class);
        target.tv_payback_salary = Utils.findRequiredViewAsType(source, R.id.tv_payback_salary, "field 'tv_payback_salary'", TextView.class);
        target.tv_traffic_salary = Utils.findRequiredViewAsType(source, R.id.tv_traffic_salary, "field 'tv_traffic_salary'", TextView.class);
        target.tv_allowance_salary = Utils.findRequiredViewAsType(source, R.id.tv_allowance_salary, "field 'tv_allowance_salary'", TextView.class);
        target.tv_overtime_salary = Utils.findRequiredViewAsType(source, R.id.tv_overtime_salary, "field 'tv_overtime_salary'", TextView.class);
        target.tv_festival_salary = Utils.findRequiredViewAsType(source, R.id.tv_festival_salary, "field 'tv_festival_salary'", TextView.class);
        target.tv_hightemp_salary = Utils.findRequiredViewAsType(source, R.id.tv_hightemp_salary, "field 'tv_hightemp_salary'", TextView.class);
        target.tv_other_salary = Utils.findRequiredViewAsType(source, R.id.tv_other_salary, "field 'tv_other_salary'", TextView.class);
        target.tv_hf_salary = Utils.findRequiredViewAsType(source, R.id.tv_hf_salary, "field 'tv_hf_salary'", TextView.class);
        target.tv_rent_deduct = Utils.findRequiredViewAsType(source, R.id.tv_rent_deduct, "field 'tv_rent_deduct'", TextView.class);
        target.tv_check_work_deduct = Utils.findRequiredViewAsType(source, R.id.tv_check_work_deduct, "field 'tv_check_work_deduct'", TextView.class);
        target.tv_exact = Utils.findRequiredViewAsType(source, R.id.tv_exact, "field 'tv_exact'", TextView.class);
        target.tv_other_deduct = Utils.findRequiredViewAsType(source, R.id.tv_other_deduct, "field 'tv_other_deduct'", TextView.class);
        target.tv_reissue = Utils.findRequiredViewAsType(source, R.id.tv_reissue, "field 'tv_reissue'", TextView.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        target.tv_shfgz = Utils.findRequiredViewAsType(source, R.id.tv_shfgz, "field 'tv_shfgz'", TextView.class);
    }

    /**
     * Call this at most once per binding, so the activity stops referring to views from a layout
     * it no longer uses.
     */
    @Override
    public void unbind() {
        SalaryDetailActivity target = this.target;
        // A second call finds target already null and fails loudly instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this instance no longer references the activity and any later call
        // hits the check above.
        this.target = null;

        // This binding registered no click listeners, so nulling the fields is the whole teardown;
        // after this the activity must not touch these TextViews.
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
        target.tv_shfgz = null;
    }
}
