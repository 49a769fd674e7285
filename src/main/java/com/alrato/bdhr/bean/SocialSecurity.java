/*
 * Holds one employee's social-security payment row: name, socialnum, card code, fund account, pay
 * time and six money amounts, all stored as strings. The getters return fields as stored, null
 * included, and nothing here parses, sums or validates them. There is no toString override and,
 * unlike Salary, no uuid or company field, so a row carries no key of its own.
 */
package com.alrato.bdhr.bean;

public class SocialSecurity extends BaseBean{

    private String empname;
    private String socialnum;
    private String empcardcode;
    private String fundAccount;
    /**
     * paytime is free text, as in Salary, and nothing here checks its format.
     */
    private String paytime;
    /**
     * The six Money fields are independent strings, so a total has to parse each one, and a null
     * value fails that parse.
     */
    private String ylbxMoney;
    private String gshbxMoney;
    private String shyubxMoney;
    private String yilbxMoney;
    private String shybxMoney;
    private String gjjMoney;


    public String getEmpname() {
        return empname;
    }

    public void setEmpname(String empname) {
        this.empname = empname;
    }

    public String getSocialnum() {
        return socialnum;
    }

    public void setSocialnum(String socialnum) {
        this.socialnum = socialnum;
    }

    public String getEmpcardcode() {
        return empcardcode;
    }

    public void setEmpcardcode(String empcardcode) {
        this.empcardcode = empcardcode;
    }

    public String getFundAccount() {
        return fundAccount;
    }

    public void setFundAccount(String fundAccount) {
        this.fundAccount = fundAccount;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getYlbxMoney() {
        return ylbxMoney;
    }

    public void setYlbxMoney(String ylbxMoney) {
        this.ylbxMoney = ylbxMoney;
    }

    public String getGshbxMoney() {
        return gshbxMoney;
    }

    public void setGshbxMoney(String gshbxMoney) {
        this.gshbxMoney = gshbxMoney;
    }

    public String getShyubxMoney() {
        return shyubxMoney;
    }

    public void setShyubxMoney(String shyubxMoney) {
        this.shyubxMoney = shyubxMoney;
    }

    public String getYilbxMoney() {
        return yilbxMoney;
    }

    public void setYilbxMoney(String yilbxMoney) {
        this.yilbxMoney = yilbxMoney;
    }

    public String getShybxMoney() {
        return shybxMoney;
    }

    public void setShybxMoney(String shybxMoney) {
        this.shybxMoney = shybxMoney;
    }

    public String getGjjMoney() {
        return gjjMoney;
    }

    public void setGjjMoney(String gjjMoney) {
        this.gjjMoney = gjjMoney;
    }
}
