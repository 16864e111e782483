/*
 * Models a config entry that nests a downlink rate and an uplink rate, both strings, inside a
 * configValue object. Reads therefore go through two levels, as in
 * getConfigValue().getDownlinkRate().
 */
package com.selvizo.pagerbuild.uibean;

public class FixedLineConfig {

    /**
     * Null until set, so callers must check it before reading either rate.
     */
    private ConfigValueBean configValue;

    public ConfigValueBean getConfigValue() {
        return configValue;
    }

    public void setConfigValue(ConfigValueBean configValue) {
        this.configValue = configValue;
    }

    /**
     * Static nested, so it can be created without an outer instance. The rates are stored exactly
     * as given, with no parsing or units applied here.
     */
    public static class ConfigValueBean {
        private String downlinkRate;
        private String uplinkRate;

        public String getDownlinkRate() {
            return downlinkRate;
        }

        public void setDownlinkRate(String downlinkRate) {
            this.downlinkRate = downlinkRate;
        }

        public String getUplinkRate() {
            return uplinkRate;
        }

        public void setUplinkRate(String uplinkRate) {
            this.uplinkRate = uplinkRate;
        }
    }
}
