/*
 * Describes a deposit as a flag, a raw amount and the text shown for it; the no-argument
 * constructor leaves them false, 0 and null.
 */
package com.selvizo.addonkit.uibean;

public class DepositBean {

    private boolean isHasDeposit = false;
    private long deposit;
    private String depositDisplay;

    public boolean isHasDeposit() {
        return isHasDeposit;
    }

    public void setHasDeposit(boolean hasDeposit) {
        isHasDeposit = hasDeposit;
    }

    public long getDeposit() {
        return deposit;
    }

    public void setDeposit(long deposit) {
        this.deposit = deposit;
    }

    public String getDepositDisplay() {
        return depositDisplay;
    }

    public void setDepositDisplay(String depositDisplay) {
        this.depositDisplay = depositDisplay;
    }

    public DepositBean() {
    }

    public DepositBean(boolean isHasDeposit, long deposit, String depositDisplay) {
        this.isHasDeposit = isHasDeposit;
        this.deposit = deposit;
        this.depositDisplay = depositDisplay;
    }
}
