package com.selvizo.repository.roaming.entity.response;

/**
 * Result of /ecare/roaming/service/list.
 */
public class RoamingServiceListResp {
}
