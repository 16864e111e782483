/*
 * Mutable request body for the loan call, naming the loan type, the number and subscriber, the
 * amount and a one-time code; unset fields stay null.
 */
package com.selvizo.repository.loan.entity.request;

public class LoanReq {

    private String loanType;
    private String otp;
    private String prefix;
    private String accNbr;
    /**
     * Formatted text of the amount, kept beside the numeric amount; nothing here keeps the two in
     * agreement.
     */
    private String formatAmount;
    /**
     * Boxed Long, like subsId, so it stays null rather than 0 when unset.
     */
    private Long amount;
    private Long subsId;

    public String getLoanType() {
        return loanType;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getOtp() {
        return otp;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getFormatAmount() {
        return formatAmount;
    }

    public void setFormatAmount(String formatAmount) {
        this.formatAmount = formatAmount;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Long getSubsId() {
        return subsId;
    }

    public void setSubsId(Long subsId) {
        this.subsId = subsId;
    }
}
