package com.selvizo.repository.uc.reg.entity.response;

/**
 * Reply of the OTP verification. Callers only pass it on.
 */
public class UcOtpVerifyResp {
}
