/*
 * Holds the result of a pre-payment call: a transaction serial number and time, and a
 * PaymentInfoBean with the payment identifiers, a return code, a URL-or-HTML string, a signature
 * and a list of charges. Each charge ties an amount to a currency and to the method and channel
 * that pay it. All values are set through setters and read back unchanged.
 */
package com.selvizo.repository.payment.entity.response;

import java.util.List;

public class PrePayResp {

    /**
     * transactionSn has the same name as the path parameter of ApiService.getTransaction.
     * transactionTime is kept as a String and is never parsed here.
     */
    private String transactionSn;
    private String transactionTime;
    private PaymentInfoBean paymentInfo;

    public String getTransactionSn() {
        return transactionSn;
    }

    public void setTransactionSn(String transactionSn) {
        this.transactionSn = transactionSn;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public PaymentInfoBean getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(PaymentInfoBean paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public static class PaymentInfoBean {

        private String orderId;
        private String paymentSn;
        /**
         * returnCode is a Long here, while the PaymentInfoBean of VasResp holds it as a String.
         * Code shared between the two must convert, e.g. Long.parseLong("0") gives 0L.
         */
        private Long returnCode;
        /**
         * One string that may hold either a URL or HTML, and nothing here says which, so callers
         * must tell them apart.
         */
        private String urlOrHtml;
        private String sign;
        private String signType;
        /**
         * One entry per charge; like extAttrList, the list is null until set.
         */
        private List<ChargeInfoListBean> chargeInfoList;
        /**
         * Declared as List<?>, so elements can be read only as Object and the setter accepts a
         * list of any element type. Callers must cast to use an entry.
         */
        private List<?> extAttrList;

        public List<ChargeInfoListBean> getChargeInfoList() {
            return chargeInfoList;
        }

        public void setChargeInfoList(List<ChargeInfoListBean> chargeInfoList) {
            this.chargeInfoList = chargeInfoList;
        }

        public List<?> getExtAttrList() {
            return extAttrList;
        }

        public void setExtAttrList(List<?> extAttrList) {
            this.extAttrList = extAttrList;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPaymentSn() {
            return paymentSn;
        }

        public void setPaymentSn(String paymentSn) {
            this.paymentSn = paymentSn;
        }

        public Long getReturnCode() {
            return returnCode;
        }

        public void setReturnCode(Long returnCode) {
            this.returnCode = returnCode;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getSignType() {
            return signType;
        }

        public void setSignType(String signType) {
            this.signType = signType;
        }

        public String getUrlOrHtml() {
            return urlOrHtml;
        }

        public void setUrlOrHtml(String urlOrHtml) {
            this.urlOrHtml = urlOrHtml;
        }

        /**
         * One charge line: charge and currencyTypeId together give an amount in a currency, and
         * the other fields name the method, third-party method and channel it is paid through. The
         * ids are Long here but String in PaymentMethodListResp, so values copied from the method
         * list need Long.valueOf, e.g. "15" gives 15L.
         */
        public static class ChargeInfoListBean {

            private Long currencyTypeId;
            /**
             * Boxed Long and null until set, so unboxing it to a long without a check throws
             * NullPointerException when no charge was given.
             */
            private Long charge;
            private Long paymentMethodId;
            private Long thirdPayMethodId;
            private String thirdPayMethodName;
            private String thirdPayMethodType;
            private Long thirdPayChannelId;
            private String thirdPayChannelName;
            private String thirdPayChannelType;

            public Long getCurrencyTypeId() {
                return currencyTypeId;
            }

            public void setCurrencyTypeId(Long currencyTypeId) {
                this.currencyTypeId = currencyTypeId;
            }

            public Long getCharge() {
                return charge;
            }

            public void setCharge(Long charge) {
                this.charge = charge;
            }

            public Long getPaymentMethodId() {
                return paymentMethodId;
            }

            public void setPaymentMethodId(Long paymentMethodId) {
                this.paymentMethodId = paymentMethodId;
            }

            public Long getThirdPayMethodId() {
                return thirdPayMethodId;
            }

            public void setThirdPayMethodId(Long thirdPayMethodId) {
                this.thirdPayMethodId = thirdPayMethodId;
            }

            public String getThirdPayMethodName() {
                return thirdPayMethodName;
            }

            public void setThirdPayMethodName(String thirdPayMethodName) {
                this.thirdPayMethodName = thirdPayMethodName;
            }

            public String getThirdPayMethodType() {
                return thirdPayMethodType;
            }

            public void setThirdPayMethodType(String thirdPayMethodType) {
                this.thirdPayMethodType = thirdPayMethodType;
            }

            public Long getThirdPayChannelId() {
                return thirdPayChannelId;
            }

            public void setThirdPayChannelId(Long thirdPayChannelId) {
                this.thirdPayChannelId = thirdPayChannelId;
            }

            public String getThirdPayChannelName() {
                return thirdPayChannelName;
            }

            public void setThirdPayChannelName(String thirdPayChannelName) {
                this.thirdPayChannelName = thirdPayChannelName;
            }

            public String getThirdPayChannelType() {
                return thirdPayChannelType;
            }

            public void setThirdPayChannelType(String thirdPayChannelType) {
                this.thirdPayChannelType = thirdPayChannelType;
            }
        }
    }
}
