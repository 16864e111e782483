package com.selvizo.repository.subs.entity.response;

/**
 * Result of /ecare/subs/service/list.
 */
public class SubsServiceListResp {
}
