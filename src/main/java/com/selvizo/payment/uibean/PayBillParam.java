/*
 * Holds the inputs of a bill payment: three flags for single-account, bill and pay-off modes, the
 * list of recharge entries, and the amount as a string. The flags are independent booleans, so
 * nothing stops more than one being true at once; each defaults to false.
 */
package com.selvizo.payment.uibean;

import com.selvizo.repository.payment.entity.request.PrePayReq;

import java.io.Serializable;
import java.util.List;

public class PayBillParam implements Serializable {
    private   boolean isSinglePayBillAccounts;
    private   boolean isPayBill;
    private   boolean isPayOff;
    private List<PrePayReq.RechargeListBean> rechargeListBeanList;
    public List<PrePayReq.RechargeListBean> getRechargeListBeanList() {
        return rechargeListBeanList;
    }
    public void setRechargeListBeanList(List<PrePayReq.RechargeListBean> rechargeListBeanList) {
        this.rechargeListBeanList = rechargeListBeanList;
    }
    public boolean isSinglePayBillAccounts() {
        return isSinglePayBillAccounts;
    }

    public void setSinglePayBillAccounts(boolean singlePayBillAccounts) {
        isSinglePayBillAccounts = singlePayBillAccounts;
    }

    public boolean isPayOff() {
        return isPayOff;
    }

    public void setPayOff(boolean payOff) {
        isPayOff = payOff;
    }

    /**
     * The amount stays text; the field sits among the accessors, but declaration order has no
     * effect in Java.
     */
    private String paymentAmount;
    public String getPaymentAmount() {
        return paymentAmount;
    }
    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }
    public boolean isPayBill() {
        return isPayBill;
    }
    public void setPayBill(boolean payBill) {
        isPayBill = payBill;
    }
}
