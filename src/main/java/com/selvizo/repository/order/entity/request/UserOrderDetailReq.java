package com.selvizo.repository.order.entity.request;

/**
 * Request body of /ecare/order/userOrder/detail.
 */
public class UserOrderDetailReq {
}
