/*
 * Identify type and value pair; ProfileRepository passes this same request to both
 * queryIdentifyUser and queryIdentifyUserBlur, which differ only in service method and response
 * type.
 */
package com.selvizo.repository.uc.profile.entity.request;

public class QueryIdentifyUserReq {

    /**
     * IDENTIFY_TYPE
     */
    private String identifyType;

    /**
     * IDENTITY_VALUE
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
