/*
 * Holds the list of selectable usage record types, each a code beside its display name.
 */
package com.selvizo.repository.billing.cdr.entity.response;

import java.util.List;

/**
 * Usage record types the user can pick from.
 */
public class CdrTypeListResp {
    private List<CdrTypeListDTO> cdrTypeList;

    public List<CdrTypeListDTO> getCdrTypeList() {
        return cdrTypeList;
    }

    public void setCdrTypeList(List<CdrTypeListDTO> cdrTypeList) {
        this.cdrTypeList = cdrTypeList;
    }

    public static class CdrTypeListDTO {
        /**
         * cdrType is a String like CdrListReq.cdrType, and cdrTypeName is kept beside it; the two
         * are set separately, so a name can be present without a code.
         */
        private String cdrType;
        private String cdrTypeName;

        public String getCdrType() {
            return cdrType;
        }

        public void setCdrType(String cdrType) {
            this.cdrType = cdrType;
        }

        public String getCdrTypeName() {
            return cdrTypeName;
        }

        public void setCdrTypeName(String cdrTypeName) {
            this.cdrTypeName = cdrTypeName;
        }
    }
}
