/*
 * Holds one string configuration value, readable and writable through its accessors.
 */
package com.selvizo.payment.uibean;

public class AutoRenewConfig {

    private String configValue;

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }
}
