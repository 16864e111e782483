/*
 * Receives VAS data, or null on failure, together with the message and code.
 */
package com.selvizo.service.payment;

import com.selvizo.repository.order.entity.response.VasResp;

public interface PaymentSetVasResult {
    void onResult(VasResp resp, String resultMsg, String resultCode);
}
