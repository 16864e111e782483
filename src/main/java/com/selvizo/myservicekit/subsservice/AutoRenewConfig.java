/*
 * Holds one string setting, null until set; nothing here parses or checks it.
 */
package com.selvizo.myservicekit.subsservice;

public class AutoRenewConfig {

    private String configValue;

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }
}
