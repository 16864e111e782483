package com.selvizo.repository.offer.entity.response;

/**
 * Result of /ecare/offer/prm-ext-attr.
 */
public class PrmExtAttrResp {
}
