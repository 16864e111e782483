/*
 * Holds a regex rule string together with tip text and a tip status string. It performs no
 * matching or validation itself, and all three values are null until set.
 */
package com.selvizo.pagerbuild.uibean;

public class RegexBean {

    private String tips;
    private String tipsStatus;
    private String regexRule;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getTipsStatus() {
        return tipsStatus;
    }

    public void setTipsStatus(String tipsStatus) {
        this.tipsStatus = tipsStatus;
    }

    public String getRegexRule() {
        return regexRule;
    }

    public void setRegexRule(String regexRule) {
        this.regexRule = regexRule;
    }
}
