/*
 * Wraps a single configValue string, null until set, with no checks.
 */
package com.selvizo.familyplan.uibean;

public class SalesCatgCodeBean {

    private String configValue;

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }
}
