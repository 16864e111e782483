/*
 * Payload of the amount config call. It holds lower and upper bounds for the balance threshold and
 * for the reload amount, plus a list of reload amounts.
 */
package com.selvizo.repository.recharge.entity.response;

import java.util.List;

public class ReloadAmountConfigResp {



    /**
     * The bounds are Strings, so comparing them as numbers needs parsing first. As text, "10"
     * sorts before "9".
     */
    private String balThresholdMinAmount;
    private String balThresholdMaxAmount;

    private String reloadMinAmount;

    private String reloadMaxAmount;

    /**
     * Kept apart from the min and max fields, and nothing here checks that its entries fall inside
     * them.
     */
    private List<String> reloadAmountList;


    public String getBalThresholdMinAmount() {
        return balThresholdMinAmount;
    }

    public void setBalThresholdMinAmount(String balThresholdMinAmount) {
        this.balThresholdMinAmount = balThresholdMinAmount;
    }

    public String getBalThresholdMaxAmount() {
        return balThresholdMaxAmount;
    }

    public void setBalThresholdMaxAmount(String balThresholdMaxAmount) {
        this.balThresholdMaxAmount = balThresholdMaxAmount;
    }


    public String getReloadMinAmount() {
        return reloadMinAmount;
    }

    public void setReloadMinAmount(String reloadMinAmount) {
        this.reloadMinAmount = reloadMinAmount;
    }

    public String getReloadMaxAmount() {
        return reloadMaxAmount;
    }

    public void setReloadMaxAmount(String reloadMaxAmount) {
        this.reloadMaxAmount = reloadMaxAmount;
    }

    public List<String> getReloadAmountList() {
        return reloadAmountList;
    }

    public void setReloadAmountList(List<String> reloadAmountList) {
        this.reloadAmountList = reloadAmountList;
    }
}
