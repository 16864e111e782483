package com.selvizo.nudges.repository.entity.resp;

/**
 * Result code of a nudges report (feedback or contact response).
 */
public class NudgesCodeResp {

    private String code;

    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
