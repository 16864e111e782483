package com.selvizo.repository.uc.reg.entity.request;

/**
 * Body of the individual upgrade. It carries no fields of its own.
 */
public class UpgradeIndividualReq {
}
