package com.selvizo.repository.balance.transfer.entity.request;

/**
 * Body of the query for the resources that can be transferred, e.g. "DATA".
 */
public class TransferAcctResReq {
    private String resType;

    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }
}
