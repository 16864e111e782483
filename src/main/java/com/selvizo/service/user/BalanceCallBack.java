/*
 * Single-method callback that receives a Balance once a caller has one.
 */
package com.selvizo.service.user;

public interface BalanceCallBack {

    void onResult(Balance balance);
}
