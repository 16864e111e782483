package com.selvizo.repository.common.entity.response;

/**
 * System parameter with the promotion prefixes. Callers only pass it on.
 */
public class ConfigPromotionResp {
}
