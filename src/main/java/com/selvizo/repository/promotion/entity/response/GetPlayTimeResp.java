package com.selvizo.repository.promotion.entity.response;

/**
 * Answer of the lucky draw getPlayChances call.
 */
public class GetPlayTimeResp {
}
