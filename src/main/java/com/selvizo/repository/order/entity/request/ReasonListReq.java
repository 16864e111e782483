/*
 * Wraps the single subsEventId sent to ApiService.reasonList. Because the class declares only this
 * constructor, it has no no-argument form.
 */
package com.selvizo.repository.order.entity.request;

/**
 * 取消订单获取信息
 */
public class ReasonListReq {

    private String subsEventId;
    public ReasonListReq(String subsEventId) {
        this.subsEventId = subsEventId;
    }
    public String getSubsEventId() {
        return subsEventId;
    }

    public void setSubsEventId(String subsEventId) {
        this.subsEventId = subsEventId;
    }
}
