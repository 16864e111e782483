/*
 * Mutable holder for one input-tip entry: a regex rule string, an int named drawable, tip text and
 * a tip status string. It has no logic; unset strings stay null and the int stays 0.
 */
package com.selvizo.widgetbase.bean;

public class CommonInputTipsListBean {
    private String regexRule;
    private int drawable;
    private String tips;
    private String tipsStatus;

    public void setRegexRule(String regexRule) {
        this.regexRule = regexRule;
    }

    public String getRegexRule() {
        return regexRule;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Nothing here restricts the value, so any string is stored as given.
     */
    public void setTipsStatus(String tipsStatus) {
        this.tipsStatus = tipsStatus;
    }

    public String getTipsStatus() {
        return tipsStatus;
    }
}
