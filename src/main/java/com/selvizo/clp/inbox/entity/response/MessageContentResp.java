package com.selvizo.clp.inbox.entity.response;

/**
 * 消息详情: the title, the HTML content and the push date.
 */
public class MessageContentResp {

    private String title;

    private String content;

    private String pushDate;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPushDate() {
        return pushDate;
    }
}
