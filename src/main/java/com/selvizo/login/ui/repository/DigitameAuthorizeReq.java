/*
 * Request body for the authorize call, carrying a single custType value.
 */
package com.selvizo.login.ui.repository;

public class DigitameAuthorizeReq {
    private String custType;

    public void setCustType(String custType) {
        this.custType = custType;
    }


    public String getCustType() {
        return custType;
    }
}
