/*
 * Holder extending BaseBean with one list of MessageDetail entries, stored and returned as given.
 */
package com.alrato.bdhr.bean;

import java.util.List;

public class MessageDetailRes extends BaseBean{
    private List<MessageDetail> msgInfo;

    public List<MessageDetail> getMsgInfo() {
        return msgInfo;
    }

    public void setMsgInfo(List<MessageDetail> msgInfo) {
        this.msgInfo = msgInfo;
    }
}
