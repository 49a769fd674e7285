/*
 * Keeps a list of salary records, first taken from the "salaries" intent extra and replaced when
 * gainSalaryListData fetches a page from the server through HttpInterface. A successful response
 * flows through onGainSalaryLists; a response whose state is "-1" goes to onUnLogin instead.
 * onSalayDetailDatas opens SalaryDetailActivity for one record, and resume and pause are reported
 * to the Umeng analytics agent.
 */
package com.alrato.bdhr.mvpview.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.Salary;
import com.alrato.bdhr.bean.SalaryDetail;
import com.alrato.bdhr.bean.SalaryRes;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.ErrorAction;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SalaryListActivity extends BaseActivity{

    /**
     * Starts null and is set in onCreate, then replaced as a whole by each onGainSalaryLists call.
     */
    private ArrayList<Salary> mSalaries = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salarylist);
        // The extra must hold a serializable ArrayList of Salary; if the extra is absent the field
        // stays null.
        mSalaries = (ArrayList<Salary>) getIntent().getSerializableExtra("salaries");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void bindLiveData() {
        getLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

            }
        });
    }

    /**
     * Replaces the list rather than appending, so a null or empty page, for example 0 records,
     * leaves an empty list.
     */
    public void onGainSalaryLists(List<Salary> data) {
        mSalaries = new ArrayList<Salary>();
        mSalaries.clear();

        if (data != null && data.size() > 0) {
            mSalaries.addAll(data);
        }

    }

    public void onSalayDetailDatas(SalaryDetail data) {
        Intent intent = new Intent(SalaryListActivity.this, SalaryDetailActivity.class);
        // The detail travels under the key "salaryDetail".
        intent.putExtra("salaryDetail", data);
        launch(intent);
    }

    @Override
    protected CharSequence getTopTitle() {
        return getString(R.string.title_salary_query);
    }

    public void gainSalaryListData(int page, int num) {

        // Both the success and the error callback dismiss this dialog, so it closes whichever way
        // the request ends.
        showLoadingDialog();

        addDisposable(HttpInterface.getInstance().getSalaryList(page, num, new Action1<SalaryRes>() {
            @Override
            public void call(SalaryRes data) {
                dismissLoadingDialog();
                // A state of "-1" is treated as logged out, and the current list is left as it
                // was.
                if ("-1".equals(data.getState())){
                    onUnLogin();
                } else {
                    List<Salary> salaryList = data.getSalaryList();

                    // Copying into a new list turns a null server list into an empty one before it
                    // reaches onGainSalaryLists.
                    ArrayList<Salary>  newSalaryList = new ArrayList<Salary>();
                    if (salaryList != null && salaryList.size() > 0) {
                        newSalaryList.addAll(salaryList);
                    }

                    onGainSalaryLists(newSalaryList);
                }
            }
        }, new ErrorAction(this) {
            @Override
            public void onCall(Throwable throwable) {
                dismissLoadingDialog();
            }
        }));
    }

}
