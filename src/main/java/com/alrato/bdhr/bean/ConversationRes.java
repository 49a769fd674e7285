/*
 * Holds a list of Conversation entries under questionAndReply, extending BaseBean; the setter
 * stores the caller's list reference unchanged.
 */
package com.alrato.bdhr.bean;

import java.util.List;

public class ConversationRes extends BaseBean{
    private List<Conversation> questionAndReply;

    public List<Conversation> getQuestionAndReply() {
        return questionAndReply;
    }

    public void setQuestionAndReply(List<Conversation> questionAndReply) {
        this.questionAndReply = questionAndReply;
    }
}
