/*
 * Request body posted by the bill query call, a plain holder with no checks. Both amount fields
 * are set separately; nothing here derives paymentAmountDisplay from paymentAmount.
 */
package com.selvizo.repository.billing.payment.entity.request;

public class BillPaymentReq {

    private String accNbr;
    /**
     * Boxed Long, so it stays null until set and a caller unboxing it must guard against that.
     */
    private Long paymentAmount;
    private String acctNbr;
    private String paymentAmountDisplay;

    public String getAcctNbr() {
        return acctNbr;
    }

    public void setAcctNbr(String acctNbr) {
        this.acctNbr = acctNbr;
    }

    public void setPaymentAmountDisplay(String paymentAmountDisplay) {
        this.paymentAmountDisplay = paymentAmountDisplay;
    }

    public String getPaymentAmountDisplay() {
        return paymentAmountDisplay;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public Long getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(Long paymentAmount) {
        this.paymentAmount = paymentAmount;
    }
}
