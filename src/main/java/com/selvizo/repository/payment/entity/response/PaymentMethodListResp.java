/*
 * Describes the payment methods on offer as a tree of plain Serializable beans filled through
 * setters. The top level holds a flat list of PaymentMethodListDTO entries and a single
 * ThirdPaymentMethodBean. That bean holds a list of channels, and each channel holds a list of its
 * methods. Each list starts null, so callers must check each level before iterating.
 */
package com.selvizo.repository.payment.entity.response;

import java.io.Serializable;
import java.util.List;

public class PaymentMethodListResp implements Serializable {

    public List<PaymentMethodListDTO> getPaymentMethodList() {
        return paymentMethodList;
    }

    public void setPaymentMethodList(List<PaymentMethodListDTO> paymentMethodList) {
        this.paymentMethodList = paymentMethodList;
    }
    /**
     * Declared after its accessors, which Java allows. The flat list and the third-party branch
     * are independent, and either may be null or empty.
     */
    private List<PaymentMethodListDTO> paymentMethodList;
    public ThirdPaymentMethodBean getThirdPaymentMethod() {
        return thirdPaymentMethod;
    }

    public void setThirdPaymentMethod(ThirdPaymentMethodBean thirdPaymentMethod) {
        this.thirdPaymentMethod = thirdPaymentMethod;
    }

    /**
     * A single object, not a list: the response holds at most one third-party group, and the
     * channels sit beneath it.
     */
    private ThirdPaymentMethodBean thirdPaymentMethod;

    /**
     * Top of the third-party branch: a name and type for the group and its list of channels.
     * paymentMethodType also appears on each channel and each method, and nothing here keeps the
     * copies equal.
     */
    public static class ThirdPaymentMethodBean implements Serializable{
        private String thirdPaymentMethodName;
        private String paymentMethodType;

        public String getThirdPaymentMethodName() {
            return thirdPaymentMethodName;
        }

        public void setThirdPaymentMethodName(String thirdPaymentMethodName) {
            this.thirdPaymentMethodName = thirdPaymentMethodName;
        }

        public String getPaymentMethodType() {
            return paymentMethodType;
        }

        public void setPaymentMethodType(String paymentMethodType) {
            this.paymentMethodType = paymentMethodType;
        }

        public List<ThirdPayChannelListBean> getThirdPayChannelList() {
            return thirdPayChannelList;
        }

        public void setThirdPayChannelList(List<ThirdPayChannelListBean> thirdPayChannelList) {
            this.thirdPayChannelList = thirdPayChannelList;
        }

        private List<ThirdPayChannelListBean> thirdPayChannelList;

        /**
         * One payment channel, with its id, name, type and a credit card flag, plus the methods it
         * offers. All of these, ids included, are strings.
         */
        public static class ThirdPayChannelListBean implements Serializable{
            /**
             * The flag is a String, not a boolean, so callers compare its value as text and must
             * allow for null when it was never set.
             */
            private String creditCardFlag;

            public String getCreditCardFlag() {
                return creditCardFlag;
            }

            public void setCreditCardFlag(String creditCardFlag) {
                this.creditCardFlag = creditCardFlag;
            }

            private String thirdPayChannelId;
            private String thirdPayChannelName;
            private String thirdPayChannelType;
            private String paymentMethodType;

            public String getThirdPayChannelId() {
                return thirdPayChannelId;
            }

            public void setThirdPayChannelId(String thirdPayChannelId) {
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

            public String getPaymentMethodType() {
                return paymentMethodType;
            }

            public void setPaymentMethodType(String paymentMethodType) {
                this.paymentMethodType = paymentMethodType;
            }

            public List<ThirdPayMethodListBean> getThirdPayMethodList() {
                return thirdPayMethodList;
            }

            public void setThirdPayMethodList(List<ThirdPayMethodListBean> thirdPayMethodList) {
                this.thirdPayMethodList = thirdPayMethodList;
            }

            /**
             * Each entry repeats this channel's id, name and type, so a method taken out of the
             * list still identifies its channel.
             */
            private List<ThirdPayMethodListBean> thirdPayMethodList;

            /**
             * One method under a channel, with display data (icon, label, remarks) beside its ids.
             * thirdPayMethodId and thirdPayChannelId are strings here but Long in
             * PrePayResp.PaymentInfoBean.ChargeInfoListBean. Passing one across needs
             * Long.valueOf, e.g. "7" becomes 7L, and a non-numeric string throws
             * NumberFormatException.
             */
            public static class ThirdPayMethodListBean implements Serializable{
                private String thirdPayMethodId;
                private String thirdPayMethodType;
                private String thirdPayMethodName;
                private String paymentMethodType;
                private String thirdPayChannelId;
                private String thirdPayChannelName;
                private String thirdPayChannelType;
                private String icon;
                private String label;
                private String remarks;

                public String getRemarks() {
                    return remarks;
                }

                public void setRemarks(String remarks) {
                    this.remarks = remarks;
                }

                public String getThirdPayMethodId() {
                    return thirdPayMethodId;
                }

                public void setThirdPayMethodId(String thirdPayMethodId) {
                    this.thirdPayMethodId = thirdPayMethodId;
                }

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public String getThirdPayMethodName() {
                    return thirdPayMethodName;
                }

                public void setThirdPayMethodName(String thirdPayMethodName) {
                    this.thirdPayMethodName = thirdPayMethodName;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getThirdPayMethodType() {
                    return thirdPayMethodType;
                }

                public void setThirdPayMethodType(String thirdPayMethodType) {
                    this.thirdPayMethodType = thirdPayMethodType;
                }

                public String getThirdPayChannelId() {
                    return thirdPayChannelId;
                }

                public void setThirdPayChannelId(String thirdPayChannelId) {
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

                public String getPaymentMethodType() {
                    return paymentMethodType;
                }

                public void setPaymentMethodType(String paymentMethodType) {
                    this.paymentMethodType = paymentMethodType;
                }
            }
        }
    }

    /**
     * One entry of the flat method list beside the third-party tree, with its own type, name, id,
     * code, channel id, icon, remarks and an autoCommit value. paymentMethodId is a String here
     * but a Long in ChargeInfoListBean.
     */
    public static class PaymentMethodListDTO implements Serializable {
        private String paymentMethodType;
        private String paymentMethodName;
        private String paymentMethodId;
        private String paymentMethodCode;
        private String paymentChannelId;
        private String icon;
        private String remarks;
        /**
         * autoCommit is kept as a String, and the class gives it no meaning of its own.
         */
        private String autoCommit;



        public String getPaymentMethodType() {
            return paymentMethodType;
        }

        public void setPaymentMethodType(String paymentMethodType) {
            this.paymentMethodType = paymentMethodType;
        }

        public String getPaymentMethodName() {
            return paymentMethodName;
        }

        public void setPaymentMethodName(String paymentMethodName) {
            this.paymentMethodName = paymentMethodName;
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

        public String getPaymentChannelId() {
            return paymentChannelId;
        }

        public void setPaymentChannelId(String paymentChannelId) {
            this.paymentChannelId = paymentChannelId;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getAutoCommit() {
            return autoCommit;
        }

        public void setAutoCommit(String autoCommit) {
            this.autoCommit = autoCommit;
        }
    }


}
