/*
 * Debounces the sign-agreement button so a contract is generated at most once per three seconds,
 * passing the job category, department, bank number and post UUID given at construction on to
 * SignUpUpSignService.
 */
package com.alrato.bdhr.service;

import android.app.Activity;

import com.alrato.bdhr.constants.Constant;

public class SignAgreeMentService {
    private Activity mContext;
    private String categoryName;//记录企业认证的适用工种
    private String departmentname;//六要素的部门(管家岗)
    private String busUUID;//职位UUID

    private String banknumber;

    public SignAgreeMentService(Activity context, String categoryName, String departmentname, String banknumber, String busUUID) {
        this.mContext = context;
        this.categoryName = categoryName;
        this.departmentname = departmentname;
        this.banknumber = banknumber;
        this.busUUID = busUUID;
    }

    //点击签署协议按钮，3秒内的重复点击不再生成合同
    public void signAgreeMent() {
        long currentTime = System.currentTimeMillis();
        // The last-click time is a static on Constant, shared by every instance. Example: last
        // accepted click at 10,000 ms, a click at 12,500 gives 2,500 and is ignored; one at 13,000
        // passes. Ignored clicks never update the stamp, so they do not extend the wait.
        long sinceLastClick = currentTime - Constant.HETONG_lastClickTime;
        if (sinceLastClick >= 3000) {
            System.out.println("---------------------------------------生成合同-------------------------------------");
            Constant.HETONG_lastClickTime = System.currentTimeMillis();
            new SignUpUpSignService(mContext, categoryName, departmentname, banknumber, busUUID).signAgreeMent();
        }
    }
}
