/*
 * Request body naming one complaint by two string keys, caseId and caseCode. Neither is required
 * here, and nothing checks that either one is set.
 */
package com.selvizo.repository.ttcase.entity.request;

/**
 * Request body of /ecare/case/detail.
 */
public class CaseDetailReq {
    private String caseId;
    private String caseCode;

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseCode() {
        return caseCode;
    }

    public void setCaseCode(String caseCode) {
        this.caseCode = caseCode;
    }
}
