/*
 * Holds one additional-service offer as shown in the chooser list: the code, name, brief and price
 * copied from the offer response, plus a selected flag toggled by taps. The price is kept as its
 * display string. The class is Serializable, and selected instances are placed in the order object
 * that travels to the confirm page.
 */
package com.selvizo.diykit.additionalservices;

import java.io.Serializable;

public class DiyChooseAdditionalServicesInfo implements Serializable {

    private String offerCode;
    private String displayOtcPrice;
    private String offerName;
    private String brief;
    /**
     * Set to false for each offer built from a response; the binder and the summary read it.
     */
    private boolean isSelected;
    private boolean isDivided;

    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public String getDisplayOtcPrice() {
        return displayOtcPrice;
    }

    public void setDisplayOtcPrice(String displayOtcPrice) {
        this.displayOtcPrice = displayOtcPrice;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isDivided() {
        return isDivided;
    }

    public void setDivided(boolean divided) {
        isDivided = divided;
    }
}
