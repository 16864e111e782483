/*
 * Maps the FAQ config reply through Gson: configValue holds a list of entries, each pairing a
 * catgId with a lang string.
 */
package com.selvizo.repository.faq.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaqConfigResp {
    @SerializedName(value = "configValue")
    private List<FaqConfigValueDTO> configValue;

    public List<FaqConfigValueDTO> getConfigValue() {
        return configValue;
    }

    public void setConfigValue(List<FaqConfigValueDTO> configValue) {
        this.configValue = configValue;
    }

    /**
     * Fields stay null when the matching key is missing from the JSON, so callers must check them
     * before use.
     */
    public static class FaqConfigValueDTO {
        @SerializedName(value = "catgId")
        private String catgId;

        @SerializedName(value = "lang")
        private String lang;

        public String getCatgId() {
            return catgId;
        }

        public void setCatgId(String catgId) {
            this.catgId = catgId;
        }

        public String getLang() {
            return lang;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }
    }
}
