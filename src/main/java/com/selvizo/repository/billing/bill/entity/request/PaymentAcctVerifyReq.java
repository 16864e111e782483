/*
 * Request body for queryPaymentAcctVerify, carrying only an account number string that is null
 * until set.
 */
package com.selvizo.repository.billing.bill.entity.request;

public class PaymentAcctVerifyReq {

    private String acctNbr;

    public String getAcctNbr() {
        return acctNbr;
    }

    public void setAcctNbr(String acctNbr) {
        this.acctNbr = acctNbr;
    }
}
