/*
 * Models one payment request. It holds a transType, the subscriber or account paid for with an
 * amountDisplay, an optional list of accounts for a payment over several accounts, the online
 * payment details, and extra values such as a token id or receipt email. The top-level class only
 * stores these fields; which of them must be filled for a given transType is not checked here. The
 * payment details hold the chosen method and channel, the return URL, label/value lines, URL flags
 * and payment attributes. Only AttrValueListBean and RechargeListBean are Serializable; PrePayReq
 * itself and its other nested classes are not.
 */
package com.selvizo.repository.payment.entity.request;

import java.io.Serializable;
import java.util.List;

/**
 * Body of prePay and batchPrepay. transType tells what is paid ("B" top-up, "D" own bill, "G"
 * several accounts); paymentInfo describes the online payment and is left null for other payments.
 */
public class PrePayReq {
    private String transType;
    private String accNbr;
    /**
     * A boxed Long like VasReq.subsId, unlike the String subsId of the change-plan and auto-renew
     * requests.
     */
    private Long subsId;
    /**
     * acctId is a String at this level but a Long in RechargeListBean, so values moved between the
     * two need converting, and text that is not a number cannot become a RechargeListBean id.
     */
    private String acctId;
    private String acctNbr;
    /**
     * The amount is carried as text, not as a number; no parsing or rounding happens in this
     * class.
     */
    private String amountDisplay;
    /**
     * Filled only for a payment over several accounts.
     */
    private List<RechargeListBean> rechargeList;
    private PaymentInfoBean paymentInfo;
    /**
     * This is the same ExtMapBean type that PaymentInfoBean.extMap uses, so a token id and a
     * receipt email can be set in either place.
     */
    private ExtMapBean extMap;

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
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

    public String getAcctId() {
        return acctId;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public String getAcctNbr() {
        return acctNbr;
    }

    public void setAcctNbr(String acctNbr) {
        this.acctNbr = acctNbr;
    }

    public String getAmountDisplay() {
        return amountDisplay;
    }

    public void setAmountDisplay(String amountDisplay) {
        this.amountDisplay = amountDisplay;
    }

    public List<RechargeListBean> getRechargeList() {
        return rechargeList;
    }

    public void setRechargeList(List<RechargeListBean> rechargeList) {
        this.rechargeList = rechargeList;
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

    /**
     * The online payment: method and channel chosen, the page the payment returns to and the lines
     * the payment page shows.
     */
    public static class PaymentInfoBean {
        /**
         * paymentMethodId and paymentChannelId are boxed, so an unset value is null, which is not
         * the same as 0.
         */
        private Long paymentMethodId;
        private String paymentMethodCode;
        private String paymentMethodType;
        private Long paymentChannelId;
        /**
         * The return URL sits inside the payment details here, whereas UserOrderChangePlanReq and
         * VasReq keep returnUrl at the top level of the request.
         */
        private String returnUrl;
        private List<ParamBean> param;
        private UrlParam urlParam;
        /**
         * This resolves to PrePayReq.ExtMapBean, the same type as the top-level extMap, and the
         * class does not say which of the two applies when both are set.
         */
        private ExtMapBean extMap;
        /**
         * Stored by reference; the list is whatever List the caller set and is not copied.
         */
        private List<AttrValueListBean> attrValueList;

        public Long getPaymentMethodId() {
            return paymentMethodId;
        }

        public void setPaymentMethodId(Long paymentMethodId) {
            this.paymentMethodId = paymentMethodId;
        }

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

        public Long getPaymentChannelId() {
            return paymentChannelId;
        }

        public void setPaymentChannelId(Long paymentChannelId) {
            this.paymentChannelId = paymentChannelId;
        }

        public String getReturnUrl() {
            return returnUrl;
        }

        public void setReturnUrl(String returnUrl) {
            this.returnUrl = returnUrl;
        }

        public List<ParamBean> getParam() {
            return param;
        }

        public void setParam(List<ParamBean> param) {
            this.param = param;
        }

        public UrlParam getUrlParam() {
            return urlParam;
        }

        public void setUrlParam(UrlParam urlParam) {
            this.urlParam = urlParam;
        }

        public ExtMapBean getExtMap() {
            return extMap;
        }

        public void setExtMap(ExtMapBean extMap) {
            this.extMap = extMap;
        }

        public List<AttrValueListBean> getAttrValueList() {
            return attrValueList;
        }

        public void setAttrValueList(List<AttrValueListBean> attrValueList) {
            this.attrValueList = attrValueList;
        }

        /**
         * One label/value line shown on the payment page.
         */
        public static class ParamBean {
            /**
             * It has the same label/value shape as the ParamBean classes in VasReq and
             * UserOrderChangePlanReq, though each is its own type.
             */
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

        /**
         * Flags passed back to the result page through its URL.
         */
        public static class UrlParam {
            private String source;
            /**
             * These flags are Strings, not booleans, so any text can be set; no allowed values are
             * enforced here.
             */
            private String isAccounts;
            private String downReceipt;
            /**
             * Here othersOrderFlag travels among the URL flags, while VasReq puts a field of the
             * same name directly in its ReturnParamBean.
             */
            private String othersOrderFlag;

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getIsAccounts() {
                return isAccounts;
            }

            public void setIsAccounts(String isAccounts) {
                this.isAccounts = isAccounts;
            }

            public String getDownReceipt() {
                return downReceipt;
            }

            public void setDownReceipt(String downReceipt) {
                this.downReceipt = downReceipt;
            }

            public String getOthersOrderFlag() {
                return othersOrderFlag;
            }

            public void setOthersOrderFlag(String othersOrderFlag) {
                this.othersOrderFlag = othersOrderFlag;
            }
        }

        /**
         * One payment attribute, e.g. AUTO_PAY = Y. Serializable because PayNeedDataBean carries a
         * list of them.
         */
        public static class AttrValueListBean implements Serializable {
            /**
             * No serialVersionUID is declared, so Java works one out from the class structure, and
             * adding or renaming a field changes it.
             */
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
     * Extra values: the saved card token, or the address the receipt is mailed to.
     */
    public static class ExtMapBean {
        /**
         * Boxed, so null means no token id was given.
         */
        private Long paymentTokenId;
        private String receiptEmail;

        public Long getPaymentTokenId() {
            return paymentTokenId;
        }

        public void setPaymentTokenId(Long paymentTokenId) {
            this.paymentTokenId = paymentTokenId;
        }

        public String getReceiptEmail() {
            return receiptEmail;
        }

        public void setReceiptEmail(String receiptEmail) {
            this.receiptEmail = receiptEmail;
        }
    }

    /**
     * One account of a payment over several accounts. Serializable because PayBillParam carries a
     * list of them.
     */
    public static class RechargeListBean implements Serializable {
        /**
         * Like AttrValueListBean it declares no serialVersionUID, so the one Java works out
         * changes whenever the fields change.
         */
        private Long acctId;
        private String acctNbr;
        /**
         * Each account's amount is text like the top-level amountDisplay; the class does not check
         * that the entries add up to that total.
         */
        private String amountDisplay;

        public Long getAcctId() {
            return acctId;
        }

        public void setAcctId(Long acctId) {
            this.acctId = acctId;
        }

        public String getAcctNbr() {
            return acctNbr;
        }

        public void setAcctNbr(String acctNbr) {
            this.acctNbr = acctNbr;
        }

        public String getAmountDisplay() {
            return amountDisplay;
        }

        public void setAmountDisplay(String amountDisplay) {
            this.amountDisplay = amountDisplay;
        }
    }
}
