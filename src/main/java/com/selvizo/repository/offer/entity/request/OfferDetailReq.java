package com.selvizo.repository.offer.entity.request;

/**
 * Request body of /ecare/offer/detail.
 */
public class OfferDetailReq {
}
