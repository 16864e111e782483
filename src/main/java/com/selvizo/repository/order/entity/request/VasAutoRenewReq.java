/*
 * Carries an auto-renew change for one subscriber. It names who is affected by subsId, prefix,
 * accNbr and custNbr, and lists the add-on entries, each naming the offer and its instance along
 * with the attribute values to send. The beans only store and return what they are given, with no
 * checks, so an unset field or list reads as null.
 */
package com.selvizo.repository.order.entity.request;

import java.util.List;

/**
 * Request body of /ecare/order/userOrder/vas/autoRenew: switches auto renewal of an ordered add-on.
 */
public class VasAutoRenewReq {
    /**
     * subsId is a String here but a Long in VasReq, so a value moved between the two has to be
     * converted.
     */
    private String subsId;
    private String prefix;
    private String accNbr;
    private String custNbr;
    /**
     * Stored and returned by reference, not copied, so a caller that changes the list after
     * setting it changes this request too.
     */
    private List<VasListDTO> vasList;

    public String getSubsId() {
        return subsId;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }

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

    public String getCustNbr() {
        return custNbr;
    }

    public void setCustNbr(String custNbr) {
        this.custNbr = custNbr;
    }

    public List<VasListDTO> getVasList() {
        return vasList;
    }

    public void setVasList(List<VasListDTO> vasList) {
        this.vasList = vasList;
    }

    /**
     * An entry identifies the add-on by offerId, offerNbr, offerInstId and offerCode. offerId and
     * offerInstId are boxed Longs and stay null when not set.
     */
    public static class VasListDTO {
        private Long offerId;
        private String offerNbr;
        private Long offerInstId;
        private String offerCode;
        private String offerType;
        /** "M" modify */
        private String actType;
        /**
         * Whatever is being switched travels as attrCode/value pairs; this class fixes no
         * attribute codes and accepts any list, including an empty one.
         */
        private List<AttrValueListDTO> attrValueList;

        public Long getOfferId() {
            return offerId;
        }

        public void setOfferId(Long offerId) {
            this.offerId = offerId;
        }

        public String getOfferNbr() {
            return offerNbr;
        }

        public void setOfferNbr(String offerNbr) {
            this.offerNbr = offerNbr;
        }

        public Long getOfferInstId() {
            return offerInstId;
        }

        public void setOfferInstId(Long offerInstId) {
            this.offerInstId = offerInstId;
        }

        public String getOfferCode() {
            return offerCode;
        }

        public void setOfferCode(String offerCode) {
            this.offerCode = offerCode;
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

        public List<AttrValueListDTO> getAttrValueList() {
            return attrValueList;
        }

        public void setAttrValueList(List<AttrValueListDTO> attrValueList) {
            this.attrValueList = attrValueList;
        }

        /**
         * Has the same shape as VasReq.VasListBean.AttrValueListBean, but it is a separate type,
         * so a list of one cannot be assigned to a field expecting the other.
         */
        public static class AttrValueListDTO {
            private String attrCode;
            private String value;

            public String getAttrCode() {
                return attrCode;
            }

            public void setAttrCode(String attrCode) {
                this.attrCode = attrCode;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
