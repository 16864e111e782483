package com.selvizo.repository.transaction.entity.response;

/**
 * State of a transaction from /ecare/transaction/{transactionId}; same body as the payment variant.
 */
public class TransactionResp extends com.selvizo.repository.payment.entity.response.TransactionResp {
}
