/*
 * Request bean for cancelling value-added services on one line, holding the subscriber, the
 * customer, an OTP and the services to drop. Each VasListBean names one service instance by
 * offerInstId, along with its offer number, code, type and actType. The id types are mixed: subsId
 * is a String, while custId and offerInstId are boxed Longs.
 */
package com.selvizo.repository.order.entity.request;

import java.util.List;

/**
 * Request body of /ecare/order/userOrder/cancelVas.
 */
public class UserOrderCancelVasReq {
    private String prefix;
    private String accNbr;
    /**
     * A String, though custId just below is a Long, so each must be set in its own type.
     */
    private String subsId;
    private Long custId;
    private String custNbr;
    /**
     * Stored as given; the bean checks neither its length nor its format.
     */
    private String otp;
    /**
     * The bean accepts a null or empty list and puts no bound on the count.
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

    public Long getCustId() {
        return custId;
    }

    public void setCustId(Long custId) {
        this.custId = custId;
    }

    public String getCustNbr() {
        return custNbr;
    }

    public void setCustNbr(String custNbr) {
        this.custNbr = custNbr;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public List<VasListBean> getVasList() {
        return vasList;
    }

    public void setVasList(List<VasListBean> vasList) {
        this.vasList = vasList;
    }

    /**
     * Shares offerCode, offerType and actType with OrderDiyPackageReq.VasListDTO and adds
     * offerInstId and offerNbr; the two classes are distinct, so fields must be copied.
     */
    public static class VasListBean {
        /**
         * A boxed Long, null until set.
         */
        private Long offerInstId;
        private String offerNbr;
        private String offerCode;
        private String offerType;
        private String actType;

        public Long getOfferInstId() {
            return offerInstId;
        }

        public void setOfferInstId(Long offerInstId) {
            this.offerInstId = offerInstId;
        }

        public String getOfferNbr() {
            return offerNbr;
        }

        public void setOfferNbr(String offerNbr) {
            this.offerNbr = offerNbr;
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
    }
}
