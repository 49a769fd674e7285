/*
 * Pairs a user UUID with an int customizeFlag; no allowed values are defined in code, the setter
 * accepts any int, and a new instance reads 0. The class extends nothing.
 */
package com.alrato.bdhr.bean;

public class CustomizeFlagBean {
    /**
     * 个性订制
     */
    private int customizeFlag;
    /** 用户uuid */
    private String appUserUUID;

    public int getCustomizeFlag() {
        return customizeFlag;
    }

    public void setCustomizeFlag(int customizeFlag) {
        this.customizeFlag = customizeFlag;
    }

    public String getAppUserUUID() {
        return appUserUUID;
    }

    public void setAppUserUUID(String appUserUUID) {
        this.appUserUUID = appUserUUID;
    }
}
