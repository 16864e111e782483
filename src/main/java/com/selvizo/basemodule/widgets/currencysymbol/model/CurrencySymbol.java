/*
 * Holds one currency display setting: the precision to save, the decimal places to show, the
 * symbol text, a rounding mode code and whether the symbol goes "front" or "end". The field
 * initialisers are the defaults used when no configuration is stored.
 */
package com.selvizo.basemodule.widgets.currencysymbol.model;

public class CurrencySymbol {

    /**
     * 货币符号需要保存的精度
     */
    private int savePrecision = 100;

    /**
     * 货币符号显示需要保留的小数位数
     */
    private int displayScale = 0;

    /**
     * 货币符号，如人民币：￥
     */
    private String currencySymbol = "";

    /**
     * 舍入方式
     */
    private int roundMode = 1;

    /**
     * 货币符号显示的位置  front前 end后
     */
    private String symbolDisplay = "front";

    public int getSavePrecision() {
        // Returns the absolute value, so a stored -100 is reported as 100, while the setter keeps
        // whatever sign it is given.
        return Math.abs(savePrecision);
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
        // Stored as given; nothing here checks the int code against any range.
        this.roundMode = roundMode;
    }

    public String getSymbolDisplay() {
        return symbolDisplay;
    }

    public void setSymbolDisplay(String symbolDisplay) {
        this.symbolDisplay = symbolDisplay;
    }
}
