/*
 * Holds a fee-calculation result as mutable JavaBean state: a Long total with its display text and
 * currency symbol, four lists of fee detail, fee sum, deposit and benefit entries, and a
 * PaymentMethodInfo block. There is no logic beyond accessors. Every setter stores its argument as
 * given and every getter hands back that same reference, so nothing is copied, validated or
 * defaulted, and each field stays null until set. Callers fill it through setters in any order and
 * read it back through getters. Several nested types share simple names with other types, so the
 * declared field types, not the names, decide which class a value must be.
 */
package com.selvizo.repository.user.order.entity.response;

import com.selvizo.repository.order.entity.response.CalcPlanFeeResp;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one creates each instance with every
 * field null.
 */
public class RoamingCalcFeeResp {
    private PaymentMethodInfo paymentMethodInfo;
    /**
     * A boxed Long, so it can be null; unboxing it into a long before it has been set throws
     * NullPointerException.
     */
    private Long totalCharge;
    /**
     * Stored on its own and never derived from totalCharge here, so a caller that changes one has
     * to update the other for the two to match.
     */
    private String displayTotalCharge;
    /**
     * Nothing here ties this symbol to any symbol carried by the list entries; each is set
     * independently.
     */
    private String currencySymbol;
    /**
     * The four list fields are typed with CalcPlanFeeResp's nested beans, not the beans of the
     * same names declared in this class; the compiler treats them as unrelated types, so a List of
     * the local OrderFeeDetailListBean cannot be passed to setOrderFeeDetailList without copying
     * values across.
     */
    private List<CalcPlanFeeResp.OrderFeeDetailListBean> orderFeeDetailList;
    private List<CalcPlanFeeResp.OrderFeeSumListBean> orderFeeSumList;
    private List<CalcPlanFeeResp.DepositInfoListBean> depositInfoList;
    private List<CalcPlanFeeResp.BenefitInfoListBean> benefitInfoList;

    /**
     * Keeps the object passed in, including null; because no copy is made, later changes to that
     * PaymentMethodInfo show through getPaymentMethodInfo.
     */
    public void setPaymentMethodInfo(PaymentMethodInfo paymentMethodInfo) {
        this.paymentMethodInfo = paymentMethodInfo;
    }

    public PaymentMethodInfo getPaymentMethodInfo() {
        return paymentMethodInfo;
    }

    public Long getTotalCharge() {
        return totalCharge;
    }

    /**
     * Accepts null, which clears the total, and applies no range check, so a negative or zero
     * value is stored as given.
     */
    public void setTotalCharge(Long totalCharge) {
        this.totalCharge = totalCharge;
    }

    public String getDisplayTotalCharge() {
        return displayTotalCharge;
    }

