package com.selvizo.repository.balance.recharge.entity.request;

/**
 * Body of the voucher top-up. pinCode is sent encrypted by the caller.
 */
public class VcTopUpReq {
    private String accNbr;
    private String prefix;
    private String pinCode;

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }
}
