/*
 * Mutable education record used in list responses, save request bodies and screen hand-offs, so it
 * is Serializable and most fields have both getter and setter. Dates and dictionary codes are kept
 * as the exchanged strings, with no parsing or validation.
 */
package com.alrato.bdhr.bean;

import java.io.Serializable;

/**
 * 教育经历 (简历的一部分)。getBusUserEducation 列表元素, savebusUserEducation 的请求体,
 * 作为 "educationBackground" 随 Intent 传递, 也在 ResumeRes 中。education、stuabroad 为字典码。
 */
public class EducationBackground implements Serializable {
    /**
     * Has a getter but no setter, so it is filled only by deserialization, and a record built in
     * code keeps a null uuid.
     */
    private String uuid;
    /** 所属简历 */
    private String resumeUUID;
    /** 学校 */
    private String schoolName;
    /** 专业 */
    private String major;
    /** 专业描述 */
    private String majordes;
    /** 学历, 字典 XL */
    private String education;
    /** 是否海外留学, 字典码 */
    private String stuabroad;
    /** 入学时间 */
    private String enrolDate;
    /** 毕业时间 */
    private String leaveDate;

    public String getUuid() {
        return uuid;
    }

    /**
     * Setter with no getter: the resume link can be put into a request body but cannot be read
     * back through this class.
     */
    public void setResumeUUID(String resumeUUID) {
        this.resumeUUID = resumeUUID;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getMajordes() {
        return majordes;
    }

    public void setMajordes(String majordes) {
        this.majordes = majordes;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getStuabroad() {
        return stuabroad;
    }

    public void setStuabroad(String stuabroad) {
        this.stuabroad = stuabroad;
    }

    /**
     * Enrol and leave dates are independent strings; nothing here checks that leaveDate comes
     * after enrolDate.
     */
    public String getEnrolDate() {
        return enrolDate;
    }

    public void setEnrolDate(String enrolDate) {
        this.enrolDate = enrolDate;
    }

    public String getLeaveDate() {
        return leaveDate;
    }

    public void setLeaveDate(String leaveDate) {
        this.leaveDate = leaveDate;
    }
}
