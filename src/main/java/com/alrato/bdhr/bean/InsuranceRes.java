/*
 * Holder extending BaseBean that carries one list of Insurance records under socialInfo, stored
 * and returned as given.
 */
package com.alrato.bdhr.bean;

import java.util.List;

public class InsuranceRes extends BaseBean{
    private List<Insurance> socialInfo;

    public List<Insurance> getSocialInfo() {
        return socialInfo;
    }

    public void setSocialInfo(List<Insurance> socialInfo) {
        this.socialInfo = socialInfo;
    }
}
