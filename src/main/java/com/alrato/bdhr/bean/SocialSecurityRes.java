/*
 * Wraps a list of SocialSecurity rows; the getter returns the stored list itself, which is null
 * until set.
 */
package com.alrato.bdhr.bean;

import java.util.List;

public class SocialSecurityRes extends BaseBean{


    private List<SocialSecurity> socialList;
    public List<SocialSecurity> getSocialList() {
        return socialList;
    }

    public void setSocialList(List<SocialSecurity> socialList) {
        this.socialList = socialList;
    }


}
