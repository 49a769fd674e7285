/*
 * Wraps a list of SalaryDetail pay lines; the getter returns the stored list itself, which may be
 * null.
 */
package com.alrato.bdhr.bean;

import java.util.List;

public class SalaryDetailRes extends BaseBean{


    private List<SalaryDetail> salaryInfo;

    public List<SalaryDetail> getSalaryInfo() {
        return salaryInfo;
    }

    public void setSalaryInfo(List<SalaryDetail> salaryInfo) {
        this.salaryInfo = salaryInfo;
    }
}
