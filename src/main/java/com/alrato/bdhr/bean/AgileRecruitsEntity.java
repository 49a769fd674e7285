/*
 * Holds a list of recruitment summaries, each an AgileRecruitsBean. Compared with the detail bean
 * in AgileRecruitInfoEntity, each entry has fewer fields and adds status, invitationNum and
 * isInvalid. The wrapper and the bean are plain data holders: setters store values, getters return
 * them and toString prints them. Int fields read as 0 when unset, and String fields as null.
 */
package com.alrato.bdhr.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The wrapper itself is not Serializable, although each AgileRecruitsBean is.
 */
public class AgileRecruitsEntity {

    /**
     * null until set. A null list prints as agileRecruits=null, while an empty one prints as
     * agileRecruits=[].
     */
    private List<AgileRecruitsBean> agileRecruits;

    @Override
    public String toString() {
        return "AgileRecruitsEntity{" +
                "agileRecruits=" + agileRecruits +
                '}';
    }

    public List<AgileRecruitsBean> getAgileRecruits() {
        return agileRecruits;
    }

    /**
     * Stores the passed list reference, not a copy.
     */
    public void setAgileRecruits(List<AgileRecruitsBean> agileRecruits) {
        this.agileRecruits = agileRecruits;
    }

    /**
     * One list entry. It shares the uuid, demand, date, time, salary and address fields with
     * AileRecruitBean but has no contact, sex, category or skill fields.
     */
    public static class AgileRecruitsBean implements Serializable {

        private String uuid;
        private String demandDesc;
        /**
         * workDateType and salaryType are int codes stored without interpretation or range checks.
         */
        private int workDateType;
        private String workStartDate;
        private String workEndDate;
        private String workStartTime;
        private String workEndTime;
        private int salaryType;
        private String salary;
        private String workAddr;
        /**
         * status, invitationNum and isInvalid are plain ints with no checks, so any value,
         * negative included, is stored as given.
         */
        private int status;
        private String validDate;
        private int invitationNum;
        private int isInvalid;
        private String workAddrName;
        private String detailAddr;
        private String salaryUnit;
        /**
         * isHot is an int flag and workTime an int count, and both read as 0 when unset.
         */
        private int isHot;
        private int workTime;

        @Override
        public String toString() {
            return "AgileRecruitsBean{" +
                    "workAddr='" + workAddr + '\'' +
                    ", workEndDate='" + workEndDate + '\'' +
                    ", workStartTime='" + workStartTime + '\'' +
                    ", workStartDate='" + workStartDate + '\'' +
                    ", uuid='" + uuid + '\'' +
                    ", workEndTime='" + workEndTime + '\'' +
                    ", invitationNum=" + invitationNum +
                    ", isInvalid=" + isInvalid +
                    ", workAddrName='" + workAddrName + '\'' +
                    ", workDateType=" + workDateType +
                    ", salary='" + salary + '\'' +
                    ", salaryUnit='" + salaryUnit + '\'' +
                    ", demandDesc='" + demandDesc + '\'' +
                    ", salaryType=" + salaryType +
                    ", status=" + status +
                    ", validDate='" + validDate + '\'' +
                    ", detailAddr='" + detailAddr + '\'' +
                    '}';
        }

        public int getIsHot() {
            return isHot;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public int getWorkTime() {
            return workTime;
        }

        public void setWorkTime(int workTime) {
            this.workTime = workTime;
        }

        public String getDetailAddr() {
            return detailAddr;
        }

        public void setDetailAddr(String detailAddr) {
            this.detailAddr = detailAddr;
        }

        public String getValidDate() {
            return validDate;
        }

        public void setValidDate(String validDate) {
            this.validDate = validDate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getSalaryType() {
            return salaryType;
        }

        public void setSalaryType(int salaryType) {
            this.salaryType = salaryType;
        }

        public int getWorkDateType() {
            return workDateType;
        }

        public void setWorkDateType(int workDateType) {
            this.workDateType = workDateType;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public String getSalaryUnit() {
            return salaryUnit;
        }

        public void setSalaryUnit(String salaryUnit) {
            this.salaryUnit = salaryUnit;
        }

        public String getWorkAddr() {
            return workAddr;
        }

        public void setWorkAddr(String workAddr) {
            this.workAddr = workAddr;
        }

        public String getWorkEndDate() {
            return workEndDate;
        }

        public void setWorkEndDate(String workEndDate) {
            this.workEndDate = workEndDate;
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

        /**
         * No increment method exists, so changing the count means reading it, adjusting it and
         * setting it back.
         */
        public void setInvitationNum(int invitationNum) {
            this.invitationNum = invitationNum;
        }

        public int getIsInvalid() {
            return isInvalid;
        }

        public void setIsInvalid(int isInvalid) {
            this.isInvalid = isInvalid;
        }

        public String getWorkAddrName() {
            return workAddrName;
        }

        public void setWorkAddrName(String workAddrName) {
            this.workAddrName = workAddrName;
        }
    }
}
