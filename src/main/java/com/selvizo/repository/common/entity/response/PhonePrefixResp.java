package com.selvizo.repository.common.entity.response;

/**
 * System parameter with the phone prefixes. Callers only pass it on.
 */
public class PhonePrefixResp {
}
