/*
 * Result of TicketsRepository.createTicketCase, holding just the code of the created case.
 */
package com.selvizo.repository.ttcase.entity.response;

/**
 * 创建工单
 */
public class TicketsCreateResultResp {
    private String caseCode;

    public String getCaseCode() {
        return caseCode;
    }

    public void setCaseCode(String caseCode) {
        this.caseCode = caseCode;
    }
}
