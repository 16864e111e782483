package com.selvizo.basemodule.net;

/**
 * Error body of a failed HTTP response: a resultCode / resultMsg pair, or a gateway-style message.
 */
public class ErrorResp {

    private String resultCode;
    private String resultMsg;
    private String message;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
