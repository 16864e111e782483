package com.selvizo.repository.common.entity.response;

/**
 * Records of the payment history entity. Callers only pass it on.
 */
public class CommonEntityPayHisResp {
}
