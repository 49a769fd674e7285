/*
 * Holds a list of AgileRecordsBean entries. Each entry is a flat record of a request's identifier,
 * work date type, salary fields, highlight text, contact name and phone, description, sex and
 * status. The outer toString delegates to the list's toString, which in turn calls each record's
 * toString, so one call dumps every record. The record's toString reports nine fields but leaves
 * out linkPhone.
 */
package com.alrato.bdhr.bean;

import java.util.List;

public class RecruitBean {

    /**
     * agileRecords : [{"uuid":"2ebad28d2b52404aa09b318426ee4b34","workDateType":1,"wishSalary":"1","brightSpot":"1","linkName":"1","demandDesc":"1","sex":1,"wishSalaryType":1,"status":2}]
     */

    private List<AgileRecordsBean> agileRecords;

    @Override
    public String toString() {
        return "RecruitBean{" +
                "agileRecords=" + agileRecords +
                '}';
    }

    /**
     * Null until setAgileRecords runs; the getter hands back the stored list itself.
     */
    public List<AgileRecordsBean> getAgileRecords() {
        return agileRecords;
    }

    public void setAgileRecords(List<AgileRecordsBean> agileRecords) {
        this.agileRecords = agileRecords;
    }

    public static class AgileRecordsBean {
        /**
         * toString and linkPhone are declared before the other fields; Java allows members in any
         * order, so this changes nothing at runtime.
         */
        @Override
        public String toString() {
            // wishSalary is a String, yet it is printed without single quotes, unlike the other
            // strings, so a value of 1 looks the same as an int field.
            return "AgileRecordsBean{" +
                    "uuid='" + uuid + '\'' +
                    ", workDateType=" + workDateType +
                    ", wishSalary=" + wishSalary +
                    ", brightSpot='" + brightSpot + '\'' +
                    ", linkName='" + linkName + '\'' +
                    ", demandDesc='" + demandDesc + '\'' +
                    ", sex=" + sex +
                    ", wishSalaryType=" + wishSalaryType +
                    ", status=" + status +
                    '}';
        }

        /**
         * uuid : 2ebad28d2b52404aa09b318426ee4b34
         * workDateType : 1
         * wishSalary : 1
         * brightSpot : 1
         * linkName : 1
         * demandDesc : 1
         * sex : 1
         * wishSalaryType : 1
         * status : 2
         */

        private String linkPhone;

        /**
         * linkPhone is absent from the sample and from toString, so it stays null unless supplied
         * and never shows up in output built from toString.
         */
        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        private String uuid;
        /**
         * workDateType, sex, wishSalaryType and status are int codes; the sample holds 1, 1, 1 and
         * 2, and this class fixes no meaning for them.
         */
        private int workDateType;
        private String wishSalary;
        private String brightSpot;
        private String linkName;
        private String demandDesc;
        private int sex;
        private int wishSalaryType;
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getWishSalaryType() {
            return wishSalaryType;
        }

        public void setWishSalaryType(int wishSalaryType) {
            this.wishSalaryType = wishSalaryType;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getWorkDateType() {
            return workDateType;
        }

        public void setWorkDateType(int workDateType) {
            this.workDateType = workDateType;
        }

        public String getWishSalary() {
            return wishSalary;
        }

        public void setWishSalary(String wishSalary) {
            this.wishSalary = wishSalary;
        }

        public String getBrightSpot() {
            return brightSpot;
        }

        public void setBrightSpot(String brightSpot) {
            this.brightSpot = brightSpot;
        }

        public String getLinkName() {
            return linkName;
        }

        public void setLinkName(String linkName) {
            this.linkName = linkName;
        }

        public String getDemandDesc() {
            return demandDesc;
        }

        public void setDemandDesc(String demandDesc) {
            this.demandDesc = demandDesc;
        }
    }
}
