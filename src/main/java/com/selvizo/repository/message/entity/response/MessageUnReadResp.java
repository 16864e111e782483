/*
 * Carries the unread inbox count that getUnReadNum in ApiService returns, in one field with a
 * getter and setter.
 */
package com.selvizo.repository.message.entity.response;

/**
 * Number of unread inbox messages.
 */
public class MessageUnReadResp {
    /**
     * Boxed Integer, so it stays null when unset.
     */
    private Integer unReadCount;

    public Integer getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(Integer unReadCount) {
        this.unReadCount = unReadCount;
    }
}
