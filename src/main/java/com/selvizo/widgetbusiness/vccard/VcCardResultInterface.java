package com.selvizo.widgetbusiness.vccard;

public interface VcCardResultInterface {
    /**
     * Called on every edit with whether the text matches the current pattern; an emptied field
     * gives false.
     */
    void onRegexResult(boolean result);

    void onTextChanged(String s);
}
