/*
 * Names the content codes that can be requested and carries one request, a contentCode with a
 * lang, both plain Strings set and read through accessors.
 */
package com.selvizo.repository.common.entity.request;

public class AgreementReq {
    public static final String CLP_TERMS_AND_CONDITIONS = "CLP_TERMS_AND_CONDITIONS";
    public static final String TERMS_AND_CONDITIONS = "TERMS_AND_CONDITIONS";
    public static final String PRIVACY_POLICY = "PRIVACY_POLICY";
    public static final String HOW_TO_FIND_ACCOUNT_NUMBER = "HOW_TO_FIND_ACCOUNT_NUMBER";
    public static final String ONBOARDING_TERMS = "ONBOARDING_TERMS";
    public static final String ONBOARDING_PRIVACY_POLICY = "ONBOARDING_PRIVACY_POLICY";
    /**
     * The two auto-reload constants hold values that differ from their names, so callers must
     * compare against the constant, not against a string spelled like its name.
     */
    public static final String RECHARGE_AUTO_RELOAD_APP = "AUTO_RELOAD_PP";
    public static final String RECHARGE_AUTO_RELOAD_TC = "AUTO_RELOAD_TC";
    public static final String SIGN_UP_TERMS = "SIGN_UP_TERMS";
    public static final String SIGN_UP_PRIVACY_POLICY = "SIGN_UP_PRIVACY_POLICY";

    public static final String CREATE_TT_TC = "CREATE_TT_TC";
    public static final String CREATE_TT_PP = "CREATE_TT_PP";

    /**
     * Nothing restricts contentCode to the constants above; any String is stored as given.
     */
    private String contentCode;
    private String lang;

    public String getContentCode() {
        return contentCode;
    }

    public void setContentCode(String contentCode) {
        this.contentCode = contentCode;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
