/*
 * Shapes the fee quote for adding a bundle member as a tree of plain beans. It holds top-level
 * totals with a currency symbol, a list of per-item fee details, and a list of fee sums that each
 * nest an OrderOtcSumBean and an OrderDepositSumBean. It also holds a list of deposit entries and
 * a PaymentMethodListResp. No method computes, rounds or cross-checks anything, so whoever builds
 * the response fills every raw amount and its display string independently. Fields never set stay
 * null, except the one primitive int total, which stays 0.
 */
package com.selvizo.repository.order.entity.response;

import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;

import java.util.List;

/**
 * @Description: 添加bundle成员返回体
 */
public class CalcAddBundleMemberFeeResp {
    /**
     * This symbol is separate from the currencySymbol and currencyCode inside the nested beans;
     * nothing links them, so whoever fills the response must keep them in agreement.
     */
    private String currencySymbol;
    /**
     * Pairs with the Long totalCharge below, but the two are independent fields: setting one never
     * updates the other, so a formatted total can disagree with the raw one.
     */
    private String displayTotalCharge;
    /**
     * Setters store the given list reference and getters return that same reference, so changing a
     * list after setting it, or through a getter, changes this response too. A list that is never
     * set reads as null, not empty.
     */
    private List<OrderFeeDetailListBean> orderFeeDetailList;
    private List<OrderFeeSumListBean> orderFeeSumList;
    /**
     * Declared as the boxed Long, so it is null when no total was set.
     */
    private Long totalCharge;
    private List<DepositInfoListBean> depositInfoList;
    /**
     * Reuses the payment package's response type, so any change to PaymentMethodListResp changes
     * what this quote carries.
     */
    private PaymentMethodListResp paymentMethodInfo;

    public PaymentMethodListResp getPaymentMethodInfo() {
        return paymentMethodInfo;
    }

    public void setPaymentMethodInfo(PaymentMethodListResp paymentMethodInfo) {
        this.paymentMethodInfo = paymentMethodInfo;
    }

    /**
     * Unboxing the result into a primitive long throws NullPointerException when totalCharge was
     * never set.
     */
    public Long getTotalCharge() {
        return totalCharge;
    }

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

    public List<OrderFeeDetailListBean> getOrderFeeDetailList() {
        return orderFeeDetailList;
    }

    public void setOrderFeeDetailList(List<OrderFeeDetailListBean> orderFeeDetailList) {
        this.orderFeeDetailList = orderFeeDetailList;
    }

    public List<OrderFeeSumListBean> getOrderFeeSumList() {
        return orderFeeSumList;
    }

    public void setOrderFeeSumList(List<OrderFeeSumListBean> orderFeeSumList) {
        this.orderFeeSumList = orderFeeSumList;
    }

    public List<DepositInfoListBean> getDepositInfoList() {
        return depositInfoList;
    }

    public void setDepositInfoList(List<DepositInfoListBean> depositInfoList) {
        this.depositInfoList = depositInfoList;
    }

    /**
     * One entry of orderFeeSumList: a raw charge, tax and total with their display strings and
     * currency, plus two nested sums that stay null until their setters run.
     */
    public static class OrderFeeSumListBean {

        //InitalOtcAmount
        private Long charge;
        /**
         * Each raw amount in this bean has a display string beside it; they are separate fields,
         * so updating charge leaves displayCharge as it was.
         */
        private String displayCharge;
        //Tax
        private Long tax;
        private String displayTax;
        //totalAmount
        private String chargeWithTax;
        /**
         * The chargeWithTax just above is a String, unlike the Long charge and tax, so adding it
         * to them or comparing it with them needs parsing first; displayChargeWithTax is yet
         * another independent string.
         */
        private String displayChargeWithTax;
        /**
         * Symbol and code are two separate strings; neither is looked up from the other.
         */
        private String currencySymbol;
        private String currencyCode;

        /**
         * Readers must check both nested sums for null before reading their fields, because
         * nothing here creates them.
         */
        private OrderOtcSumBean orderOtcSum;
        private OrderDepositSumBean orderDepositSum;

        public Long getCharge() {
            return charge;
        }

        public void setCharge(Long charge) {
            this.charge = charge;
        }

        public String getDisplayCharge() {
            return displayCharge;
        }

        public void setDisplayCharge(String displayCharge) {
            this.displayCharge = displayCharge;
        }

        public Long getTax() {
            return tax;
        }

        public void setTax(Long tax) {
            this.tax = tax;
        }

        public String getDisplayTax() {
            return displayTax;
        }

        public void setDisplayTax(String displayTax) {
            this.displayTax = displayTax;
        }

        /**
         * Returns the String form of the total, so callers cannot use it as a number directly.
         */
        public String getChargeWithTax() {
            return chargeWithTax;
        }

        public void setChargeWithTax(String chargeWithTax) {
            this.chargeWithTax = chargeWithTax;
        }

        public String getDisplayChargeWithTax() {
            return displayChargeWithTax;
        }

