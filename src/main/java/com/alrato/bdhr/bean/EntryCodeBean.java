/*
 * Plain mutable pair of entry code and owning user uuid with no validation; both stay null until
 * set.
 */
package com.alrato.bdhr.bean;

/**
 * 验证通过的入职码, 以 appUserUUID 为键存在本地表 localEntryCode。
 */
public class EntryCodeBean {
    private String entryCode;
    private String appUserUUID;

    public String getEntryCode() {
        return entryCode;
    }

    public void setEntryCode(String entryCode) {
        this.entryCode = entryCode;
    }

    public String getAppUserUUID() {
        return appUserUUID;
    }

    public void setAppUserUUID(String appUserUUID) {
        this.appUserUUID = appUserUUID;
    }
}
