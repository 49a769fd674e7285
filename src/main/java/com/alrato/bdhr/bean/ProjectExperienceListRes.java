/*
 * Extends BaseBean with one list of ProjectExperience entries, which is null until
 * setBusUserProjectList runs.
 */
package com.alrato.bdhr.bean;

import java.util.List;

public class ProjectExperienceListRes extends BaseBean {
    private List<ProjectExperience> busUserProjectList;

    public List<ProjectExperience> getBusUserProjectList() {
        return busUserProjectList;
    }

    public void setBusUserProjectList(List<ProjectExperience> busUserProjectList) {
        this.busUserProjectList = busUserProjectList;
    }
}
