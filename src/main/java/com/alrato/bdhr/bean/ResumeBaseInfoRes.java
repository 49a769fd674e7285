/*
 * Extends BaseBean with one ResumeBaseInfo object under busUserResume, set and read through a
 * plain setter and getter; the sample above shows the shape of that object.
 */
package com.alrato.bdhr.bean;

public class ResumeBaseInfoRes extends BaseBean {
    /**
     * busUserResume : {"busUserSpecialtyCode":"职院类","busUserWorkLifeCode":"无经验","managerNum":0,"busUserHeadImg":7,"busUserHeadIMGPath":"uploads/alone/20190316/201903161829441552733384575.jpg","busUserSex":1,"busUserSexCode":"男","busUserName":"测试服务","busUserIdentityCardCode":"赠送","busUserBirthdayYearMonth":null,"busUserWorkLife":0,"busUserEducationCode":"硕士","busUserMaritalStatusCode":"未婚","busUserAge":null,"busUserMaritalStatus":0,"busUserIdentityCard":0,"firMembersNum":0,"secMembersNum":0,"busUserEducation":0,"busUserIndustryNameMain":"服饰-创意设计","busUserIndustryNameT":"","busUserSpecialty":0,"busUserIndustry":"服饰,机加工","photoUUID":"90b4156ec287492998b63db0b908d08a","busUserIndustryName":"服饰,机加工","busUserPrincipalIndustryCode":"服饰-创意设计","busUserSex--":1,"busUserSpecialty--":0,"busUserWorkLife--":1}
     */

    private ResumeBaseInfo busUserResume;

    /**
     * Returns null until setBusUserResume has been called, so callers should check before reading
     * resume fields.
     */
    public ResumeBaseInfo getBusUserResume() {
        return busUserResume;
    }

    public void setBusUserResume(ResumeBaseInfo busUserResume) {
        this.busUserResume = busUserResume;
    }

}
