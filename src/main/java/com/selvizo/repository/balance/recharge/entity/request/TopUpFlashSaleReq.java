package com.selvizo.repository.balance.recharge.entity.request;

/**
 * Body of the flash-sale challenge query made from the top-up page. It carries no fields of its
 * own.
 */
public class TopUpFlashSaleReq {
}
