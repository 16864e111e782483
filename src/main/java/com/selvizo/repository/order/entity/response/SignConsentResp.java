/*
 * Holds the outcome of a consent signing: offer numbers and names, a sign flag, the consent text
 * and a result string, all stored as given.
 */
package com.selvizo.repository.order.entity.response;

public class SignConsentResp {
    /**
     * offerNbrs and offerNames are each a single String despite the plural names. This class does
     * no splitting, so a caller must parse any list held inside them.
     */
    private String offerNbrs;
    private String offerNames;
    private String signFlag;
    private String consentContent;
    private String result;

    public String getSignFlag() {
        return signFlag;
    }

    public void setSignFlag(String signFlag) {
        this.signFlag = signFlag;
    }

    public String getOfferNbrs() {
        return offerNbrs;
    }

    public void setOfferNbrs(String offerNbrs) {
        this.offerNbrs = offerNbrs;
    }

    public String getOfferNames() {
        return offerNames;
    }

    public void setOfferNames(String offerNames) {
        this.offerNames = offerNames;
    }

    public String getConsentContent() {
        return consentContent;
    }

    public void setConsentContent(String consentContent) {
        this.consentContent = consentContent;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
