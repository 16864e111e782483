/*
 * Request body for the certificate-type list query: two String fields, custType and externalOnly,
 * with plain accessors; both stay null until set, and no checks are applied to either value.
 */
package com.selvizo.repository.cust.entity.request;

/***
 *客户证件类型查询请求入参
 */
public class CertTypeListReq {

    private String custType;

    private String externalOnly;

    public void setCustType(String custType) {
        this.custType = custType;
    }

    public String getCustType() {
        return custType;
    }

    public String getExternalOnly() {
        return externalOnly;
    }

    public void setExternalOnly(String externalOnly) {
        this.externalOnly = externalOnly;
    }
}
