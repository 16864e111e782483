/*
 * Receives a change-plan result: the data, or null on failure, together with the message and code.
 */
package com.selvizo.service.payment;

import com.selvizo.repository.order.entity.response.UserOrderChangePlanResp;

public interface PaymentChangePlanResult {
    void onResult(UserOrderChangePlanResp resp, String resultMsg, String resultCode);
}
