package com.selvizo.repository.uc.profile.entity.request;

/**
 * Body of the corporate profile update. It carries no fields of its own.
 */
public class UpdateCorporateReq {
}
