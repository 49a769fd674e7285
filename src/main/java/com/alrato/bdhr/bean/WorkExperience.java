/*
 * Describes one work-experience record of a resume. It holds company name, nature and size,
 * industry, entry and leave dates, department, post, work description, leave cause and an
 * overseas-work flag, plus uuid, id and the owning resume's uuid. Every field is a String with a
 * plain getter and setter, so no value is parsed, checked or defaulted here.
 */
package com.alrato.bdhr.bean;

public class WorkExperience extends BaseBean{
    /**
     * uuid
     */
    private String uuid;
    /**
     * 公司名称
     */
    private String compName;
    /**
     * 企业性质
     */
    private String compNature;
    /**
     * 企业规模
     */
    private String compSize;
    /**
     * 从事行业
     */
    private String  industry;
    /**
     * 入职时间
     */
    private String  entryDate;
    /**
     * 离职时间
     */
    private String leaveDate;
    /**
     * 所属部门
     */
    private String dept;
    /**
     * 所属职位
     */
    private String postName;
    /**
     * 工作描述
     */
    private String workDesc;
    /**
     * 离职理由
     */
    private String leaveCause;
    /**
     * id
     */
    private String id;
    /**
     * 简历的uuid
     */
    private String resumeUUID;
    /**
     * 有否海外工作经历
     */
    private String abroadWork;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    /**
     * Dates are kept as the exact strings received, so comparing or ordering them needs parsing by
     * the caller. A leaveDate earlier than entryDate is accepted without any check.
     */
    public String getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public String getLeaveDate() {
        return leaveDate;
    }

    public void setLeaveDate(String leaveDate) {
        this.leaveDate = leaveDate;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getCompSize() {
        return compSize;
    }

    public void setCompSize(String compSize) {
        this.compSize = compSize;
    }

    public String getCompNature() {
        return compNature;
    }

    public void setCompNature(String compNature) {
        this.compNature = compNature;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getWorkDesc() {
        return workDesc;
    }

    public void setWorkDesc(String workDesc) {
        this.workDesc = workDesc;
    }

    public String getLeaveCause() {
        return leaveCause;
    }

    public void setLeaveCause(String leaveCause) {
        this.leaveCause = leaveCause;
    }

    /**
     * id is a String separate from uuid; the two are stored independently and nothing keeps them
     * in step.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * resumeUUID ties this record to the resume it belongs to; it is not filled from uuid or id.
     */
    public String getResumeUUID() {
        return resumeUUID;
    }

    public void setResumeUUID(String resumeUUID) {
        this.resumeUUID = resumeUUID;
    }

    /**
     * abroadWork is a String, not a boolean, so whatever flag values it carries are compared as
     * text.
     */
    public String getAbroadWork() {
        return abroadWork;
    }

    public void setAbroadWork(String abroadWork) {
        this.abroadWork = abroadWork;
    }
}
