package com.selvizo.repository.balance.recharge.entity.response;

import java.io.Serializable;

/**
 * Reply of the voucher top-up. Serializable because the result page receives it through
 * RouterParams.
 */
public class VcTopUpResp implements Serializable {
    private VcRechargeResp vcRechargeResp;

    public VcRechargeResp getVcRechargeResp() {
        return vcRechargeResp;
    }

    public void setVcRechargeResp(VcRechargeResp vcRechargeResp) {
        this.vcRechargeResp = vcRechargeResp;
    }

    /**
     * The recharge made with the voucher.
     */
    public static class VcRechargeResp implements Serializable {
        private String displayAmount;

        public String getDisplayAmount() {
            return displayAmount;
        }

        public void setDisplayAmount(String displayAmount) {
            this.displayAmount = displayAmount;
        }
    }
}
