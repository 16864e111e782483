package com.selvizo.clp.inbox.entity.response;

/**
 * Answer of the delete calls.
 */
public class MessageDeleteResp {

    /** 返回结果; null when the response carries none. */
    private Integer result;

    public Integer getResult() {
        return result;
    }
}
