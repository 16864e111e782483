package com.selvizo.repository.tinyapp.entity.response;

/**
 * Result of /ecare/openapi/user/getUserInfo.
 */
public class GetUserInfoRep {
}
