/*
 * Holds a plan-change request as a tree of mutable beans. The top level names the subscriber and
 * the account by prefix, accNbr, subsId and acctId, and names the offer by code and by number.
 * Nested beans add promo and referral codes, a billing account with its bill delivery details, a
 * list of payment methods, and return parameters made of a transaction type, offer fields and
 * label/value pairs. Each class only stores what its setters are given and returns it unchanged:
 * nothing is checked, defaulted or copied. Any field that is never set reads as null. The nested
 * types are static, so each can be built on its own and then attached with its parent's setter.
 */
package com.selvizo.repository.order.entity.request;

import java.util.List;

/**
 * Request body of /ecare/order/userOrder/changePlan.
 */
public class UserOrderChangePlanReq {
    private String prefix;
    private String accNbr;
    /**
     * subsId is a String here, while VasReq and PrePayReq carry it as a Long, so a value moved
     * between these requests has to be converted.
     */
    private String subsId;
    /**
     * Boxed Long, so an account id that is not given stays null rather than 0, and unboxing it
     * into a long throws NullPointerException.
     */
    private Long acctId;
    private String offerCode;
    private String offerNbr;
    private String returnUrl;
    /**
     * The type is this file's own ExtMapBean, which has nothing to do with VasReq.ExtMapBean
     * despite the same simple name.
     */
    private ExtMapBean extMap;
    private AcctInfoBean acctInfo;
    /**
     * The getter returns this same list object, not a copy, so changes made through either
     * reference show up in the request.
     */
    private List<PaymentInfoBean> paymentInfoList;
    private ReturnParamBean returnParam;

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

    public Long getAcctId() {
        return acctId;
    }

    public void setAcctId(Long acctId) {
        this.acctId = acctId;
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

    public AcctInfoBean getAcctInfo() {
        return acctInfo;
    }

    public void setAcctInfo(AcctInfoBean acctInfo) {
        this.acctInfo = acctInfo;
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

    /**
     * Holds only two codes; unlike VasReq.ExtMapBean it has no campaignCode, ctosFlag,
     * receiptEmail or attrs, so those values cannot travel through this type.
     */
    public static class ExtMapBean {
        private String promoCode;
        private String referralCode;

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
    }

    /**
     * New billing account created together with the plan change.
     */
    public static class AcctInfoBean {
        /**
         * Kept as free text; no set of allowed values is enforced here.
         */
        private String paidFlag;
        private BillDeliveryInfoBean billDeliveryInfo;

        public String getPaidFlag() {
            return paidFlag;
        }

        public void setPaidFlag(String paidFlag) {
            this.paidFlag = paidFlag;
        }

        public BillDeliveryInfoBean getBillDeliveryInfo() {
            return billDeliveryInfo;
        }

        public void setBillDeliveryInfo(BillDeliveryInfoBean billDeliveryInfo) {
            this.billDeliveryInfo = billDeliveryInfo;
        }

        /**
         * The email is stored as given and is not validated in this class, and neither are the
         * actType or deliveryMethodCode values.
         */
        public static class BillDeliveryInfoBean {
            private String actType;
            private String deliveryMethodCode;
            private String email;

            public String getActType() {
                return actType;
            }

            public void setActType(String actType) {
                this.actType = actType;
            }

            public String getDeliveryMethodCode() {
                return deliveryMethodCode;
            }

            public void setDeliveryMethodCode(String deliveryMethodCode) {
                this.deliveryMethodCode = deliveryMethodCode;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }
        }
    }

    /**
     * One entry of paymentInfoList. The method is given by code and type strings and by a boxed
     * id, and the channel by a boxed id; any of these may be null. Its fields match the first four
     * of PrePayReq.PaymentInfoBean, but the two are separate types.
     */
    public static class PaymentInfoBean {
        private String paymentMethodCode;
        private String paymentMethodType;
        private Long paymentMethodId;
        private Long paymentChannelId;

        public String getPaymentMethodCode() {
            return paymentMethodCode;
        }

        public void setPaymentMethodCode(String paymentMethodCode) {
            this.paymentMethodCode = paymentMethodCode;
        }

        public String getPaymentMethodType() {
            return paymentMethodType;
        }

        public void setPaymentMethodType(String paymentMethodType) {
            this.paymentMethodType = paymentMethodType;
        }

        public Long getPaymentMethodId() {
            return paymentMethodId;
        }

        public void setPaymentMethodId(Long paymentMethodId) {
            this.paymentMethodId = paymentMethodId;
        }

        public Long getPaymentChannelId() {
            return paymentChannelId;
        }

        public void setPaymentChannelId(Long paymentChannelId) {
            this.paymentChannelId = paymentChannelId;
        }
    }

    /**
     * Unlike VasReq.ReturnParamBean it has no othersOrderFlag, and its UrlParam has no alaOttFlag.
     */
    public static class ReturnParamBean {
        private String transType;
        private UrlParam urlParam;
        private List<ParamBean> param;

        public String getTransType() {
            return transType;
        }

        public void setTransType(String transType) {
            this.transType = transType;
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

        /**
         * Every field is a String: the price is kept as display text next to a separate
         * currencySymbol, so nothing here computes with it, and offerId is text even though
         * VasAutoRenewReq holds offerId as a Long.
         */
        public static class UrlParam {
            private String offerName;
            private String offerDisplayPrice;
            private String offerId;
            private String currencySymbol;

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
         * A free label/value pair. The enclosing List keeps insertion order and accepts repeated
         * labels, since nothing here stops them.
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
