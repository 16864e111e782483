/*
 * Mutable request bean posted as the body of ApiService.balanceTransfer. It names the source and
 * target account numbers with their prefixes, the amount, the account resource being moved and a
 * one-time code. Implementing Serializable lets a filled instance go through Java object
 * serialization, for example between screens, before it is sent.
 */
package com.selvizo.repository.balance.transfer.entity.request;

import java.io.Serializable;

public class BalanceTransferReq implements Serializable {
    private String fromAccNbr;

    private String toAccNbr;

    private String amount;

    /**
     * Same field name as the code in TransferAcctResResp, which the transferAcctResAvailable call
     * returns.
     */
    private String acctResCode;


    private String toPrefix;


    private String fromPrefix;


    /**
     * Held beside the String amount; nothing here keeps the two in step, so a caller that changes
     * one must also set the other.
     */
    private Double formatAmount;

    private String otp;

    public String getAcctResCode() {
        return acctResCode;
    }

    public void setAcctResCode(String acctResCode) {
        this.acctResCode = acctResCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFromPrefix() {
        return fromPrefix;
    }

    public void setFromPrefix(String fromPrefix) {
        this.fromPrefix = fromPrefix;
    }

    public String getFromAccNbr() {
        return fromAccNbr;
    }

    public void setFromAccNbr(String fromAccNbr) {
        this.fromAccNbr = fromAccNbr;
    }

    public String getToPrefix() {
        return toPrefix;
    }

    public void setToPrefix(String toPrefix) {
        this.toPrefix = toPrefix;
    }

    public String getToAccNbr() {
        return toAccNbr;
    }

    public void setToAccNbr(String toAccNbr) {
        this.toAccNbr = toAccNbr;
    }

    public Double getFormatAmount() {
        return formatAmount;
    }

    public void setFormatAmount(Double formatAmount) {
        this.formatAmount = formatAmount;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
