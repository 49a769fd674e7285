/*
 * Shows one salary record passed in under the "salaryDetail" extra: onCreate inflates the layout,
 * reads the extra and hands it to setData, which writes each value into its TextView. Amounts pass
 * through formatSalary, which maps empty or missing values to "0.00" and formats the rest with
 * StringUtils.decimalFormatMoney. The record is read once, and nothing here changes it or fetches
 * it again.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.SalaryDetail;
import com.alrato.bdhr.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

public class SalaryDetailActivity extends BaseActivity {

    TextView tv_name;
    TextView tv_empno;
    TextView tv_depname;
    TextView tv_bankno;
    TextView tv_idcardno;
    TextView tv_base_salary;
    TextView tv_perfor_salary;
    TextView tv_rank_salary;
    TextView tv_seniority_salary;
    TextView tv_subsidy_salary;
    TextView tv_payback_salary;
    TextView tv_traffic_salary;
    TextView tv_allowance_salary;
    TextView tv_overtime_salary;
    TextView tv_festival_salary;
    TextView tv_hightemp_salary;
    TextView tv_other_salary;
    TextView tv_hf_salary;
    TextView tv_rent_deduct;
    TextView tv_check_work_deduct;
    TextView tv_exact;
    TextView tv_other_deduct;
    TextView tv_reissue;
    TextView tv_remark;
    TextView tv_shfgz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salarydetail);

        // setData dereferences the record without a null check, so callers must put a SalaryDetail
        // under this key.
        SalaryDetail salaryDetail = (SalaryDetail) getIntent().getSerializableExtra("salaryDetail");

        setData(salaryDetail);
    }

    @Override public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override public void onChanged(Integer integer) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the session calls are made here, unlike ResumeActivity, which also reports a page
        // start and end.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Every field must already hold its view when this runs, or the first setText fails.
     */
    private void setData(SalaryDetail item) {

        // The first five values and the remark are shown as given. Everything else from here down
        // goes through formatSalary.
        tv_name.setText(item.getEmpname());
        tv_empno.setText(item.getEmpcode());
        tv_depname.setText(item.getNowDeptName());
        tv_bankno.setText(item.getCardnum());
        tv_idcardno.setText(item.getEmpcardcode());
        tv_base_salary.setText(formatSalary(item.getBaseSalary()));
        tv_perfor_salary.setText(formatSalary(item.getPerforSalary()));
        tv_rank_salary.setText(formatSalary(item.getRankSalary()));
        tv_seniority_salary.setText(formatSalary(item.getSenioritySalary()));
        tv_subsidy_salary.setText(formatSalary(item.getSubsidySalary()));
        tv_payback_salary.setText(formatSalary(item.getPaybackSalary()));
        tv_traffic_salary.setText(formatSalary(item.getTrafficSalary()));
        tv_allowance_salary.setText(formatSalary(item.getAllowanceSalary()));
        tv_overtime_salary.setText(formatSalary(item.getOvertimeSalary()));
        tv_festival_salary.setText(formatSalary(item.getFestivalSalary()));
        tv_hightemp_salary.setText(formatSalary(item.getHightempSalary()));
        tv_other_salary.setText(formatSalary(item.getOtherSalary()));
        tv_hf_salary.setText(formatSalary(item.getHfSalary()));
        tv_rent_deduct.setText(formatSalary(item.getRentDeduct()));
        tv_check_work_deduct.setText(formatSalary(item.getCheckWorkDeduct()));
        tv_exact.setText(formatSalary(item.getExact()));
        tv_other_deduct.setText(formatSalary(item.getOtherDeduct()));
        tv_reissue.setText(formatSalary(item.getReissue()));
        tv_remark.setText(item.getRemark());
        tv_shfgz.setText(formatSalary(item.getShfgz()));
    }

    /**
     * 显示的薪资处理，空值显示为 0.00
     */
    private String formatSalary(String itemSalary) {
        String result;
        // The literal string "null" counts as empty too. Example: null, "" and "null" all give
        // "0.00", while "1234.5" goes on to decimalFormatMoney.
        if (TextUtils.isEmpty(itemSalary) || "null".equals(itemSalary)) {
            result = "0.00";
        } else {
            // Any other text, numeric or not, is handed on unchanged, so decimalFormatMoney alone
            // decides what a non-numeric value shows as.
            result = StringUtils.decimalFormatMoney(itemSalary);
        }

        return result;
    }

    @Override
    protected CharSequence getTopTitle() {
        return getString(R.string.type_salary);
    }

}
