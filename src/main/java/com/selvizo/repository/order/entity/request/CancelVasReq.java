/*
 * Carries the body for ApiService.cancelVas. It holds the subscriber identity (prefix, accNbr,
 * subsId) plus a list of offer entries. It has the same field names as the matching part of
 * CalcVasFeeReq but defines its own nested entry type. All values are plain mutable fields with no
 * validation.
 */
package com.selvizo.repository.order.entity.request;

import java.util.List;

public class CancelVasReq {
    private String prefix;
    private String accNbr;
    private String subsId;
    /**
     * The list reference is stored as passed, with no copy. A null list stays null, and an empty
     * list means no entries are sent.
     */
    private List<VasListBean> vasList;

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getSubsId() {
        return subsId;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }

    public List<VasListBean> getVasList() {
        return vasList;
    }

    public void setVasList(List<VasListBean> vasList) {
        this.vasList = vasList;
    }

    /**
     * This nested class is separate from CalcVasFeeReq.VasListBean even though it has the same
     * five fields. Entries built for a fee trial cannot be reused here without copying their
     * values across.
     */
    public static class VasListBean {

        private String offerInstId;
        private String offerCode;
        private String offerNbr;
        private String offerType;
        private String actType;

        public void setOfferInstId(String offerInstId) {
            this.offerInstId = offerInstId;
        }

        public String getOfferInstId() {
            return offerInstId;
        }

        public String getOfferCode() {
            return offerCode;
        }

        public void setOfferCode(String offerCode) {
            this.offerCode = offerCode;
        }

        public String getOfferNbr() {
            return offerNbr;
        }

        public void setOfferNbr(String offerNbr) {
            this.offerNbr = offerNbr;
        }

        public String getOfferType() {
            return offerType;
        }

        public void setOfferType(String offerType) {
            this.offerType = offerType;
        }

        public String getActType() {
            return actType;
        }

        public void setActType(String actType) {
            this.actType = actType;
        }
    }
}
