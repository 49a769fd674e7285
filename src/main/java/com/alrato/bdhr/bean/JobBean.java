/*
 * Holds a list of AgileRecordsBean entries, each a serializable record with three parallel slots
 * of job fields: one unsuffixed set and two copies suffixed 1 and 2. Every accessor reads or
 * writes exactly one field, so the slots are fully independent and nothing keeps them consistent
 * or fills one from another. The nested type shares its name with JiuyeBean.AgileRecordsBean but
 * is a separate class with different fields, so code must import the right one. Unlike JiuyeBean,
 * the outer class has no toString override.
 */
package com.alrato.bdhr.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Stores only the list reference. The outer class is not Serializable, though its entries are.
 */
public class JobBean {

    /**
     * Null until set. The getter returns the same list object the setter received, so changes made
     * by a caller show up here.
     */
    private List<AgileRecordsBean> agileRecords;

    public List<AgileRecordsBean> getAgileRecords() {
        return agileRecords;
    }

    public void setAgileRecords(List<AgileRecordsBean> agileRecords) {
        this.agileRecords = agileRecords;
    }

    /**
     * Thirty-nine fields in three slots of thirteen each. Every field has its own getter and
     * setter, giving seventy-eight accessors with no logic beyond one field read or assignment.
     */
    public static class AgileRecordsBean implements Serializable {
        /**
         * First slot, with no suffix. Its accessors come last in the class, after those of slots 1
         * and 2.
         */
        private String uuid;//岗位ID
        private int salaryType;//薪资类别
        private String salary;//期望薪资
        /**
         * workDateType in each slot is an int, so an unset slot reads 0 and cannot be told apart
         * from a code of 0.
         */
        private int workDateType;//期望上班日期类别
        private String workStartDate;//期望上班起始日期
        private String workEndDate;//期望上班结束日期
        private String workStartTime;//最早可接受上班时间
        private String workEndTime;//整天可上班时间
        private String workAddrName;//工作地址-供显示的地址名称
        private String demandDesc;//工作内容
        /**
         * In this slot wishSalary is a String, so an unset value is null. In slots 1 and 2 the
         * same field is an int.
         */
        private String wishSalary;//期望工资
        private String brightSpot;//职位亮点
        private String linkName;//联系人
        /**
         * Second slot. It repeats the same thirteen names with suffix 1, and the types match the
         * first slot except for wishSalary1.
         */
        private String uuid1;//岗位ID
        private int salaryType1;//薪资类别
        private String salary1;//期望薪资
        private int workDateType1;//期望上班日期类别
        private String workStartDate1;//期望上班起始日期
        private String workEndDate1;//期望上班结束日期
        private String workStartTime1;//最早可接受上班时间
        private String workEndTime1;//整天可上班时间
        private String workAddrName1;//工作地址-供显示的地址名称
        private String demandDesc1;//工作内容
        /**
         * This is an int, unlike the String wishSalary, so copying a value over from the first
         * slot needs a conversion such as Integer.parseInt. That call throws NumberFormatException
         * on text that is not a whole number.
         */
        private int wishSalary1;//期望工资
        private String brightSpot1;//职位亮点
        private String linkName1;//联系人
        /**
         * Third slot, with suffix 2, mirroring slot 1 including the int wishSalary2.
         */
        private String uuid2;//岗位ID
        private int salaryType2;//薪资类别
        private String salary2;//期望薪资
        private int workDateType2;//期望上班日期类别
        private String workStartDate2;//期望上班起始日期
        private String workEndDate2;//期望上班结束日期
        private String workStartTime2;//最早可接受上班时间
        private String workEndTime2;//整天可上班时间
        private String workAddrName2;//工作地址-供显示的地址名称
        private String demandDesc2;//工作内容
        /**
         * Reads 0 when unset. Copying from wishSalary1 is a plain int assignment, but copying from
         * the first slot needs parsing.
         */
        private int wishSalary2;//期望工资
        private String brightSpot2;//职位亮点
        private String linkName2;//联系人

        /**
         * Slot 1 accessors start here. Each pair touches only its own suffixed field, so setting
         * uuid1 leaves uuid and uuid2 untouched.
         */
        public String getUuid1() {
            return uuid1;
        }

        public void setUuid1(String uuid1) {
            this.uuid1 = uuid1;
        }

        public String getWorkStartTime1() {
            return workStartTime1;
        }

        public void setWorkStartTime1(String workStartTime1) {
            this.workStartTime1 = workStartTime1;
        }

        public int getSalaryType1() {
            return salaryType1;
        }

        public void setSalaryType1(int salaryType1) {
            this.salaryType1 = salaryType1;
        }

        public String getWorkAddrName1() {
            return workAddrName1;
        }

        public void setWorkAddrName1(String workAddrName1) {
            this.workAddrName1 = workAddrName1;
        }

        public int getWorkDateType1() {
            return workDateType1;
        }

        public void setWorkDateType1(int workDateType1) {
            this.workDateType1 = workDateType1;
        }

        public String getWorkStartDate1() {
            return workStartDate1;
        }

        public void setWorkStartDate1(String workStartDate1) {
            this.workStartDate1 = workStartDate1;
        }

        public String getSalary1() {
            return salary1;
        }

        public void setSalary1(String salary1) {
            this.salary1 = salary1;
        }

        public String getWorkEndTime1() {
            return workEndTime1;
        }

