/*
 * Carries the data of an order response as plain get/set properties: order and item identifiers,
 * the charge, external order references, payment instructions in the nested PaymentInfoBean, and
 * extra data in the nested ExtDataMapBean. The classes do no work of their own. A caller or a
 * mapper fills them through the setters and reads them back through the getters. The nested
 * classes are static, so they can be built without an outer instance.
 */
package com.selvizo.repository.order.entity.response;

import java.io.Serializable;
import java.util.List;

public class VasResp implements Serializable {

    /**
     * Starts at 0L rather than null, so a freshly built instance reports zero chances; every other
     * field starts null until set. Passing null to the setter removes that default, so code that
     * unboxes getPlayChances() to a long must allow for it.
     */
    private Long playChances = 0L;

    public Long getPlayChances() {
        return playChances;
    }

    public void setPlayChances(Long playChances) {
        this.playChances = playChances;
    }

    /**
     * Identifiers come in pairs for both the customer order and the order item: a numeric id as
     * Long and a number as String. Nothing here keeps the two of a pair consistent.
     */
    private Long custOrderId;
    private String custOrderNbr;
    private Long orderItemId;
    private String orderItemNbr;
    /**
     * The charge is a boxed Integer, null until set, and is stored apart from chargeDisplay;
     * setting one never updates the other, so both must be filled together.
     */
    private Integer charge;
    private String chargeDisplay;
    private String externalOrderCode;
    private String externalOrderId;
    /**
     * Both nested beans start null, so getPaymentInfo() and getExtDataMap() return null until a
     * setter has run and callers must check before reading their fields.
     */
    private PaymentInfoBean paymentInfo;
    private ExtDataMapBean extDataMap;

    public Long getCustOrderId() {
        return custOrderId;
    }

    public void setCustOrderId(Long custOrderId) {
        this.custOrderId = custOrderId;
    }

    public String getCustOrderNbr() {
        return custOrderNbr;
    }

    public void setCustOrderNbr(String custOrderNbr) {
        this.custOrderNbr = custOrderNbr;
    }

    public Long getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(Long orderItemId) {
        this.orderItemId = orderItemId;
    }

    public String getOrderItemNbr() {
        return orderItemNbr;
    }

    public void setOrderItemNbr(String orderItemNbr) {
        this.orderItemNbr = orderItemNbr;
    }

    public Integer getCharge() {
        return charge;
    }

    public void setCharge(Integer charge) {
        this.charge = charge;
    }

    public String getChargeDisplay() {
        return chargeDisplay;
    }

    public void setChargeDisplay(String chargeDisplay) {
        this.chargeDisplay = chargeDisplay;
    }

    public String getExternalOrderCode() {
        return externalOrderCode;
    }

    public void setExternalOrderCode(String externalOrderCode) {
        this.externalOrderCode = externalOrderCode;
    }

    public String getExternalOrderId() {
        return externalOrderId;
    }

    public void setExternalOrderId(String externalOrderId) {
        this.externalOrderId = externalOrderId;
    }

    public PaymentInfoBean getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(PaymentInfoBean paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public ExtDataMapBean getExtDataMap() {
        return extDataMap;
    }

    public void setExtDataMap(ExtDataMapBean extDataMap) {
        this.extDataMap = extDataMap;
    }

    /**
     * Groups the payment instructions: a return code and exception code and message for the
     * outcome, identifiers of the payment, a QR code or a URL-or-HTML string for the payer, a
     * signature with its type, and a list of code/value pairs for anything else. returnCode is a
     * String here, while the bean of the same name in PrePayResp holds it as a Long.
     */
    public static class PaymentInfoBean {

        private String paymentParams;
        private String returnCode;
        private String orderId;
        private String orderNbr;
        private String paymentSn;
        private String exceptionCode;
        private String exceptionMsg;
        private String qrCode;
        private String urlOrHtml;
        private String sign;
        private String signType;
        /**
         * Extra attributes as ordered code/value pairs. The list may hold the same attrCode twice,
         * so a lookup must decide which entry wins.
         */
        private List<ExtAttrListBean> extAttrList;

        public String getPaymentParams() {
            return paymentParams;
        }

        public void setPaymentParams(String paymentParams) {
            this.paymentParams = paymentParams;
        }

        public String getReturnCode() {
            return returnCode;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderNbr() {
            return orderNbr;
        }

        public void setOrderNbr(String orderNbr) {
            this.orderNbr = orderNbr;
        }

        public String getPaymentSn() {
            return paymentSn;
        }

        public void setPaymentSn(String paymentSn) {
            this.paymentSn = paymentSn;
        }

        public String getExceptionCode() {
            return exceptionCode;
        }

        public void setExceptionCode(String exceptionCode) {
            this.exceptionCode = exceptionCode;
        }

        public String getExceptionMsg() {
            return exceptionMsg;
        }

        public void setExceptionMsg(String exceptionMsg) {
            this.exceptionMsg = exceptionMsg;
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

        public List<ExtAttrListBean> getExtAttrList() {
            return extAttrList;
        }

        public void setExtAttrList(List<ExtAttrListBean> extAttrList) {
            this.extAttrList = extAttrList;
        }

        /**
         * One attribute as a code/value pair, both kept as strings.
         */
        public static class ExtAttrListBean {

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
     * Holds extra order data. Its orderItemId is a String while the outer class keeps orderItemId
     * as a Long, so moving a value between them needs a conversion, e.g. Long.valueOf("42") gives
     * 42L.
     */
    public static class ExtDataMapBean {

        private String redirectURL;
        /**
         * addTime is a Long while orderDate is a String, and the class converts neither.
         */
        private Long addTime;
        /**
         * The property is spelled coReLationId, with this exact casing, in the field, getter and
         * setter, so any name-based mapping uses that spelling.
         */
        private String coReLationId;
        private String orderItemId;
        private String orderDate;

        public String getRedirectURL() {
            return redirectURL;
        }

        public void setRedirectURL(String redirectURL) {
            this.redirectURL = redirectURL;
        }

        public Long getAddTime() {
            return addTime;
        }

        public void setAddTime(Long addTime) {
            this.addTime = addTime;
        }

        public String getCoReLationId() {
            return coReLationId;
        }

        public void setCoReLationId(String coReLationId) {
            this.coReLationId = coReLationId;
        }

        public String getOrderItemId() {
            return orderItemId;
        }

        public void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }
    }
}
