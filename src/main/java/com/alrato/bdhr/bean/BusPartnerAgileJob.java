/*
 * Plain data holder that extends BaseBean and adds its own fields with getters and setters, but no
 * other logic. Most code fields use Integer, so they are null when unset, while busType is a
 * primitive int that reads as 0. needSkillType here is a single String, unlike the List of skill
 * beans used in AgileRecruitInfoEntity. The class declares no toString of its own.
 */
package com.alrato.bdhr.bean;

/**
 * Adds fields only. Anything else this class offers, including toString and any Serializable
 * support, comes from BaseBean, since neither is declared here.
 */
public class BusPartnerAgileJob extends BaseBean{
	
	/**
	 * 商业合伙人需求发布列表实体类
	 */
	private String uuid;// 商户发布商业合伙人UUID
	private String demandDesc;// 需求说明
	/**
	 * sex, workDateType, wishSalaryType, workWay and ensure are Integer wrappers. A caller that
	 * unboxes one of them into an int gets a NullPointerException when the value was never set, so
	 * check for null first.
	 */
	private Integer sex; // 性别
	private Integer workDateType;// 做工日期类型
	private String workStartDate;// 做工日期起
	private String workEndDate;// 做工日期止
	private String workStartTime;// 做工时间起
	private String workEndTime;// 做工时间止
	/**
	 * wishSalary is a String stored next to an Integer type code. Nothing here parses the amount
	 * or checks it against the type.
	 */
	private Integer wishSalaryType; // 期望薪酬类型
	private String wishSalary;// 期望薪酬
	private String wishAddr;// 期望地点
	private Integer workWay;// 做工形式
	private String oneTypeCode; // 技能要求一级分类编码
	private String oneTypeName; // 技能要求一级分类名称
	/**
	 * As with the oneType pair, code and name are stored separately, and nothing keeps them in
	 * step.
	 */
	private String twoTypeCode; // 技能要求二级分类编码
	private String twoTypeName; // 技能要求二级分类名称
	private String linkName;// 联系人姓名
	private String linkPhone;// 联系人电话
	private String brightSpot;// 亮点
	private Integer ensure; // 是否加急
	private String serviceUUIDS;// 附加服务UUID列表
	private String serviceNames;// 附加服务名称列表
	/**
	 * busType is the only primitive int among the code fields, so it cannot be null and reads as 0
	 * when unset.
	 */
	private int busType;

    /**
     * needSkillType holds all skill categories in one String. Any splitting or lookup of the codes
     * is left to callers.
     */
    private String needSkillType;//技能分类
    private String serviceAddr; //工作地点
    /**
     * effectiveDate and serviceCost are strings, so setting them performs no date or number
     * validation.
     */
    private String effectiveDate;//有效期
    private String serviceExplain;//服务说明
    private String serviceCost;//服务费用

    /**
     * Accessors for the later-declared fields come first in the class; their position has no
     * effect on behavior.
     */
    public String getNeedSkillType() {
        return needSkillType;
    }

    public void setNeedSkillType(String needSkillType) {
        this.needSkillType = needSkillType;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getServiceExplain() {
        return serviceExplain;
    }

    public void setServiceExplain(String serviceExplain) {
        this.serviceExplain = serviceExplain;
    }

    public String getServiceAddr() {
        return serviceAddr;
    }

    public void setServiceAddr(String serviceAddr) {
        this.serviceAddr = serviceAddr;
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

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDemandDesc() {
        return demandDesc;
    }

    public void setDemandDesc(String demandDesc) {
        this.demandDesc = demandDesc;
    }

    /**
     * Returns the stored Integer as is, which may be null.
     */
    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getWorkDateType() {
        return workDateType;
    }

    public void setWorkDateType(Integer workDateType) {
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

    public Integer getWishSalaryType() {
        return wishSalaryType;
    }

    public void setWishSalaryType(Integer wishSalaryType) {
        this.wishSalaryType = wishSalaryType;
    }

    public String getWishSalary() {
        return wishSalary;
    }

    public void setWishSalary(String wishSalary) {
        this.wishSalary = wishSalary;
    }

    public String getWishAddr() {
        return wishAddr;
    }

    public void setWishAddr(String wishAddr) {
        this.wishAddr = wishAddr;
    }

    public Integer getWorkWay() {
        return workWay;
    }

    public void setWorkWay(Integer workWay) {
        this.workWay = workWay;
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

    public String getBrightSpot() {
        return brightSpot;
    }

    public void setBrightSpot(String brightSpot) {
        this.brightSpot = brightSpot;
    }

    public Integer getEnsure() {
        return ensure;
    }

    public void setEnsure(Integer ensure) {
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

    /**
     * The twoType accessors sit apart from the oneType ones. Set both codes together with their
     * names, since the class keeps no link between them.
     */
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
}
