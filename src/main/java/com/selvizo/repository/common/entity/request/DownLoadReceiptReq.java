/*
 * Identifies one transaction's receipt for download by three String fields: a transaction type, an
 * account number and a transaction serial, each held as given with no checks or conversion.
 */
package com.selvizo.repository.common.entity.request;

public class DownLoadReceiptReq {
    private String transType;

    private String accNbr;

    private String transSN;

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getTransSN() {
        return transSN;
    }

    public void setTransSN(String transSN) {
        this.transSN = transSN;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }
}
