/*
 * Callback a payment view invokes when payment may go ahead.
 */
package com.selvizo.widgetbusiness.payment;

public interface IWPaymentListener {
    
    public void canPayment();
}
