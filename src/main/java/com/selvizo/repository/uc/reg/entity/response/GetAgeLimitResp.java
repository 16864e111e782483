package com.selvizo.repository.uc.reg.entity.response;

/**
 * The "ecare.gaia.kyc.age-limit" parameter: the allowed birth dates.
 */
public class GetAgeLimitResp {
    private ConfigValueDTO configValue;

    public ConfigValueDTO getConfigValue() {
        return configValue;
    }

    public void setConfigValue(ConfigValueDTO configValue) {
        this.configValue = configValue;
    }

    /**
     * Bounds of the birth date picker: ages in years, or epoch milliseconds when timestamp is set.
     * Either bound may be empty.
     */
    public static class ConfigValueDTO {
        private String min;
        private String max;
        private boolean timestamp;

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public boolean isTimestamp() {
            return timestamp;
        }

        public void setTimestamp(boolean timestamp) {
            this.timestamp = timestamp;
        }
    }
}
