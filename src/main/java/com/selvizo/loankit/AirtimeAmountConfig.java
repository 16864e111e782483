/*
 * Holds a loan type string and five string lists of amounts, service charges and SMS amounts,
 * balances and charges as plain fields with getters and setters. Nothing is validated or
 * defaulted, so each field is null until its setter is called.
 */
package com.selvizo.loankit;

import java.util.List;

public class AirtimeAmountConfig {

    private List<String> amountList;
    private String loanType;
    private List<String> serviceChargeList;
    private List<String> smsAmountList;
    private List<String> smsBalanceAmountList;
    private List<String> smsServiceChargeList;

    /**
     * Each getter returns the stored list object itself, so a caller that changes the returned
     * list changes this config.
     */
    public List<String> getSmsBalanceAmountList() {
        return smsBalanceAmountList;
    }

    public void setSmsBalanceAmountList(List<String> smsBalanceAmountList) {
        this.smsBalanceAmountList = smsBalanceAmountList;
    }

    public List<String> getSmsAmountList() {
        return smsAmountList;
    }

    public void setSmsAmountList(List<String> smsAmountList) {
        this.smsAmountList = smsAmountList;
    }



    public String getLoanType() {
        return loanType;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public List<String> getSmsServiceChargeList() {
        return smsServiceChargeList;
    }

    public void setSmsServiceChargeList(List<String> smsServiceChargeList) {
        this.smsServiceChargeList = smsServiceChargeList;
    }

    public List<String> getAmountList() {
        return amountList;
    }

    /**
     * Each setter keeps the passed reference as given, without copying it, so later changes by the
     * caller show here.
     */
    public void setAmountList(List<String> amountList) {
        this.amountList = amountList;
    }

    public List<String> getServiceChargeList() {
        return serviceChargeList;
    }

    public void setServiceChargeList(List<String> serviceChargeList) {
        this.serviceChargeList = serviceChargeList;
    }
}
