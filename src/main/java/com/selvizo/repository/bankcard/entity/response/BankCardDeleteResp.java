package com.selvizo.repository.bankcard.entity.response;

/**
 * Result of /ecare/payment/payment-token/delete.
 */
public class BankCardDeleteResp {
}
