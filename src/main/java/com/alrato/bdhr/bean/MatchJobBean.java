/*
 * Holds two int counters and a list of JobsBean entries, each a job record with address, type
 * code, description, salary, contact and status. toString on the outer class prints the counters
 * and then the list, whose elements print through JobsBean.toString. All accessors are plain field
 * reads and writes, so ints default to 0 and references to null until set.
 */
package com.alrato.bdhr.bean;

import java.util.List;

public class MatchJobBean {

    @Override
    public String toString() {
        // Prints invitNum before dealNum, the reverse of their declaration order. A null jobs list
        // prints as null.
        return "MatchJobBean{" +
                "invitNum=" + invitNum +
                ", dealNum=" + dealNum +
                ", jobs=" + jobs +
                '}';
    }

    private int dealNum;
    private int invitNum;
    /**
     * The getter and setter pass the same list object, so callers and this bean share any edits.
     */
    private List<JobsBean> jobs;

    public int getDealNum() {
        return dealNum;
    }

    public void setDealNum(int dealNum) {
        this.dealNum = dealNum;
    }

    public int getInvitNum() {
        return invitNum;
    }

    public void setInvitNum(int invitNum) {
        this.invitNum = invitNum;
    }

    public List<JobsBean> getJobs() {
        return jobs;
    }

    public void setJobs(List<JobsBean> jobs) {
        this.jobs = jobs;
    }

    /**
     * Not Serializable, unlike RecruitsBean in MatchRecruitBean and the AgileRecordsBean types.
     */
    public static class JobsBean {

        @Override
        public String toString() {
            // Covers ten fields but not linkPhone, so the phone value never appears in this
            // output.
            return "JobsBean{" +
                    "wishAddr='" + wishAddr + '\'' +
                    ", UUID='" + UUID + '\'' +
                    ", twoTypeCode='" + twoTypeCode + '\'' +
                    ", demandDesc='" + demandDesc + '\'' +
                    ", brightSpot='" + brightSpot + '\'' +
                    ", wishSalaryType=" + wishSalaryType +
                    ", wishSalary=" + wishSalary +
                    ", sex=" + sex +
                    ", linkName='" + linkName + '\'' +
                    ", status=" + status +
                    '}';
        }

        private String wishAddr;
        private String UUID;
        private String twoTypeCode;
        private String demandDesc;
        private String brightSpot;
        /**
         * wishSalaryType is an int code while wishSalary is free text. Nothing here checks that
         * they agree.
         */
        private int wishSalaryType;
        private String wishSalary;
        /**
         * sex and status are ints whose codes are not interpreted here; an unset value reads 0.
         */
        private int sex;
        private String linkName;
        private int status;
        /**
         * Has accessors but is left out of toString.
         */
        private String linkPhone;

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getWishAddr() {
            return wishAddr;
        }

        public void setWishAddr(String wishAddr) {
            this.wishAddr = wishAddr;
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

        public String getDemandDesc() {
            return demandDesc;
        }

        public void setDemandDesc(String demandDesc) {
            this.demandDesc = demandDesc;
        }

        public String getBrightSpot() {
            return brightSpot;
        }

        public void setBrightSpot(String brightSpot) {
            this.brightSpot = brightSpot;
        }

        public int getWishSalaryType() {
            return wishSalaryType;
        }

        public void setWishSalaryType(int wishSalaryType) {
            this.wishSalaryType = wishSalaryType;
        }

        public String getWishSalary() {
            return wishSalary;
        }

        public void setWishSalary(String wishSalary) {
            this.wishSalary = wishSalary;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getLinkName() {
            return linkName;
        }

        public void setLinkName(String linkName) {
            this.linkName = linkName;
        }
    }
}
