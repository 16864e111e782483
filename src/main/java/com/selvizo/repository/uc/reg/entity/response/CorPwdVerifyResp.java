package com.selvizo.repository.uc.reg.entity.response;

/**
 * Reply of the corporate password check. Callers only pass it on.
 */
public class CorPwdVerifyResp {
}
