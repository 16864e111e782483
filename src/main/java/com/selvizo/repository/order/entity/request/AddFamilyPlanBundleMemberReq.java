/*
 * Builds the request that adds members to a family plan bundle. It holds the primary line (subsId,
 * primaryAccNbr), the members to add, a list of payment choices, optional promo and referral
 * codes, and a return URL with label/value parameters. Each nested bean is a static class, so it
 * can be built on its own and attached through its setter. PaymentInfoBean here resolves to the
 * top-level class of this package, whose ids are Longs, not to the class nested in
 * OrderDiyPackageReq.
 */
package com.selvizo.repository.order.entity.request;

import java.util.List;

/**
 * Request body of /ecare/order/userOrder/addBundleMember.
 */
public class AddFamilyPlanBundleMemberReq {
    /**
     * A Long here, whereas CalcAddBundleMemberFeeReq holds subsId as a String; convert the value
     * when copying between the two beans.
     */
    private Long subsId;
    private String primaryAccNbr;
    private String returnUrl;
    private ExtDataBean extData;
    /**
     * Each entry names one member line; CalcAddBundleMemberFeeReq.MemberListBean has the same five
     * fields, except that its subsId is a String.
     */
    private List<MemberListBean> memberList;
    /**
     * A list of payment choices, unlike OrderDiyPackageReq, which holds a single paymentInfo.
     */
    private List<PaymentInfoBean> paymentInfoList;
    private ReturnParamBean returnParam;

    public Long getSubsId() {
        return subsId;
    }

    public void setSubsId(Long subsId) {
        this.subsId = subsId;
    }

    public String getPrimaryAccNbr() {
        return primaryAccNbr;
    }

    public void setPrimaryAccNbr(String primaryAccNbr) {
        this.primaryAccNbr = primaryAccNbr;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public ExtDataBean getExtData() {
        return extData;
    }

    public void setExtData(ExtDataBean extData) {
        this.extData = extData;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<MemberListBean> memberList) {
        this.memberList = memberList;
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
     * Both codes are free text that this bean does not check.
     */
    public static class ExtDataBean {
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
     * subsId is a boxed Long and may be left null; the other four fields are plain Strings.
     */
    public static class MemberListBean {
        private String bundleComposeType;
        private String offerNbr;
        private Long subsId;
        private String prefix;
        private String accNbr;

        public String getBundleComposeType() {
            return bundleComposeType;
        }

        public void setBundleComposeType(String bundleComposeType) {
            this.bundleComposeType = bundleComposeType;
        }

        public String getOfferNbr() {
            return offerNbr;
        }

        public void setOfferNbr(String offerNbr) {
            this.offerNbr = offerNbr;
        }

        public Long getSubsId() {
            return subsId;
        }

        public void setSubsId(Long subsId) {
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
    }

    /**
     * Pairs a transType with an ordered list of label/value entries; duplicates are not rejected.
     */
    public static class ReturnParamBean {
        private String transType;
        private List<ParamBean> param;

        public String getTransType() {
            return transType;
        }

        public void setTransType(String transType) {
            this.transType = transType;
        }

        public List<ParamBean> getParam() {
            return param;
        }

        public void setParam(List<ParamBean> param) {
            this.param = param;
        }

        /**
         * One label/value pair; both are Strings and either may be null.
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
