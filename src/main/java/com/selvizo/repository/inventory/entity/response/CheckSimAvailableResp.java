package com.selvizo.repository.inventory.entity.response;

/**
 * Result of the blank SIM check; result 1 means the card can be used, otherwise resultCode tells why.
 */
public class CheckSimAvailableResp {
    private int result;
    private String resultCode;
    private String resultMsg;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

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
