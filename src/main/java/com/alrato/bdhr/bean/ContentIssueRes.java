/*
 * Holds a single ContentIssue, extending BaseBean, stored and returned by reference.
 */
package com.alrato.bdhr.bean;

public class ContentIssueRes extends BaseBean {
    private ContentIssue contentIssue;

    public ContentIssue getContentIssue() {
        return contentIssue;
    }

    public void setContentIssue(ContentIssue contentIssue) {
        this.contentIssue = contentIssue;
    }
}
