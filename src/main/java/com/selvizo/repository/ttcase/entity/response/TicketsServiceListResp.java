/*
 * Response holding one level of complaint service types. Each ServiceTypeList entry carries an id,
 * a code and a name, the same three values CreateTicketsReq sends as serviceTypeId,
 * serviceTypeCode and serviceTypeName.
 */
package com.selvizo.repository.ttcase.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * Complaint service types (/ecare/case/serviceType), one level of the type tree.
 */
public class TicketsServiceListResp {
    private List<ServiceTypeList> serviceTypeList;

    public List<ServiceTypeList> getServiceTypeList() {
        return serviceTypeList;
    }

    public void setServiceTypeList(List<ServiceTypeList> serviceTypeList) {
        this.serviceTypeList = serviceTypeList;
    }

    /**
     * The entry is Serializable, unlike the outer response, so a single chosen type can be passed
     * on by Java serialization on its own. All three of its fields are Strings, which are
     * themselves serializable.
     */
    public static class ServiceTypeList implements Serializable {
        /**
         * The fixed serialVersionUID keeps serialized entries readable after compatible field
         * changes. Change it only when the old stored form must be rejected.
         */
        private static final long serialVersionUID = 1L;

        private String serviceTypeId;
        private String serviceTypeCode;
        private String serviceTypeName;

        public String getServiceTypeId() {
            return serviceTypeId;
        }

        public void setServiceTypeId(String serviceTypeId) {
            this.serviceTypeId = serviceTypeId;
        }

        public String getServiceTypeCode() {
            return serviceTypeCode;
        }

        public void setServiceTypeCode(String serviceTypeCode) {
            this.serviceTypeCode = serviceTypeCode;
        }

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public void setServiceTypeName(String serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }
    }
}
