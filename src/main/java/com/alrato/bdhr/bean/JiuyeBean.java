/*
 * Wraps a list of AgileRecordsBean entries, each a serializable record of salary, dates, daily
 * hours, address and work description. The outer object only stores and returns the list reference
 * and prints it in toString, which relies on the list's own toString. AgileRecordsBean has no
 * toString of its own, so each entry prints as class name and hash. Unlike
 * JobBean.AgileRecordsBean, this nested type carries salaryUnit, validDate and detailAddr.
 */
package com.alrato.bdhr.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the list reference is stored. This outer class is not Serializable, even though its entries
 * are.
 */
public class JiuyeBean {
    @Override
    public String toString() {
        // A null list prints as "agileRecords=null", since string concatenation turns null into
        // the text null.
        return "JiuyeBean{" +
                "agileRecords=" + agileRecords +
                '}';
    }

    /**
     * Null until setAgileRecords is called. The getter returns the same list object the setter
     * received, so edits made by a caller are seen here too.
     */
    private List<AgileRecordsBean> agileRecords;

    public List<AgileRecordsBean> getAgileRecords() {
        return agileRecords;
    }

    public void setAgileRecords(List<AgileRecordsBean> agileRecords) {
        this.agileRecords = agileRecords;
    }

    /**
     * Implements Serializable so an entry can be written with Java serialization; every field is a
     * String or int, so no field blocks that.
     */
    public static class AgileRecordsBean implements Serializable{
        private String uuid;//岗位ID
        /**
         * salaryType and workDateType are ints, so an unset value reads as 0 and cannot be told
         * apart from a real 0 code.
         */
        private int salaryType;//薪资类别
        private String salary;//期望薪资
        private String salaryUnit;//薪资单位
        /**
         * validDate and the date and time fields are plain strings. Nothing here parses or orders
         * them, so an end before a start is kept as given.
         */
        private String validDate;//有效期
        private int workDateType;//期望上班日期类别
        private String workStartDate;//期望上班起始日期
        private String workEndDate;//期望上班结束日期
        private String workStartTime;//最早可接受上班时间
        private String workEndTime;//整天可上班时间
        private String workAddrName;//工作地址-供显示的地址名称
        private String detailAddr;//详细地址
        private String demandDesc;//工作内容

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

    }
}
