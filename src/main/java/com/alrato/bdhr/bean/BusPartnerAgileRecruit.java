/*
 * Holds one posted job listing as plain mutable state: each field has a getter and setter that
 * read or write it directly, with no checks, conversion or derived values, so whatever a caller
 * stores is what is read back and serialized. Dates, times and the pay amount are kept as Strings
 * and coded choices as ints, which leaves parsing and range checks to callers. The class
 * implements Serializable and overrides toString to print every instance field.
 */
package com.alrato.bdhr.bean;

import java.io.Serializable;

public class BusPartnerAgileRecruit implements Serializable {
    /**
     * Java serialization compares this value when reading; a stream written with a different value
     * is rejected with InvalidClassException, so changing it stops previously serialized instances
     * from being read back.
     */
    private static final long serialVersionUID = 1L;
    private String uuid;
    private String appUserUUID; //发布者UUID
    private String clientID; //聊天用ID
    private String demandDesc; //岗位说明 小类描述 String
    /**
     * Held as an int with no range check, so a new instance reads 0 until set and the setter
     * accepts any value.
     */
    private int sex; //性别 Int 不限 1 男 2 女
    private int workDateType; //工作时间 Int 1  固定 2 短期 3 长期
    /**
     * The dates and times below are Strings, so their format is whatever the producer supplies;
     * comparing or sorting them needs parsing by the caller, and nothing here checks that a start
     * comes before its end.
     */
    private String workStartDate; //工作开始日期 Date
    private String workEndDate; //工作结束日期 Date
    private String workStartTime; //工作开始时间 time
    private String workEndTime; //工作结束时间 time
    /**
     * A new instance reads 0, which is not among the codes listed in the comment, and the setter
     * stores any int.
     */
    private int salaryType; //报酬类型 Int 1日薪 2月薪 3周薪 -》 1时薪
    /**
     * The amount is a String, so it carries no numeric type or precision; arithmetic needs
     * parsing, and a value that cannot be parsed only fails at that point.
     */
    private String salary; //报酬金额 Number
    private String workAddr; //工作地址 String
    /**
     * The code and name of each category level are stored separately and nothing keeps a code in
     * step with its name, so setting one leaves the other unchanged.
     */
    private String oneTypeCode; //工种大类编码 String
    private String oneTypeName; //工种大类名称 String
    private String twoTypeCode; //工种小类编码 String
    private String twoTypeName; //工种小类名称 String
    private String linkName; //联系人姓名 String
    private String linkPhone; //联系人电话 String
    private String introduction; //简介 String
    private String detailAddr; //具体工作地点 String
    private String validDate; //截至日期 Date
    /**
     * A single comma separated String rather than a list; this class never splits, trims or
     * validates it.
     */
    private String needSkillType; //所需技能UUID String 逗号隔开
    /**
     * A new instance reads 0, outside the 1 and 2 listed in the comment, so an unset instance
     * reports neither value.
     */
    private int ensure; //是否有人身保险 Int 1 有 2 无
    /**
     * serviceUUIDS and serviceNames are two independent comma separated Strings; nothing here
     * keeps their counts or order aligned, so pairing them by position depends on whoever filled
     * them.
     */
    private String serviceUUIDS; //下列服务 UUID String 逗号隔开
    private String serviceNames; //服务名称 String 逗号隔开
    private String pubTime; //发布时间 DateTime
    private int isDel; //是否删除 Int 0不删 1已删
    /**
     * workTime and salaryUnit are set on their own, apart from workDateType and salaryType; no
     * code here derives one from the other, so they can disagree if only one side is updated.
     */
    private int workTime;   //用于app展示的工作时间
    private String salaryUnit;  //用于app展示的薪资单位 例如时薪

