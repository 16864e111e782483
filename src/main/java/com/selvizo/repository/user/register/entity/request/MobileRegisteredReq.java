package com.selvizo.repository.user.register.entity.request;

/**
 * Body of the check whether a mobile number is registered.
 */
public class MobileRegisteredReq {
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
