package com.alrato.bdhr.bean;

import java.io.Serializable;

/**
 * 消息首页的外层类, 只作为 MsgTypeInfoBean 的限定名使用。
 */
public class XiaoxiMainItem {

    /**
     * 一类消息的概况: msgType 类别码, topic 类别名, 最新一条的标题/正文/时间, msgCount 未读数(文本)。
     * img 为类别图标的 drawable id。作为 "item" 随 Intent 传给消息列表页, 所以 Serializable。
     */
    public static class MsgTypeInfoBean implements Serializable {
        private String msgType;
        private String topic;
        private String title;
        private String content;
        private String sendTime;
        private String msgCount;
        private int img;

        public String getMsgType() {
            return msgType;
        }

        public String getTopic() {
            return topic;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getMsgCount() {
            return msgCount;
        }

        public int getImg() {
            return img;
        }
    }
}
