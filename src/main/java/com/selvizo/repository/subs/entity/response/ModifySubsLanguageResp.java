/*
 * Reports the modify outcome as one primitive boolean, which reads false until setResult is
 * called.
 */
package com.selvizo.repository.subs.entity.response;

/**
 * Result of /ecare/subs/language/modify.
 */
public class ModifySubsLanguageResp {
    private boolean result;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
