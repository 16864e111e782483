/*
 * Payload of the switch-on call: a transSn and one PaymentInfoDTO. That object holds a paymentSn,
 * a qrCode, a urlOrHtml and a list of attrCode and attrValue pairs. The nested classes are static,
 * so each can be created on its own.
 */
package com.selvizo.repository.recharge.entity.response;

import java.util.List;

public class ReloadOnResp {
    private String transSn;
    /**
     * A single object rather than the list ReloadOffResp carries, and null if the payload omits
     * it.
     */
    private PaymentInfoDTO paymentInfo;

    public String getTransSn() {
        return transSn;
    }

    public void setTransSn(String transSn) {
        this.transSn = transSn;
    }

    public PaymentInfoDTO getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(PaymentInfoDTO paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    /**
     * Has the same fields as ReloadOffResp.PaymentInfoDTO but is a distinct type, so a method
     * typed for one will not accept the other.
     */
    public static class PaymentInfoDTO {
        private String paymentSn;
        private String qrCode;
        private String urlOrHtml;
        private List<ExtAttrListDTO> extAttrList;

        public String getPaymentSn() {
            return paymentSn;
        }

        public void setPaymentSn(String paymentSn) {
            this.paymentSn = paymentSn;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public String getUrlOrHtml() {
            return urlOrHtml;
        }

        public void setUrlOrHtml(String urlOrHtml) {
            this.urlOrHtml = urlOrHtml;
        }

        public List<ExtAttrListDTO> getExtAttrList() {
            return extAttrList;
        }

        public void setExtAttrList(List<ExtAttrListDTO> extAttrList) {
            this.extAttrList = extAttrList;
        }

        /**
         * Pairs are kept in a list, so looking up a value by attrCode is a linear scan, and
         * repeated codes remain separate entries.
         */
        public static class ExtAttrListDTO {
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
}
