/*
 * Wraps a list of partner demands. Each demand carries ids, a business-type code, descriptive
 * text, contact details, a status code and a local head image id. Only the ids and head have
 * setters, so the other fields keep whatever values the object was filled with.
 */
package com.alrato.bdhr.bean;

import java.io.Serializable;
import java.util.List;

/**
 * agile/getPartnerDemands 的返回: 合伙人需求列表 noDemands。
 */
public class PartnerListBean {
    private List<NoDemandsBean> noDemands;

    public List<NoDemandsBean> getNoDemands() {
        return noDemands;
    }

    /**
     * 一条需求。作为 "bean" 随 Intent 传给详情页, 所以 Serializable。
     * busType 为业务分类 (0 综合, 1 人事, 2 培训, 3 法务, 4 文体, 99 其他); status 1、2、3 时显示状态;
     * serviceCost 为文本, "0" 时不显示价格; head 为本地头像的 drawable id (随机分配)。
     */
    public static class NoDemandsBean implements Serializable {
        private String uuid;
        private String appUserUUID;
        /**
         * Numeric code with no range check here; an unlisted value such as 5 is simply stored.
         */
        private int busType;
        private String demandDesc;
        private String effectiveDate;
        private String serviceAddr;
        private String serviceExplain;
        /**
         * Kept as text, so "0" and "0.00" are different values to any string comparison.
         */
        private String serviceCost;
        private String name;
        private String linkTel;
        private int status;
        private int head;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getAppUserUUID() {
            return appUserUUID;
        }

        public void setAppUserUUID(String appUserUUID) {
            this.appUserUUID = appUserUUID;
        }

        public int getBusType() {
            return busType;
        }

        public String getDemandDesc() {
            return demandDesc;
        }

        public String getEffectiveDate() {
            return effectiveDate;
        }

        public String getServiceAddr() {
            return serviceAddr;
        }

        public String getServiceExplain() {
            return serviceExplain;
        }

        public String getServiceCost() {
            return serviceCost;
        }

        public String getName() {
            return name;
        }

        public String getLinkTel() {
            return linkTel;
        }

        public int getStatus() {
            return status;
        }

        public int getHead() {
            return head;
        }

        /**
         * Lets code assign a local avatar id after the rest of the demand is filled.
         */
        public void setHead(int head) {
            this.head = head;
        }
    }
}
