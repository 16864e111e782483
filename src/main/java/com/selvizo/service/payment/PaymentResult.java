/*
 * Receives a payment method list, or null if the request failed.
 */
package com.selvizo.service.payment;

import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;

public interface PaymentResult {
    void onResult(PaymentMethodListResp resp);
}
