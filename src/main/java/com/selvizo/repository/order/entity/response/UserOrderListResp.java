package com.selvizo.repository.order.entity.response;

import java.util.List;

/**
 * Orders of the user; callers only look at how many there are.
 */
public class UserOrderListResp {
    private List<Object> orderList;

    public List<Object> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<Object> orderList) {
        this.orderList = orderList;
    }
}
