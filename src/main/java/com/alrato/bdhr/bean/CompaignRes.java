/*
 * Wraps a list of Compaign entries under activityList, extending BaseBean, and returns the same
 * list reference that was set.
 */
package com.alrato.bdhr.bean;

import java.util.List;

public class CompaignRes extends BaseBean {
    private List<Compaign> activityList;

    public List<Compaign> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<Compaign> activityList) {
        this.activityList = activityList;
    }
}
