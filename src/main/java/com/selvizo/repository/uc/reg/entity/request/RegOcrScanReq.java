package com.selvizo.repository.uc.reg.entity.request;

/**
 * Body of the registration document scan. It carries no fields of its own.
 */
public class RegOcrScanReq {
}
