package com.selvizo.repository.roaming.entity.response;

/**
 * Roaming destinations; /ecare/roaming/country/list answers with the same body as the order variant.
 */
public class RoamingCountriesResp extends com.selvizo.repository.order.entity.response.RoamingCountriesResp {
}
