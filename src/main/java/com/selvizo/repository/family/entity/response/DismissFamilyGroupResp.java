package com.selvizo.repository.family.entity.response;

/**
 * Answer of the family group dismiss call. DxpCallBack reads resultCode and resultMsg by reflection to tell success from failure.
 */
public class DismissFamilyGroupResp {
    private String resultCode;
    private String resultMsg;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
