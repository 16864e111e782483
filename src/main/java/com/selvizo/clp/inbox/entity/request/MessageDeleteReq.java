/*
 * Request body for deleting messages, holding all the message ids as one string.
 */
package com.selvizo.clp.inbox.entity.request;

public class MessageDeleteReq {

    //消息Id字符串
    private String messageIds;

    public String getMessageIds() {
        return messageIds;
    }

    public void setMessageIds(String messageIds) {
        this.messageIds = messageIds;
    }
}
