/*
 * Holds one validation rule as a rule string, the tip text to show for it, and a status string.
 */
package com.selvizo.widgetbase.commoninput;

public class CommonInputRegex {
    private String regexRule;
    private String regexTips;
    /**
     * Starts as "normal", the status CommonInputListBinder draws in grey; that binder draws
     * "correct" in green and any other value in red.
     */
    private String tipStatus = "normal";

    public String getTipStatus() {
        return tipStatus;
    }

    public void setTipStatus(String tipStatus) {
        this.tipStatus = tipStatus;
    }

    public String getRegexRule() {
        return regexRule;
    }

    public void setRegexRule(String regexRule) {
        this.regexRule = regexRule;
    }

    public String getRegexTips() {
        return regexTips;
    }

    public void setRegexTips(String regexTips) {
        this.regexTips = regexTips;
    }
}
