/*
 * Models an add-on order or cancellation. It carries the source subscriber and an optional target
 * subscriber, the customer, an otp value, and the URL the flow returns to. It also carries extra
 * order values, payment methods, values for the result page, and the add-ons to act on, each with
 * its action and effective-date fields. All classes here are plain mutable holders: setters store
 * what they get and getters return it. Nothing checks that the fields fit together, for example
 * that a target is set only for a gift or that actType holds one of the listed codes. Fields that
 * are never set read as null.
 */
package com.selvizo.repository.order.entity.request;

import java.util.List;

/**
 * Request body of the setVas endpoints: orders ("A") or removes ("D") add-on offers of a subscriber.
 */
public class VasReq {
    private String prefix;
    private String accNbr;
    /**
     * subsId and targetSubsId are boxed Longs, whereas UserOrderChangePlanReq and VasAutoRenewReq
     * keep subsId as a String.
     */
    private Long subsId;
    /** recipient of a gift order */
    private String targetPrefix;
    /**
     * The target fields mirror prefix, accNbr and subsId, and nothing here requires them to be
     * filled together or to differ from the source subscriber.
     */
    private String targetAccNbr;
    private Long targetSubsId;
    /**
     * custId is a String here, next to custNbr; the class does not tie the two values together.
     */
    private String custId;
    private String custNbr;
    /**
     * Stored like every other field; no length or format is enforced in this class.
     */
    private String otp;
    private String returnUrl;
    private ExtMapBean extMap;
    private List<PaymentInfoBean> paymentInfoList;
    private ReturnParamBean returnParam;
    /**
     * Each entry carries its own actType, so one request can hold entries with different actions;
     * the class does not stop that.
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

    public Long getSubsId() {
        return subsId;
    }

    public void setSubsId(Long subsId) {
        this.subsId = subsId;
    }

    public String getTargetPrefix() {
        return targetPrefix;
    }

    public void setTargetPrefix(String targetPrefix) {
        this.targetPrefix = targetPrefix;
    }

    public String getTargetAccNbr() {
        return targetAccNbr;
    }

    public void setTargetAccNbr(String targetAccNbr) {
        this.targetAccNbr = targetAccNbr;
    }

    public Long getTargetSubsId() {
        return targetSubsId;
    }

    public void setTargetSubsId(Long targetSubsId) {
        this.targetSubsId = targetSubsId;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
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

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public ExtMapBean getExtMap() {
        return extMap;
    }

    public void setExtMap(ExtMapBean extMap) {
        this.extMap = extMap;
    }

    public List<PaymentInfoBean> getPaymentInfoList() {
        return paymentInfoList;
    }

    public void setPaymentInfoList(List<PaymentInfoBean> paymentInfoList) {
        this.paymentInfoList = paymentInfoList;
    }

    public ReturnParamBean getReturnParam() {
        return returnParam;
    }

    public void setReturnParam(ReturnParamBean returnParam) {
        this.returnParam = returnParam;
    }

    public List<VasListBean> getVasList() {
        return vasList;
    }

    public void setVasList(List<VasListBean> vasList) {
        this.vasList = vasList;
    }

    /**
     * Unlike VasAutoRenewReq.VasListDTO it has no offerId, and it adds effType and absEffDate.
     */
    public static class VasListBean {
        private Long offerInstId;
        private String offerCode;
        private String offerNbr;
        private String offerType;
        /** "A" order, "D" cancel */
        private String actType;
        private String effType;
        /**
         * A date held as a String. No format is parsed or checked in this class, so whatever text
         * is set is passed on unchanged.
         */
        private String absEffDate;
        private List<AttrValueListBean> attrValueList;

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

        public String getEffType() {
            return effType;
        }

        public void setEffType(String effType) {
            this.effType = effType;
        }

        public String getAbsEffDate() {
            return absEffDate;
        }

        public void setAbsEffDate(String absEffDate) {
            this.absEffDate = absEffDate;
        }

        public List<AttrValueListBean> getAttrValueList() {
            return attrValueList;
        }

        public void setAttrValueList(List<AttrValueListBean> attrValueList) {
            this.attrValueList = attrValueList;
        }

        /**
         * Uses the key name value, while ExtMapBean.AttrsBean below names its pair attrValue, so
         * the two shapes cannot be swapped.
         */
        public static class AttrValueListBean {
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

    /**
     * A superset of UserOrderChangePlanReq.ExtMapBean: it has the same promoCode and referralCode
     * plus campaignCode, ctosFlag, receiptEmail and an attribute list.
     */
    public static class ExtMapBean {
        private String campaignCode;
        private String ctosFlag;
        private String receiptEmail;
        private String promoCode;
        private String referralCode;
        /**
         * Order-level attributes, held apart from the per-add-on attrValueList in each
         * VasListBean.
         */
        private List<AttrsBean> attrs;

        public String getCampaignCode() {
            return campaignCode;
        }

        public void setCampaignCode(String campaignCode) {
            this.campaignCode = campaignCode;
        }

        public String getCtosFlag() {
            return ctosFlag;
        }

        public void setCtosFlag(String ctosFlag) {
            this.ctosFlag = ctosFlag;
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

        public static class AttrsBean {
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
     * Echoed back on the payment result page.
     */
    public static class ReturnParamBean {
        private String transType;
        /**
         * UserOrderChangePlanReq.ReturnParamBean has no such field, and PrePayReq keeps a field of
         * the same name inside its UrlParam instead.
         */
        private String othersOrderFlag;
        private UrlParam urlParam;
        private List<ParamBean> param;

        public String getTransType() {
            return transType;
        }

        public void setTransType(String transType) {
            this.transType = transType;
        }

        public String getOthersOrderFlag() {
            return othersOrderFlag;
        }

        public void setOthersOrderFlag(String othersOrderFlag) {
            this.othersOrderFlag = othersOrderFlag;
        }

        public UrlParam getUrlParam() {
            return urlParam;
        }

        public void setUrlParam(UrlParam urlParam) {
            this.urlParam = urlParam;
        }

        public List<ParamBean> getParam() {
            return param;
        }

        public void setParam(List<ParamBean> param) {
            this.param = param;
        }

        public static class UrlParam {
            /**
             * alaOttFlag is found only in this UrlParam; the change-plan UrlParam has the other
             * four fields but not this one.
             */
            private String alaOttFlag;
            private String offerName;
            private String offerDisplayPrice;
            private String offerId;
            private String currencySymbol;

            public String getAlaOttFlag() {
                return alaOttFlag;
            }

            public void setAlaOttFlag(String alaOttFlag) {
                this.alaOttFlag = alaOttFlag;
            }

            public String getOfferName() {
                return offerName;
            }

            public void setOfferName(String offerName) {
                this.offerName = offerName;
            }

            public String getOfferDisplayPrice() {
                return offerDisplayPrice;
            }

            public void setOfferDisplayPrice(String offerDisplayPrice) {
                this.offerDisplayPrice = offerDisplayPrice;
            }

            public String getOfferId() {
                return offerId;
            }

            public void setOfferId(String offerId) {
                this.offerId = offerId;
            }

            public String getCurrencySymbol() {
                return currencySymbol;
            }

            public void setCurrencySymbol(String currencySymbol) {
                this.currencySymbol = currencySymbol;
            }
        }

        /**
         * Label/value lines kept in list order; the class puts no limit on how many there are or
         * on repeated labels.
         */
        public static class ParamBean {
            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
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