    public void setDisplayTotalCharge(String displayTotalCharge) {
        this.displayTotalCharge = displayTotalCharge;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    /**
     * Returns the stored list itself, or null if never set; adding to or clearing the returned
     * list changes this response.
     */
    public List<CalcPlanFeeResp.OrderFeeDetailListBean> getOrderFeeDetailList() {
        return orderFeeDetailList;
    }

    /**
     * The caller's list is kept by reference, so mutating it after this call alters what the
     * getter returns; the other three list setters behave the same way.
     */
    public void setOrderFeeDetailList(List<CalcPlanFeeResp.OrderFeeDetailListBean> orderFeeDetailList) {
        this.orderFeeDetailList = orderFeeDetailList;
    }

    public List<CalcPlanFeeResp.OrderFeeSumListBean> getOrderFeeSumList() {
        return orderFeeSumList;
    }

    public void setOrderFeeSumList(List<CalcPlanFeeResp.OrderFeeSumListBean> orderFeeSumList) {
        this.orderFeeSumList = orderFeeSumList;
    }

    public List<CalcPlanFeeResp.DepositInfoListBean> getDepositInfoList() {
        return depositInfoList;
    }

    public void setDepositInfoList(List<CalcPlanFeeResp.DepositInfoListBean> depositInfoList) {
        this.depositInfoList = depositInfoList;
    }

    public List<CalcPlanFeeResp.BenefitInfoListBean> getBenefitInfoList() {
        return benefitInfoList;
    }

    public void setBenefitInfoList(List<CalcPlanFeeResp.BenefitInfoListBean> benefitInfoList) {
        this.benefitInfoList = benefitInfoList;
    }

    /**
     * Groups the payment options as a list of methods plus one third-party entry. Both field types
     * resolve to the classes nested inside PaymentMethodInfo, because a member type shadows a
     * same-named member of the enclosing class; thirdPaymentMethod is therefore the flat
     * four-string variant, not RoamingCalcFeeResp.ThirdPaymentMethodDTO with its channel list.
     */
    public static class PaymentMethodInfo {
        /**
         * Holds PaymentMethodInfo.PaymentMethodDTO entries with seven string fields; the outer
         * PaymentMethodListDTO, which adds autoCommit, is a separate type this list cannot hold.
         */
        private List<PaymentMethodDTO> paymentMethodList;
        private ThirdPaymentMethodDTO thirdPaymentMethod;

        public void setPaymentMethodList(List<PaymentMethodDTO> paymentMethodList) {
            this.paymentMethodList = paymentMethodList;
        }

        public List<PaymentMethodDTO> getPaymentMethodList() {
            return paymentMethodList;
        }

        /**
         * Accepts only PaymentMethodInfo.ThirdPaymentMethodDTO; the outer class of the same simple
         * name shares no supertype with it other than Object, so its values have to be copied
         * field by field.
         */
        public void setThirdPaymentMethod(ThirdPaymentMethodDTO thirdPaymentMethod) {
            this.thirdPaymentMethod = thirdPaymentMethod;
        }

        /**
         * Returns null until setThirdPaymentMethod runs; this value and the method list are set
         * independently, so either may be present without the other.
         */
        public ThirdPaymentMethodDTO getThirdPaymentMethod() {
            return thirdPaymentMethod;
        }

        /**
         * Shares paymentMethodType and thirdPaymentMethodName with the outer ThirdPaymentMethodDTO
         * but adds id and code and has no channel list, so converting between the two loses data
         * in one direction or the other.
         */
        public static class ThirdPaymentMethodDTO {
            private String paymentMethodId;
            private String paymentMethodCode;
            private String thirdPaymentMethodName;
            private String paymentMethodType;

            public void setPaymentMethodId(String paymentMethodId) {
                this.paymentMethodId = paymentMethodId;
            }

            public void setPaymentMethodCode(String paymentMethodCode) {
                this.paymentMethodCode = paymentMethodCode;
            }

            public String getPaymentMethodId() {
                return paymentMethodId;
            }

            public String getPaymentMethodCode() {
                return paymentMethodCode;
            }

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
        }

        /**
         * One selectable payment method as seven strings, each null until set; its fields match
         * PaymentMethodListDTO except that autoCommit is absent, so converting from that class
         * drops the autoCommit value.
         */
        public static class PaymentMethodDTO {
            private String paymentMethodType;
            private String paymentMethodName;
            private String paymentMethodId;
            private String paymentMethodCode;
            private String paymentChannelId;
            /**
             * icon and remarks are Strings here, whereas ThirdPayMethodListDTO types its icon and
             * remarks as Object, so code reading both kinds has to convert before treating them
             * alike.
             */
            private String icon;
            private String remarks;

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
        }
    }

    /**
     * Tree form of third-party payment: a method type and name over a list of channels, each
     * channel holding its own list of methods. Inside PaymentMethodInfo the simple name
     * ThirdPaymentMethodDTO means that class's own nested type, so reaching this one there needs
     * the qualified name RoamingCalcFeeResp.ThirdPaymentMethodDTO.
     */
    public static class ThirdPaymentMethodDTO {
        private String paymentMethodType;
        private String thirdPaymentMethodName;
        /**
         * Each channel carries a further thirdPayMethodList, giving two list levels; either level
         * may be null or empty and nothing here checks, so a traversal has to guard both.
         */
        private List<ThirdPayChannelListDTO> thirdPayChannelList;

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

        public List<ThirdPayChannelListDTO> getThirdPayChannelList() {
            return thirdPayChannelList;
        }

        public void setThirdPayChannelList(List<ThirdPayChannelListDTO> thirdPayChannelList) {
            this.thirdPayChannelList = thirdPayChannelList;
        }

        /**
         * One channel in the tree; its id and type are typed Object, so they take whatever value
         * is assigned and readers must test with instanceof or convert before use.
         */
        public static class ThirdPayChannelListDTO {
            private Object thirdPayChannelId;
            private String thirdPayChannelName;
            private Object thirdPayChannelType;
            /**
             * The parent ThirdPaymentMethodDTO has its own paymentMethodType; this copy is stored
             * separately and nothing keeps the two equal.
             */
            private String paymentMethodType;
            private List<ThirdPayMethodListDTO> thirdPayMethodList;

            /**
             * Returns the inner method list as stored, null or empty included, in whatever order
             * the producer supplied.
             */
            public List<ThirdPayMethodListDTO> getThirdPayMethodList() {
                return thirdPayMethodList;
            }

            public void setThirdPayMethodList(List<ThirdPayMethodListDTO> thirdPayMethodList) {
                this.thirdPayMethodList = thirdPayMethodList;
            }

            public Object getThirdPayChannelId() {
                return thirdPayChannelId;
            }

            /**
             * Any Object or null is accepted, so channels in one list may carry ids of different
             * classes, which affects equals-based lookups: Long.valueOf(1).equals("1") is false,
             * so a search by the text "1" misses a channel whose id is the Long 1.
             */
            public void setThirdPayChannelId(Object thirdPayChannelId) {
                this.thirdPayChannelId = thirdPayChannelId;
            }

            public String getThirdPayChannelName() {
                return thirdPayChannelName;
            }

            public void setThirdPayChannelName(String thirdPayChannelName) {
                this.thirdPayChannelName = thirdPayChannelName;
            }

            public Object getThirdPayChannelType() {
                return thirdPayChannelType;
            }

            public void setThirdPayChannelType(Object thirdPayChannelType) {
                this.thirdPayChannelType = thirdPayChannelType;
            }

            public String getPaymentMethodType() {
                return paymentMethodType;
            }

            public void setPaymentMethodType(String paymentMethodType) {
                this.paymentMethodType = paymentMethodType;
            }

            /**
             * Leaf of the tree: name and type are Strings, while id, remarks, icon and label are
             * Object and carry no type checks, so their runtime class depends entirely on the code
             * that sets them.
             */
            public static class ThirdPayMethodListDTO {
                private Object thirdPayMethodId;
                private String thirdPayMethodName;
                private String thirdPayMethodType;
                private Object remarks;
                private Object icon;
                private Object label;

                public Object getRemarks() {
                    return remarks;
                }

                public void setRemarks(Object remarks) {
                    this.remarks = remarks;
                }

                /**
                 * Returned as Object; converting with String.valueOf gives the text "null" when
                 * the id was never set, rather than a null reference.
                 */
                public Object getThirdPayMethodId() {
                    return thirdPayMethodId;
                }

                public void setThirdPayMethodId(Object thirdPayMethodId) {
                    this.thirdPayMethodId = thirdPayMethodId;
                }

                public Object getLabel() {
                    return label;
                }

                public void setLabel(Object label) {
                    this.label = label;
                }

                public String getThirdPayMethodName() {
                    return thirdPayMethodName;
                }

                public void setThirdPayMethodName(String thirdPayMethodName) {
                    this.thirdPayMethodName = thirdPayMethodName;
                }

                public Object getIcon() {
                    return icon;
                }

                public void setIcon(Object icon) {
                    this.icon = icon;
                }

                public String getThirdPayMethodType() {
                    return thirdPayMethodType;
                }

                public void setThirdPayMethodType(String thirdPayMethodType) {
                    this.thirdPayMethodType = thirdPayMethodType;
                }
            }
        }
    }

    /**
     * Same seven string fields as PaymentMethodInfo.PaymentMethodDTO plus autoCommit; it is a
     * distinct class, so instances are not interchangeable with that type.
     */
    public static class PaymentMethodListDTO {
        private String paymentMethodType;
        private String paymentMethodName;
        private String paymentMethodId;
        private String paymentMethodCode;
        private String paymentChannelId;
        private String icon;
        private String remarks;
        /**
         * Held as a String, so it may be null, and this class neither parses nor checks its text.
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

    /**
     * Line-level fee entry: raw amount, tax, amount with tax, adjustment and receivable values,
     * each with a display string, plus adjustment party details and payment type and state. It is
     * a separate class from CalcPlanFeeResp.OrderFeeDetailListBean, the element type of
     * orderFeeDetailList. Every value is a String, so no arithmetic or rounding happens here and
     * amount plus tax is never checked against amountWithTax.
     */
    public static class OrderFeeDetailListBean {
        private String custOrderId;
        private String orderItemId;
        private String acctItemTypeId;
        private String acctItemTypeName;
        private String offerId;
        private String offerName;
        /**
         * Kept as text; summing entries requires parsing first, and new BigDecimal("1.10").add(new
         * BigDecimal("2.20")) gives 3.30, whereas adding the parsed doubles 1.1 and 2.2 gives
         * 3.3000000000000003.
         */
        private String amount;
        private String tax;
        private String amountWithTax;
        /**
         * adjustAmount and receivableAmount are separate strings; receivableAmount is not computed
         * from amountWithTax and adjustAmount here, so the producer must set each one.
         */
        private String adjustAmount;
        private String receivableAmount;
        /**
         * Bean property names follow the accessor spelling exactly, as in dispayReceivableAmount
         * and adjsutRemarks; renaming a field or its accessors changes the property name seen by
         * any bean-based tooling.
         */
        private String dispayReceivableAmount;
        private String displayAmount;
        private String displayTax;
        private String displayAmountWithTax;
        private String displayAdjustAmount;
        /**
         * A String rather than a number, and not applied to any amount in this class, so a
         * consumer that formats values has to parse it and apply it itself.
         */
        private String precision;
        private String adjustPartyCode;
        private String adjustPartyName;
        private String adjsutRemarks;
        private String adjustDate;
        private String currencySymbol;
        private String adjustPartyType;
        /**
         * paymentType and paymentState are free-text strings with no set of allowed values
         * enforced here.
         */
        private String paymentType;
        private String paymentState;

        public String getAcctItemTypeId() {
            return acctItemTypeId;
        }

        public void setAcctItemTypeId(String acctItemTypeId) {
            this.acctItemTypeId = acctItemTypeId;
        }

        public String getAcctItemTypeName() {
            return acctItemTypeName;
        }

        public void setAcctItemTypeName(String acctItemTypeName) {
            this.acctItemTypeName = acctItemTypeName;
        }

        public String getAdjsutRemarks() {
            return adjsutRemarks;
        }

        public void setAdjsutRemarks(String adjsutRemarks) {
            this.adjsutRemarks = adjsutRemarks;
        }

        public String getAdjustAmount() {
            return adjustAmount;
        }

        public void setAdjustAmount(String adjustAmount) {
            this.adjustAmount = adjustAmount;
        }

        public String getAdjustDate() {
            return adjustDate;
        }

        public void setAdjustDate(String adjustDate) {
            this.adjustDate = adjustDate;
        }

        public String getAdjustPartyCode() {
            return adjustPartyCode;
        }

        public void setAdjustPartyCode(String adjustPartyCode) {
            this.adjustPartyCode = adjustPartyCode;
        }

        public String getAdjustPartyName() {
            return adjustPartyName;
        }

        public void setAdjustPartyName(String adjustPartyName) {
            this.adjustPartyName = adjustPartyName;
        }

        public String getAdjustPartyType() {
            return adjustPartyType;
        }

        public void setAdjustPartyType(String adjustPartyType) {
            this.adjustPartyType = adjustPartyType;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAmountWithTax() {
            return amountWithTax;
        }

        public void setAmountWithTax(String amountWithTax) {
            this.amountWithTax = amountWithTax;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public String getCustOrderId() {
            return custOrderId;
        }

        public void setCustOrderId(String custOrderId) {
            this.custOrderId = custOrderId;
        }

        public String getDispayReceivableAmount() {
            return dispayReceivableAmount;
        }

        public void setDispayReceivableAmount(String dispayReceivableAmount) {
            this.dispayReceivableAmount = dispayReceivableAmount;
        }

        public String getDisplayAdjustAmount() {
            return displayAdjustAmount;
        }

        public void setDisplayAdjustAmount(String displayAdjustAmount) {
            this.displayAdjustAmount = displayAdjustAmount;
        }

        public String getDisplayAmount() {
            return displayAmount;
        }

        public void setDisplayAmount(String displayAmount) {
            this.displayAmount = displayAmount;
        }

        public String getDisplayAmountWithTax() {
            return displayAmountWithTax;
        }

        public void setDisplayAmountWithTax(String displayAmountWithTax) {
            this.displayAmountWithTax = displayAmountWithTax;
        }

        public String getDisplayTax() {
            return displayTax;
        }

        public void setDisplayTax(String displayTax) {
            this.displayTax = displayTax;
        }

        public String getOfferId() {
            return offerId;
        }

        public void setOfferId(String offerId) {
            this.offerId = offerId;
        }

        public String getOfferName() {
            return offerName;
        }

        public void setOfferName(String offerName) {
            this.offerName = offerName;
        }

        public String getOrderItemId() {
            return orderItemId;
        }

        public void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }

        public String getPaymentState() {
            return paymentState;
        }

        public void setPaymentState(String paymentState) {
            this.paymentState = paymentState;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public String getPrecision() {
            return precision;
        }

        public void setPrecision(String precision) {
            this.precision = precision;
        }

        public String getReceivableAmount() {
            return receivableAmount;
        }

        public void setReceivableAmount(String receivableAmount) {
            this.receivableAmount = receivableAmount;
        }

        public String getTax() {
            return tax;
        }

        public void setTax(String tax) {
            this.tax = tax;
        }
    }

    /**
     * A raw charge, its currency symbol and a display string; nothing links it to the detail
     * beans, so the charge is not computed from them in this class.
     */
    public static class OrderFeeSumListBean {
        private String charge;
        private String currencySymbol;
        private String displayCharge;

        public String getCharge() {
            return charge;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public String getDisplayCharge() {
            return displayCharge;
        }

        public void setDisplayCharge(String displayCharge) {
            this.displayCharge = displayCharge;
        }
    }

    /**
     * Deposit entry with its amount and display amount, the currency id, code and symbol, a
     * display scale, save precision and round method, and the offer, account number and
     * subscription it applies to.
     */
    public static class DepositInfoListBean {
        private String depositId;
        private String priceId;
        private String depositTypeId;
        private String depositTypeName;
        private String applyObj;
        private String amount;
        private String displayAmount;
        private String currencyTypeId;
        private String currencyCode;
        private String currencySymbol;
        /**
         * Scale, precision and round method arrive as strings and are not applied to amount here,
         * so displayAmount holds whatever text the producer set, even if it disagrees with them.
         */
        private String displayScale;
        private String savePrecision;
        private String roundMethod;
        private String offerName;
        private String accNbr;
        private String remarks;
        private String subsId;
        /**
         * depositClass and depositTypeId are separate strings; nothing here checks that they agree
         * or restricts them to known values.
         */
        private String depositClass;

        public String getDepositId() {
            return depositId;
        }

        public void setDepositId(String depositId) {
            this.depositId = depositId;
        }

        public String getPriceId() {
            return priceId;
        }

        public void setPriceId(String priceId) {
            this.priceId = priceId;
        }

        public String getDepositTypeId() {
            return depositTypeId;
        }

        public void setDepositTypeId(String depositTypeId) {
            this.depositTypeId = depositTypeId;
        }

        public String getDepositTypeName() {
            return depositTypeName;
        }

        public void setDepositTypeName(String depositTypeName) {
            this.depositTypeName = depositTypeName;
        }

        public String getApplyObj() {
            return applyObj;
        }

        public void setApplyObj(String applyObj) {
            this.applyObj = applyObj;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDisplayAmount() {
            return displayAmount;
        }

        public void setDisplayAmount(String displayAmount) {
            this.displayAmount = displayAmount;
        }

        public String getCurrencyTypeId() {
            return currencyTypeId;
        }

        public void setCurrencyTypeId(String currencyTypeId) {
            this.currencyTypeId = currencyTypeId;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public String getDisplayScale() {
            return displayScale;
        }

        public void setDisplayScale(String displayScale) {
            this.displayScale = displayScale;
        }

        public String getSavePrecision() {
            return savePrecision;
        }

        public void setSavePrecision(String savePrecision) {
            this.savePrecision = savePrecision;
        }

        public String getRoundMethod() {
            return roundMethod;
        }

        public void setRoundMethod(String roundMethod) {
            this.roundMethod = roundMethod;
        }

        public String getOfferName() {
            return offerName;
        }

        public void setOfferName(String offerName) {
            this.offerName = offerName;
        }

        public String getAccNbr() {
            return accNbr;
        }

        public void setAccNbr(String accNbr) {
            this.accNbr = accNbr;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getSubsId() {
            return subsId;
        }

        public void setSubsId(String subsId) {
            this.subsId = subsId;
        }

        public String getDepositClass() {
            return depositClass;
        }

        public void setDepositClass(String depositClass) {
            this.depositClass = depositClass;
        }
    }

    /**
     * Benefit entry tied to an order item, offer and offer instance, carrying an amount, its
     * display form, a precision and a unitType.
     */
    public static class BenefitInfoListBean {
        private String acctResId;
        private String acctResName;
        /**
         * A String with no unit attached other than unitType, which this class stores but never
         * interprets.
         */
        private String amount;
        private String currencySymbol;
        private String displayAmount;
        private String offerId;
        private String offerInstId;
        private String orderItemId;
        /**
         * Stored as text and not used to round amount or displayAmount, so formatting with it is
         * the consumer's job.
         */
        private String precision;
        private String unitType;

        public String getAcctResId() {
            return acctResId;
        }

        public void setAcctResId(String acctResId) {
            this.acctResId = acctResId;
        }

        public String getAcctResName() {
            return acctResName;
        }

        public void setAcctResName(String acctResName) {
            this.acctResName = acctResName;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public String getDisplayAmount() {
            return displayAmount;
        }

        public void setDisplayAmount(String displayAmount) {
            this.displayAmount = displayAmount;
        }

        public String getOfferId() {
            return offerId;
        }

        public void setOfferId(String offerId) {
            this.offerId = offerId;
        }

        public String getOfferInstId() {
            return offerInstId;
        }

        public void setOfferInstId(String offerInstId) {
            this.offerInstId = offerInstId;
        }

        public String getOrderItemId() {
            return orderItemId;
        }

        public void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }

        public String getPrecision() {
            return precision;
        }

        public void setPrecision(String precision) {
            this.precision = precision;
        }

        public String getUnitType() {
            return unitType;
        }

        public void setUnitType(String unitType) {
            this.unitType = unitType;
        }
    }
}
