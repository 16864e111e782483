package com.selvizo.repository.common.entity.request;

/**
 * System parameter with the transfer amounts. Callers only pass it on.
 */
public class AmountResp {
}
