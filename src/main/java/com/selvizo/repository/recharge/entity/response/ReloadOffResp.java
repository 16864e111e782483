/*
 * Payload of the switch-off call: a transSn and a list of PaymentInfoDTO. Each entry holds a
 * paymentSn, a qrCode, a urlOrHtml and a list of attrCode and attrValue pairs. The nested types
 * are static, so each can be created on its own without an outer instance.
 */
package com.selvizo.repository.recharge.entity.response;

import java.util.List;

public class ReloadOffResp {
    private String transSn;
    /**
     * This is a list, whereas ReloadOnResp holds a single PaymentInfoDTO. The nested classes share
     * a shape but are separate types, so a method typed for one will not take the other.
     */
    private List<PaymentInfoDTO> paymentInfo;

    public String getTransSn() {
        return transSn;
    }

    public void setTransSn(String transSn) {
        this.transSn = transSn;
    }

    public List<PaymentInfoDTO> getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(List<PaymentInfoDTO> paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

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
         * Attributes come as a list of pairs, so finding one by attrCode means a linear scan.
         * Repeated codes stay as separate entries.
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
