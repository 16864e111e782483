/*
 * Payload inside the BaseResp returned by ApiService.qryCertExist, holding existFlag as text.
 */
package com.selvizo.sim;

public class QryCertExistResp {

    private String existFlag;


    public String getExistFlag() {
        return existFlag;
    }

    public void setExistFlag(String existFlag) {
        this.existFlag = existFlag;
    }
}
