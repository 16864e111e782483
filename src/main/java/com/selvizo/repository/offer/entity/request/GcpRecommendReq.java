package com.selvizo.repository.offer.entity.request;

/**
 * Request body of /ecare/offer/gcpRecommend.
 */
public class GcpRecommendReq {
}
