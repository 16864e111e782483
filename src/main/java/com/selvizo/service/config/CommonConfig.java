/*
 * Holds one configuration value, exposed as any object but set only from a string.
 */
package com.selvizo.service.config;

public class CommonConfig {

    private Object configValue;

    public Object getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }
}
