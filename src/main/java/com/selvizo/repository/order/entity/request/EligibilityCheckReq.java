/*
 * Carries the body for ApiService.queryEligibilityCheck. It holds one accNbr and a list of offer
 * entries, each with an offerInstId, an offerNbr and an actType.
 */
package com.selvizo.repository.order.entity.request;

import java.util.List;

public class EligibilityCheckReq {

    /**
     * accNbr : string
     * vasList : [{"offerInstId":"string","offerNbr":"string","actType":"string"}]
     */

    private String accNbr;
    private List<VasListBean> vasList;

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public List<VasListBean> getVasList() {
        return vasList;
    }

    public void setVasList(List<VasListBean> vasList) {
        this.vasList = vasList;
    }

    /**
     * A trimmed entry type with only three fields, compared with five in the VAS request classes.
     * It is its own type, so entries from other requests cannot be placed in this list.
     */
    public static class VasListBean {
        /**
         * offerInstId : string
         * offerNbr : string
         * actType : string
         */

        private String offerInstId;
        private String offerNbr;
        private String actType;

        public String getOfferInstId() {
            return offerInstId;
        }

        public void setOfferInstId(String offerInstId) {
            this.offerInstId = offerInstId;
        }

        public String getOfferNbr() {
            return offerNbr;
        }

        public void setOfferNbr(String offerNbr) {
            this.offerNbr = offerNbr;
        }

        public String getActType() {
            return actType;
        }

        public void setActType(String actType) {
            this.actType = actType;
        }
    }
}
