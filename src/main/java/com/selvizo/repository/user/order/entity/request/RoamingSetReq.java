/*
 * Holds the request body for setRoamingService. It carries the same seven offer and subscriber
 * fields as the fee request, plus a customer number, free-form extra data, payment methods, and an
 * order reason and signature. Fields are set one by one and stay null unless set, except extData,
 * which starts as an empty map. Payment methods are carried as a list of the nested
 * PaymentInfoDTO.
 */
package com.selvizo.repository.user.order.entity.request;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoamingSetReq {

    private String accNbr;
    private String subsId;
    private String offerNbr;
    private String offerInstId;
    private String operationType;
    private String effDate;
    private String expDate;
    private String custNbr;
    /**
     * Starts as an empty HashMap so callers can add entries through getExtData without a null
     * check; setExtData replaces the map, and passing null brings the null case back.
     */
    private Map<String, String> extData = new HashMap<>();
    /**
     * Has no default, so getPaymentInfoList returns null until a list is set.
     */
    private List<PaymentInfoDTO> paymentInfoList;

    /**
     * Plain strings with no check on content or length.
     */
    private String orderReason;
    private String orderSignature;

    public void setExtData(Map<String, String> extData) {
        this.extData = extData;
    }

    public Map<String, String> getExtData() {
        return extData;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in the
     * request.
     */
    public void setPaymentInfoList(List<PaymentInfoDTO> paymentInfoList) {
        this.paymentInfoList = paymentInfoList;
    }

    public List<PaymentInfoDTO> getPaymentInfoList() {
        return paymentInfoList;
    }

    public void setCustNbr(String custNbr) {
        this.custNbr = custNbr;
    }

    public String getCustNbr() {
        return custNbr;
    }

    public void setOrderReason(String orderReason) {
        this.orderReason = orderReason;
    }

    public String getOrderReason() {
        return orderReason;
    }

    public void setOrderSignature(String orderSignature) {
        this.orderSignature = orderSignature;
    }

    public String getOrderSignature() {
        return orderSignature;
    }

    public void setOfferInstId(String offerInstId) {
        this.offerInstId = offerInstId;
    }

    public String getOfferInstId() {
        return offerInstId;
    }

    public String getSubsId() {
        return subsId;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getOfferNbr() {
        return offerNbr;
    }

    public void setOfferNbr(String offerNbr) {
        this.offerNbr = offerNbr;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getEffDate() {
        return effDate;
    }

    public void setEffDate(String effDate) {
        this.effDate = effDate;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    /**
     * Describes one payment method in paymentInfoList by code, id and type; all three are strings
     * with no checks.
     */
    public static class PaymentInfoDTO {
        private String paymentMethodCode;
        private String paymentMethodId;
        private String paymentMethodType;

        public void setPaymentMethodCode(String paymentMethodCode) {
            this.paymentMethodCode = paymentMethodCode;
        }

        public void setPaymentMethodId(String paymentMethodId) {
            this.paymentMethodId = paymentMethodId;
        }

        public void setPaymentMethodType(String paymentMethodType) {
            this.paymentMethodType = paymentMethodType;
        }

        public String getPaymentMethodCode() {
            return paymentMethodCode;
        }

        public String getPaymentMethodId() {
            return paymentMethodId;
        }

        public String getPaymentMethodType() {
            return paymentMethodType;
        }
    }

}
