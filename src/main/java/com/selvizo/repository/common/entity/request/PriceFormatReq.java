/*
 * Carries a price as a nullable Double and as raw String input; neither field is derived from the
 * other.
 */
package com.selvizo.repository.common.entity.request;

public class PriceFormatReq {
    private Double price;

    private String priceInput;

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getPriceInput() {
        return priceInput;
    }

    public void setPriceInput(String priceInput) {
        this.priceInput = priceInput;
    }
}
