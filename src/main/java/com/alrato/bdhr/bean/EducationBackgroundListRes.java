/*
 * Wraps a list of EducationBackground under busUserEducationtList, extending BaseBean; the list
 * reference is stored and returned unchanged, and no toString override is defined.
 */
package com.alrato.bdhr.bean;

import java.util.List;

public class EducationBackgroundListRes extends BaseBean{
    private List<EducationBackground> busUserEducationtList;

    public List<EducationBackground> getBusUserEducationtList() {
        return busUserEducationtList;
    }

    public void setBusUserEducationtList(List<EducationBackground> busUserEducationtList) {
        this.busUserEducationtList = busUserEducationtList;
    }
}
