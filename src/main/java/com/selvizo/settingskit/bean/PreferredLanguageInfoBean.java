package com.selvizo.settingskit.bean;

/**
 * Holds one choice for the preferred-language popup: the shown text, its langID, whether it is the
 * selected entry and whether a divider line follows it. The popup binder reads content, checked
 * and showLine.
 */
public class PreferredLanguageInfoBean {

    private String content;

    private boolean checked;

    private String langID;

    private boolean showLine;

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setLangID(String langID) {
        this.langID = langID;
    }

    public String getLangID() {
        return langID;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getContent() {
        return content;
    }

    public boolean isChecked() {
        return checked;
    }
}
