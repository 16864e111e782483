/*
 * Maps the latest-theme response. A top-level result code and message wrap a nested Data object,
 * which holds the theme name, a numeric version, the raw token tree as a Gson JsonObject and a
 * list of illustration key and URL pairs. The token tree is left unparsed, so code that reads it
 * picks values out by key itself.
 */
package com.selvizo.servicev2.api;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Response of the latest-theme query: the DXP result code and message, and the theme data (its
 * token JSON, version and illustration images).
 */
public class ThemesLatestResp {

    /**
     * Text; nothing here decides success, so callers compare the code themselves.
     */
    private String resultCode;
    private String resultMsg;
    /**
     * Stays null until set, for example when a body carries no data object, so it must be checked
     * before reading the theme.
     */
    private Data data;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static, so it can be built on its own without an enclosing response instance.
     */
    public static class Data {

        private String themeName;
        /**
         * Boxed Long, so a missing version is null rather than 0, and comparing it with a stored
         * version needs a null check first.
         */
        private Long version;
        /**
         * Kept as a Gson tree, so token keys are looked up by name at use time and no schema is
         * enforced here.
         */
        private JsonObject tokenJson;
        /**
         * May be null or empty; duplicate illustration keys are neither merged nor rejected here.
         */
        private List<IllustrationList> illustrationList;

        public String getThemeName() {
            return themeName;
        }

        public void setThemeName(String themeName) {
            this.themeName = themeName;
        }

        public Long getVersion() {
            return version;
        }

        public void setVersion(Long version) {
            this.version = version;
        }

        public JsonObject getTokenJson() {
            return tokenJson;
        }

        public void setTokenJson(JsonObject tokenJson) {
            this.tokenJson = tokenJson;
        }

        public List<IllustrationList> getIllustrationList() {
            return illustrationList;
        }

        public void setIllustrationList(List<IllustrationList> illustrationList) {
            this.illustrationList = illustrationList;
        }

        /**
         * One illustration image of the theme: its key and download URL.
         */
        public static class IllustrationList {

            private String illustrationKey;
            private String url;

            public String getIllustrationKey() {
                return illustrationKey;
            }

            public void setIllustrationKey(String illustrationKey) {
                this.illustrationKey = illustrationKey;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
