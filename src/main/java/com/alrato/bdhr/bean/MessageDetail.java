/*
 * Holder extending BaseBean for four String fields of one message, each read and written directly
 * with no checks.
 */
package com.alrato.bdhr.bean;

public class MessageDetail extends BaseBean{
    private String title;
    /**
     * The snake-case names give the accessors getSubmit_time and getSubmit_user, so renaming these
     * fields changes those method names for every caller.
     */
    private String submit_time;
    private String submit_user;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubmit_time() {
        return submit_time;
    }

    public void setSubmit_time(String submit_time) {
        this.submit_time = submit_time;
    }

    public String getSubmit_user() {
        return submit_user;
    }

    public void setSubmit_user(String submit_user) {
        this.submit_user = submit_user;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
