/*
 * Response holder for a single boolean flag with a plain getter and setter; the flag is false
 * until it is set.
 */
package com.selvizo.pagerbuild.entity.resp;

public class ShowDigitalVerifyResp {

    private boolean enableDigitalVerify;

    public boolean isEnableDigitalVerify() {
        return enableDigitalVerify;
    }

    public void setEnableDigitalVerify(boolean enableDigitalVerify) {
        this.enableDigitalVerify = enableDigitalVerify;
    }
}
