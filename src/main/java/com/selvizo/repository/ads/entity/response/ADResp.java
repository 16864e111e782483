package com.selvizo.repository.ads.entity.response;

/**
 * Reply of the ad query by type. Callers only pass it on.
 */
public class ADResp {
}
