/*
 * Adds one page's salary list to the shared state inherited from BaseBean.
 */
package com.alrato.bdhr.bean;

import java.util.List;

/**
 * getSalaryList 的返回: 当前页的工资条列表。
 */
public class SalaryRes extends BaseBean {
    private List<Salary> salaryList;

    public List<Salary> getSalaryList() {
        return salaryList;
    }
}
