package com.selvizo.repository.promotion.entity.response;

/**
 * Answer of the member info query.
 */
public class UserMemberInfoResp {
}
