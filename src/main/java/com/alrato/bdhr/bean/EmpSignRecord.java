/*
 * Request body for one clock-in. Callers fill it through setters, and the serializer reads the
 * fields directly. signType is the only field with a getter, so it is the one value code can read
 * back after building the record.
 */
package com.alrato.bdhr.bean;

/**
 * 一次考勤打卡, saveEmpSign/saveEmpSignTime 的请求体 (字段名即 JSON 键)。
 * signType "1" 上班, "2" 下班; attachUUID 为打卡照片上传后的附件 id; 经纬度以文本传递。
 */
public class EmpSignRecord {
    private String empUUID;
    private String cpyUUID;
    /**
     * Times and coordinates are Strings, so their format is whatever the caller passes in; no
     * conversion or range check happens here.
     */
    private String signTime;
    private String longitude;
    private String latitude;
    private String address;
    private String signType;
    private String toWorkTime;
    private String offWorkTime;
    private String attachUUID;

    public void setEmpUUID(String empUUID) {
        this.empUUID = empUUID;
    }

    public void setCpyUUID(String cpyUUID) {
        this.cpyUUID = cpyUUID;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setToWorkTime(String toWorkTime) {
        this.toWorkTime = toWorkTime;
    }

    public void setOffWorkTime(String offWorkTime) {
        this.offWorkTime = offWorkTime;
    }

    public void setAttachUUID(String attachUUID) {
        this.attachUUID = attachUUID;
    }
}
