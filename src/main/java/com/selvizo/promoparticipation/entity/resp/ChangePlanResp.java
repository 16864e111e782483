/*
 * Holds the decoded reply to a change-plan request as a tree of plain objects: a result code and
 * message at the top, then order and transaction identifiers, then payment details and their
 * parameters. The Gson annotations show the tree is filled from JSON by Gson, which writes
 * straight into the fields. Each class only stores values and has no logic, checks or conversions.
 * A caller reads downward through getData(), getPaymentInfo() and getPaymentParams(), and any
 * level missing from the JSON is left null.
 */
package com.selvizo.promoparticipation.entity.resp;

import com.google.gson.annotations.SerializedName;

/**
 * Top of the response tree; the only state is the three fields below, with no defaults, so a reply
 * lacking a key leaves that getter returning null.
 */
public class ChangePlanResp {

    /**
     * Kept as a raw string, so callers judge success by comparing text, not numbers.
     */
    private String resultCode;

    private String resultMsg;
    /**
     * data
     */
    private DataDTO data;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested class so Gson can build it without an outer instance; its fields have no
     * annotation and bind to JSON keys spelled exactly like them.
     */
    public static class DataDTO {
        /**
         * orderNbr
         */
        private String orderNbr;
        /**
         * transactionSn
         */
        private String transactionSn;
        /**
         * paymentInfo
         */
        private PaymentInfoDTO paymentInfo;

        public String getOrderNbr() {
            return orderNbr;
        }

        public void setOrderNbr(String orderNbr) {
            this.orderNbr = orderNbr;
        }

        public String getTransactionSn() {
            return transactionSn;
        }

        public void setTransactionSn(String transactionSn) {
            this.transactionSn = transactionSn;
        }

        public PaymentInfoDTO getPaymentInfo() {
            return paymentInfo;
        }

        public void setPaymentInfo(PaymentInfoDTO paymentInfo) {
            this.paymentInfo = paymentInfo;
        }

        /**
         * Groups the payment identifier, the structured parameters and one string field; nothing
         * here ties the three together or checks that they agree.
         */
        public static class PaymentInfoDTO {
            /**
             * paymentParams
             */
            private PaymentParamsDTO paymentParams;
            /**
             * paymentSn
             */
            private String paymentSn;
            /**
             * urlOrHtml
             */
            private String urlOrHtml;

            public PaymentParamsDTO getPaymentParams() {
                return paymentParams;
            }

            public void setPaymentParams(PaymentParamsDTO paymentParams) {
                this.paymentParams = paymentParams;
            }

            public String getPaymentSn() {
                return paymentSn;
            }

            public void setPaymentSn(String paymentSn) {
                this.paymentSn = paymentSn;
            }

            public String getUrlOrHtml() {
                return urlOrHtml;
            }

            /**
             * Stores whatever text arrives; the class does not tell a URL from HTML, so the caller
             * has to decide how to use it.
             */
            public void setUrlOrHtml(String urlOrHtml) {
                this.urlOrHtml = urlOrHtml;
            }

            public static class PaymentParamsDTO {
                /**
                 * MerchantReference
                 */
                @SerializedName("MerchantReference")
                private String merchantReference;
                /**
                 * SecureHash
                 */
                @SerializedName("SecureHash")
                private String secureHash;
                /**
                 * AmountTrxn
                 */
                @SerializedName("AmountTrxn")
                private String amountTrxn;
                /**
                 * MID
                 */
                @SerializedName("MID")
                private String mID;
                /**
                 * TrxDateTime
                 */
                @SerializedName("TrxDateTime")
                private String trxDateTime;
                /**
                 * TID
                 */
                @SerializedName("TID")
                private String tID;

                public String getMerchantReference() {
                    return merchantReference;
                }

                public void setMerchantReference(String merchantReference) {
                    this.merchantReference = merchantReference;
                }

                public String getSecureHash() {
                    return secureHash;
                }

                public void setSecureHash(String secureHash) {
                    this.secureHash = secureHash;
                }

                /**
                 * The amount stays a string exactly as received, so any arithmetic needs the
                 * caller to parse it first.
                 */
                public String getAmountTrxn() {
                    return amountTrxn;
                }

                public void setAmountTrxn(String amountTrxn) {
                    this.amountTrxn = amountTrxn;
                }

                /**
                 * Gson binds through the fields, not the accessors, so the names getMID and setMID
                 * do not affect the JSON mapping.
                 */
                public String getMID() {
                    return mID;
                }

                public void setMID(String mID) {
                    this.mID = mID;
                }

                /**
                 * The timestamp is not parsed; the caller must work out its format.
                 */
                public String getTrxDateTime() {
                    return trxDateTime;
                }

                public void setTrxDateTime(String trxDateTime) {
                    this.trxDateTime = trxDateTime;
                }

                public String getTID() {
                    return tID;
                }

                public void setTID(String tID) {
                    this.tID = tID;
                }
            }
        }
    }
}
