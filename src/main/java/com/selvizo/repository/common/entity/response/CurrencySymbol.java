/*
 * Describes how money is stored and shown: a saving precision, a display scale, a currency symbol,
 * a rounding mode and the symbol's position. Each field starts with the value shown in the sample
 * line below. An instance built through the no-arg constructor therefore keeps those values for
 * any key that is never set.
 */
package com.selvizo.repository.common.entity.response;

public class CurrencySymbol {

//    {"savePrecision":100,"displayScale":0,"currencySymbol":"€","roundMode":1,"symbolDisplay":"front"}

    private int savePrecision = 100;
    private int displayScale = 0;
    private String currencySymbol = "€";
    private int roundMode = 1;
    private String symbolDisplay = "front";

    public int getSavePrecision() {
        return savePrecision;
    }

    public void setSavePrecision(int savePrecision) {
        this.savePrecision = savePrecision;
    }

    public int getDisplayScale() {
        return displayScale;
    }

    public void setDisplayScale(int displayScale) {
        this.displayScale = displayScale;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public int getRoundMode() {
        return roundMode;
    }

    public void setRoundMode(int roundMode) {
        this.roundMode = roundMode;
    }

    public String getSymbolDisplay() {
        return symbolDisplay;
    }

    public void setSymbolDisplay(String symbolDisplay) {
        this.symbolDisplay = symbolDisplay;
    }
}
