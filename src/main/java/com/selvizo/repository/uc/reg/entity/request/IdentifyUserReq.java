/*
 * Holds an identification type and its value, each with a plain getter and setter and no defaults
 * or checks.
 */
package com.selvizo.repository.uc.reg.entity.request;

public class IdentifyUserReq {

    private String identifyType;
    /**
     * Spelled identityValue, while its partner field is identifyType, so the accessor names differ
     * in the same way.
     */
    private String identityValue;

    public String getIdentifyType() {
        return identifyType;
    }

    public void setIdentifyType(String identifyType) {
        this.identifyType = identifyType;
    }

    public String getIdentityValue() {
        return identityValue;
    }

    public void setIdentityValue(String identityValue) {
        this.identityValue = identityValue;
    }
}
