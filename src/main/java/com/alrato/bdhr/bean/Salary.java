/*
 * Holds one pay record keyed by company, employee and its own uuid, with the pay time and the
 * shfgz value kept as strings. No value is parsed or checked here, and toString prints all five
 * fields as stored, with null ones shown as 'null'.
 */
package com.alrato.bdhr.bean;

public class Salary extends BaseBean {

    private String companyuuid;
    private String empuuid;
    private String uuid;
    /**
     * Stored as free text, so any date handling or ordering by pay time has to parse this string
     * first.
     */
    private String paytime;
    private String shfgz;

    public String getCompanyuuid() {
        return companyuuid;
    }

    public void setCompanyuuid(String companyuuid) {
        this.companyuuid = companyuuid;
    }

    public String getEmpuuid() {
        return empuuid;
    }

    public void setEmpuuid(String empuuid) {
        this.empuuid = empuuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getShfgz() {
        return shfgz;
    }

    public void setShfgz(String shfgz) {
        this.shfgz = shfgz;
    }

    @Override
    public String toString() {
        return "Salary{" +
                "companyuuid='" + companyuuid + '\'' +
                ", empuuid='" + empuuid + '\'' +
                ", uuid='" + uuid + '\'' +
                ", paytime='" + paytime + '\'' +
                ", shfgz='" + shfgz + '\'' +
                '}';
    }
}
