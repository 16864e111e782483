/*
 * Holds the result of a plan change: the customer order as a boxed numeric id and a number string,
 * an external order code and id, and payment details made of an orderId, a paymentSn and
 * urlOrHtml. Setters store values as given and getters return them, so anything unset reads as
 * null.
 */
package com.selvizo.repository.order.entity.response;

/**
 * Result of /ecare/order/userOrder/changePlan.
 */
public class UserOrderChangePlanResp {
    /**
     * Boxed Long, so a response without an id leaves it null, and unboxing that into a long would
     * throw NullPointerException.
     */
    private Long custOrderId;
    private String custOrderNbr;
    private String externalOrderCode;
    private String externalOrderId;
    private PaymentInfoBean paymentInfo;

    public Long getCustOrderId() {
        return custOrderId;
    }

    public void setCustOrderId(Long custOrderId) {
        this.custOrderId = custOrderId;
    }

    public String getCustOrderNbr() {
        return custOrderNbr;
    }

    public void setCustOrderNbr(String custOrderNbr) {
        this.custOrderNbr = custOrderNbr;
    }

    public String getExternalOrderCode() {
        return externalOrderCode;
    }

    public void setExternalOrderCode(String externalOrderCode) {
        this.externalOrderCode = externalOrderCode;
    }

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
     * It has the same fields as AddFamilyPlanBundleMemberResp.PaymentInfoBean, where urlOrHtml may
     * be either a URL or an HTML form, so code using it has to handle both forms.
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
