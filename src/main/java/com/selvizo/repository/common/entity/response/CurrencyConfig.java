/*
 * Wraps a currency-format object under the configValue key, the same key ConfigParamResp uses for
 * a plain Long.
 */
package com.selvizo.repository.common.entity.response;

public class CurrencyConfig {

    private CurrencySymbol configValue;

    public CurrencySymbol getConfigValue() {
        return configValue;
    }

    public void setConfigValue(CurrencySymbol configValue) {
        this.configValue = configValue;
    }
}
