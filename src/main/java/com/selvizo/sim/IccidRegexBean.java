/*
 * Holds one configValue string, null until set; nothing here compiles or checks it.
 */
package com.selvizo.sim;

public class IccidRegexBean {

    private String configValue;

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }
}
