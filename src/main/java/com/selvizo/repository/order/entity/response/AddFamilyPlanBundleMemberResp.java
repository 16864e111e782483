/*
 * Holds the result of adding a bundle member: an externalOrderId plus payment details made of an
 * orderId, a paymentSn and urlOrHtml. The values are stored and returned as set, so anything the
 * response omits reads as null.
 */
package com.selvizo.repository.order.entity.response;

/**
 * Result of /ecare/order/userOrder/addBundleMember.
 */
public class AddFamilyPlanBundleMemberResp {
    private String externalOrderId;
    /**
     * It has the same three fields as UserOrderChangePlanResp.PaymentInfoBean but is a separate
     * type, so values must be copied field by field between them.
     */
    private PaymentInfoBean paymentInfo;

    public String getExternalOrderId() {
        return externalOrderId;
    }

    public void setExternalOrderId(String externalOrderId) {
        this.externalOrderId = externalOrderId;
    }

    public PaymentInfoBean getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(PaymentInfoBean paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    /**
     * Online payment to complete; urlOrHtml is a URL or an HTML form to open.
     */
    public static class PaymentInfoBean {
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
