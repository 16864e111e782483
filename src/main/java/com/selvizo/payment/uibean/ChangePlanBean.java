/*
 * Gathers what a plan change needs on its way through payment: the chosen catalog offer and its
 * display prices, the subscriber and account it applies to, the payment method picked, the fee
 * calculation and plan detail responses, an order number and a result holding a router URL. The
 * class only stores values and derives nothing, so keeping the offer fields in step with each
 * other is up to the caller. Two nested beans carry account delivery details and the result, and
 * both are serializable so the whole bean can be serialized as one object.
 */
package com.selvizo.payment.uibean;

import com.selvizo.repository.order.entity.response.CalcVasFeeResp;
import com.selvizo.repository.subs.entity.response.SubsPlanDetailResp;

import java.io.Serializable;

public class ChangePlanBean implements Serializable {
    private String offerType;
    private String catalogCode;
    private String catalogName;
    /**
     * Prices are kept as ready-to-show strings; no numeric value is held here, so any arithmetic
     * on them needs parsing by the caller.
     */
    private String displayRentPrice;
    private String displayOtcPrice;
    /**
     * Boxed Long, so an unset account id is null rather than 0; unboxing it into a long without a
     * check would throw a NullPointerException.
     */
    private Long acctId;
    private AcctInfoBean acctInfoBean;
    /**
     * Exposed through isDeposit and setDeposit, the JavaBeans names for a boolean property called
     * deposit; defaults to false.
     */
    private boolean isDeposit;
    private String prefix;

    private String subsId;
    private String paymentMethod;
    private String balancePaymentName;
    private String offerId;
    /**
     * Uses the same fee response type that AddMemberParam holds for member fees.
     */
    private CalcVasFeeResp calcPlanFeeResp;
    private String accNbr;
    private String newPlan;
    private String offerPrice;
    private String offerCode;
    /**
     * offerId, offerCode, offerNbr and offerPrice are independent fields; setting one never
     * updates another.
     */
    private String offerNbr;
    private String pricePoint;
    private SubsPlanDetailResp subsPlanDetailResp;

    private ResultBean resultBean;
    private String orderNo;


    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public String getCatalogCode() {
        return catalogCode;
    }

    public void setCatalogCode(String catalogCode) {
        this.catalogCode = catalogCode;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getDisplayRentPrice() {
        return displayRentPrice;
    }

    public void setDisplayRentPrice(String displayRentPrice) {
        this.displayRentPrice = displayRentPrice;
    }

    public String getDisplayOtcPrice() {
        return displayOtcPrice;
    }

    public void setDisplayOtcPrice(String displayOtcPrice) {
        this.displayOtcPrice = displayOtcPrice;
    }

    public Long getAcctId() {
        return acctId;
    }

    public void setAcctId(Long acctId) {
        this.acctId = acctId;
    }

    public AcctInfoBean getAcctInfoBean() {
        return acctInfoBean;
    }

    public void setAcctInfoBean(AcctInfoBean acctInfoBean) {
        this.acctInfoBean = acctInfoBean;
    }

    public boolean isDeposit() {
        return isDeposit;
    }

    /**
     * The parameter name differs from the field, so the bare assignment targets the field without
     * needing this.
     */
    public void setDeposit(boolean deposit) {
        isDeposit = deposit;
    }



    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }

    public String getSubsId() {
        return subsId;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setBalancePaymentName(String balancePaymentName) {
        this.balancePaymentName = balancePaymentName;
    }

    public String getBalancePaymentName() {
        return balancePaymentName;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setCalcPlanFeeResp(CalcVasFeeResp calcPlanFeeResp) {
        this.calcPlanFeeResp = calcPlanFeeResp;
    }

    public CalcVasFeeResp getCalcPlanFeeResp() {
        return calcPlanFeeResp;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setOfferPrice(String offerPrice) {
        this.offerPrice = offerPrice;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public void setPricePoint(String pricePoint) {
        this.pricePoint = pricePoint;
    }

    public String getPricePoint() {
        return pricePoint;
    }

    public void setSubsPlanDetailResp(SubsPlanDetailResp subsPlanDetailResp) {
        this.subsPlanDetailResp = subsPlanDetailResp;
    }

    public SubsPlanDetailResp getSubsPlanDetailResp() {
        return subsPlanDetailResp;
    }

    public void setResultBean(ResultBean resultBean) {
        this.resultBean = resultBean;
    }

    public ResultBean getResultBean() {
        return resultBean;
    }

    public void setNewPlan(String newPlan) {
        this.newPlan = newPlan;
    }

    public String getNewPlan() {
        return newPlan;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public void setOfferNbr(String offerNbr) {
        this.offerNbr = offerNbr;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public String getOfferNbr() {
        return offerNbr;
    }

    /**
     * Account details held alongside the plan change: delivery method code, email, account type
     * and a paid flag, all kept as plain strings with no checks.
     */
    public static class AcctInfoBean implements Serializable{
        private String deliveryMethodCode;
        private String email;
        private String actType;
        /**
         * A String, not a boolean, so whatever flag text is supplied is kept verbatim; null when
         * unset.
         */
        private String paidFlag;

        public String getPaidFlag() {
            return paidFlag;
        }

        public void setPaidFlag(String paidFlag) {
            this.paidFlag = paidFlag;
        }

        public String getDeliveryMethodCode() {
            return deliveryMethodCode;
        }

        public void setDeliveryMethodCode(String deliveryMethodCode) {
            this.deliveryMethodCode = deliveryMethodCode;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getActType() {
            return actType;
        }

        public void setActType(String actType) {
            this.actType = actType;
        }
    }

    /**
     * Wraps a single router URL string; serializable so it can travel inside the outer bean.
     */
    public static class ResultBean implements Serializable{
        /**
         * Package-private, so classes in this package can read or write it directly, bypassing the
         * accessors.
         */
        String routerUrl;

        public void setRouterUrl(String routerUrl) {
            this.routerUrl = routerUrl;
        }

        public String getRouterUrl() {
            return routerUrl;
        }
    }


}
