package com.selvizo.repository.billing.bill.entity.response;

/**
 * Reply of the check of an account paid for someone else; custName is the account holder.
 */
public class PaymentAcctVerifyResp {
    private String custName;

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }
}
