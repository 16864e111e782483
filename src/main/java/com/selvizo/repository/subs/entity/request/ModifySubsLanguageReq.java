/*
 * Holds accNbr, defLangId, otp and prefix as strings for a request; each setter stores its value
 * as given and each getter returns it.
 */
package com.selvizo.repository.subs.entity.request;

public class ModifySubsLanguageReq {
    private String accNbr;
    private String defLangId;
    private String otp;
    /**
     * prefix and accNbr are kept apart; nothing here joins them into one value.
     */
    private String prefix;

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getAccNbr() {

        return accNbr;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setDefLangId(String defLangId) {
        this.defLangId = defLangId;
    }

    public String getDefLangId() {
        return defLangId;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
