/*
 * Holds one job-intention record of nine String fields and extends BaseBean. Every accessor simply
 * reads or writes one field, with no parsing or checks. Multi-value fields stay as single joined
 * strings, so splitting them and picking the first entry is left to callers.
 */
package com.alrato.bdhr.bean;

public class JobIntension extends BaseBean{

    /**
     * type :意向类型
     * wishPost : 意向岗位，多个以逗号分隔，第一个为首选岗位
     * wishAddress : 意向城市，多个以逗号分隔，第一个为首选城市
     * wishSalary :意向薪资
     * arrivalTime	:期望到岗时间
     */

    private String uuid;
    private String resumeUUID;
    private String type;
    /**
     * Kept as one string. For "A,B", a caller splitting on commas gets first choice "A" and second
     * "B"; nothing here does that split.
     */
    private String wishPost;
    private String wishAddress;
    /**
     * wishSalary, like arrivalTime, is plain text with no numeric or date check.
     */
    private String wishSalary;
    private String  arrivalTime;
    /**
     * wishBigTrade and wishSmallTrade are independent fields; nothing here ties a small-trade
     * value to its big-trade value.
     */
    private String wishBigTrade;
    private String wishSmallTrade;

    public String getWishBigTrade() {
        return wishBigTrade;
    }

    public void setWishBigTrade(String wishBigTrade) {
        this.wishBigTrade = wishBigTrade;
    }

    public String getWishSmallTrade() {
        return wishSmallTrade;
    }

    public void setWishSmallTrade(String wishSmallTrade) {
        this.wishSmallTrade = wishSmallTrade;
    }

    public String getWishSalary() {
        return wishSalary;
    }

    public void setWishSalary(String wishSalary) {
        this.wishSalary = wishSalary;
    }

    public String getWishPost() {
        return wishPost;
    }

    public void setWishPost(String wishPost) {
        this.wishPost = wishPost;
    }

    public String getWishAddress() {
        return wishAddress;
    }

    public void setWishAddress(String wishAddress) {
        this.wishAddress = wishAddress;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getResumeUUID() {
        return resumeUUID;
    }

    public void setResumeUUID(String resumeUUID) {
        this.resumeUUID = resumeUUID;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
