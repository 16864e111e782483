/*
 * Names the scope strings that a corporate profile query can request and gathers them in the
 * source-only annotation scope. Lint can then flag any other string passed where the annotation is
 * applied, such as the varargs of ProfileVm.queryAcquireCorporate. Unlike IndividualScope, it adds
 * DIRECTORS and TRADE_REFERENCES and has no CONTACT.
 */
package com.selvizo.vm.onboarding.vm;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CorporateScope {
    public static final String BASIC = "BASIC";
    public static final String QAS = "QAS";
    public static final String DEFAULT_ADDRESS = "DEFAULT_ADDRESS";
    public static final String BANK = "BANK";
    public static final String BIOMETRICS = "BIOMETRICS";
    public static final String ATTRIBUTES = "ATTRIBUTES";
    public static final String ATTACHMENTS = "ATTACHMENTS";
    public static final String DIRECTORS = "DIRECTORS";
    public static final String REPRESENTATIVE = "REPRESENTATIVE";
    public static final String ID = "ID";
    public static final String TRADE_REFERENCES = "TRADE_REFERENCES";

    /**
     * With SOURCE retention, the annotation is gone after compilation. It acts only as a lint
     * check, and nothing rejects other strings at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {BASIC, QAS, DEFAULT_ADDRESS, BANK, BIOMETRICS, ATTRIBUTES, ATTACHMENTS, DIRECTORS
            , REPRESENTATIVE, ID, TRADE_REFERENCES})
    public @interface scope {

    }
}
