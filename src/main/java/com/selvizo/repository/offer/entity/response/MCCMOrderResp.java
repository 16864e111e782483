package com.selvizo.repository.offer.entity.response;

/**
 * Result of /ecare/offer/mktRecommendReply.
 */
public class MCCMOrderResp {
}
