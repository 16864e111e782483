package com.selvizo.repository.common.entity.response;

/**
 * Charge of one SMS outside the package. Callers show it only when charge is above 0; chargeDisplay
 * is the formatted amount.
 */
public class SmsPerChargeResp {
    private long charge;
    private String chargeDisplay;
    private String currencySymbol;

    public long getCharge() {
        return charge;
    }

    public void setCharge(long charge) {
        this.charge = charge;
    }

    public String getChargeDisplay() {
        return chargeDisplay;
    }

    public void setChargeDisplay(String chargeDisplay) {
        this.chargeDisplay = chargeDisplay;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }
}
