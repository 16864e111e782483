package com.selvizo.clp.tracedata.model;

/**
 * The envelope fields of any service response, read by the trace interceptor to tell a
 * successful call from a failed one. Only these keys are parsed; the payload is ignored.
 */
public class TraceBaseResp {

    private String code;

    private String resultCode;

    private String resultMsg;

    private String message;

    public String getCode() {
        return code;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Same rule as BaseResp: only the exact code "200" counts as success.
     */
    public boolean isSuccess() {
        return "200".equals(code);
    }
}
