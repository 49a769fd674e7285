/*
 * Pairs a user UUID with the int gexingdinghziStatus; the setter accepts any int, and a new
 * instance reads 0. The class extends nothing and implements no interface.
 */
package com.alrato.bdhr.bean;

public class CustomizeBean {

    /**
     * 个性订制 0 不需要 1需要
     */
    private int gexingdinghziStatus;
    /** 用户uuid */
    private String appUserUUID;

    public int getGexingdinghziStatus() {
        return gexingdinghziStatus;
    }

    public void setGexingdinghziStatus(int gexingdinghziStatus) {
        this.gexingdinghziStatus = gexingdinghziStatus;
    }

    public String getAppUserUUID() {
        return appUserUUID;
    }

    public void setAppUserUUID(String appUserUUID) {
        this.appUserUUID = appUserUUID;
    }
}
