/*
 * Wraps a list of resume summaries. Each is a ResumesBean with identity, contact, birth,
 * education, wished post and address, work life and experience fields, plus a few display values.
 * The outer holder has only the list and its accessors and is not Serializable. The nested
 * ResumesBean is Serializable, so single entries can be passed on through Java serialization
 * without the wrapper.
 */
package com.alrato.bdhr.bean;

import java.io.Serializable;
import java.util.List;

public class UResumeListBean {

    /**
     * Null until set; getResumes returns this same list, not a copy, so callers that add or remove
     * entries change the bean.
     */
    private List<ResumesBean> resumes;

    /**
     * Delegates to the list's own toString, which in turn calls ResumesBean.toString for each
     * entry.
     */
    @Override
    public String toString() {
        return "UResumeListBean{" +
                "resumes=" + resumes +
                '}';
    }

    public List<ResumesBean> getResumes() {
        return resumes;
    }

    public void setResumes(List<ResumesBean> resumes) {
        this.resumes = resumes;
    }




    /**
     * Every field is a primitive or a String, so the whole entry serializes without needing any
     * other class to be Serializable.
     */
    public static class ResumesBean implements Serializable {
        private String uuid;
        private String appUserUUID;
        private String name;
        /**
         * Codes such as sex, education and type are kept as raw ints. Readable text, where
         * present, comes in separate String fields such as educationName, wishAddrName and
         * wishPostName, not derived here.
         */
        private int sex;
        private String birthYearMonth;
        private String phone;
        private int education;
        private String wishPost;
        private String wishAddr;
        private String workLife;
        private String experience;
        private String educationName;
        private String wishAddrName;
        private String wishPostName;
        private int type;
        private int height;
        /**
         * Defaults to false, so an entry built by the no-argument constructor counts as a real row
         * until setNoData(true) is called.
         */
        private boolean isNoData = false;
        private int head;
        private String twoTypeName;

        /**
         * Leaves out type, height, isNoData, head and twoTypeName, so two entries that differ only
         * in those print the same.
         */
        @Override
        public String toString() {
            return "ResumesBean{" +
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
                    '}';
        }

        public String getTwoTypeName() {
            return twoTypeName;
        }

        public void setTwoTypeName(String twoTypeName) {
            this.twoTypeName = twoTypeName;
        }

        public int getHead() {
            return head;
        }

        public void setHead(int head) {
            this.head = head;
        }

        /**
         * The accessor pair isNoData/setNoData makes the JavaBeans property name noData, not
         * isNoData, even though the field itself carries the is prefix.
         */
        public boolean isNoData() {
            return isNoData;
        }

        public void setNoData(boolean noData) {
            isNoData = noData;
        }

        /**
         * height is stored and returned untouched; nothing in this class computes it from the
         * other fields.
         */
        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public String getName() {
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

        public String getBirthYearMonth() {
            return birthYearMonth;
        }

        public void setBirthYearMonth(String birthYearMonth) {
            this.birthYearMonth = birthYearMonth;
        }

        public String getPhone() {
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
    }

}
