/*
 * Deposit state for an order: whether a deposit applies, its amount as a long, and its display
 * text.
 */
package com.selvizo.familyplan.uibean;

public class DepositBean {

    /**
     * Starts false, so a bean from the no-arg constructor reports no deposit.
     */
    private boolean isHasDeposit = false;
    private long deposit;
    private String depositDisplay;

    public DepositBean() {
    }

    public boolean isHasDeposit() {
        return isHasDeposit;
    }

    public void setHasDeposit(boolean isHasDeposit) {
        this.isHasDeposit = isHasDeposit;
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

    /**
     * Sets all three fields together, so the flag, the amount and the text are set in one step.
     */
    public DepositBean(boolean isHasDeposit, long deposit, String depositDisplay) {
        this.isHasDeposit = isHasDeposit;
        this.deposit = deposit;
        this.depositDisplay = depositDisplay;
    }
}
