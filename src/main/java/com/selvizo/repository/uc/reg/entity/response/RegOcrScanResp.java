package com.selvizo.repository.uc.reg.entity.response;

/**
 * Reply of the registration document scan. Callers only pass it on.
 */
public class RegOcrScanResp {
}
