/*
 * Plain holder of six String fields, each read and written directly by one getter and setter with
 * no checks or conversion, so each is null until set. Unlike several neighbouring beans it does
 * not extend BaseBean and carries no list.
 */
package com.alrato.bdhr.bean;

public class InviteTimeBean {

    private String appUserUUID;
    private String busUUID;
    private String content;
    /**
     * Kept as text. Nothing here parses or checks its format, so callers must agree on one.
     */
    private String inviteTime;
    private String receiveClientID;
    private String receivePerson;

    public String getBusUUID() {
        return busUUID;
    }

    public void setBusUUID(String busUUID) {
        this.busUUID = busUUID;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReceivePerson() {
        return receivePerson;
    }

    public void setReceivePerson(String receivePerson) {
        this.receivePerson = receivePerson;
    }

    public String getReceiveClientID() {
        return receiveClientID;
    }

    public void setReceiveClientID(String receiveClientID) {
        this.receiveClientID = receiveClientID;
    }

    public String getAppUserUUID() {
        return appUserUUID;
    }

    public void setAppUserUUID(String appUserUUID) {
        this.appUserUUID = appUserUUID;
    }

    public String getInviteTime() {
        return inviteTime;
    }

    public void setInviteTime(String inviteTime) {
        this.inviteTime = inviteTime;
    }
}
