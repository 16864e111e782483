/*
 * Response listing the user's complaints. Each CaseList entry carries the same two keys that
 * CaseDetailReq sends, caseId and caseCode, plus a service type name and a creation date.
 */
package com.selvizo.repository.ttcase.entity.response;

import java.util.List;

/**
 * Complaints of the user (/ecare/case/list).
 */
public class TicketListResp {
    /**
     * May be null when the payload has no list.
     */
    private List<CaseList> caseList;

    public List<CaseList> getCaseList() {
        return caseList;
    }

    public void setCaseList(List<CaseList> caseList) {
        this.caseList = caseList;
    }

    public static class CaseList {
        private String caseId;
        private String caseCode;
        private String serviceTypeName;
        /**
         * Kept as a raw string, with no date parsing or format applied in this class. Any ordering
         * or conversion is left to callers.
         */
        private String createdDate;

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

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public void setServiceTypeName(String serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }
    }
}