    @Override
    public String toString() {
        // Concatenates all instance fields, including id declared further down and the contact
        // name and phone, in an order that differs from declaration order; a null String prints as
        // null inside the quotes.
        return "BusPartnerAgileRecruit{" +
                "id=" + id +
                ", uuid='" + uuid + '\'' +
                ", appUserUUID='" + appUserUUID + '\'' +
                ", clientID='" + clientID + '\'' +
                ", demandDesc='" + demandDesc + '\'' +
                ", sex=" + sex +
                ", workDateType=" + workDateType +
                ", workStartDate='" + workStartDate + '\'' +
                ", workEndDate='" + workEndDate + '\'' +
                ", workStartTime='" + workStartTime + '\'' +
                ", workEndTime='" + workEndTime + '\'' +
                ", salaryType=" + salaryType +
                ", salary='" + salary + '\'' +
                ", workAddr='" + workAddr + '\'' +
                ", detailAddr='" + detailAddr + '\'' +
                ", oneTypeCode='" + oneTypeCode + '\'' +
                ", oneTypeName='" + oneTypeName + '\'' +
                ", twoTypeCode='" + twoTypeCode + '\'' +
                ", twoTypeName='" + twoTypeName + '\'' +
                ", linkName='" + linkName + '\'' +
                ", linkPhone='" + linkPhone + '\'' +
                ", introduction='" + introduction + '\'' +
                ", validDate='" + validDate + '\'' +
                ", ensure=" + ensure +
                ", serviceUUIDS='" + serviceUUIDS + '\'' +
                ", serviceNames='" + serviceNames + '\'' +
                ", pubTime='" + pubTime + '\'' +
                ", isDel=" + isDel +
                ", workTime=" + workTime +
                ", needSkillType='" + needSkillType + '\'' +
                ", salaryUnit='" + salaryUnit + '\'' +
                '}';
    }

    public String getNeedSkillType() {
        return needSkillType;
    }

    /**
     * Stores the String exactly as given, with no splitting, trimming or removal of duplicate
     * UUIDs.
     */
    public void setNeedSkillType(String needSkillType) {
        this.needSkillType = needSkillType;
    }

    public int getWorkTime() {
        return workTime;
    }

    public void setWorkTime(int workTime) {
        this.workTime = workTime;
    }

    public String getSalaryUnit() {
        return salaryUnit;
    }

    public void setSalaryUnit(String salaryUnit) {
        this.salaryUnit = salaryUnit;
    }

    /**
     * An ordinary instance field despite being declared after the methods; as an int it reads 0
     * until setId is called.
     */
    private int id;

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

    public String getAppUserUUID() {
        return appUserUUID;
    }

    public void setAppUserUUID(String appUserUUID) {
        this.appUserUUID = appUserUUID;
    }

    public String getClientID() {
        return clientID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public String getDemandDesc() {
        return demandDesc;
    }

    public void setDemandDesc(String demandDesc) {
        this.demandDesc = demandDesc;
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

    public String getWorkStartDate() {
        return workStartDate;
    }

    public void setWorkStartDate(String workStartDate) {
        this.workStartDate = workStartDate;
    }

    public String getWorkEndDate() {
        return workEndDate;
    }

    public void setWorkEndDate(String workEndDate) {
        this.workEndDate = workEndDate;
    }

    public String getWorkStartTime() {
        return workStartTime;
    }

    public void setWorkStartTime(String workStartTime) {
        this.workStartTime = workStartTime;
    }

    public String getWorkEndTime() {
        return workEndTime;
    }

    public void setWorkEndTime(String workEndTime) {
        this.workEndTime = workEndTime;
    }

    public int getSalaryType() {
        return salaryType;
    }

    public void setSalaryType(int salaryType) {
        this.salaryType = salaryType;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getWorkAddr() {
        return workAddr;
    }

    public void setWorkAddr(String workAddr) {
        this.workAddr = workAddr;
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

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public int getEnsure() {
        return ensure;
    }

    public void setEnsure(int ensure) {
        this.ensure = ensure;
    }

    public String getServiceUUIDS() {
        return serviceUUIDS;
    }

    public void setServiceUUIDS(String serviceUUIDS) {
        this.serviceUUIDS = serviceUUIDS;
    }

    public String getServiceNames() {
        return serviceNames;
    }

    public void setServiceNames(String serviceNames) {
        this.serviceNames = serviceNames;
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

    public String getDetailAddr() {
        return detailAddr;
    }

    public void setDetailAddr(String detailAddr) {
        this.detailAddr = detailAddr;
    }
}
