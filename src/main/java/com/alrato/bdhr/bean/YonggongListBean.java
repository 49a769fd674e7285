/*
 * Holds an invitation count, a deal count and a list of partner records. Each record is a
 * PartnerRecordsBean with a sign-up name and phone, remark, birth year-month, education code,
 * client ID and head value, keyed by uuid and appUserUUID. The outer bean is not Serializable, but
 * each record is. The counts and the list are separate fields, so nothing ties invitNum or dealNum
 * to the list's size.
 */
package com.alrato.bdhr.bean;

import java.io.Serializable;
import java.util.List;

public class YonggongListBean {
    private int invitNum;
    private int dealNum;
    /**
     * Null until set; getPartnerRecords returns this same list, so changes made through it alter
     * the bean.
     */
    private List<PartnerRecordsBean> partnerRecords;

    /**
     * Prints both counts and then the list, which expands each record through its own toString.
     */
    @Override
    public String toString() {
        return "YonggongListBean{" +
                "invitNum=" + invitNum +
                ", dealNum=" + dealNum +
                ", partnerRecords=" + partnerRecords +
                '}';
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

    public List<PartnerRecordsBean> getPartnerRecords() {
        return partnerRecords;
    }

    public void setPartnerRecords(List<PartnerRecordsBean> partnerRecords) {
        this.partnerRecords = partnerRecords;
    }

    public static class PartnerRecordsBean implements Serializable {
        private String uuid;
        private String appUserUUID;
        /**
         * The field and its accessors keep the spelling singupName, while the phone field is
         * signupPhone; code that maps by name must use each exactly as written.
         */
        private String singupName;
        private String signupPhone;
        private String remark;
        private String birthYearMonth;
        /**
         * education is an int code, default 0, with no readable name stored alongside it in this
         * record.
         */
        private int education;
        private String clientID;
        /**
         * head is the one field that toString leaves out, so records differing only in head print
         * the same.
         */
        private int head;

        @Override
        public String toString() {
            return "PartnerRecordsBean{" +
                    "uuid='" + uuid + '\'' +
                    ", appUserUUID='" + appUserUUID + '\'' +
                    ", singupName='" + singupName + '\'' +
                    ", signupPhone='" + signupPhone + '\'' +
                    ", remark='" + remark + '\'' +
                    ", birthYearMonth='" + birthYearMonth + '\'' +
                    ", education=" + education +
                    ", clientID='" + clientID + '\'' +
                    '}';
        }

        public int getHead() {
            return head;
        }

        public void setHead(int head) {
            this.head = head;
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

        public String getAppUserUUID() {
            return appUserUUID;
        }

        public void setAppUserUUID(String appUserUUID) {
            this.appUserUUID = appUserUUID;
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

        public String getBirthYearMonth() {
            return birthYearMonth;
        }

        public void setBirthYearMonth(String birthYearMonth) {
            this.birthYearMonth = birthYearMonth;
        }

        public int getEducation() {
            return education;
        }

        public void setEducation(int education) {
            this.education = education;
        }
    }
}
