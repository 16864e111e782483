/*
 * Payload of the password-setting check, holding its answer as a string flag.
 */
package com.selvizo.repository.user.password.entity.response;

public class IfSettingResp {
    private String setFlag;

    public String getSetFlag() {
        return setFlag;
    }

    public void setSetFlag(String setFlag) {
        this.setFlag = setFlag;
    }
}
