/*
 * Wraps a single ConfigValueBean that carries downlink and uplink rates. The outer configValue is
 * null until set, so callers must check it before reading the rates.
 */
package com.selvizo.pagerbuild.uibean;

public class SubsFixedBean {

    private ConfigValueBean configValue;

    public ConfigValueBean getConfigValue() {
        return configValue;
    }

    public void setConfigValue(ConfigValueBean configValue) {
        this.configValue = configValue;
    }

    /**
     * Static nested class, so it can be created without an outer SubsFixedBean; the rates stay as
     * raw Strings with no parsing or units applied.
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
