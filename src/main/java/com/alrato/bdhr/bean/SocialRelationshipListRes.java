/*
 * Wraps a busUserFamilyList of SocialRelationship records, the same field name and type that
 * ResumeRes carries, so both classes expose it the same way.
 */
package com.alrato.bdhr.bean;

import java.util.List;

public class SocialRelationshipListRes extends BaseBean {

    private List<SocialRelationship> busUserFamilyList;

    public List<SocialRelationship> getBusUserFamilyList() {
        return busUserFamilyList;
    }

    public void setBusUserFamilyList(List<SocialRelationship> busUserFamilyList) {
        this.busUserFamilyList = busUserFamilyList;
    }
}
