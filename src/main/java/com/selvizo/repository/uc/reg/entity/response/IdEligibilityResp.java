package com.selvizo.repository.uc.reg.entity.response;

/**
 * Reply of the ID eligibility check. Callers only pass it on.
 */
public class IdEligibilityResp {
}
