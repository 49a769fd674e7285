/*
 * Read-only news item filled only through deserialization, since there are no setters. Every field
 * is a String, so default Java serialization handles it without custom code. pubtime is kept as
 * the text that was received.
 */
package com.alrato.bdhr.bean;

import java.io.Serializable;

/**
 * 资讯 (getContentIssue / 资讯列表)。作为 "contentIssue" 随 Intent 传给详情页, 所以 Serializable。
 * path 为封面图片地址, 分享时使用, 可能为空。
 */
public class ContentIssue implements Serializable {
    private String uuid;
    private String title;
    private String pubtime;
    private String pubuser;
    private String pubcontent;
    private String path;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getPubtime() {
        return pubtime;
    }

    public String getPubuser() {
        return pubuser;
    }

    public String getPubcontent() {
        return pubcontent;
    }

    public String getPath() {
        return path;
    }
}
