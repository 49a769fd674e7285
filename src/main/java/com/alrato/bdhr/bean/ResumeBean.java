/*
 * Holds one résumé summary as a wrapper around a nested record of string and int fields, with
 * plain getters and setters and a field-by-field toString. The outer ResumeBean only carries a
 * reference to the nested MicroResumeBean. The outer class does not implement Serializable, while
 * the nested class does, so only the inner record can go through Java serialization on its own.
 * The getters for name, birthYearMonth and phone turn a null field into an empty string, and every
 * other getter hands back the field as stored, null included.
 */
package com.alrato.bdhr.bean;

import java.io.Serializable;

/**
 * Not Serializable itself, so writing an instance to an ObjectOutputStream throws
 * NotSerializableException, even though the type of its only field is serializable.
 */
public class ResumeBean {

    /**
     * Null until setMicroResume is called, because nothing here creates the record; callers of
     * getMicroResume must handle null.
     */
    private MicroResumeBean microResume;

    @Override
    public String toString() {
        return "ResumeBean{" +
                "microResume=" + microResume +
                '}';
    }

    public MicroResumeBean getMicroResume() {
        return microResume;
    }

    public void setMicroResume(MicroResumeBean microResume) {
        this.microResume = microResume;
    }

    /**
     * Every field is a String or an int, both serializable, so instances serialize without extra
     * handling. No serialVersionUID is declared, so the JVM derives one from the class shape, and
     * adding, removing or retyping a field changes it, which stops earlier serialized copies from
     * being read.
     */
    public static class MicroResumeBean implements Serializable {

        private String uuid;
        private String appUserUUID;
        private String name;
        /**
         * An unset int reads as 0, so an unset sex or education cannot be told apart from a stored
         * 0.
         */
        private int sex;
        private String birthYearMonth;
        private String phone;
        private int education;
        private String wishPost;
        private String wishAddr;
        private String workLife;
        private String experience;
        /**
         * educationName, wishAddrName and wishPostName sit beside education, wishAddr and wishPost
         * as separate fields. No code here keeps each pair in step, so setting one leaves the
         * other as it was.
         */
        private String educationName;
        private String wishAddrName;
        private String wishPostName;
        private String oneTypeIcon;
        private String oneTypeCode;
        private String oneTypeName;
        private String twoTypeCode;
        private String twoTypeName;
        private String clientID;
        private String graduateDate;
        private String graduateSchool;

        @Override
        public String toString() {
            return "MicroResumeBean{" +
                    "uuid='" + uuid + '\'' +
                    ", appUserUUID='" + appUserUUID + '\'' +
                    ", name='" + name + '\'' +
                    ", sex=" + sex +
                    ", birthYearMonth='" + birthYearMonth + '\'' +
                    ", phone='" + phone + '\'' +
                    ", education=" + education +
                    ", wishPost='" + wishPost + '\'' +
                    ", wishAddr='" + wishAddr + '\'' +
                    ", workLife='" + workLife + '\'' +
                    ", experience='" + experience + '\'' +
                    ", educationName='" + educationName + '\'' +
                    ", wishAddrName='" + wishAddrName + '\'' +
                    ", wishPostName='" + wishPostName + '\'' +
                    ", oneTypeIcon='" + oneTypeIcon + '\'' +
                    ", oneTypeCode='" + oneTypeCode + '\'' +
                    ", oneTypeName='" + oneTypeName + '\'' +
                    ", twoTypeCode='" + twoTypeCode + '\'' +
                    ", twoTypeName='" + twoTypeName + '\'' +
                    ", clientID='" + clientID + '\'' +
                    ", graduateDate='" + graduateDate + '\'' +
                    ", graduateSchool='" + graduateSchool + '\'' +
                    '}';
        }

        public String getGraduateDate() {
            return graduateDate;
        }

        public void setGraduateDate(String graduateDate) {
            this.graduateDate = graduateDate;
        }

        public String getGraduateSchool() {
            return graduateSchool;
        }

        public void setGraduateSchool(String graduateSchool) {
            this.graduateSchool = graduateSchool;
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

        /**
         * Returns an empty string instead of null, so callers can use the result without a null
         * check; after setName(null), getName() gives "" and getName().length() is 0.
         */
        public String getName() {
            if (name == null) {
                return "";
            }
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        /**
         * Follows the same null-to-empty rule as getName, and any non-null value comes back
         * unchanged.
         */
        public String getBirthYearMonth() {
            if (birthYearMonth == null) {
                return "";
            }
            return birthYearMonth;
        }

        public void setBirthYearMonth(String birthYearMonth) {
            this.birthYearMonth = birthYearMonth;
        }

        /**
         * Follows the same null-to-empty rule, and no format check is applied to the stored phone
         * string.
         */
        public String getPhone() {
            if (phone == null) {
                return "";
            }
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getEducation() {
            return education;
        }

        public void setEducation(int education) {
            this.education = education;
        }

        /**
         * Unlike getName, getBirthYearMonth and getPhone, this getter and the remaining String
         * getters return null when the field is unset.
         */
        public String getWishPost() {
            return wishPost;
        }

        public void setWishPost(String wishPost) {
            this.wishPost = wishPost;
        }

        public String getWishAddr() {
            return wishAddr;
        }

        public void setWishAddr(String wishAddr) {
            this.wishAddr = wishAddr;
        }

        public String getWorkLife() {
            return workLife;
        }

        public void setWorkLife(String workLife) {
            this.workLife = workLife;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public String getOneTypeCode() {
            return oneTypeCode;
        }

        public void setOneTypeCode(String oneTypeCode) {
            this.oneTypeCode = oneTypeCode;
        }

        public String getOneTypeName() {
            return oneTypeName;
        }

        public void setOneTypeName(String oneTypeName) {
            this.oneTypeName = oneTypeName;
        }

        public String getTwoTypeCode() {
            return twoTypeCode;
        }

        public void setTwoTypeCode(String twoTypeCode) {
            this.twoTypeCode = twoTypeCode;
        }

        public String getTwoTypeName() {
            return twoTypeName;
        }

        public void setTwoTypeName(String twoTypeName) {
            this.twoTypeName = twoTypeName;
        }

        public String getEducationName() {
            return educationName;
        }

        public void setEducationName(String educationName) {
            this.educationName = educationName;
        }

        public String getWishAddrName() {
            return wishAddrName;
        }

        public void setWishAddrName(String wishAddrName) {
            this.wishAddrName = wishAddrName;
        }

        public String getWishPostName() {
            return wishPostName;
        }

        public void setWishPostName(String wishPostName) {
            this.wishPostName = wishPostName;
        }

        public String getOneTypeIcon() {
            return oneTypeIcon;
        }

        public void setOneTypeIcon(String oneTypeIcon) {
            this.oneTypeIcon = oneTypeIcon;
        }
    }
}
