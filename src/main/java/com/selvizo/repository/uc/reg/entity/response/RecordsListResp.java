package com.selvizo.repository.uc.reg.entity.response;

/**
 * Records of a configured entity. Callers only pass it on.
 */
public class RecordsListResp {
}
