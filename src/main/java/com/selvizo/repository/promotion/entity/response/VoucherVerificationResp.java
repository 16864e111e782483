package com.selvizo.repository.promotion.entity.response;

/**
 * Result of /ecare/online/conference/voucher/writeoff.
 */
public class VoucherVerificationResp {
}
