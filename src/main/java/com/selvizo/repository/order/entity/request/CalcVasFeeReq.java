/*
 * Carries the body for a VAS fee trial posted by ApiService.calcVasFee. The top-level fields
 * identify the source subscriber, the optional target and the customer. The nested ExtMapBean
 * carries campaign, promo, referral and receipt details plus free attribute pairs. vasList holds
 * one VasListBean for each offer in the trial. Every field is a plain mutable property with no
 * validation, so the caller must fill whatever the server needs before the call is made.
 */
package com.selvizo.repository.order.entity.request;

import java.util.List;

public class CalcVasFeeReq {

    /**
     * prefix : string
     * accNbr : string
     * subsId : string
     * targetSubsId : string
     * targetAccNbr : string
     * custNbr : string
     * custId : string
     * paymentInfo : PaymentInfoBean
     * extMap : {"targetAccNbr":"string","campaignCode":"string","receiptEmail":"string","promoCode":"string","referralCode":"string","attrs":[{"attrCode":"string","attrValue":"string"}]}
     * vasList : [{"offerInstId":"string","offerCode":"string","offerNbr":"string","offerType":"string","actType":"string"}]
     */

    private String prefix;
    private String accNbr;
    private String subsId;
    /**
     * targetSubsId and targetAccNbr name a second subscriber, separate from subsId and accNbr.
     */
    private String targetSubsId;
    /**
     * This field is independent of ExtMapBean.targetAccNbr. Setting one does not set the other, so
     * a caller that needs both must fill both.
     */
    private String targetAccNbr;
    private String custNbr;
    private String custId;
    private PaymentInfoBean paymentInfo;
    /**
     * Optional extras. When left null, no extMap object is built here.
     */
    private ExtMapBean extMap;
    /**
     * setVasList stores the caller's list reference without copying it. Later changes to that list
     * therefore show up in this request, and getVasList returns the same object.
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

    public String getTargetSubsId() {
        return targetSubsId;
    }

    public void setTargetSubsId(String targetSubsId) {
        this.targetSubsId = targetSubsId;
    }

    public String getTargetAccNbr() {
        return targetAccNbr;
    }

    public void setTargetAccNbr(String targetAccNbr) {
        this.targetAccNbr = targetAccNbr;
    }

    public String getCustNbr() {
        return custNbr;
    }

    public void setCustNbr(String custNbr) {
        this.custNbr = custNbr;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public PaymentInfoBean getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(PaymentInfoBean paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public ExtMapBean getExtMap() {
        return extMap;
    }

    public void setExtMap(ExtMapBean extMap) {
        this.extMap = extMap;
    }

    public List<VasListBean> getVasList() {
        return vasList;
    }

    public void setVasList(List<VasListBean> vasList) {
        this.vasList = vasList;
    }



    /**
     * Static nested class, so it can be created without an outer instance. It serialises as the
     * object under extMap, in the shape shown in the outer doc comment.
     */
    public static class ExtMapBean {
        /**
         * targetAccNbr : string
         * campaignCode : string
         * receiptEmail : string
         * promoCode : string
         * referralCode : string
         * attrs : [{"attrCode":"string","attrValue":"string"}]
         */

        private String targetAccNbr;
        private String campaignCode;
        private String receiptEmail;
        private String promoCode;
        private String referralCode;
        /**
         * Open list of code/value pairs. Nothing here prevents two entries with the same attrCode,
         * and the list reference is stored as given.
         */
        private List<AttrsBean> attrs;

        public String getTargetAccNbr() {
            return targetAccNbr;
        }

        public void setTargetAccNbr(String targetAccNbr) {
            this.targetAccNbr = targetAccNbr;
        }

        public String getCampaignCode() {
            return campaignCode;
        }

        public void setCampaignCode(String campaignCode) {
            this.campaignCode = campaignCode;
        }

        public String getReceiptEmail() {
            return receiptEmail;
        }

        public void setReceiptEmail(String receiptEmail) {
            this.receiptEmail = receiptEmail;
        }

        public String getPromoCode() {
            return promoCode;
        }

        public void setPromoCode(String promoCode) {
            this.promoCode = promoCode;
        }

        public String getReferralCode() {
            return referralCode;
        }

        public void setReferralCode(String referralCode) {
            this.referralCode = referralCode;
        }

        public List<AttrsBean> getAttrs() {
            return attrs;
        }

        public void setAttrs(List<AttrsBean> attrs) {
            this.attrs = attrs;
        }

        /**
         * Holds one attribute pair. Both strings are free text with no checks.
         */
        public static class AttrsBean {
            /**
             * attrCode : string
             * attrValue : string
             */

            private String attrCode;
            private String attrValue;

            public String getAttrCode() {
                return attrCode;
            }

            public void setAttrCode(String attrCode) {
                this.attrCode = attrCode;
            }

            public String getAttrValue() {
                return attrValue;
            }

            public void setAttrValue(String attrValue) {
                this.attrValue = attrValue;
            }
        }
    }

    /**
     * This is a distinct type from CancelVasReq.VasListBean even though the name and fields match.
     * One cannot be assigned to the other, so the two request types each need their own entries.
     */
    public static class VasListBean {
        /**
         * offerInstId : string
         * offerCode : string
         * offerNbr : string
         * offerType : string
         * actType : string
         */

        private String offerInstId;
        private String offerCode;
        private String offerNbr;
        private String offerType;
        /**
         * PurchaseCategory holds string codes named ACT_TYPE_A, ACT_TYPE_D and ACT_TYPE_M, which
         * match the name of this field. The value itself is not checked here.
         */
        private String actType;

        public String getOfferInstId() {
            return offerInstId;
        }

        public void setOfferInstId(String offerInstId) {
            this.offerInstId = offerInstId;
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
