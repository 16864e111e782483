/*
 * Mutable holder for two strings, a state and a block reason, each with a plain getter and setter;
 * both are null until set.
 */
package com.selvizo.simlostkit.model;

public class SimLostConfig {

    private String state;
    private String blockReason;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getBlockReason() {
        return blockReason;
    }

    public void setBlockReason(String blockReason) {
        this.blockReason = blockReason;
    }
}
