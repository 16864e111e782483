/*
 * Holds one configuration value as a nullable Long, read and written through one accessor pair.
 */
package com.selvizo.repository.common.entity.response;

public class ConfigParamResp {

    private Long configValue;

    public Long getConfigValue() {
        return configValue;
    }

    public void setConfigValue(Long configValue) {
        this.configValue = configValue;
    }

}
