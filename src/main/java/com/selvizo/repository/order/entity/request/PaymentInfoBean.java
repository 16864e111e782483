/*
 * Top-level payment choice bean holding a method code and type, plus optional numeric method and
 * channel ids. AddFamilyPlanBundleMemberReq uses it as a list element, while inside
 * OrderDiyPackageReq the nested class of the same name takes precedence.
 */
package com.selvizo.repository.order.entity.request;

/**
 * Payment method chosen for an order; ids are left null when the method has none.
 */
public class PaymentInfoBean {
    private String paymentMethodCode;
    private String paymentMethodType;
    /**
     * A boxed Long, so null stays distinct from 0.
     */
    private Long paymentMethodId;
    private Long paymentChannelId;

    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }

    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public Long getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPaymentMethodId(Long paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public Long getPaymentChannelId() {
        return paymentChannelId;
    }

    public void setPaymentChannelId(Long paymentChannelId) {
        this.paymentChannelId = paymentChannelId;
    }
}