        public void setDisplayChargeWithTax(String displayChargeWithTax) {
            this.displayChargeWithTax = displayChargeWithTax;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public OrderOtcSumBean getOrderOtcSum() {
            return orderOtcSum;
        }

        public void setOrderOtcSum(OrderOtcSumBean orderOtcSum) {
            this.orderOtcSum = orderOtcSum;
        }

        public OrderDepositSumBean getOrderDepositSum() {
            return orderDepositSum;
        }

        public void setOrderDepositSum(OrderDepositSumBean orderDepositSum) {
            this.orderDepositSum = orderDepositSum;
        }


        /**
         * Repeats the charge, tax and total pairs of the enclosing row but holds no currency
         * fields, so its amounts do not say which currency they are in.
         */
        public static class OrderOtcSumBean {

            //InitialOtcAmount
            private Long charge;
            private String displayCharge;
            //Tax
            private Long tax;
            private String displayTax;
            //totalAmount
            private int chargeWithTax;
            /**
             * The chargeWithTax just above is a primitive int while charge and tax are Long: it
             * reads 0 when never set, so an absent total and a zero total look alike, and it
             * cannot exceed 2147483647.
             */
            private String displayChargeWithTax;

            public Long getCharge() {
                return charge;
            }

            public void setCharge(Long charge) {
                this.charge = charge;
            }

            public String getDisplayCharge() {
                return displayCharge;
            }

            public void setDisplayCharge(String displayCharge) {
                this.displayCharge = displayCharge;
            }

            public Long getTax() {
                return tax;
            }

            public void setTax(Long tax) {
                this.tax = tax;
            }

            public String getDisplayTax() {
                return displayTax;
            }

            public void setDisplayTax(String displayTax) {
                this.displayTax = displayTax;
            }

            /**
             * Can never return null because the field is primitive; a caller testing for a missing
             * total has only 0 to go on.
             */
            public int getChargeWithTax() {
                return chargeWithTax;
            }

            /**
             * Takes an int, so a long total must be narrowed first, and an explicit (int) cast of
             * a value above 2147483647 keeps only the low 32 bits, which gives a different number.
             */
            public void setChargeWithTax(int chargeWithTax) {
                this.chargeWithTax = chargeWithTax;
            }

            public String getDisplayChargeWithTax() {
                return displayChargeWithTax;
            }

            public void setDisplayChargeWithTax(String displayChargeWithTax) {
                this.displayChargeWithTax = displayChargeWithTax;
            }
        }

        /**
         * Holds only a raw charge and its display text; unlike OrderOtcSumBean, it has no tax or
         * total for the deposit part.
         */
        public static class OrderDepositSumBean {

            private Long charge;
            private String displayCharge;

            public Long getCharge() {
                return charge;
            }

            public void setCharge(Long charge) {
                this.charge = charge;
            }

            public String getDisplayCharge() {
                return displayCharge;
            }

            public void setDisplayCharge(String displayCharge) {
                this.displayCharge = displayCharge;
            }
        }
    }

    /**
     * One line of orderFeeDetailList. It is linked to an order by custOrderId and orderItemId and
     * to an offer and number by offerId, offerName and accNbr, and it carries its own amounts,
     * adjustment data and account item type.
     */
    public static class OrderFeeDetailListBean {

        private Long custOrderId;
        private Long orderItemId;
        /**
         * paymentType and paymentState are free strings; this class defines no set of allowed
         * values for them.
         */
        private String paymentType;
        private String paymentState;
        private Long offerId;
        private String offerName;
        /**
         * accNbr is the only number-level link on a detail line; unlike DepositInfoListBean, it
         * has no subsId.
         */
        private String accNbr;
        //AlreadyOtcAmount
        private Long amount;
        private String displayAmount;
        //alreadyOtcTax
        private Long tax;
        private String displayTax;
        //alreadyOtcTotal
        private Long amountWithTax;
        private String displayAmountWithTax;
        /**
         * The account item type arrives in three forms, id, code and name, each set on its own, so
         * they can disagree if filled from different sources.
         */
        private Long acctItemTypeId;
        private String acctItemTypeCode;
        private String acctItemTypeName;
        private String currencySymbol;
        /**
         * adjustAmount and receivableAmount follow the same raw Long plus display String pattern;
         * neither is computed here from amount or from the other.
         */
        private Long adjustAmount;
        private String displayAdjustAmount;
        private Long receivableAmount;
        /**
         * Its accessors are named after this field as spelled, so bean mapping by property name
         * uses dispayReceivableAmount.
         */
        private String dispayReceivableAmount;
        /**
         * Kept as a String, so this class neither enforces nor parses any date format.
         */
        private String adjustDate;
        /**
         * The adjusting party is described by code, name and type strings that are set
         * independently.
         */
        private String adjustPartyCode;
        private String adjustPartyName;
        private String adjustPartyType;
        /**
         * precision is stored beside the amounts as a Long, but nothing in this class applies it
         * to them.
         */
        private Long precision;
        /**
         * As with dispayReceivableAmount, the accessors use this exact spelling, which fixes the
         * property name seen by bean mapping.
         */
        private String adjsutRemarks;

