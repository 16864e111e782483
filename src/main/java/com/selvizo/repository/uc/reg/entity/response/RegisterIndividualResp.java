package com.selvizo.repository.uc.reg.entity.response;

/**
 * Reply of an individual registration. Callers only pass it on.
 */
public class RegisterIndividualResp {
}
