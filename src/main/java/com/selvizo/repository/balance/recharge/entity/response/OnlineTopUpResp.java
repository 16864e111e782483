package com.selvizo.repository.balance.recharge.entity.response;

import java.io.Serializable;

/**
 * Reply of the online top-up. Serializable because the result page receives it through
 * RouterParams.
 */
public class OnlineTopUpResp implements Serializable {
    private PaymentInfoBean paymentInfo;

    public PaymentInfoBean getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(PaymentInfoBean paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    /**
     * Payment order opened for the top-up: the third-party page to show and the ids of the payment.
     */
    public static class PaymentInfoBean implements Serializable {
        private String orderId;
        private String paymentSn;
        private String urlOrHtml;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPaymentSn() {
            return paymentSn;
        }

        public void setPaymentSn(String paymentSn) {
            this.paymentSn = paymentSn;
        }

        public String getUrlOrHtml() {
            return urlOrHtml;
        }

        public void setUrlOrHtml(String urlOrHtml) {
            this.urlOrHtml = urlOrHtml;
        }
    }
}
