/*
 * Extends BaseBean with a list of PtCompaign entries held under ptActivityList, which is null
 * until set.
 */
package com.alrato.bdhr.bean;

import java.util.List;

/**
 * 平台活动列表
 */
public class PtCompaignListRes extends BaseBean {


    private List<PtCompaign> ptActivityList;

    public List<PtCompaign> getPtActivityList() {
        return ptActivityList;
    }

    public void setPtActivityList(List<PtCompaign> ptActivityList) {
        this.ptActivityList = ptActivityList;
    }


}
