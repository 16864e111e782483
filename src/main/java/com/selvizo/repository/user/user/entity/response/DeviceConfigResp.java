package com.selvizo.repository.user.user.entity.response;

/**
 * Device report configuration; configValue is the report interval.
 */
public class DeviceConfigResp {
    private String configValue;

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }
}
