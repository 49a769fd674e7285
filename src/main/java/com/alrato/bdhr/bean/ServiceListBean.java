/*
 * Holds a list of service demand records, each a nested serializable record of strings and ints
 * with getters, setters and a toString that prints every field. The outer class only holds the
 * list reference, and it prints the list by delegating to the list's toString, which in turn calls
 * each DemandsBean.toString. As with ResumeBean, the outer class is not Serializable while the
 * nested record is.
 */
package com.alrato.bdhr.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceListBean {

    @Override
    public String toString() {
        // Concatenation calls the list's toString, which for a standard List prints each element
        // through DemandsBean.toString; a null list prints as demands=null.
        return "ServiceListBean{" +
                "demands=" + demands +
                '}';
    }

    public List<DemandsBean> getDemands() {
        return demands;
    }

    public void setDemands(List<DemandsBean> demands) {
        this.demands = demands;
    }

    /**
     * Declared after the accessors, which makes no difference to how the class behaves; the field
     * stays null until setDemands runs.
     */
    private List<DemandsBean> demands;

    /**
     * All fields are String or int, so Java serialization needs nothing extra. There is no
     * serialVersionUID, so any change to the fields alters the one the JVM derives.
     */
    public static class DemandsBean implements Serializable{

        private String pubTime;
        /**
         * isDel, busType, status and isEffectiveDate are ints whose meanings are not defined here,
         * and an unset one reads as 0, the same as an explicit 0.
         */
        private int isDel;
        private String serviceExplain;
        private String serviceCost;
        private int busType;
        private String serviceAddr;
        private String clientID;
        private String uuid;
        /**
         * effectiveDate and isEffectiveDate are separate fields that no code here keeps
         * consistent, so setting the date leaves the int as it was.
         */
        private String effectiveDate;
        private String demandDesc;
        private String appUserUUID;
        private int status;
        /**
         * peopleNum is an int, so an unset count reads as 0.
         */
        private int peopleNum;
        private int isEffectiveDate;

        @Override
        public String toString() {
            return "DemandsBean{" +
                    "pubTime='" + pubTime + '\'' +
                    ", isDel=" + isDel +
                    ", serviceExplain='" + serviceExplain + '\'' +
                    ", serviceCost='" + serviceCost + '\'' +
                    ", busType=" + busType +
                    ", serviceAddr='" + serviceAddr + '\'' +
                    ", clientID='" + clientID + '\'' +
                    ", uuid='" + uuid + '\'' +
                    ", effectiveDate='" + effectiveDate + '\'' +
                    ", demandDesc='" + demandDesc + '\'' +
                    ", appUserUUID='" + appUserUUID + '\'' +
                    ", status=" + status +
                    ", peopleNum=" + peopleNum +
                    ", isEffectiveDate=" + isEffectiveDate +
                    '}';
        }

        /**
         * Because the getter is named getIsEffectiveDate, the JavaBeans property is
         * isEffectiveDate, which matches the field name.
         */
        public int getIsEffectiveDate() {
            return isEffectiveDate;
        }

        public void setIsEffectiveDate(int isEffectiveDate) {
            this.isEffectiveDate = isEffectiveDate;
        }

        public int getPeopleNum() {
            return peopleNum;
        }

        public void setPeopleNum(int peopleNum) {
            this.peopleNum = peopleNum;
        }

        public String getPubTime() {
            return pubTime;
        }

        public void setPubTime(String pubTime) {
            this.pubTime = pubTime;
        }

        public int getIsDel() {
            return isDel;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public String getServiceExplain() {
            return serviceExplain;
        }

        public void setServiceExplain(String serviceExplain) {
            this.serviceExplain = serviceExplain;
        }

        public String getServiceCost() {
            return serviceCost;
        }

        public void setServiceCost(String serviceCost) {
            this.serviceCost = serviceCost;
        }

        public int getBusType() {
            return busType;
        }

        public void setBusType(int busType) {
            this.busType = busType;
        }

        public String getServiceAddr() {
            return serviceAddr;
        }

        public void setServiceAddr(String serviceAddr) {
            this.serviceAddr = serviceAddr;
        }

        public String getClientID() {
            return clientID;
        }

        public void setClientID(String clientID) {
            this.clientID = clientID;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getEffectiveDate() {
            return effectiveDate;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }

        public String getDemandDesc() {
            return demandDesc;
        }

        public void setDemandDesc(String demandDesc) {
            this.demandDesc = demandDesc;
        }

        public String getAppUserUUID() {
            return appUserUUID;
        }

        public void setAppUserUUID(String appUserUUID) {
            this.appUserUUID = appUserUUID;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }


    }


}
