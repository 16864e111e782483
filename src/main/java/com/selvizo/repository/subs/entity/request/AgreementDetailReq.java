/*
 * Holds a single agreementInstId for a request, stored unchanged by the setter and null until set.
 */
package com.selvizo.repository.subs.entity.request;

public class AgreementDetailReq {
    private Long agreementInstId;

    public Long getAgreementInstId() {
        return agreementInstId;
    }

    public void setAgreementInstId(Long agreementInstId) {
        this.agreementInstId = agreementInstId;
    }
}
