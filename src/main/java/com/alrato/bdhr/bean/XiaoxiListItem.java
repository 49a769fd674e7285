/*
 * Wraps one page of messages of a single type, exposing the list and a custom toString that
 * callers use as a presence check.
 */
package com.alrato.bdhr.bean;

import java.util.List;

/**
 * getSysMsgByType 的返回: 某一类消息的当前页 msgList。
 */
public class XiaoxiListItem {
    private List<MsgListBean> msgList;

    public List<MsgListBean> getMsgList() {
        return msgList;
    }

    /**
     * 调用方以 toString() 是否含 "msgList" 判断返回里有没有列表, 所以列表为 null 时不输出该名字。
     */
    @Override
    public String toString() {
        // A null list prints as "XiaoxiListItem{}", while an empty list prints as
        // "XiaoxiListItem{msgList=[]}", so an empty page still counts as having a list.
        return "XiaoxiListItem{" +
                (msgList != null ? "msgList=" + msgList : "") +
                '}';
    }

    /**
     * 一条消息。isRead 为 "1" 已读, "0" 未读; 用工单消息的 linkUrl 为 "-" 分隔的多段值。
     */
    public static class MsgListBean {
        private String uuid;
        private String busUUID;
        private String title;
        private String content;
        private String summary;
        private String sendTime;
        private String linkUrl;
        private String isRead;

        public String getUuid() {
            return uuid;
        }

        public String getBusUUID() {
            return busUUID;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getSummary() {
            return summary;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getIsRead() {
            return isRead;
        }

        /**
         * Lets code mark a message as read locally, for example by setting "1", without reloading
         * the page.
         */
        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }
    }
}
