/*
 * Wraps a list of ContentIssue under contentIssueList, extending BaseBean; toString prints only
 * that list through its own toString, or null when it was never set.
 */
package com.alrato.bdhr.bean;

import java.util.List;

public class ContentIssueListRes extends BaseBean{
    private List<ContentIssue> contentIssueList;

    @Override
    public String toString() {
        return "ContentIssueListRes{" +
                "contentIssueList=" + contentIssueList +
                '}';
    }

    public List<ContentIssue> getContentIssueList() {
        return contentIssueList;
    }

    public void setContentIssueList(List<ContentIssue> contentIssueList) {
        this.contentIssueList = contentIssueList;
    }
}
