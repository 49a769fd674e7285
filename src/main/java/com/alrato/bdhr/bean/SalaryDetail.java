/*
 * Holds one employee's pay line: who the employee is, their department, card numbers, a set of
 * earning items, a set of deductions, a remark, shfgz and the company uuid. All 28 fields are
 * Strings with matching getters and setters, and nothing here parses, totals or validates the
 * amounts. Unlike Salary, this class overrides no toString, so printing an instance shows only the
 * class name and hash code.
 */
package com.alrato.bdhr.bean;

public class SalaryDetail extends BaseBean {

    /**
     * The identity fields come first. empuuid and companyuuid use the same names as in Salary, but
     * no code here links a SalaryDetail to a Salary.
     */
    private String empuuid;
    private String empname;
    private String empcode;
    /**
     * nowdept and nowDeptName are independent fields, and setting one never updates the other, so
     * both must be set when the department changes.
     */
    private String nowdept;
    private String nowDeptName;
    /**
     * cardnum and empcardcode are separate plain strings, and neither is masked or checked for
     * format here.
     */
    private String cardnum;
    private String empcardcode;
    /**
     * The amounts from baseSalary through hfSalary are strings, so a total needs each one parsed
     * first. For example, new BigDecimal("3000").add(new BigDecimal("450.5")) gives 3450.5, while
     * a null or non-numeric value makes that parse throw.
     */
    private String baseSalary;
    private String perforSalary;
    private String rankSalary;
    private String senioritySalary;
    private String subsidySalary;
    private String paybackSalary;
    private String trafficSalary;
    private String allowanceSalary;
    private String overtimeSalary;
    private String festivalSalary;
    private String hightempSalary;
    private String otherSalary;
    private String hfSalary;
    /**
     * The fields from rentDeduct to otherDeduct are also unparsed strings. Nothing here gives them
     * a sign, so whoever computes a net figure decides how to subtract them.
     */
    private String rentDeduct;
    private String checkWorkDeduct;
    private String exact;
    private String otherDeduct;
    /**
     * reissue is another unparsed string, and remark is free text that is stored as given.
     */
    private String reissue;
    private String remark;
    /**
     * shfgz has the same name as the field in Salary, but the two classes hold their values
     * separately.
     */
    private String shfgz;
    private String companyuuid;

    public String getEmpuuid() {
        return empuuid;
    }

    public void setEmpuuid(String empuuid) {
        this.empuuid = empuuid;
    }

    public String getEmpname() {
        return empname;
    }

    public void setEmpname(String empname) {
        this.empname = empname;
    }

    public String getEmpcode() {
        return empcode;
    }

    public void setEmpcode(String empcode) {
        this.empcode = empcode;
    }

    public String getNowdept() {
        return nowdept;
    }

    public void setNowdept(String nowdept) {
        this.nowdept = nowdept;
    }

    public String getNowDeptName() {
        return nowDeptName;
    }

    public void setNowDeptName(String nowDeptName) {
        this.nowDeptName = nowDeptName;
    }

    public String getCardnum() {
        return cardnum;
    }

    public void setCardnum(String cardnum) {
        this.cardnum = cardnum;
    }

    public String getEmpcardcode() {
        return empcardcode;
    }

    public void setEmpcardcode(String empcardcode) {
        this.empcardcode = empcardcode;
    }

    /**
     * Returns the stored string unchanged, null included, and every getter in this class behaves
     * the same way.
     */
    public String getBaseSalary() {
        return baseSalary;
    }

    public void setBaseSalary(String baseSalary) {
        this.baseSalary = baseSalary;
    }

    public String getPerforSalary() {
        return perforSalary;
    }

    public void setPerforSalary(String perforSalary) {
        this.perforSalary = perforSalary;
    }

    public String getRankSalary() {
        return rankSalary;
    }

    public void setRankSalary(String rankSalary) {
        this.rankSalary = rankSalary;
    }

    public String getSenioritySalary() {
        return senioritySalary;
    }

    public void setSenioritySalary(String senioritySalary) {
        this.senioritySalary = senioritySalary;
    }

    public String getSubsidySalary() {
        return subsidySalary;
    }

    public void setSubsidySalary(String subsidySalary) {
        this.subsidySalary = subsidySalary;
    }

    public String getPaybackSalary() {
        return paybackSalary;
    }

    public void setPaybackSalary(String paybackSalary) {
        this.paybackSalary = paybackSalary;
    }

    public String getTrafficSalary() {
        return trafficSalary;
    }

    public void setTrafficSalary(String trafficSalary) {
        this.trafficSalary = trafficSalary;
    }

    public String getAllowanceSalary() {
        return allowanceSalary;
    }

    public void setAllowanceSalary(String allowanceSalary) {
        this.allowanceSalary = allowanceSalary;
    }

    public String getOvertimeSalary() {
        return overtimeSalary;
    }

    public void setOvertimeSalary(String overtimeSalary) {
        this.overtimeSalary = overtimeSalary;
    }

    public String getFestivalSalary() {
        return festivalSalary;
    }

    public void setFestivalSalary(String festivalSalary) {
        this.festivalSalary = festivalSalary;
    }

    public String getHightempSalary() {
        return hightempSalary;
    }

    public void setHightempSalary(String hightempSalary) {
        this.hightempSalary = hightempSalary;
    }

    public String getOtherSalary() {
        return otherSalary;
    }

    public void setOtherSalary(String otherSalary) {
        this.otherSalary = otherSalary;
    }

    public String getHfSalary() {
        return hfSalary;
    }

    public void setHfSalary(String hfSalary) {
        this.hfSalary = hfSalary;
    }

    public String getRentDeduct() {
        return rentDeduct;
    }

    public void setRentDeduct(String rentDeduct) {
        this.rentDeduct = rentDeduct;
    }

    public String getCheckWorkDeduct() {
        return checkWorkDeduct;
    }

    public void setCheckWorkDeduct(String checkWorkDeduct) {
        this.checkWorkDeduct = checkWorkDeduct;
    }

    public String getExact() {
        return exact;
    }

    public void setExact(String exact) {
        this.exact = exact;
    }

    public String getOtherDeduct() {
        return otherDeduct;
    }

    public void setOtherDeduct(String otherDeduct) {
        this.otherDeduct = otherDeduct;
    }

    public String getReissue() {
        return reissue;
    }

    public void setReissue(String reissue) {
        this.reissue = reissue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShfgz() {
        return shfgz;
    }

    public void setShfgz(String shfgz) {
        this.shfgz = shfgz;
    }

    public String getCompanyuuid() {
        return companyuuid;
    }

    public void setCompanyuuid(String companyuuid) {
        this.companyuuid = companyuuid;
    }
}
