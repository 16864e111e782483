/*
 * Mutable holder for welcome-screen settings: whether skip, the first button and the FAQ entry are
 * displayed, plus a URL and an integer schema type for the first button, the second button and the
 * FAQ. Every field starts with a preset default that its setter can replace without any checking.
 */
package com.selvizo.login.ui.uibean;

public class WelcomePageBean {

    private boolean displaySkip = true;
    /**
     * The button URLs default to relative paths, while the FAQ defaults to a full https address.
     * The setters accept any string, including null.
     */
    private String firstBtnUrl = "/tm_login/register";
    /**
     * Schema types are plain ints: both buttons default to 1 and the FAQ to 3. This class gives
     * the numbers no meaning of its own and accepts any int.
     */
    private int firstBtnSchemaType = 1;
    private String secondBtnUrl = "/clp_login/index";
    private int secondBtnSchemaType = 1;
    private boolean displayFaq = true;
    private String faqUrl = "https://portal.example/app/faq";
    private int faqSchemaType = 3;
    /**
     * There is no display flag for the second button, so this bean alone cannot hide it.
     */
    private boolean displayFirstBtn = true;

    public boolean isDisplayFirstBtn() {
        return displayFirstBtn;
    }

    public void setDisplayFirstBtn(boolean displayFirstBtn) {
        this.displayFirstBtn = displayFirstBtn;
    }

    public boolean isDisplaySkip() {
        return displaySkip;
    }

    public void setDisplaySkip(boolean displaySkip) {
        this.displaySkip = displaySkip;
    }

    public String getFirstBtnUrl() {
        return firstBtnUrl;
    }

    public void setFirstBtnUrl(String firstBtnUrl) {
        this.firstBtnUrl = firstBtnUrl;
    }

    public int getFirstBtnSchemaType() {
        return firstBtnSchemaType;
    }

    public void setFirstBtnSchemaType(int firstBtnSchemaType) {
        this.firstBtnSchemaType = firstBtnSchemaType;
    }

    public String getSecondBtnUrl() {
        return secondBtnUrl;
    }

    public void setSecondBtnUrl(String secondBtnUrl) {
        this.secondBtnUrl = secondBtnUrl;
    }

    public int getSecondBtnSchemaType() {
        return secondBtnSchemaType;
    }

    public void setSecondBtnSchemaType(int secondBtnSchemaType) {
        this.secondBtnSchemaType = secondBtnSchemaType;
    }

    public boolean isDisplayFaq() {
        return displayFaq;
    }

    public void setDisplayFaq(boolean displayFaq) {
        this.displayFaq = displayFaq;
    }

    public String getFaqUrl() {
        return faqUrl;
    }

    public void setFaqUrl(String faqUrl) {
        this.faqUrl = faqUrl;
    }

    public int getFaqSchemaType() {
        return faqSchemaType;
    }

    public void setFaqSchemaType(int faqSchemaType) {
        this.faqSchemaType = faqSchemaType;
    }
}
