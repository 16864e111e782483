package com.selvizo.repository.order.entity.request;

/**
 * Request body of /ecare/order/userOrder/list and /ecare/ceeOrder/list.
 */
public class UserOrderListReq {
    /** "Y" for orders still in progress */
    private String onWayFlag;
    private Long eventTypeId;

    public String getOnWayFlag() {
        return onWayFlag;
    }

    public void setOnWayFlag(String onWayFlag) {
        this.onWayFlag = onWayFlag;
    }

    public Long getEventTypeId() {
        return eventTypeId;
    }

    public void setEventTypeId(Long eventTypeId) {
        this.eventTypeId = eventTypeId;
    }
}
