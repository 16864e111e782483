/*
 * Request bean that places a DIY package order. It holds the subscriber and numbers, an OTP, the
 * offer code, the resource amounts picked, value-added services and one payment method.
 * CalcDiyFeeReq reuses two of its three nested classes, DiyOfferBalListDTO and VasListDTO, so
 * changing them changes both requests. The class itself validates nothing.
 */
package com.selvizo.repository.order.entity.request;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of /ecare/order/custOrder/orderDiyPackage.
 */
public class OrderDiyPackageReq {
    /**
     * A String here, while SimCardLostReq and AddFamilyPlanBundleMemberReq hold subsId as a Long.
     */
    private String subsId;
    private String custNbr;
    private String prefix;
    private String accNbr;
    private String targetAccNbr;
    /**
     * Stored as given; the bean checks neither its length nor its format.
     */
    private String otp;
    private String diyOfferCode;
    /**
     * Holds one entry per resource amount; nothing here stops two entries from sharing an
     * attrCode.
     */
    private List<DiyOfferBalListDTO> diyOfferBalList;
    /**
     * Refers to the nested PaymentInfoBean below, which shadows the top-level class of the same
     * name in this package and keeps its method id as a String.
     */
    private PaymentInfoBean paymentInfo;
    private List<VasListDTO> vasList;

    public String getSubsId() {
        return subsId;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }

    public String getCustNbr() {
        return custNbr;
    }

    public void setCustNbr(String custNbr) {
        this.custNbr = custNbr;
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

    public String getTargetAccNbr() {
        return targetAccNbr;
    }

    public void setTargetAccNbr(String targetAccNbr) {
        this.targetAccNbr = targetAccNbr;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getDiyOfferCode() {
        return diyOfferCode;
    }

    public void setDiyOfferCode(String diyOfferCode) {
        this.diyOfferCode = diyOfferCode;
    }

    public List<DiyOfferBalListDTO> getDiyOfferBalList() {
        return diyOfferBalList;
    }

    public void setDiyOfferBalList(List<DiyOfferBalListDTO> diyOfferBalList) {
        this.diyOfferBalList = diyOfferBalList;
    }

    public PaymentInfoBean getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(PaymentInfoBean paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public List<VasListDTO> getVasList() {
        return vasList;
    }

    public void setVasList(List<VasListDTO> vasList) {
        this.vasList = vasList;
    }

    /**
     * One resource amount of the DIY offer (data, voice or SMS).
     */
    public static class DiyOfferBalListDTO implements Serializable {
        /**
         * Fixed at 1; Java serialization rejects a stream whose serialVersionUID differs from this
         * class's value.
         */
        private static final long serialVersionUID = 1L;

        private String attrCode;
        /**
         * A primitive int, so an unset value is 0; its type matches unitTypeId in
         * OfferDiyDetailResp.
         */
        private int unitType;
        private String unitName;
        /**
         * volume and volumeDisplay are Strings, so volume needs parsing before any arithmetic.
         */
        private String volume;
        private String volumeDisplay;

        public String getAttrCode() {
            return attrCode;
        }

        public void setAttrCode(String attrCode) {
            this.attrCode = attrCode;
        }

        public int getUnitType() {
            return unitType;
        }

        public void setUnitType(int unitType) {
            this.unitType = unitType;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public String getVolumeDisplay() {
            return volumeDisplay;
        }

        public void setVolumeDisplay(String volumeDisplay) {
            this.volumeDisplay = volumeDisplay;
        }
    }

    /**
     * Has no paymentChannelId, and its paymentMethodId is a String, unlike the top-level
     * PaymentInfoBean whose ids are Longs, so the two cannot be swapped.
     */
    public static class PaymentInfoBean {
        private String paymentMethodType;
        private String paymentMethodId;
        private String paymentMethodCode;

        public String getPaymentMethodType() {
            return paymentMethodType;
        }

        public void setPaymentMethodType(String paymentMethodType) {
            this.paymentMethodType = paymentMethodType;
        }

        public String getPaymentMethodId() {
            return paymentMethodId;
        }

        public void setPaymentMethodId(String paymentMethodId) {
            this.paymentMethodId = paymentMethodId;
        }

        public String getPaymentMethodCode() {
            return paymentMethodCode;
        }

        public void setPaymentMethodCode(String paymentMethodCode) {
            this.paymentMethodCode = paymentMethodCode;
        }
    }

    /**
     * Three of its fields match UserOrderCancelVasReq.VasListBean, which also carries offerInstId
     * and offerNbr.
     */
    public static class VasListDTO {
        private String actType;
        private String offerCode;
        private String offerType;

        public String getActType() {
            return actType;
        }

        public void setActType(String actType) {
            this.actType = actType;
        }

        public String getOfferCode() {
            return offerCode;
        }

        public void setOfferCode(String offerCode) {
            this.offerCode = offerCode;
        }

        public String getOfferType() {
            return offerType;
        }

        public void setOfferType(String offerType) {
            this.offerType = offerType;
        }
    }
}
