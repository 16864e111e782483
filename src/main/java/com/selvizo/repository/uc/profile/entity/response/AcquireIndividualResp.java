package com.selvizo.repository.uc.profile.entity.response;

/**
 * Profile of an individual party. Callers only pass it on.
 */
public class AcquireIndividualResp {
}
