package com.selvizo.repository.uc.profile.entity.request;

/**
 * Body of the profile completeness check. It carries no fields of its own.
 */
public class CheckCompletenessReq {
}
