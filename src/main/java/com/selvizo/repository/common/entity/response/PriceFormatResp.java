package com.selvizo.repository.common.entity.response;

/**
 * A price formatted by the server for display.
 */
public class PriceFormatResp {
    private String priceDisplay;

    public String getPriceDisplay() {
        return priceDisplay;
    }

    public void setPriceDisplay(String priceDisplay) {
        this.priceDisplay = priceDisplay;
    }
}
