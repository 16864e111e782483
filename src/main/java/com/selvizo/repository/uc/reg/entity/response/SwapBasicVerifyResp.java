package com.selvizo.repository.uc.reg.entity.response;

/**
 * Reply of the SIM swap basic check. Callers only pass it on.
 */
public class SwapBasicVerifyResp {
}
