package com.selvizo.repository.ttcase.entity.response;

/**
 * Complaint states (/ecare/case/stateList).
 */
public class TicketCaseListResp {
}
