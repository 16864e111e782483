package com.selvizo.repository.uc.profile.entity.response;

/**
 * Completeness rules of a party profile. Callers only pass it on.
 */
public class RuleCompletenessResp {
}
