/*
 * Holder extending BaseBean with one list of Language entries; the getter hands back the same list
 * the setter stored.
 */
package com.alrato.bdhr.bean;

import java.util.List;

public class LanguageListRes extends BaseBean{
    private List<Language> busUserLanguageList;

    public List<Language> getBusUserLanguageList() {
        return busUserLanguageList;
    }

    public void setBusUserLanguageList(List<Language> busUserLanguageList) {
        this.busUserLanguageList = busUserLanguageList;
    }
}
