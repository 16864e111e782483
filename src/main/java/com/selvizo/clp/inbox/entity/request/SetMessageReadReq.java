/*
 * Request body for marking messages read, holding all their ids as a single string.
 */
package com.selvizo.clp.inbox.entity.request;

/**
 * 标记消息已读接口请求参数类
 *
 */
public class SetMessageReadReq {

    //消息Id字符串
    private String messageIds;

    public String getMessageIds() {
        return messageIds;
    }

    public void setMessageIds(String messageIds) {
        this.messageIds = messageIds;
    }
}
