package com.selvizo.repository.uc.reg.entity.response;

/**
 * Reply of a corporate registration. Callers only pass it on.
 */
public class RegisterCorporateResp {
}
