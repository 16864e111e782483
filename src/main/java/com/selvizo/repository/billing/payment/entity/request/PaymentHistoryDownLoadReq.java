package com.selvizo.repository.billing.payment.entity.request;

/**
 * Body of the payment history download. It carries no fields of its own.
 */
public class PaymentHistoryDownLoadReq {
}
