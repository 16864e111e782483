/*
 * Decoded payload of queryBillDueCharge: the due total as a raw string and as a display string,
 * each null when absent.
 */
package com.selvizo.repository.billing.bill.entity.response;

public class BillDueChargeResp {
    /**
     * A String here, while BillDetailResp holds totalDueCharge as a Long, so convert one of them
     * before comparing the two.
     */
    private String totalDueCharge;
    private String totalDueChargeDisplay;

    public String getTotalDueCharge() {
        return totalDueCharge;
    }

    public void setTotalDueCharge(String totalDueCharge) {
        this.totalDueCharge = totalDueCharge;
    }

    public String getTotalDueChargeDisplay() {
        return totalDueChargeDisplay;
    }

    public void setTotalDueChargeDisplay(String totalDueChargeDisplay) {
        this.totalDueChargeDisplay = totalDueChargeDisplay;
    }
}
