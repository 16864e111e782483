package com.selvizo.repository.order.entity.request;

/**
 * Request body of /ecare/order/userOrder/order-ott.
 */
public class OrderOttReq {
}
