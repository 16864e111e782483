package com.selvizo.repository.uc.profile.entity.response;

/**
 * Profile of a corporate party. Callers only pass it on.
 */
public class AcquireCorporateResp {
}
