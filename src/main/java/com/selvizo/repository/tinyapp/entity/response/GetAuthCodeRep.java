package com.selvizo.repository.tinyapp.entity.response;

/**
 * Result of /ecare/openapi/basic/getAuthCode.
 */
public class GetAuthCodeRep {
}