        public Long getAcctItemTypeId() {
            return acctItemTypeId;
        }

        public void setAcctItemTypeId(Long acctItemTypeId) {
            this.acctItemTypeId = acctItemTypeId;
        }

        public String getAcctItemTypeCode() {
            return acctItemTypeCode;
        }

        public void setAcctItemTypeCode(String acctItemTypeCode) {
            this.acctItemTypeCode = acctItemTypeCode;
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

        public Long getAdjustAmount() {
            return adjustAmount;
        }

        public void setAdjustAmount(Long adjustAmount) {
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

        public String getAccNbr() {
            return accNbr;
        }

        public void setAccNbr(String accNbr) {
            this.accNbr = accNbr;
        }

        public Long getAmount() {
            return amount;
        }

        public void setAmount(Long amount) {
            this.amount = amount;
        }

        public Long getAmountWithTax() {
            return amountWithTax;
        }

        public void setAmountWithTax(Long amountWithTax) {
            this.amountWithTax = amountWithTax;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public Long getCustOrderId() {
            return custOrderId;
        }

        public void setCustOrderId(Long custOrderId) {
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

        public Long getOfferId() {
            return offerId;
        }

        public void setOfferId(Long offerId) {
            this.offerId = offerId;
        }

        public String getOfferName() {
            return offerName;
        }

        public void setOfferName(String offerName) {
            this.offerName = offerName;
        }

        public Long getOrderItemId() {
            return orderItemId;
        }

        public void setOrderItemId(Long orderItemId) {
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

        public Long getPrecision() {
            return precision;
        }

        public void setPrecision(Long precision) {
            this.precision = precision;
        }

        public Long getReceivableAmount() {
            return receivableAmount;
        }

        public void setReceivableAmount(Long receivableAmount) {
            this.receivableAmount = receivableAmount;
        }

        public Long getTax() {
            return tax;
        }

        public void setTax(Long tax) {
            this.tax = tax;
        }
    }

    /**
     * One entry of depositInfoList. It is identified by depositId and priceId, typed by
     * depositTypeId and depositTypeName, and tied to an offerName, accNbr and subsId, with its own
     * currency and rounding settings.
     */
    public static class DepositInfoListBean {

        private Long depositId;
        private Long priceId;
        private Long depositTypeId;
        private String depositTypeName;
        /**
         * applyObj and depositClass are free strings with no allowed values defined here.
         */
        private String applyObj;
        private String depositClass;
        /**
         * amount and displayAmount are independent, like every other raw and display pair in this
         * response.
         */
        private Long amount;
        private String displayAmount;
        /**
         * Each deposit entry gives its currency as id, code and symbol, so entries in one list may
         * name different currencies; nothing checks them against the top-level currencySymbol.
         */
        private Long currencyTypeId;
        private String currencyCode;
        private String currencySymbol;
        /**
         * displayScale, savePrecision and roundMethod are only carried as Long values; this class
         * applies no scaling or rounding to amount.
         */
        private Long displayScale;
        private Long savePrecision;
        private Long roundMethod;
        private String offerName;
        private String accNbr;
        private String remarks;
        /**
         * A deposit entry carries both accNbr and subsId, whereas OrderFeeDetailListBean carries
         * only accNbr.
         */
        private Long subsId;

        public Long getDepositId() {
            return depositId;
        }

        public void setDepositId(Long depositId) {
            this.depositId = depositId;
        }

        public Long getPriceId() {
            return priceId;
        }

        public void setPriceId(Long priceId) {
            this.priceId = priceId;
        }

        public Long getDepositTypeId() {
            return depositTypeId;
        }

        public void setDepositTypeId(Long depositTypeId) {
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

        public Long getAmount() {
            return amount;
        }

        public void setAmount(Long amount) {
            this.amount = amount;
        }

        public String getDisplayAmount() {
            return displayAmount;
        }

        public void setDisplayAmount(String displayAmount) {
            this.displayAmount = displayAmount;
        }

        public Long getCurrencyTypeId() {
            return currencyTypeId;
        }

        public void setCurrencyTypeId(Long currencyTypeId) {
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

        public Long getDisplayScale() {
            return displayScale;
        }

        public void setDisplayScale(Long displayScale) {
            this.displayScale = displayScale;
        }

        public Long getSavePrecision() {
            return savePrecision;
        }

        public void setSavePrecision(Long savePrecision) {
            this.savePrecision = savePrecision;
        }

        public Long getRoundMethod() {
            return roundMethod;
        }

        public void setRoundMethod(Long roundMethod) {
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

        public Long getSubsId() {
            return subsId;
        }

        public void setSubsId(Long subsId) {
            this.subsId = subsId;
        }

        public String getDepositClass() {
            return depositClass;
        }

        public void setDepositClass(String depositClass) {
            this.depositClass = depositClass;
        }
    }
}
