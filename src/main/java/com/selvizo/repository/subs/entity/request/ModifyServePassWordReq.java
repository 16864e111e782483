/*
 * Request bean for a password reset that sends the number, a one-time code and the new password
 * together in one object.
 */
package com.selvizo.repository.subs.entity.request;

/**
 * Request body of /ecare/subs/password/resetSubsPwd.
 */
public class ModifyServePassWordReq {
    private String accNbr;
    /**
     * Sent as given; this bean neither checks the code nor clears it after use.
     */
    private String otp;
    /** new password, encrypted by the caller */
    private String pwd;

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
