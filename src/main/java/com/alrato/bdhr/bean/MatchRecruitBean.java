/*
 * Holds sign-up and deal counters and a list of RecruitsBean entries, each a serializable
 * recruitment record of salary, addresses, work dates and hours, status and validity. Fields are
 * declared between methods, which Java allows because instance fields are visible throughout the
 * class regardless of position, so getters may sit above their fields. toString on the outer class
 * prints both counters and the list, each element through RecruitsBean.toString. Every accessor is
 * a plain read or write; ints start at 0 and references at null.
 */
package com.alrato.bdhr.bean;

import java.io.Serializable;
import java.util.List;

public class MatchRecruitBean {

    private int signUpNum;

    public int getSignUpNum() {
        return signUpNum;
    }

    public void setSignUpNum(int signUpNum) {
        this.signUpNum = signUpNum;
    }

    @Override
    public String toString() {
        // Prints signUpNum, dealNum, then recruits. A null list appears as the text null.
        return "MatchRecruitBean{" +
                "signUpNum=" + signUpNum +
                ", dealNum=" + dealNum +
                ", recruits=" + recruits +
                '}';
    }

    private int dealNum;
    /**
     * The getter returns the same list the setter stored, so edits by a caller are visible here.
     */
    private List<RecruitsBean> recruits;

    public int getDealNum() {
        return dealNum;
    }

    public void setDealNum(int dealNum) {
        this.dealNum = dealNum;
    }

    public List<RecruitsBean> getRecruits() {
        return recruits;
    }

    public void setRecruits(List<RecruitsBean> recruits) {
        this.recruits = recruits;
    }

    /**
     * Serializable, with only String and int fields, so entries can be written by Java
     * serialization. The outer bean is not Serializable.
     */
    public static class RecruitsBean implements Serializable{

        @Override
        public String toString() {
            // Prints fourteen of the fifteen fields. validDate has accessors but does not appear
            // here.
            return "RecruitsBean{" +
                    "salary='" + salary + '\'' +
                    ", UUID='" + UUID + '\'' +
                    ", twoTypeCode='" + twoTypeCode + '\'' +
                    ", workAddr='" + workAddr + '\'' +
                    ", demandDesc='" + demandDesc + '\'' +
                    ", salaryType=" + salaryType +
                    ", workStartDate='" + workStartDate + '\'' +
                    ", workStartTime='" + workStartTime + '\'' +
                    ", detailAddr='" + detailAddr + '\'' +
                    ", workDateType=" + workDateType +
                    ", workEndDate='" + workEndDate + '\'' +
                    ", workEndTime='" + workEndTime + '\'' +
                    ", status=" + status +
                    ", salaryUnit='" + salaryUnit + '\'' +
                    '}';
        }

        private String salary;
        private String UUID;
        private String twoTypeCode;
        /**
         * workAddr and detailAddr are separate strings; nothing here combines them.
         */
        private String workAddr;
        private String demandDesc;
        /**
         * salaryType and workDateType are int codes not interpreted here. An unset value reads 0
         * and looks like a real 0.
         */
        private int salaryType;
        /**
         * Dates and times are raw strings with no parsing, so an end earlier than its start is
         * kept as given.
         */
        private String workStartDate;
        private String workStartTime;
        private String detailAddr;
        private int workDateType;
        private String workEndDate;

        /**
         * Returns 0 when no status was set, the same as a status code of 0.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        private String workEndTime;
        private int status;

        /**
         * validDate is stored and returned unchanged but left out of toString, so it won't show in
         * printed output.
         */
        public String getValidDate() {
            return validDate;
        }

        public void setValidDate(String validDate) {
            this.validDate = validDate;
        }

        /**
         * salaryUnit is kept apart from salary; nothing here joins the two into one display
         * string.
         */
        private String salaryUnit;
        private String validDate;

        public String getSalaryUnit() {
            return salaryUnit;
        }

        public void setSalaryUnit(String salaryUnit) {
            this.salaryUnit = salaryUnit;
        }

        public String getWorkEndTime() {
            return workEndTime;
        }

        public void setWorkEndTime(String workEndTime) {
            this.workEndTime = workEndTime;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public String getUUID() {
            return UUID;
        }

        public void setUUID(String UUID) {
            this.UUID = UUID;
        }

        public String getTwoTypeCode() {
            return twoTypeCode;
        }

        public void setTwoTypeCode(String twoTypeCode) {
            this.twoTypeCode = twoTypeCode;
        }

        public String getWorkAddr() {
            return workAddr;
        }

        public void setWorkAddr(String workAddr) {
            this.workAddr = workAddr;
        }

        public String getDemandDesc() {
            return demandDesc;
        }

        public void setDemandDesc(String demandDesc) {
            this.demandDesc = demandDesc;
        }

        public int getSalaryType() {
            return salaryType;
        }

        public void setSalaryType(int salaryType) {
            this.salaryType = salaryType;
        }

        public String getWorkStartDate() {
            return workStartDate;
        }

        public void setWorkStartDate(String workStartDate) {
            this.workStartDate = workStartDate;
        }

        public String getWorkStartTime() {
            return workStartTime;
        }

        public void setWorkStartTime(String workStartTime) {
            this.workStartTime = workStartTime;
        }

        public String getDetailAddr() {
            return detailAddr;
        }

        public void setDetailAddr(String detailAddr) {
            this.detailAddr = detailAddr;
        }

        public int getWorkDateType() {
            return workDateType;
        }

        public void setWorkDateType(int workDateType) {
            this.workDateType = workDateType;
        }

        public String getWorkEndDate() {
            return workEndDate;
        }

        public void setWorkEndDate(String workEndDate) {
            this.workEndDate = workEndDate;
        }
    }
}
