package com.selvizo.repository.recharge.entity.response;

/**
 * Reply of the auto reload modification. Callers only look at whether it succeeded.
 */
public class ReloadModifyResp {
}
