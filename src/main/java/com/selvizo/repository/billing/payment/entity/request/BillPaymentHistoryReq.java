package com.selvizo.repository.billing.payment.entity.request;

/**
 * Body of the bill payment history query. It carries no fields of its own.
 */
public class BillPaymentHistoryReq {
}
