package com.selvizo.repository.order.entity.response;

/**
 * Result of /ecare/order/userOrder/order-ott.
 */
public class OrderOttResp {
}
