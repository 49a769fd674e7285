/*
 * Carries the basic personal section of a résumé as string fields: contact data, identity
 * document, education, work years, overseas flag, job status, marriage, salary and political
 * status. Every field except uuid has a setter, so a form can fill a fresh instance while uuid
 * stays null until it is read back in. All codes are kept as text, so comparisons against them
 * must use string equality.
 */
package com.alrato.bdhr.bean;

import java.io.Serializable;

/**
 * 简历基本信息。addResume 的请求体, ResumeBaseInfoRes/ResumeRes 中的 busUserResume,
 * 作为 "resumeBaseInfo" 随 Intent 传递。sex "1" 男 "2" 女; isAbroad "1"/"0"; 其余代码字段为字典 code。
 */
public class ResumeBaseInfo implements Serializable {
    /**
     * Read-only here; it holds the id of an existing résumé and is null on a new one built in
     * code.
     */
    private String uuid;
    private String name;
    /**
     * The code is a string, so a check for male compares with "1" and not with the number 1.
     */
    private String sex;
    /**
     * Birthday is free text; no format or date check happens here.
     */
    private String birthday;
    /**
     * Phone and email are stored as given, with no validation in this class.
     */
    private String phone;
    private String email;
    /** 现居住地 */
    private String address;
    /** 户口所在地 */
    private String registered;
    /** 通讯地址 */
    private String commun;
    /** 证件类型 */
    private String credType;
    /** 证件号码 */
    private String credNo;
    /** 最高学历 */
    private String education;
    /** 工作年限, 字典 GZNX */
    private String experience;
    /** 是否有海外经历, 字典 JFHWJL */
    private String isAbroad;
    /** 求职状态 */
    private String jobstatus;
    /** 婚姻状况 */
    private String marry;
    /** 目前薪资, 字典 MQXZ */
    private String nowSalary;
    /** 政治面貌 */
    private String polity;
    /** 薪资类型, 字典 XZLX */
    private String salaryType;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Stores whatever string is given; values other than "1" and "2" are kept unchanged.
     */
    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRegistered() {
        return registered;
    }

    public void setRegistered(String registered) {
        this.registered = registered;
    }

    public String getCommun() {
        return commun;
    }

    public void setCommun(String commun) {
        this.commun = commun;
    }

    public String getCredType() {
        return credType;
    }

    public void setCredType(String credType) {
        this.credType = credType;
    }

    public String getCredNo() {
        return credNo;
    }

    public void setCredNo(String credNo) {
        this.credNo = credNo;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getExperience() {
        return experience;
    }

    /**
     * Expects a work-years dictionary code and stores the string without a lookup or check.
     */
    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getIsAbroad() {
        return isAbroad;
    }

    /**
     * Takes the raw code; a value other than "1" or "0" is not rejected.
     */
    public void setIsAbroad(String isAbroad) {
        this.isAbroad = isAbroad;
    }

    public String getJobstatus() {
        return jobstatus;
    }

    public void setJobstatus(String jobstatus) {
        this.jobstatus = jobstatus;
    }

    public String getMarry() {
        return marry;
    }

    public void setMarry(String marry) {
        this.marry = marry;
    }

    public String getNowSalary() {
        return nowSalary;
    }

    public void setNowSalary(String nowSalary) {
        this.nowSalary = nowSalary;
    }

    public String getPolity() {
        return polity;
    }

    public void setPolity(String polity) {
        this.polity = polity;
    }

    public String getSalaryType() {
        return salaryType;
    }

    /**
     * Like the other code setters, stores the dictionary code text unchanged.
     */
    public void setSalaryType(String salaryType) {
        this.salaryType = salaryType;
    }
}
