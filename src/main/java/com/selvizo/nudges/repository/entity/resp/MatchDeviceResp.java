package com.selvizo.nudges.repository.entity.resp;

/**
 * Answer to a device match; code MCCM-NUDGES-SUCC-000 means the device is bound.
 */
public class MatchDeviceResp {

    private String code;

    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
