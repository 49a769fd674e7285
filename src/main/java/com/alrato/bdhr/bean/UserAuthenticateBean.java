/*
 * Holds a single settable title string for one row of a verification list.
 */
package com.alrato.bdhr.bean;

/**
 * 认证列表中的一行, 只有标题。
 */
public class UserAuthenticateBean {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
