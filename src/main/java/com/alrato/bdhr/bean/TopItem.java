/*
 * Holds one entry of a function list: a type code and type name, an icon string, an order number,
 * a URL, a display name, a remark, a uuid and a separate int image value. It is a plain mutable
 * bean with a getter and setter for each field and no logic of its own. Because it is Serializable
 * and has only int and String fields, an instance can go through Java serialization as a whole.
 */
package com.alrato.bdhr.bean;

import java.io.Serializable;

public class TopItem implements Serializable {
    /**
     * Unlike funcIcon, this is an int, and it is the only field that toString leaves out.
     */
    private int img;
    private int funcType;
    private String funcIcon;
    /**
     * Stored as given; nothing in this class sorts items by it, so any ordering is up to the
     * caller.
     */
    private int orderNo;
    private String funcURL;
    private String remark;
    private String funcName;
    private String uuid;
    private String funcTypeName;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public int getFuncType() {
        return funcType;
    }

    public void setFuncType(int funcType) {
        this.funcType = funcType;
    }

    public String getFuncIcon() {
        return funcIcon;
    }

    public void setFuncIcon(String funcIcon) {
        this.funcIcon = funcIcon;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public String getFuncURL() {
        return funcURL;
    }

    public void setFuncURL(String funcURL) {
        this.funcURL = funcURL;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFuncName() {
        return funcName;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getFuncTypeName() {
        return funcTypeName;
    }

    public void setFuncTypeName(String funcTypeName) {
        this.funcTypeName = funcTypeName;
    }

    /**
     * The output is labelled Menu rather than TopItem, so log lines from this class start with
     * Menu{.
     */
    @Override
    public String toString() {
        return "Menu{" +
                "funcType=" + funcType +
                ", funcIcon='" + funcIcon + '\'' +
                ", orderNo=" + orderNo +
                ", funcURL='" + funcURL + '\'' +
                ", remark='" + remark + '\'' +
                ", funcName='" + funcName + '\'' +
                ", uuid='" + uuid + '\'' +
                ", funcTypeName='" + funcTypeName + '\'' +
                '}';
    }
}
