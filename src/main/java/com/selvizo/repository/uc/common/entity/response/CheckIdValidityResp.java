package com.selvizo.repository.uc.common.entity.response;

/**
 * Reply of the ID validity check. Callers only pass it on.
 */
public class CheckIdValidityResp {
}
