/*
 * Mutable holder for four strings, the account number, account holder, amount and email address,
 * each with a plain getter and setter and each null until set.
 */
package com.selvizo.mybillv2kit.uibean;

public class PayForOtherDialogBean {

    private String accountNumber;
    private String accountHolder;
    /**
     * Kept as text; nothing here parses it or checks that it is a number.
     */
    private String amount;
    private String emailAddress;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountHolder() {
        return accountHolder;
    }

    public void setAccountHolder(String accountHolder) {
        this.accountHolder = accountHolder;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}
