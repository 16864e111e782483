/*
 * Request body for voucherVerification, pairing a voucher instance code and its password with the
 * user's numeric id.
 */
package com.selvizo.repository.promotion.entity.request;

public class VoucherVerificationReq {

    private String voucherInstCode;
    private String voucherInstPwd;

    /**
     * A primitive long, so an id that was never set is sent as 0 rather than omitted.
     */
    private long userId;

    public String getVoucherInstCode() {
        return voucherInstCode;
    }

    public void setVoucherInstCode(String voucherInstCode) {
        this.voucherInstCode = voucherInstCode;
    }

    public String getVoucherInstPwd() {
        return voucherInstPwd;
    }

    public void setVoucherInstPwd(String voucherInstPwd) {
        this.voucherInstPwd = voucherInstPwd;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
