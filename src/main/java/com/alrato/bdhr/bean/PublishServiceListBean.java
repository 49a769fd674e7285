/*
 * Holds a list of partner records plus two counters, invitNum and dealNum, all filled through
 * setters. Each PartnerRecordsBean is a flat Serializable record of a person's profile and request
 * text, with numeric codes for education, status and head and free text for the rest. The outer
 * toString prints only the list, and because List.toString calls each element's toString, the
 * output nests every record's full field dump. The two counters are left out of that text.
 */
package com.alrato.bdhr.bean;

import java.io.Serializable;
import java.util.List;

public class PublishServiceListBean {
    /**
     * partnerRecords : [{"workLife":"1","education":1,"appUserUUID":"c2e63d56f710407ea447dfc5e02fd5db","twoTypeName":"技术-前端","remark":"123","birthYearMonth":null,"uuid":"1c128a760fb950a54fcb5df007","status":3,"demandDesc":"java","serviceExplain":"sssss","head":0,"clientID":null,"areaName":"北京市-县辖区-兴庆区","specialtyDesc":"师范类"},{"workLife":"1","education":1,"appUserUUID":"c2e63d56f710407ea447dfc5e02fd5db","twoTypeName":"技术-前端","remark":"123","birthYearMonth":null,"uuid":"1c128a760fb950a54fcb5df006","status":3,"demandDesc":"java","serviceExplain":"sssss","head":0,"clientID":null,"areaName":"北京市-县辖区-兴庆区","specialtyDesc":"工科类"},{"workLife":"1","education":1,"appUserUUID":"c2e63d56f710407ea447dfc5e02fd5db","twoTypeName":"技术-前端","remark":"123","birthYearMonth":null,"uuid":"1c128a760fb950a54fcb5df008","status":1,"demandDesc":"java","serviceExplain":"sssss","head":0,"clientID":null,"areaName":"贵州省-毕节市-大方县","specialtyDesc":"师范类"}]
     */

    private List<PartnerRecordsBean> partnerRecords;

    /**
     * invitNum and dealNum are plain counts stored as received; nothing here derives them from
     * partnerRecords or from the records' status values.
     */
    private int invitNum;

    private int dealNum;

    @Override
    public String toString() {
        return "PublishServiceListBean{" +
                "partnerRecords=" + partnerRecords +
                '}';
    }

    /**
     * Returns the stored list reference, so edits made through it change this bean; it is null
     * until setPartnerRecords runs.
     */
    public List<PartnerRecordsBean> getPartnerRecords() {
        return partnerRecords;
    }

    public void setPartnerRecords(List<PartnerRecordsBean> partnerRecords) {
        this.partnerRecords = partnerRecords;
    }

    public int getInvitNum() {
        return invitNum;
    }

    public void setInvitNum(int invitNum) {
        this.invitNum = invitNum;
    }

    public int getDealNum() {
        return dealNum;
    }

    public void setDealNum(int dealNum) {
        this.dealNum = dealNum;
    }

    /**
     * Serializable, unlike the outer holder, so single records can be passed on through Java
     * serialization. signupPhone and singupName are not in the sample and stay null unless
     * supplied.
     */
    public static class PartnerRecordsBean implements Serializable {

        /**
         * workLife : 1
         * education : 1
         * appUserUUID : c2e63d56f710407ea447dfc5e02fd5db
         * twoTypeName : 技术-前端
         * remark : 123
         * birthYearMonth : null
         * uuid : 1c128a760fb950a54fcb5df007
         * status : 3
         * demandDesc : java
         * serviceExplain : sssss
         * head : 0
         * clientID : null
         * areaName : 北京市-县辖区-兴庆区
         * specialtyDesc : 师范类
         */

        private String workLife;
        private String signupPhone;
        /**
         * education is an int code while workLife is a string, even though the sample holds 1 for
         * both, so comparisons need different handling for each.
         */
        private int education;
        private String appUserUUID;
        private String twoTypeName;
        private String remark;
        /**
         * Can be null, as in the sample.
         */
        private String birthYearMonth;
        private String uuid;
        /**
         * The spelling singupName carries into getSingupName and setSingupName, so any code that
         * looks this value up by name must use this exact form.
         */
        private String singupName;
        /**
         * An integer state code; the sample holds 1 and 3, and this class fixes no meaning for
         * these values.
         */
        private int status;
        private String demandDesc;
        private String serviceExplain;
        /**
         * A numeric value, not an image path; the sample holds 0.
         */
        private int head;
        private String clientID;
        /**
         * Region text whose levels are joined by hyphens, kept unsplit.
         */
        private String areaName;
        private String specialtyDesc;

        @Override
        public String toString() {
            // Lists all sixteen fields in declaration order. Strings are wrapped in single quotes
            // and ints are not, and a null string shows as 'null'.
            return "PartnerRecordsBean{" +
                    "workLife='" + workLife + '\'' +
                    ", signupPhone='" + signupPhone + '\'' +
                    ", education=" + education +
                    ", appUserUUID='" + appUserUUID + '\'' +
                    ", twoTypeName='" + twoTypeName + '\'' +
                    ", remark='" + remark + '\'' +
                    ", birthYearMonth='" + birthYearMonth + '\'' +
                    ", uuid='" + uuid + '\'' +
                    ", singupName='" + singupName + '\'' +
                    ", status=" + status +
                    ", demandDesc='" + demandDesc + '\'' +
                    ", serviceExplain='" + serviceExplain + '\'' +
                    ", head=" + head +
                    ", clientID='" + clientID + '\'' +
                    ", areaName='" + areaName + '\'' +
                    ", specialtyDesc='" + specialtyDesc + '\'' +
                    '}';
        }

        public String getSpecialtyDesc() {
            return specialtyDesc;
        }

        public void setSpecialtyDesc(String specialtyDesc) {
            this.specialtyDesc = specialtyDesc;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getClientID() {
            return clientID;
        }

        public void setClientID(String clientID) {
            this.clientID = clientID;
        }

        public int getHead() {
            return head;
        }

        public void setHead(int head) {
            this.head = head;
        }

        public String getWorkLife() {
            return workLife;
        }

        public void setWorkLife(String workLife) {
            this.workLife = workLife;
        }

        public int getEducation() {
            return education;
        }

        public void setEducation(int education) {
            this.education = education;
        }

        public String getAppUserUUID() {
            return appUserUUID;
        }

        public void setAppUserUUID(String appUserUUID) {
            this.appUserUUID = appUserUUID;
        }

        public String getTwoTypeName() {
            return twoTypeName;
        }

        public void setTwoTypeName(String twoTypeName) {
            this.twoTypeName = twoTypeName;
        }

        public String getBirthYearMonth() {
            return birthYearMonth;
        }

        public void setBirthYearMonth(String birthYearMonth) {
            this.birthYearMonth = birthYearMonth;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getDemandDesc() {
            return demandDesc;
        }

        public void setDemandDesc(String demandDesc) {
            this.demandDesc = demandDesc;
        }

        public String getServiceExplain() {
            return serviceExplain;
        }

        public void setServiceExplain(String serviceExplain) {
            this.serviceExplain = serviceExplain;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getSingupName() {
            return singupName;
        }

        public void setSingupName(String singupName) {
            this.singupName = singupName;
        }

        public String getSignupPhone() {
            return signupPhone;
        }

        public void setSignupPhone(String signupPhone) {
            this.signupPhone = signupPhone;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
