/*
 * Holds one integer config value, boxed so that an unset value stays null rather than 0.
 */
package com.selvizo.familyplan.uibean;

public class ResCodeResp {
    /**
     * Boxed Integer, so callers that unbox an unset value get a NullPointerException.
     */
    private Integer configValue;

    public Integer getConfigValue() {
        return configValue;
    }

    public void setConfigValue(Integer configValue) {
        this.configValue = configValue;
    }
}
