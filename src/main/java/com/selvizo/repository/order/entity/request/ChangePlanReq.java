package com.selvizo.repository.order.entity.request;

/**
 * Request body of /ecare/order/custOrder/changePlan.
 */
public class ChangePlanReq {
}
