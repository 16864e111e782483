/*
 * Carries the server time as one string; dateTime is stored and returned as is, never parsed here.
 */
package com.selvizo.repository.common.entity.response;

/**
 * Server time as yyyyMMddHHmmss.
 */
public class SystemTimeResp {
    private String dateTime;

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