        public void setWorkEndTime1(String workEndTime1) {
            this.workEndTime1 = workEndTime1;
        }

        public String getWorkEndDate1() {
            return workEndDate1;
        }

        public void setWorkEndDate1(String workEndDate1) {
            this.workEndDate1 = workEndDate1;
        }

        public String getDemandDesc1() {
            return demandDesc1;
        }

        public void setDemandDesc1(String demandDesc1) {
            this.demandDesc1 = demandDesc1;
        }

        /**
         * Returns 0, not null, when wishSalary1 was never set.
         */
        public int getWishSalary1() {
            return wishSalary1;
        }

        /**
         * Accepts any int, including negatives; no range is enforced.
         */
        public void setWishSalary1(int wishSalary1) {
            this.wishSalary1 = wishSalary1;
        }

        public String getBrightSpot1() {
            return brightSpot1;
        }

        public void setBrightSpot1(String brightSpot1) {
            this.brightSpot1 = brightSpot1;
        }

        public String getLinkName1() {
            return linkName1;
        }

        public void setLinkName1(String linkName1) {
            this.linkName1 = linkName1;
        }

        /**
         * Slot 2 accessors follow the same one-field pattern as slot 1.
         */
        public String getUuid2() {
            return uuid2;
        }

        public void setUuid2(String uuid2) {
            this.uuid2 = uuid2;
        }

        public String getWorkStartTime2() {
            return workStartTime2;
        }

        public void setWorkStartTime2(String workStartTime2) {
            this.workStartTime2 = workStartTime2;
        }

        public int getSalaryType2() {
            return salaryType2;
        }

        public void setSalaryType2(int salaryType2) {
            this.salaryType2 = salaryType2;
        }

        public String getWorkAddrName2() {
            return workAddrName2;
        }

        public void setWorkAddrName2(String workAddrName2) {
            this.workAddrName2 = workAddrName2;
        }

        public int getWorkDateType2() {
            return workDateType2;
        }

        public void setWorkDateType2(int workDateType2) {
            this.workDateType2 = workDateType2;
        }

        public String getWorkStartDate2() {
            return workStartDate2;
        }

        public void setWorkStartDate2(String workStartDate2) {
            this.workStartDate2 = workStartDate2;
        }

        public String getSalary2() {
            return salary2;
        }

        public void setSalary2(String salary2) {
            this.salary2 = salary2;
        }

        public String getWorkEndTime2() {
            return workEndTime2;
        }

        public void setWorkEndTime2(String workEndTime2) {
            this.workEndTime2 = workEndTime2;
        }

        public String getWorkEndDate2() {
            return workEndDate2;
        }

        public void setWorkEndDate2(String workEndDate2) {
            this.workEndDate2 = workEndDate2;
        }

        public String getDemandDesc2() {
            return demandDesc2;
        }

        public void setDemandDesc2(String demandDesc2) {
            this.demandDesc2 = demandDesc2;
        }

        /**
         * Returns 0 when never set, like getWishSalary1.
         */
        public int getWishSalary2() {
            return wishSalary2;
        }

        public void setWishSalary2(int wishSalary2) {
            this.wishSalary2 = wishSalary2;
        }

        public String getBrightSpot2() {
            return brightSpot2;
        }

        public void setBrightSpot2(String brightSpot2) {
            this.brightSpot2 = brightSpot2;
        }

        public String getLinkName2() {
            return linkName2;
        }

        public void setLinkName2(String linkName2) {
            this.linkName2 = linkName2;
        }

        /**
         * First-slot accessors. Although they come last, they serve the unsuffixed fields declared
         * first.
         */
        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getWorkStartTime() {
            return workStartTime;
        }

        public void setWorkStartTime(String workStartTime) {
            this.workStartTime = workStartTime;
        }

        /**
         * Returns 0 when unset; the same holds for salaryType1 and salaryType2.
         */
        public int getSalaryType() {
            return salaryType;
        }

        public void setSalaryType(int salaryType) {
            this.salaryType = salaryType;
        }

        public String getWorkAddrName() {
            return workAddrName;
        }

        public void setWorkAddrName(String workAddrName) {
            this.workAddrName = workAddrName;
        }

        public int getWorkDateType() {
            return workDateType;
        }

        public void setWorkDateType(int workDateType) {
            this.workDateType = workDateType;
        }

        public String getWorkStartDate() {
            return workStartDate;
        }

        public void setWorkStartDate(String workStartDate) {
            this.workStartDate = workStartDate;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public String getWorkEndTime() {
            return workEndTime;
        }

        public void setWorkEndTime(String workEndTime) {
            this.workEndTime = workEndTime;
        }

        public String getWorkEndDate() {
            return workEndDate;
        }

        public void setWorkEndDate(String workEndDate) {
            this.workEndDate = workEndDate;
        }

        public String getDemandDesc() {
            return demandDesc;
        }

        public void setDemandDesc(String demandDesc) {
            this.demandDesc = demandDesc;
        }

        /**
         * Returns null when unset, unlike getWishSalary1 and getWishSalary2, which return 0.
         */
        public String getWishSalary() {
            return wishSalary;
        }

        /**
         * Stores the text as given, with no trimming, parsing or numeric check.
         */
        public void setWishSalary(String wishSalary) {
            this.wishSalary = wishSalary;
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
    }
}
