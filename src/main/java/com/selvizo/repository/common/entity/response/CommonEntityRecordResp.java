package com.selvizo.repository.common.entity.response;

/**
 * Records of a configured entity. Callers only pass it on.
 */
public class CommonEntityRecordResp {
}
