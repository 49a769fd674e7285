/*
 * Wraps one TemplateBean, a template record. It holds a numeric id, a uuid and a separate string
 * tempID, a name, two placeholder strings, type, certify and style codes, a certify number, key
 * content, a phone number and jfName. The outer class only holds and prints the template and is
 * not Serializable. TemplateBean is Serializable, so the template alone can go through Java
 * serialization.
 */
package com.alrato.bdhr.bean;

import java.io.Serializable;

public class YHTTemplateInfoBean {
    /**
     * Null until set; toString then prints template=null.
     */
    private TemplateBean template;

    @Override
    public String toString() {
        return "YHTTemplateInfoBean{" +
                "template=" + template +
                '}';
    }

    public TemplateBean getTemplate() {
        return template;
    }

    public void setTemplate(TemplateBean template) {
        this.template = template;
    }

    public static class TemplateBean implements Serializable {
        /**
         * Three identifiers coexist: int id, String uuid and String tempID. They are set
         * independently and nothing here checks that they match.
         */
        private int id;
        private String uuid;
        private String tempName;
        private String tempID;
        /**
         * jfPlaceholder and yfPlaceholder are strings stored as given; this class never fills in
         * or substitutes them.
         */
        private String jfPlaceholder;
        private String yfPlaceholder;
        /**
         * tempType, certifyType and styleType are int codes that default to 0; the class holds no
         * table of what each value stands for.
         */
        private int tempType;
        private int certifyType;
        /**
         * certifyNum is a String, so leading zeros or letters in the number are kept as received.
         */
        private String certifyNum;
        private String keyContent;
        private int styleType;
        private String phoneNo;
        private String jfName;

        /**
         * Prints every field, including certifyNum, phoneNo and keyContent in full, so anything
         * that logs this bean writes those values out as they are.
         */
        @Override
        public String toString() {
            return "TemplateBean{" +
                    "id=" + id +
                    ", uuid='" + uuid + '\'' +
                    ", tempName='" + tempName + '\'' +
                    ", tempID='" + tempID + '\'' +
                    ", jfPlaceholder='" + jfPlaceholder + '\'' +
                    ", yfPlaceholder='" + yfPlaceholder + '\'' +
                    ", tempType=" + tempType +
                    ", certifyType=" + certifyType +
                    ", certifyNum='" + certifyNum + '\'' +
                    ", keyContent='" + keyContent + '\'' +
                    ", styleType=" + styleType +
                    ", phoneNo='" + phoneNo + '\'' +
                    ", jfName='" + jfName + '\'' +
                    '}';
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getTempName() {
            return tempName;
        }

        public void setTempName(String tempName) {
            this.tempName = tempName;
        }

        public String getTempID() {
            return tempID;
        }

        public void setTempID(String tempID) {
            this.tempID = tempID;
        }

        public String getJfPlaceholder() {
            return jfPlaceholder;
        }

        public void setJfPlaceholder(String jfPlaceholder) {
            this.jfPlaceholder = jfPlaceholder;
        }

        public String getYfPlaceholder() {
            return yfPlaceholder;
        }

        public void setYfPlaceholder(String yfPlaceholder) {
            this.yfPlaceholder = yfPlaceholder;
        }

        public int getTempType() {
            return tempType;
        }

        public void setTempType(int tempType) {
            this.tempType = tempType;
        }

        public int getCertifyType() {
            return certifyType;
        }

        public void setCertifyType(int certifyType) {
            this.certifyType = certifyType;
        }

        public String getCertifyNum() {
            return certifyNum;
        }

        public void setCertifyNum(String certifyNum) {
            this.certifyNum = certifyNum;
        }

        public String getKeyContent() {
            return keyContent;
        }

        public void setKeyContent(String keyContent) {
            this.keyContent = keyContent;
        }

        public int getStyleType() {
            return styleType;
        }

        public void setStyleType(int styleType) {
            this.styleType = styleType;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public String getJfName() {
            return jfName;
        }

        public void setJfName(String jfName) {
            this.jfName = jfName;
        }
    }
}
