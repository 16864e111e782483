/*
 * Declares a request type with no fields or methods.
 */
package com.selvizo.repository.recharge.entity.request;

public class ReloadAmountConfigReq {
}
