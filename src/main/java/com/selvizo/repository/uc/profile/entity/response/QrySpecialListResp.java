package com.selvizo.repository.uc.profile.entity.response;

/**
 * Reply of the special list query. Callers only pass it on.
 */
public class QrySpecialListResp {
}
