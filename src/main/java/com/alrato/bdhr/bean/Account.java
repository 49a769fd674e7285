/*
 * Holds a user account record with login, personal, company and employment fields, all stored as
 * strings except the int head. Many getters turn both null and the literal text "null" into an
 * empty string, and getShowName turns them into "-", so callers can use the result without a null
 * check. Some getters, such as those for id, type, regTime and openid, return the stored value as
 * is and may return null. Setters store values unchanged; cleanup happens only on read.
 */
package com.alrato.bdhr.bean;

public class Account extends BaseBean{


    private String start;
    private String id;
    private String uuid;
    private String resumeUUID;
    private String userName;
    private String loginName;
    private String password;
    private String gender;
    private String type;
    private String isBind;
    private String empUUID;
    private String companstatus;

    private String cpyUUID;
    private String companname;
    private String email;
    private String phone;
    private String regTime;
    private String endtime;
    private String isEnable;
    private String ptUuid;
    private String isReceiveBoon;
    private String idCard;

    private String isPublicInfo;
    private String isReceivePush;

    private String nowDep;
    private String orgUUID;
    private String cpyName;
    private String empType;
    private String showName;
    private String nowPost;
    private String postName;
    private String entryDate;

    private String openid;
    /**
     * This is a primitive int, so it reads 0 when never set. Unlike the string fields it has no
     * "null" handling, and toString leaves it out.
     */
    private int head;

    public int getHead() {
        return head;
    }

