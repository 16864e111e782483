/*
 * Names the scope strings that an individual profile query can request and gathers them in the
 * source-only annotation scope used on ProfileVm.queryAcquireIndividual. It shares most values
 * with CorporateScope but adds CONTACT and lacks DIRECTORS and TRADE_REFERENCES.
 */
package com.selvizo.vm.onboarding.vm;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class IndividualScope {
    public static final String BASIC = "BASIC";
    public static final String QAS = "QAS";
    public static final String DEFAULT_ADDRESS = "DEFAULT_ADDRESS";
    public static final String BANK = "BANK";
    public static final String BIOMETRICS = "BIOMETRICS";
    public static final String ATTRIBUTES = "ATTRIBUTES";
    public static final String ATTACHMENTS = "ATTACHMENTS";
    public static final String REPRESENTATIVE = "REPRESENTATIVE";
    public static final String ID = "ID";
    public static final String CONTACT = "CONTACT";

    /**
     * Only lint sees this list, so any string still reaches the request list at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {BASIC, QAS, DEFAULT_ADDRESS, BANK, BIOMETRICS, ATTRIBUTES, ATTACHMENTS
            , REPRESENTATIVE, ID, CONTACT})
    public @interface  scope{

    }

}
