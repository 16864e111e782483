package com.selvizo.repository.uc.reg.entity.request;

/**
 * Body of an individual registration. It carries no fields of its own.
 */
public class RegisterIndividualReq {
}
