/*
 * Callback telling the listener that payment can now be made.
 */
package com.selvizo.dxp.widgetbusiness.payment;

/**
 * 可以支付
 */
public interface IWPaymentListener {
    void canPayment();
}
