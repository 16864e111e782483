/*
 * Pairs one payment-method response entry with a flag saying whether its row should show the
 * account balance, for use by MethodListAdapter.
 */
package com.selvizo.diykit.orderconfirmation;

import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;

public class PayMethodBean {

    private PaymentMethodListResp.PaymentMethodListDTO paymentMethodListDTO;

    /**
     * MethodListAdapter reads this flag to decide whether to compare price against balance for the
     * row.
     */
    private boolean isShowBalance;

    public void setPaymentMethodListDTO(PaymentMethodListResp.PaymentMethodListDTO paymentMethodListDTO) {
        this.paymentMethodListDTO = paymentMethodListDTO;
    }

    public void setShowBalance(boolean showBalance) {
        isShowBalance = showBalance;
    }

    public boolean isShowBalance() {
        return isShowBalance;
    }

    public PaymentMethodListResp.PaymentMethodListDTO getPaymentMethodListDTO() {
        return this.paymentMethodListDTO;
    }
}
