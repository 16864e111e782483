package com.selvizo.repository.promotion.entity.request;

/**
 * Body of the lucky draw getPlayChances call.
 */
public class GetPlayChanceReq {
}
