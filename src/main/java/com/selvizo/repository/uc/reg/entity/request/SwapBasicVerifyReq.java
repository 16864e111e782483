/*
 * Carries an id number, account number and customer number as independent strings; no field
 * depends on another and none is checked.
 */
package com.selvizo.repository.uc.reg.entity.request;

public class SwapBasicVerifyReq {
    /**
     * idNbr : xxxxxxxx
     * accNbr : xxxxxx
     * custNbr : xxxxxxxx
     */

    private String idNbr;
    /**
     * Stored exactly as set, so formatting such as leading zeros is kept.
     */
    private String accNbr;
    private String custNbr;

    public String getIdNbr() {
        return idNbr;
    }

    public void setIdNbr(String idNbr) {
        this.idNbr = idNbr;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getCustNbr() {
        return custNbr;
    }

    public void setCustNbr(String custNbr) {
        this.custNbr = custNbr;
    }
}
