/*
 * Read-only bank card number and company name, filled by deserialization; each is null when its
 * key is missing.
 */
package com.alrato.bdhr.bean;

/**
 * getEmpSalarySocialFile 的返回: 员工工资/社保档案中签合同要用的银行卡号和单位名称。
 */
public class EmpSalarySocialFileBean {
    private String bankNo;
    private String cpyName;

    public String getBankNo() {
        return bankNo;
    }

    public String getCpyName() {
        return cpyName;
    }
}
