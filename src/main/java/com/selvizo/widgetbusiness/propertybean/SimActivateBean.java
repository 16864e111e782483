/*
 * Holds SIM activation settings as plain mutable fields with getters and setters and no logic.
 * Nothing is validated, so a caller reads back exactly what was last set; unset booleans read
 * false and unset strings read null.
 */
package com.selvizo.widgetbusiness.propertybean;

public class SimActivateBean {
    private boolean activatePreCheck;

    private boolean newCustActive;

    private boolean checkSimState;

    private String simNumberType;

    /**
     * Kept as a String rather than a number, so any parsing or range check falls to whoever reads
     * it; it is null until set.
     */
    private String retryTime;

    public boolean isNewCustActive() {
        return newCustActive;
    }

    public void setNewCustActive(boolean newCustActive) {
        this.newCustActive = newCustActive;
    }

    public boolean isActivatePreCheck() {
        return activatePreCheck;
    }

    public void setActivatePreCheck(boolean activatePreCheck) {
        this.activatePreCheck = activatePreCheck;
    }

    public String getSimNumberType() {
        return simNumberType;
    }

    public void setSimNumberType(String simNumberType) {
        this.simNumberType = simNumberType;
    }

    public boolean isCheckSimState() {
        return checkSimState;
    }

    public void setCheckSimState(boolean checkSimState) {
        this.checkSimState = checkSimState;
    }

    public String getRetryTime() {
        return retryTime;
    }

    public void setRetryTime(String retryTime) {
        this.retryTime = retryTime;
    }
}