    public void setHead(int head) {
        this.head = head;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getIsReceiveBoon() {
        return isReceiveBoon;
    }

    public void setIsReceiveBoon(String isReceiveBoon) {
        this.isReceiveBoon = isReceiveBoon;
    }

    // the server may send the literal text "null"; treat it like a missing value
    public String getNowPost() {
        // "null".equals is safe to call on a null field, and the == null test then catches the
        // real null. Example: "null" or null gives "", while "Manager" is returned as is and an
        // empty string stays empty.
        return "null".equals(nowPost) || nowPost==null ? "" : nowPost;
    }

    public void setNowPost(String nowPost) {
        this.nowPost = nowPost;
    }

    public String getPostName() {
        return "null".equals(postName) || postName==null ? "" :postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getEntryDate() {
        return "null".equals(entryDate) || entryDate==null ? "" :entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public String getEmpType() {
        return "null".equals(empType) || empType==null ? "" : empType;
    }

    public void setEmpType(String empType) {
        this.empType = empType;
    }

    public String getShowName() {
        // Unlike the other cleaned getters, this one falls back to "-" rather than "", so a
        // missing name still shows a visible mark. An empty stored string is still returned as "".
        return "null".equals(showName) || showName==null ? "-" : showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getOrgUUID() {
        return "null".equals(orgUUID) || orgUUID==null ? "" :orgUUID;
    }

    public void setOrgUUID(String orgUUID) {
        this.orgUUID = orgUUID;
    }

    public String getCpyName() {
        return "null".equals(cpyName) || cpyName==null ? "" : cpyName;
    }

    public void setCpyName(String cpyName) {
        this.cpyName = cpyName;
    }

    public String getNowDep() {
        return "null".equals(nowDep) || nowDep==null ? "" : nowDep;
    }

    public void setNowDep(String nowDep) {
        this.nowDep = nowDep;
    }

    public String getIsPublicInfo() {
        return "null".equals(isPublicInfo) || isPublicInfo==null ? "" : isPublicInfo;
    }

    public void setIsPublicInfo(String isPublicInfo) {
        this.isPublicInfo = isPublicInfo;
    }

    public String getIsReceivePush() {
        // Returns the raw value, so the result can be null or the text "null", unlike
        // getIsPublicInfo just above.
        return isReceivePush;
    }

    public void setIsReceivePush(String isReceivePush) {
        this.isReceivePush = isReceivePush;
    }

    public String getIdCard() {
        return "null".equals(idCard) || idCard==null ? "" : idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getId() {
        // Raw value: id gets no "null" cleanup, although uuid does.
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUuid() {
        return "null".equals(uuid) || uuid==null ? "" : uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUserName() {
        return "null".equals(userName) || userName==null ? "" :userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLoginName() {
        return "null".equals(loginName) || loginName==null ? "" : loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getPassword() {
        // Uses the same cleanup as the other text getters, so a caller cannot tell an unset value
        // from a stored empty one.
        return "null".equals(password) || password==null ? "" :password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return "null".equals(phone) || phone==null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRegTime() {
        // Returned as stored; the time string is not parsed or checked here.
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(String isEnable) {
        this.isEnable = isEnable;
    }

    public String getPtUuid() {
        return "null".equals(ptUuid) || ptUuid==null ? "" : ptUuid;
    }

    public void setPtUuid(String ptUuid) {
        this.ptUuid = ptUuid;
    }

    public String getResumeUUID() {
        return "null".equals(resumeUUID) || resumeUUID==null ? "" : resumeUUID;
    }

    public void setResumeUUID(String resumeUUID) {
        this.resumeUUID = resumeUUID;
    }

    public String getGender() {
        // Stored as free text; no set of allowed values is checked here.
        return "null".equals(gender) || gender==null ? "" : gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCpyUUID() {
        return "null".equals(cpyUUID) || cpyUUID==null ? "" : cpyUUID;
    }

    public void setCpyUUID(String cpyUUID) {
        this.cpyUUID = cpyUUID;
    }

    public String getCompanname() {
        // Raw getter: companname has no "null" cleanup, while the similar cpyName does.
        return companname;
    }

    public void setCompanname(String companname) {
        this.companname = companname;
    }

    public String getEmpUUID() {
        return "null".equals(empUUID) || empUUID==null ? "" : empUUID;
    }

    public void setEmpUUID(String empUUID) {
        this.empUUID = empUUID;
    }

    public String getCompanstatus() {
        return "null".equals(companstatus) || companstatus==null ? "" : companstatus;
    }

    public void setCompanstatus(String companstatus) {
        this.companstatus = companstatus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEmail() {
        return "null".equals(email) || email==null ? "" : email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters. It therefore shows null and
        // the text "null" as stored, not the cleaned values.
        return "Account{" +
                "isReceiveBoon='" + isReceiveBoon + '\'' +
                ", start='" + start + '\'' +
                ", id='" + id + '\'' +
                ", uuid='" + uuid + '\'' +
                ", resumeUUID='" + resumeUUID + '\'' +
                ", userName='" + userName + '\'' +
                ", loginName='" + loginName + '\'' +
                ", password='" + password + '\'' +
                ", gender='" + gender + '\'' +
                ", email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                ", regTime='" + regTime + '\'' +
                ", endtime='" + endtime + '\'' +
                ", isEnable='" + isEnable + '\'' +
                ", ptUuid='" + ptUuid + '\'' +
                ", cpyUUID='" + cpyUUID + '\'' +
                ", companname='" + companname + '\'' +
                ", empUUID='" + empUUID + '\'' +
                ", companstatus='" + companstatus + '\'' +
                ", type='" + type + '\'' +
                ", isBind='" + isBind + '\'' +
                ", idCard='" + idCard + '\'' +
                ", isPublicInfo='" + isPublicInfo + '\'' +
                ", isReceivePush='" + isReceivePush + '\'' +
                ", nowDep='" + nowDep + '\'' +
                ", orgUUID='" + orgUUID + '\'' +
                ", cpyName='" + cpyName + '\'' +
                ", empType='" + empType + '\'' +
                ", showName='" + showName + '\'' +
                ", nowPost='" + nowPost + '\'' +
                ", postName='" + postName + '\'' +
                ", entryDate='" + entryDate + '\'' +
                ", openid='" + openid + '\'' +
                '}';
    }

    public String getIsBind() {
        // Returns the raw value, which is null when the field was never set.
        return isBind;
    }

    public void setIsBind(String isBind) {
        this.isBind = isBind;
    }

}
