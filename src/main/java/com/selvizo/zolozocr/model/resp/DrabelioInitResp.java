/*
 * Holds two text values of an init response, transactionId and clientCfg, with plain unchecked
 * getters and setters; each is null until set.
 */
package com.selvizo.zolozocr.model.resp;

public class DrabelioInitResp {

    private String transactionId;
    private String clientCfg;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getClientCfg() {
        return clientCfg;
    }

    public void setClientCfg(String clientCfg) {
        this.clientCfg = clientCfg;
    }
}
