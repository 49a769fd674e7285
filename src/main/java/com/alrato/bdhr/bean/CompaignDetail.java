/*
 * Holds the full record of one activity: UUID, company UUID and name, theme, addtimne, content,
 * start and end time, site and activity type, all as Strings, extending BaseBean.
 * CompaignDetailRes wraps a list of these, and every accessor passes values through unchanged.
 */
package com.alrato.bdhr.bean;

public class CompaignDetail extends BaseBean {

    /** uuid */
    private String UUID;
    private String compUUID; //关联企业UUID
    private String compName; //企业名称
    /** 活动主题 */
    private String theme;
    /** 追加发布方式 */
    private String addtimne;
    /** 活动内容 */
    private String content;
    /** 活动开始时间 */
    private String taskstarttime;
    /** 活动结束时间 */
    private String taskendtime;
    /** 活动地点 */
    private String site;
    /** 活动类别 */
    //清算； 榜单预估，奖励预估；智能推荐
    private String activitytype;

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public String getCompUUID() {
        return compUUID;
    }

    public void setCompUUID(String compUUID) {
        this.compUUID = compUUID;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getAddtimne() {
        return addtimne;
    }

    public void setAddtimne(String addtimne) {
        this.addtimne = addtimne;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Start and end times are plain Strings; nothing checks their format or that the start
     * precedes the end.
     */
    public String getTaskstarttime() {
        return taskstarttime;
    }

    public void setTaskstarttime(String taskstarttime) {
        this.taskstarttime = taskstarttime;
    }

    public String getTaskendtime() {
        return taskendtime;
    }

    public void setTaskendtime(String taskendtime) {
        this.taskendtime = taskendtime;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    /**
     * Returns the stored String as is; the categories in the field comment are not enforced, so
     * any value given to setActivitytype comes back here.
     */
    public String getActivitytype() {
        return activitytype;
    }

    public void setActivitytype(String activitytype) {
        this.activitytype = activitytype;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }


}
