/*
 * Holds the About-page display switches as plain fields with getters and setters; no flag is read
 * to decide another, so each switch is independent. Every switch starts on except app-rating
 * integration, which starts off.
 */
package com.selvizo.widgetbusiness.propertybean;

public class AboutAppBean {
    //show terms or not
    private boolean showTerms = true;
    //show privacy agreement or not
    private boolean showPrivacyAgreement = true;
    //integrate app rating or not
    private boolean integrateAppRating = false;
    //将整个rateOurApp widget 进行显示与影藏的控制
    private boolean isShowRateOurApp = true;
    //是否显示App的News类型Padge
    private boolean isShowAppNews = true;

    /**
     * The bean property seen through these accessors is showAppNews while the field is named
     * isShowAppNews, so tools reading fields directly see a different name than tools using
     * getters; the same holds for isShowRateOurApp.
     */
    public void setShowAppNews(boolean showAppNews) {
        isShowAppNews = showAppNews;
    }

    public void setShowRateOurApp(boolean showRateOurApp) {
        isShowRateOurApp = showRateOurApp;
    }

    public boolean isShowAppNews() {
        return isShowAppNews;
    }

    public boolean isShowRateOurApp() {
        return isShowRateOurApp;
    }

    public boolean isShowTerms() {
        return showTerms;
    }

    public void setShowTerms(boolean showTerms) {
        this.showTerms = showTerms;
    }

    public boolean isShowPrivacyAgreement() {
        return showPrivacyAgreement;
    }

    public void setShowPrivacyAgreement(boolean showPrivacyAgreement) {
        this.showPrivacyAgreement = showPrivacyAgreement;
    }

    public boolean isIntegrateAppRating() {
        return integrateAppRating;
    }

    public void setIntegrateAppRating(boolean integrateAppRating) {
        this.integrateAppRating = integrateAppRating;
    }
}
