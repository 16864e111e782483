package com.selvizo.widgetbusiness.vccard;

public interface VcCardResultInterface {
    /**
     * Called on every non-empty edit with whether the text matches the current pattern; an emptied
     * field gives no call.
     */
    void onRegexResult(boolean result);

    void onTextChanged(String s);
}
