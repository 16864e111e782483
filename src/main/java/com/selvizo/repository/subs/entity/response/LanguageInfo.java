/*
 * Pairs a language id with a language name; both are strings that stay null until set and are
 * returned exactly as stored.
 */
package com.selvizo.repository.subs.entity.response;

/**
 * A language the subscriber may choose for notifications.
 */
public class LanguageInfo {
    private String langId;
    private String langName;

    public String getLangId() {
        return langId;
    }

    public void setLangId(String langId) {
        this.langId = langId;
    }

    public String getLangName() {
        return langName;
    }

    public void setLangName(String langName) {
        this.langName = langName;
    }
}
