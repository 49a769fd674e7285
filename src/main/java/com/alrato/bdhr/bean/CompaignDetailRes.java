/*
 * Wraps a list of CompaignDetail under activityInfo, extending BaseBean; the list is stored and
 * returned as the same reference, without copying.
 */
package com.alrato.bdhr.bean;

import java.util.List;

public class CompaignDetailRes extends BaseBean {
    private List<CompaignDetail> activityInfo;

    public List<CompaignDetail> getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(List<CompaignDetail> activityInfo) {
        this.activityInfo = activityInfo;
    }
}
