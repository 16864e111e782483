package com.selvizo.clp.inbox.entity.response;

/**
 * Number of unread inbox messages.
 */
public class MessageUnReadResp {

    private Integer unReadCount;

    public Integer getUnReadCount() {
        return unReadCount;
    }
}
