/*
 * Request body for the identity-document validity check, holding a document number and a document
 * type as strings, with no validation done here.
 */
package com.selvizo.repository.uc.common.entity.request;

/**
 *@描述： 1-检查身份证件有效性 入参
 *
 */
public class CheckIdValidityReq {
    //证件号码
    private String idNbr;
    //证件类型
    private String idType;

    public String getIdNbr() {
        return idNbr;
    }

    public void setIdNbr(String idNbr) {
        this.idNbr = idNbr;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }
}
