/*
 * Request body for ApiService.getCdrTypeList, holding a single serviceTypeCode string that stays
 * null until it is set.
 */
package com.selvizo.repository.billing.cdr.entity.request;

public class CdrTypeListReq {
    private String serviceTypeCode;

    public String getServiceTypeCode() {
        return serviceTypeCode;
    }

    public void setServiceTypeCode(String serviceTypeCode) {
        this.serviceTypeCode = serviceTypeCode;
    }
}
