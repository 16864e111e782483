package com.selvizo.repository.uc.reg.entity.request;

/**
 * Body of the secured ID eligibility check. It carries no fields of its own.
 */
public class CheckIdEligibilitySecurityReq {
}
