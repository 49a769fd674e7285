package com.alrato.bdhr.bean;

import java.io.Serializable;

/**
 * ConversationRes.questionAndReply 的元素 (viewMsg 接口); 调用方不读取任何字段。
 */
public class Conversation implements Serializable {
}
