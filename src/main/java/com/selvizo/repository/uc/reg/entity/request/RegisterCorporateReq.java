package com.selvizo.repository.uc.reg.entity.request;

/**
 * Body of a corporate registration. It carries no fields of its own.
 */
public class RegisterCorporateReq {
}
