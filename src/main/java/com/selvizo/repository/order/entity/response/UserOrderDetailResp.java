package com.selvizo.repository.order.entity.response;

/**
 * Result of /ecare/order/userOrder/detail.
 */
public class UserOrderDetailResp {
}
