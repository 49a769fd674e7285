/*
 * Holds one project entry of a résumé: its name, dates, descriptions and tool and environment
 * notes, all as strings. Every content field has a getter and a setter, resumeUUID can only be set
 * and uuid can only be read, so an entry built for saving carries its résumé link but a null id of
 * its own.
 */
package com.alrato.bdhr.bean;

import java.io.Serializable;

/**
 * 项目经验 (简历的一部分)。列表元素, savebusUserProject 的请求体,
 * 作为 "projectExperience" 随 Intent 传递, 也在 ResumeRes 中。
 */
public class ProjectExperience implements Serializable {
    private String uuid;
    /** 所属简历 */
    private String resumeUUID;
    /** 项目名称 */
    private String proName;
    /**
     * Dates are free strings; nothing here checks their format or that startDate comes before
     * endDate.
     */
    private String startDate;
    private String endDate;
    /** 项目描述 */
    private String proDesc;
    /** 责任描述 */
    private String dutyDesc;
    /** 开发工具 */
    private String devTool;
    /** 硬件环境 */
    private String hardware;
    /** 软件环境 */
    private String software;

    public String getUuid() {
        return uuid;
    }

    /**
     * There is no getter, so this link is written only to travel with the object, as when the
     * object is sent as a request body.
     */
    public void setResumeUUID(String resumeUUID) {
        this.resumeUUID = resumeUUID;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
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

    public String getProDesc() {
        return proDesc;
    }

    public void setProDesc(String proDesc) {
        this.proDesc = proDesc;
    }

    public String getDutyDesc() {
        return dutyDesc;
    }

    public void setDutyDesc(String dutyDesc) {
        this.dutyDesc = dutyDesc;
    }

    public String getDevTool() {
        return devTool;
    }

    public void setDevTool(String devTool) {
        this.devTool = devTool;
    }

    public String getHardware() {
        return hardware;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public String getSoftware() {
        return software;
    }

    public void setSoftware(String software) {
        this.software = software;
    }
}
