/*
 * Holds a list of job posting summaries, each an AgileJobsBean, under the field agileJobs. Each
 * summary has fewer fields than AgileJobInfoEntity's bean: pubTime, the type codes and names, the
 * service fields, workWay, isDel and ensure are dropped. It adds invitationNum and status. Getters
 * and setters pass values straight through, and int fields read 0 when never set.
 */
package com.alrato.bdhr.bean;

import java.util.List;

public class AgileJobsEntity {

    @Override
    public String toString() {
        return "AgileJobsEntity{" +
                "agileJobs=" + agileJobs +
                '}';
    }

    private List<AgileJobsBean> agileJobs;

    public List<AgileJobsBean> getAgileJobs() {
        // Returns the stored list itself, or null if none was set. Callers must treat an empty
        // list and a missing one as separate cases.
        return agileJobs;
    }

    public void setAgileJobs(List<AgileJobsBean> agileJobs) {
        // Keeps the caller's list reference, so later changes to that list show up here.
        this.agileJobs = agileJobs;
    }

    /**
     * This is a static nested class, so beans can be built without an outer AgileJobsEntity.
     */
    public static class AgileJobsBean {

        private String linkPhone;
        private int sex;
        /**
         * workDateType and wishSalaryType are int codes whose values are not checked here.
         */
        private int workDateType;
        private int wishSalaryType;
        private String wishSalary;
        private String wishAddr;
        private String workEndDate;
        private int id;
        private String workStartTime;
        private String workStartDate;
        private String uuid;
        private String brightSpot;
        private String linkName;
        private String demandDesc;
        private String workEndTime;
        /**
         * invitationNum and status are ints with no range check; unset values read as 0.
         */
        private int invitationNum;
        private int status;

        @Override
        public String toString() {
            return "AgileJobsBean{" +
                    "linkPhone='" + linkPhone + '\'' +
                    ", wishAddr='" + wishAddr + '\'' +
                    ", workEndDate='" + workEndDate + '\'' +
                    ", id=" + id +
                    ", workStartTime='" + workStartTime + '\'' +
                    ", workStartDate='" + workStartDate + '\'' +
                    ", uuid='" + uuid + '\'' +
                    ", demandDesc='" + demandDesc + '\'' +
                    ", workEndTime='" + workEndTime + '\'' +
                    ", invitationNum=" + invitationNum +
                    ", workDateType=" + workDateType +
                    ", brightSpot='" + brightSpot + '\'' +
                    ", linkName='" + linkName + '\'' +
                    ", sex=" + sex +
                    ", wishSalary='" + wishSalary + '\'' +
                    ", wishSalaryType=" + wishSalaryType +
                    ", status=" + status +
                    '}';
        }

        //亮点
        public String getBrightSpot() {
            return brightSpot;
        }

        public void setBrightSpot(String brightSpot) {
            this.brightSpot = brightSpot;
        }

        //姓名
        public String getLinkName() {
            return linkName;
        }

        public void setLinkName(String linkName) {
            this.linkName = linkName;
        }

        //性别
        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        /**
         * This setter sits apart from its getter further down; both work on the same wishSalary
         * field.
         */
        public void setWishSalary(String wishSalary) {
            this.wishSalary = wishSalary;
        }

        //手机号码
        public String getLinkPhone() {
            return linkPhone;
        }

        /**
         * The phone is text, so leading zeros and separators survive unchanged.
         */
        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public int getWishSalaryType() {
            return wishSalaryType;
        }

        public void setWishSalaryType(int wishSalaryType) {
            this.wishSalaryType = wishSalaryType;
        }

        //状态
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            // Stored as given; no set of allowed status codes is checked here.
            this.status = status;
        }

        public int getWorkDateType() {
            return workDateType;
        }

        public void setWorkDateType(int workDateType) {
            this.workDateType = workDateType;
        }

        //薪水
        public String getWishSalary() {
            return wishSalary;
        }

        //地址
        public String getWishAddr() {
            return wishAddr;
        }

        public void setWishAddr(String wishAddr) {
            this.wishAddr = wishAddr;
        }

        public String getWorkEndDate() {
            return workEndDate;
        }

        public void setWorkEndDate(String workEndDate) {
            this.workEndDate = workEndDate;
        }

        public int getId() {
            // Returns 0 when the id was never set, as with every int field here.
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getWorkStartTime() {
            return workStartTime;
        }

        public void setWorkStartTime(String workStartTime) {
            this.workStartTime = workStartTime;
        }

        public String getWorkStartDate() {
            return workStartDate;
        }

        public void setWorkStartDate(String workStartDate) {
            this.workStartDate = workStartDate;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getDemandDesc() {
            return demandDesc;
        }

        public void setDemandDesc(String demandDesc) {
            this.demandDesc = demandDesc;
        }

        public String getWorkEndTime() {
            return workEndTime;
        }

        public void setWorkEndTime(String workEndTime) {
            this.workEndTime = workEndTime;
        }

        public int getInvitationNum() {
            return invitationNum;
        }

        public void setInvitationNum(int invitationNum) {
            this.invitationNum = invitationNum;
        }
    }
}
