/*
 * Carries only the id of the message whose detail is requested.
 */
package com.selvizo.clp.inbox.entity.request;

/**
 * 消息详情接口请求参数类
 */
public class MessageContentReq {

    private String messageId;

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
