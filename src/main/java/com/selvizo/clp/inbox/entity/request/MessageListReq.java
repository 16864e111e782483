/*
 * Holds the filters and paging info of one inbox list request as plain fields with no initial
 * values, so any filter or page info left unset stays null.
 */
package com.selvizo.clp.inbox.entity.request;

import com.selvizo.repository.common.entity.PageInfo;

/**
 * 消息列表接口请求参数类. Filters are optional: states A (unread) / R (read), msgType M / N.
 */
public class MessageListReq {

    private String msgType;

    private String states;

    private PageInfo pageInfo;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getStates() {
        return states;
    }

    public void setStates(String states) {
        this.states = states;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }
}
