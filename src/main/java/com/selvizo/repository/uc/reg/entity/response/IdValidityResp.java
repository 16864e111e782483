package com.selvizo.repository.uc.reg.entity.response;

/**
 * Reply of the ID validity check. Callers only pass it on.
 */
public class IdValidityResp {
}
