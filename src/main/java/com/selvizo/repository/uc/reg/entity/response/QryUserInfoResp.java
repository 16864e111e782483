package com.selvizo.repository.uc.reg.entity.response;

/**
 * Reply of the user information query. Callers only pass it on.
 */
public class QryUserInfoResp {
}
