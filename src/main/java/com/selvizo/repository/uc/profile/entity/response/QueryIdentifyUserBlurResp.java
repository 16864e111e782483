package com.selvizo.repository.uc.profile.entity.response;

/**
 * Reply of the masked user identification query. Callers only pass it on.
 */
public class QueryIdentifyUserBlurResp {
}
