package com.selvizo.repository.uc.common.entity.request;

/**
 * Body of the secured ID validity check. It carries no fields of its own.
 */
public class CheckIdValiditySecurityReq {
}
