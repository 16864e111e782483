/*
 * Request bean carrying an OTT ID and a product ID as strings, both null until set through their
 * setters.
 */
package com.selvizo.ottpackage.api;

public class SwitchableListReq {

    private String ottId;
    private String productId;

    public String getOttId() {
        return ottId;
    }

    public void setOttId(String ottId) {
        this.ottId = ottId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
