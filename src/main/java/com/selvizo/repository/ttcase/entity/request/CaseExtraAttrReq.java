/*
 * Request body carrying one service type code, passed by TicketsRepository.caseExtraAttr to the
 * extra-attribute lookup.
 */
package com.selvizo.repository.ttcase.entity.request;

public class CaseExtraAttrReq {
    private String serviceTypeCode;

    public String getServiceTypeCode() {
        return serviceTypeCode;
    }

    public void setServiceTypeCode(String serviceTypeCode) {
        this.serviceTypeCode = serviceTypeCode;
    }
}
