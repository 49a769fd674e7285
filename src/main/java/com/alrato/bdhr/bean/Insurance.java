/*
 * Holds one insurance payment record: paytime, the unit and self amounts, and a company name, all
 * as plain strings, plus whatever BaseBean provides. The accessors only read or replace their
 * fields, and the amounts are never parsed as numbers.
 */
package com.alrato.bdhr.bean;

public class Insurance extends BaseBean {

    private String paytime;
    private String unitYj;
    private String selfYj;
    private String companname;

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getUnitYj() {
        return unitYj;
    }

    public void setUnitYj(String unitYj) {
        this.unitYj = unitYj;
    }

    public String getSelfYj() {
        return selfYj;
    }

    public void setSelfYj(String selfYj) {
        this.selfYj = selfYj;
    }

    public String getCompanname() {
        return companname;
    }

    public void setCompanname(String companname) {
        this.companname = companname;
    }
}
