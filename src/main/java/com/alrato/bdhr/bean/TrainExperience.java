/*
 * Holds one training entry of a résumé: institution, course, place, dates, certificate and
 * remarks, all as strings. Content fields have getters and setters, resumeUUID can only be set and
 * uuid can only be read, so an entry built in code links to its résumé but keeps a null id.
 */
package com.alrato.bdhr.bean;

import java.io.Serializable;

/**
 * 培训经历 (简历的一部分)。列表元素, savebusUserTrain 的请求体,
 * 作为 "trainExperience" 随 Intent 传递, 也在 ResumeRes 中。
 */
public class TrainExperience implements Serializable {
    /**
     * Read-only; filled when an existing entry is read in, and null for one created through
     * setters.
     */
    private String uuid;
    /** 所属简历 */
    private String resumeUUID;
    /** 培训机构 */
    private String trainName;
    /** 培训课程 */
    private String trainClass;
    /** 培训地点 */
    private String trainAddress;
    /**
     * Dates are free text; nothing checks their format or that the start comes before the end.
     */
    private String startDate;
    private String endDate;
    /** 所获证书 */
    private String certificate;
    /** 详细描述 */
    private String remark;

    public String getUuid() {
        return uuid;
    }

    /**
     * Write-only link to the owning résumé, which travels with the whole object.
     */
    public void setResumeUUID(String resumeUUID) {
        this.resumeUUID = resumeUUID;
    }

    public String getTrainName() {
        return trainName;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public String getTrainClass() {
        return trainClass;
    }

    public void setTrainClass(String trainClass) {
        this.trainClass = trainClass;
    }

    public String getTrainAddress() {
        return trainAddress;
    }

    public void setTrainAddress(String trainAddress) {
        this.trainAddress = trainAddress;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
