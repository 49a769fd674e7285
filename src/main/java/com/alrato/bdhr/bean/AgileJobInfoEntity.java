/*
 * Wraps one job posting record, held in the nested AgileJobInfoBean, under a single agileJobInfo
 * field. The bean is a plain holder: setters store values unchanged, and getters return them with
 * no null handling, parsing or range checks. Dates, times, salary and phone are kept as text.
 * Codes such as sex, workDateType, wishSalaryType, workWay, isDel and ensure are ints that read 0
 * when never set. The outer toString calls the bean's toString, so logging the wrapper prints
 * every bean field.
 */
package com.alrato.bdhr.bean;

public class AgileJobInfoEntity {


    private AgileJobInfoBean agileJobInfo;

    @Override
    public String toString() {
        return "AgileJobInfoEntity{" +
                "agileJobInfo=" + agileJobInfo +
                '}';
    }

    public AgileJobInfoBean getAgileJobInfo() {
        return agileJobInfo;
    }

    /**
     * Stores the reference as given, so later changes to that bean object are seen through this
     * wrapper too.
     */
    public void setAgileJobInfo(AgileJobInfoBean agileJobInfo) {
        this.agileJobInfo = agileJobInfo;
    }

    /**
     * This is a static nested class, so it can be created without an outer AgileJobInfoEntity
     * instance.
     */
    public static class AgileJobInfoBean {

        /**
         * Kept as unparsed text; this class enforces no format.
         */
        private String pubTime;
        private String linkPhone;
        /**
         * An int code with no allowed set of values checked here. An unset value reads as 0, which
         * looks the same as an explicit 0.
         */
        private int sex;
        private int workDateType;
        private int wishSalaryType;
        private String wishSalary;
        private String oneTypeName;
        private String clientID;
        /**
         * serviceUUIDS and serviceNames are single strings, not lists. This class does not split
         * them, so any separator format is up to whoever fills and reads them.
         */
        private String serviceUUIDS;
        private int workWay;
        private String wishAddr;
        private String workEndDate;
        private String appUserUUID;
        /**
         * Both a numeric id and a text uuid are kept; neither is derived from the other here.
         */
        private int id;
        /**
         * Start and end are each split into a date string and a time string. These are stored
         * separately and never combined or compared here, so an end before the start is not
         * caught.
         */
        private String workStartTime;
        private int isDel;
        private String serviceNames;
        private String workStartDate;
        private String uuid;
        private String brightSpot;
        private String linkName;
        private String oneTypeCode;
        private String demandDesc;
        private String workEndTime;
        private int ensure;
        private String twoTypeCode;
        private String twoTypeName;

        @Override
        public String toString() {
            return "AgileJobInfoBean{" +
                    "pubTime='" + pubTime + '\'' +
                    ", linkPhone='" + linkPhone + '\'' +
                    ", sex=" + sex +
                    ", workDateType=" + workDateType +
                    ", wishSalaryType=" + wishSalaryType +
                    ", wishSalary='" + wishSalary + '\'' +
                    ", oneTypeName='" + oneTypeName + '\'' +
                    ", clientID='" + clientID + '\'' +
                    ", serviceUUIDS='" + serviceUUIDS + '\'' +
                    ", workWay=" + workWay +
                    ", wishAddr='" + wishAddr + '\'' +
                    ", workEndDate='" + workEndDate + '\'' +
                    ", appUserUUID='" + appUserUUID + '\'' +
                    ", id=" + id +
                    ", workStartTime='" + workStartTime + '\'' +
                    ", isDel=" + isDel +
                    ", serviceNames='" + serviceNames + '\'' +
                    ", workStartDate='" + workStartDate + '\'' +
                    ", uuid='" + uuid + '\'' +
                    ", brightSpot='" + brightSpot + '\'' +
                    ", linkName='" + linkName + '\'' +
                    ", oneTypeCode='" + oneTypeCode + '\'' +
                    ", demandDesc='" + demandDesc + '\'' +
                    ", workEndTime='" + workEndTime + '\'' +
                    ", ensure=" + ensure +
                    ", twoTypeCode='" + twoTypeCode + '\'' +
                    ", twoTypeName='" + twoTypeName + '\'' +
                    '}';
        }

        /**
         * 2代码
         */
        public String getTwoTypeCode() {
            return twoTypeCode;
        }

        /**
         * Stores the value unchanged; it is not checked against oneTypeCode or twoTypeName.
         */
        public void setTwoTypeCode(String twoTypeCode) {
            this.twoTypeCode = twoTypeCode;
        }

        /**
         * 2名称
         */
        public String getTwoTypeName() {
            return twoTypeName;
        }

        public void setTwoTypeName(String twoTypeName) {
            this.twoTypeName = twoTypeName;
        }

        public String getPubTime() {
            return pubTime;
        }

        public void setPubTime(String pubTime) {
            this.pubTime = pubTime;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            // The phone is kept as a string, so leading zeros and symbols survive unchanged.
            this.linkPhone = linkPhone;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getWorkDateType() {
            return workDateType;
        }

        public void setWorkDateType(int workDateType) {
            this.workDateType = workDateType;
        }

        public int getWishSalaryType() {
            return wishSalaryType;
        }

        public void setWishSalaryType(int wishSalaryType) {
            // No link between wishSalaryType and wishSalary is enforced; each setter writes only
            // its own field.
            this.wishSalaryType = wishSalaryType;
        }

        public String getWishSalary() {
            return wishSalary;
        }

        public void setWishSalary(String wishSalary) {
            this.wishSalary = wishSalary;
        }

        public String getOneTypeName() {
            return oneTypeName;
        }

        public void setOneTypeName(String oneTypeName) {
            this.oneTypeName = oneTypeName;
        }

        public String getClientID() {
            return clientID;
        }

        public void setClientID(String clientID) {
            this.clientID = clientID;
        }

        public String getServiceUUIDS() {
            return serviceUUIDS;
        }

        public void setServiceUUIDS(String serviceUUIDS) {
            this.serviceUUIDS = serviceUUIDS;
        }

        public int getWorkWay() {
            return workWay;
        }

        public void setWorkWay(int workWay) {
            this.workWay = workWay;
        }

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

        public String getAppUserUUID() {
            return appUserUUID;
        }

        public void setAppUserUUID(String appUserUUID) {
            this.appUserUUID = appUserUUID;
        }

        public int getId() {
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

        public int getIsDel() {
            return isDel;
        }

        public void setIsDel(int isDel) {
            // isDel is stored as an int and is not limited to 0 or 1 here.
            this.isDel = isDel;
        }

        public String getServiceNames() {
            return serviceNames;
        }

        public void setServiceNames(String serviceNames) {
            this.serviceNames = serviceNames;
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

        public String getOneTypeCode() {
            return oneTypeCode;
        }

        public void setOneTypeCode(String oneTypeCode) {
            this.oneTypeCode = oneTypeCode;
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

        public int getEnsure() {
            // Returns 0 when ensure was never set.
            return ensure;
        }

        public void setEnsure(int ensure) {
            this.ensure = ensure;
        }

    }
}
