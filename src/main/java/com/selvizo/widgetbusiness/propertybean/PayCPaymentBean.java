package com.selvizo.widgetbusiness.propertybean;

/**
 * Theme property "paycPayment": the URL the payment web page returns to when the payment ends.
 */
public class PayCPaymentBean {

    private String returnUrl;

    public String getReturnUrl() {
        return returnUrl;
    }
}
