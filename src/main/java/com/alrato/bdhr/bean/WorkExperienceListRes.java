package com.alrato.bdhr.bean;

import java.util.List;

/**
 * Description: <工作经历后台返回数据><br>
 */

public class WorkExperienceListRes extends BaseBean{
    /**
     * Null until set; the getter returns this same list, so edits made through it change the
     * bean's contents.
     */
    private List<WorkExperience> busUserWorkList;

    public List<WorkExperience> getBusUserWorkList() {
        return busUserWorkList;
    }

    public void setBusUserWorkList(List<WorkExperience> busUserWorkList) {
        this.busUserWorkList = busUserWorkList;
    }
}
