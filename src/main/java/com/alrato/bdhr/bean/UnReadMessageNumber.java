/*
 * Extends BaseBean with a single int unread message count, which stays 0 until set.
 */
package com.alrato.bdhr.bean;

public class UnReadMessageNumber extends BaseBean {
    private int unReadMsgCount;

    public int getUnReadMsgCount() {
        return unReadMsgCount;
    }

    public void setUnReadMsgCount(int unReadMsgCount) {
        this.unReadMsgCount = unReadMsgCount;
    }
}
