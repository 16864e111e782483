/*
 * Holds a reply as two nested mutable beans: the outer one wraps a PaymentInfoBean, whose one
 * String field is the only data value. Either field stays null until its setter runs.
 */
package com.selvizo.repository.payment.entity.response;

/**
 * Reply of batchPrepay: the payment page to open.
 */
public class BatchPrepayResp {
    private PaymentInfoBean paymentInfo;

    public PaymentInfoBean getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(PaymentInfoBean paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public static class PaymentInfoBean {
        private String urlOrHtml;

        public String getUrlOrHtml() {
            return urlOrHtml;
        }

        public void setUrlOrHtml(String urlOrHtml) {
            this.urlOrHtml = urlOrHtml;
        }
    }
}
