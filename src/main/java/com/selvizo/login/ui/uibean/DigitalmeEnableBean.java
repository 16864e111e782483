/*
 * Mutable holder for a single Boolean flag that starts as true; the setter accepts any value,
 * including null.
 */
package com.selvizo.login.ui.uibean;

public class DigitalmeEnableBean {

    /**
     * configValue : true
     */

    private Boolean configValue = true;

    public Boolean getConfigValue() {
        return configValue;
    }

    public void setConfigValue(Boolean configValue) {
        this.configValue = configValue;
    }
}
