/*
 * Holds the data for a plan change request: the subscriber fields (prefix, serviceNumber, subsId,
 * acctNbr), the new main offer number, a list of offer entries and a list of payment entries.
 * Offer entries carry an action type and attribute code/value pairs. Payment entries carry method
 * and channel ids, a return URL and return parameters, which in turn hold label/value pairs. No
 * type has logic: setters store the reference given and getters return it, so lists are shared
 * with the caller. Every field, including the Integer ids, stays null until set.
 */
package com.selvizo.promoparticipation.entity.req;

import java.util.List;

public class ChangePlanReq {

    private String prefix;
    private String serviceNumber;
    /**
     * Boxed, so an unset id is null rather than 0; unboxing the result of getSubsId into an int
     * throws NullPointerException when it was never set.
     */
    private Integer subsId;
    private String acctNbr;
    private String newMainOfferNbr;
    /**
     * Stays null rather than empty when not set, so a caller that iterates must check for null
     * first.
     */
    private List<OfferListDTO> offerList;
    private List<PaymentInfoListDTO> paymentInfoList;

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public Integer getSubsId() {
        return subsId;
    }

    public void setSubsId(Integer subsId) {
        this.subsId = subsId;
    }

    public String getAcctNbr() {
        return acctNbr;
    }

    public void setAcctNbr(String acctNbr) {
        this.acctNbr = acctNbr;
    }

    public String getNewMainOfferNbr() {
        return newMainOfferNbr;
    }

    public void setNewMainOfferNbr(String newMainOfferNbr) {
        this.newMainOfferNbr = newMainOfferNbr;
    }

    public List<OfferListDTO> getOfferList() {
        return offerList;
    }

    /**
     * Keeps the caller's list itself, so adding to that list afterwards also changes what
     * getOfferList returns.
     */
    public void setOfferList(List<OfferListDTO> offerList) {
        this.offerList = offerList;
    }

    public List<PaymentInfoListDTO> getPaymentInfoList() {
        return paymentInfoList;
    }

    public void setPaymentInfoList(List<PaymentInfoListDTO> paymentInfoList) {
        this.paymentInfoList = paymentInfoList;
    }

    /**
     * Describes one offer in the change. offerInstId, offerNbr and actType are stored as given
     * without any check that they agree with each other.
     */
    public static class OfferListDTO {

        private Integer offerInstId;
        private String offerNbr;
        private String actType;
        private ExtensionsDTO extensions;
        private List<AttrValueListDTO> attrValueList;

        public Integer getOfferInstId() {
            return offerInstId;
        }

        public void setOfferInstId(Integer offerInstId) {
            this.offerInstId = offerInstId;
        }

        public String getOfferNbr() {
            return offerNbr;
        }

        public void setOfferNbr(String offerNbr) {
            this.offerNbr = offerNbr;
        }

        public List<AttrValueListDTO> getAttrValueList() {
            return attrValueList;
        }

        public void setAttrValueList(List<AttrValueListDTO> attrValueList) {
            this.attrValueList = attrValueList;
        }

        public String getActType() {
            return actType;
        }

        public void setActType(String actType) {
            this.actType = actType;
        }

        public ExtensionsDTO getExtensions() {
            return extensions;
        }

        public void setExtensions(ExtensionsDTO extensions) {
            this.extensions = extensions;
        }

        /**
         * Declares no fields, so any instance carries no data beyond its presence versus null.
         */
        public static class ExtensionsDTO {
        }

        /**
         * One attribute of an offer as a code/value pair; duplicates are not prevented, so two
         * entries may share one attrCode.
         */
        public static class AttrValueListDTO {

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
     * Describes one way of paying. paymentMethodType is free text and the two ids are nullable
     * Integers, so none of the three is restricted to known values here.
     */
    public static class PaymentInfoListDTO {

        private String paymentMethodType;
        private Integer paymentMethodId;
        private Integer paymentChannelId;
        private String returnUrl;
        private ReturnParamDTO returnParam;

        public String getPaymentMethodType() {
            return paymentMethodType;
        }

        public void setPaymentMethodType(String paymentMethodType) {
            this.paymentMethodType = paymentMethodType;
        }

        public Integer getPaymentMethodId() {
            return paymentMethodId;
        }

        public void setPaymentMethodId(Integer paymentMethodId) {
            this.paymentMethodId = paymentMethodId;
        }

        public Integer getPaymentChannelId() {
            return paymentChannelId;
        }

        public void setPaymentChannelId(Integer paymentChannelId) {
            this.paymentChannelId = paymentChannelId;
        }

        public String getReturnUrl() {
            return returnUrl;
        }

        /**
         * Stored unchanged; the URL is not parsed or checked for format.
         */
        public void setReturnUrl(String returnUrl) {
            this.returnUrl = returnUrl;
        }

        public ReturnParamDTO getReturnParam() {
            return returnParam;
        }

        public void setReturnParam(ReturnParamDTO returnParam) {
            this.returnParam = returnParam;
        }

        /**
         * Extra data attached to a payment entry. othersOrderFlag and businessType are plain
         * strings, so no set of allowed values is enforced.
         */
        public static class ReturnParamDTO {

            private String othersOrderFlag;
            private String externalOrderId;
            private String businessType;
            private List<ParamDTO> param;

            public String getOthersOrderFlag() {
                return othersOrderFlag;
            }

            public void setOthersOrderFlag(String othersOrderFlag) {
                this.othersOrderFlag = othersOrderFlag;
            }

            public String getExternalOrderId() {
                return externalOrderId;
            }

            public void setExternalOrderId(String externalOrderId) {
                this.externalOrderId = externalOrderId;
            }

            public List<ParamDTO> getParam() {
                return param;
            }

            public void setParam(List<ParamDTO> param) {
                this.param = param;
            }

            public String getBusinessType() {
                return businessType;
            }

            public void setBusinessType(String businessType) {
                this.businessType = businessType;
            }

            /**
             * A generic label/value pair; order in the enclosing list is kept as the caller built
             * it, and duplicate labels are allowed.
             */
            public static class ParamDTO {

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
}
