/*
 * Read-only employee data for filling contract template variables, filled only through
 * deserialization since there are no setters. Every field except sex is a String, so a missing key
 * leaves a String field null but leaves sex at 0.
 */
package com.alrato.bdhr.bean;

/**
 * emp/getContractTempInfo 的返回: 填写合同模板变量所需的员工资料。
 * 字符串字段可能为 null (调用方换成 ""); sex 为 1 表示男, 其它为女。
 */
public class ContractTempInfoBean {
    private String name;
    /**
     * A primitive int, so an absent sex deserializes as 0, which the class rule treats as female.
     */
    private int sex;
    private String idCard;
    private String phone;
    private String email;
    private String address;
    private String birthday;
    private String education;
    private String registered;
    private String socialNo;
    private String postalCode;
    /**
     * Contract and probation dates stay as received text. Nothing here parses or orders them, so
     * start-before-end checks belong to callers.
     */
    private String startDate;
    private String endDate;
    private String tryoutStartDate;
    private String tryoutEndDate;
    private String signWay;
    private String remark;

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEducation() {
        return education;
    }

    public String getRegistered() {
        return registered;
    }

    public String getSocialNo() {
        return socialNo;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getTryoutStartDate() {
        return tryoutStartDate;
    }

    public String getTryoutEndDate() {
        return tryoutEndDate;
    }

    public String getSignWay() {
        return signWay;
    }

    public String getRemark() {
        return remark;
    }
}
