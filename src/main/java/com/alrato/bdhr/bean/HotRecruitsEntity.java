/*
 * Wraps a list of hot recruitment postings. The outer class only stores and prints the list. Each
 * HotRecruitsBean holds the text and int fields for one posting, plus three fields (isNoData,
 * height, type) that sit beside the posting data. All accessors store and return values without
 * conversion or checks.
 */
package com.alrato.bdhr.bean;

import java.util.List;

public class HotRecruitsEntity {

    private List<HotRecruitsBean> hotRecruits;

    /**
     * Relies on the list's own toString, which calls HotRecruitsBean.toString for each element. A
     * null list prints as hotRecruits=null.
     */
    @Override
    public String toString() {
        return "HotRecruitsEntity{" +
                "hotRecruits=" + hotRecruits +
                '}';
    }

    public List<HotRecruitsBean> getHotRecruits() {
        return hotRecruits;
    }

    public void setHotRecruits(List<HotRecruitsBean> hotRecruits) {
        this.hotRecruits = hotRecruits;
    }

    /**
     * Static nested, so it can be created without a HotRecruitsEntity. The int fields salaryType,
     * status, isHot and workTime default to 0 and have no range checks. Dates and times are plain
     * strings that are never parsed.
     */
    public static class HotRecruitsBean {
        private String appUserUUID;

        private String workAddr;
        private String workEndDate;
        private String workStartTime;
        private String workStartDate;
        private String uuid;
        private String demandDesc;
        private String workEndTime;
        private String workAddrName;
        private int salaryType;
        private String salary;
        private int status;
        private String salaryUnit;
        private String validDate;
        private String detailAddr;
        private int isHot;
        private int workTime;
        /**
         * Starts as false, meaning the entry carries data. Code that builds a placeholder entry
         * must call setNoData(true) on it explicitly.
         */
        private boolean isNoData = false;//false有数据 ，true没数据
        /**
         * height is an int that defaults to 0. Nothing in this class sets or computes it.
         */
        private int height;
        private String type;
        /**
         * Prints every field except appUserUUID. String fields are single-quoted and ints are not,
         * so a default instance shows salary='null', status=0 and isNoData=false.
         */
        @Override
        public String toString() {
            return "HotRecruitsBean{" +
                    "workAddr='" + workAddr + '\'' +
                    ", workEndDate='" + workEndDate + '\'' +
                    ", workStartTime='" + workStartTime + '\'' +
                    ", workStartDate='" + workStartDate + '\'' +
                    ", uuid='" + uuid + '\'' +
                    ", demandDesc='" + demandDesc + '\'' +
                    ", workEndTime='" + workEndTime + '\'' +
                    ", workAddrName='" + workAddrName + '\'' +
                    ", salaryType=" + salaryType +
                    ", salary='" + salary + '\'' +
                    ", status=" + status +
                    ", salaryUnit='" + salaryUnit + '\'' +
                    ", validDate='" + validDate + '\'' +
                    ", detailAddr='" + detailAddr + '\'' +
                    ", isHot=" + isHot +
                    ", workTime=" + workTime +
                    ", isNoData=" + isNoData +
                    ", height=" + height +
                    ", type='" + type + '\'' +
                    '}';
        }

        public String getAppUserUUID() {
            return appUserUUID;
        }

        public void setAppUserUUID(String appUserUUID) {
            this.appUserUUID = appUserUUID;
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Uses the boolean getter convention, so bean-style tools see the property as noData, not
         * isNoData. The setter below matches that name.
         */
        public boolean isNoData() {
            return isNoData;
        }

        /**
         * Assigns through the bare field name. This works because the parameter is called noData,
         * so it does not shadow isNoData.
         */
        public void setNoData(boolean noData) {
            isNoData = noData;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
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

        public String getSalaryUnit() {
            return salaryUnit;
        }

        public void setSalaryUnit(String salaryUnit) {
            this.salaryUnit = salaryUnit;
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

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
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

        public String getWorkAddrName() {
            return workAddrName;
        }

        public void setWorkAddrName(String workAddrName) {
            this.workAddrName = workAddrName;
        }
    }
}
