package com.selvizo.repository.uc.profile.entity.response;

/**
 * Reply of the IM authorisation code request. Callers only pass it on.
 */
public class ImAuthCodeResp {
}
