/*
 * Carries a priced order result as a tree of plain beans: order identifiers, a numeric total with
 * its display string and currency symbol, payment method info, ext data, and lists of fee sums,
 * deposits, benefits and fee details. Each fee-sum entry nests its own rent, otc and deposit sums.
 * No code here computes, rounds or cross-checks anything, so each amount and display string is
 * just what the caller or the JSON mapper set. Outside the @SerializedName fields, Gson's default
 * mapping binds each JSON key to the field of the same name, so renaming a field leaves that key
 * unread and the field null.
 */
package com.selvizo.repository.order.entity.response;

import com.google.gson.annotations.SerializedName;
import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;

import java.io.Serializable;
import java.util.List;

/**
 * Fields start null and are filled by the setters or by Gson through reflection; each setter
 * stores its argument as given, with no null, range or format check.
 */
public class CalcVasFeeResp implements Serializable {

    /**
     * Payment method info is only held as a reference; nothing in this class reads into it.
     */
    private PaymentMethodListResp paymentMethodInfo;
    /**
     * custOrderId and orderItemId are Strings here, while BenefitInfoListBean stores orderItemId
     * as a Long and CancelVasResp stores both as Longs, so matching them across these types needs
     * an explicit conversion.
     */
    private String custOrderId;
    private String orderItemId;
    /**
     * The numeric total and its display string are stored independently: setting totalCharge to
     * 1500 leaves displayTotalCharge unchanged, so any formatting must be done by whoever fills
     * this object.
     */
    private Long totalCharge;
    private String displayTotalCharge;
    /**
     * Entries in the nested lists carry their own currencySymbol fields, and nothing here keeps
     * them in step with this top-level one.
     */
    private String currencySymbol;
    /**
     * Wrapper whose only content is a subsRentSum display string; either level can be null, so
     * reaching the string takes two null checks.
     */
    private ExtDataBean extData;
    /**
     * Each list stays null, not empty, when its key is missing from the JSON, so iterate only
     * after a null check.
     */
    private List<OrderFeeSumListBean> orderFeeSumList;
    private List<DepositInfoListBean> depositInfoList;

    /**
     * Benefit entries are listed apart from the fee sums; nothing here subtracts their amounts
     * from totalCharge or from any fee sum.
     */
    private List<BenefitInfoListBean> benefitInfoList;

    /**
     * Per-item fee lines, including adjustment details and a loosely typed tax list.
     */
    private List<OrderFeeDetailListBean> orderFeeDetailList;

    public PaymentMethodListResp getPaymentMethodInfo() {
        return paymentMethodInfo;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setPaymentMethodInfo(PaymentMethodListResp paymentMethodInfo) {
        this.paymentMethodInfo = paymentMethodInfo;
    }

    /**
     * Returns the boxed value, which is null when the total was never set or was absent from the
     * JSON; assigning it to a primitive long then throws NullPointerException.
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

    /**
     * Returns the stored list itself, not a copy, so sorting or filtering it in place changes what
     * later callers of this getter see.
     */
    public List<BenefitInfoListBean> getBenefitInfoList() {
        return benefitInfoList;
    }

    public void setBenefitInfoList(List<BenefitInfoListBean> benefitInfoList) {
        this.benefitInfoList = benefitInfoList;
    }

    public String getCustOrderId() {
        return custOrderId;
    }

    public void setCustOrderId(String custOrderId) {
        this.custOrderId = custOrderId;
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

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public List<DepositInfoListBean> getDepositInfoList() {
        return depositInfoList;
    }

    public void setDepositInfoList(List<DepositInfoListBean> depositInfoList) {
        this.depositInfoList = depositInfoList;
    }

    public ExtDataBean getExtData() {
        return extData;
    }

    public void setExtData(ExtDataBean extData) {
        this.extData = extData;
    }

    /**
     * Holds only a nested SubsRentSum, so under Gson's default mapping the display string sits at
     * extData.subsRentSum.displayCharge in the JSON.
     */
    public static class ExtDataBean implements Serializable{

        private SubsRentSum subsRentSum;

        public SubsRentSum getSubsRentSum() {
            return subsRentSum;
        }

        public void setSubsRentSum(SubsRentSum subsRentSum) {
            this.subsRentSum = subsRentSum;
        }

        /**
         * Carries a display string only, with no numeric charge beside it, unlike the other sum
         * beans in this file.
         */
        public static class SubsRentSum implements Serializable{

            private String displayCharge;

            public String getDisplayCharge() {
                return displayCharge;
            }

            public void setDisplayCharge(String displayCharge) {
                this.displayCharge = displayCharge;
            }
        }
    }

    /**
     * One deposit line: a numeric amount with its display string, currency identifiers, three
     * numeric formatting settings and descriptive fields, all stored exactly as received.
     */
    public static class DepositInfoListBean  implements Serializable {

        private Long depositId;
        /**
         * accNbr, priceId and subsId are Strings while depositId and depositTypeId are Longs, so
         * the identifiers in this bean do not share one type.
         */
        private String accNbr;
        private String priceId;
        private Long depositTypeId;
        private String depositTypeName;
        private String applyObj;
        /**
         * amount is a Long and displayAmount a String filled independently; nothing here applies
         * displayScale, savePrecision or roundMethod to turn one into the other.
         */
        private Long amount;
        private String displayAmount;
        private Long currencyTypeId;
        private String currencyCode;
        private String currencySymbol;
        private Long displayScale;
        private Long savePrecision;
        private Long roundMethod;
        private String subsId;
        private String depositClass;
        private String offerName;
        private String remarks;



        public Long getDepositId() {
            return depositId;
        }

        public void setDepositId(Long depositId) {
            this.depositId = depositId;
        }

        public String getPriceId() {
            return priceId;
        }

        public void setPriceId(String priceId) {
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
     * One fee summary: a top-level charge, tax and charge-with-tax trio with display strings and
     * currency, plus nested rent, otc and deposit sums, each of which may be null on its own.
     */
    public static class OrderFeeSumListBean  implements Serializable {

        /**
         * The three amounts are independent fields: with charge 1000 and tax 60, chargeWithTax
         * holds 1060 only if the source sent 1060, because nothing here adds them.
         */
        private Long charge;
        private Long tax;
        private Long chargeWithTax;
        private String displayCharge;
        private String displayChargeWithTax;
        private String displayTax;
        private String currencyCode;
        private String currencySymbol;
        /**
         * The rent sum uses OrderRentSumDTO, whose Java accessor names differ from its JSON keys;
         * the otc and deposit sums use beans whose field names match their keys.
         */
        private OrderRentSumDTO orderRentSum;
        private OrderOtcSumBean orderOtcSum;
        private OrderDepositSumBean orderDepositSum;

        public Long getCharge() {
            return charge;
        }

        public void setCharge(Long charge) {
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

        public Long getTax() {
            return tax;
        }

        public void setTax(Long tax) {
            this.tax = tax;
        }

        public Long getChargeWithTax() {
            return chargeWithTax;
        }

        public void setChargeWithTax(Long chargeWithTax) {
            // Stores the value as given; it is not checked against charge plus tax, and passing
            // null makes getChargeWithTax return null.
            this.chargeWithTax = chargeWithTax;
        }

        public String getDisplayTax() {
            return displayTax;
        }

        public void setDisplayTax(String displayTax) {
            this.displayTax = displayTax;
        }

        public String getDisplayChargeWithTax() {
            return displayChargeWithTax;
        }

        public void setDisplayChargeWithTax(String displayChargeWithTax) {
            this.displayChargeWithTax = displayChargeWithTax;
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

        public OrderRentSumDTO getOrderRentSum() {
            return orderRentSum;
        }

        public void setOrderRentSum(OrderRentSumDTO orderRentSum) {
            this.orderRentSum = orderRentSum;
        }

        /**
         * Same charge, tax and charge-with-tax layout as the enclosing fee sum, with display
         * strings but no currency fields, so the currency must be taken from the enclosing entry.
         */
        public static class OrderOtcSumBean  implements Serializable {

            private Long charge;
            private Long tax;
            private Long chargeWithTax;
            private String displayCharge;
            private String displayTax;
            private String displayChargeWithTax;

            public Long getCharge() {
                return charge;
            }

            public void setCharge(Long charge) {
                this.charge = charge;
            }

            public Long getTax() {
                return tax;
            }

            public void setTax(Long tax) {
                this.tax = tax;
            }

            public Long getChargeWithTax() {
                return chargeWithTax;
            }

            public void setChargeWithTax(Long chargeWithTax) {
                this.chargeWithTax = chargeWithTax;
            }

            public String getDisplayCharge() {
                return displayCharge;
            }

            public void setDisplayCharge(String displayCharge) {
                this.displayCharge = displayCharge;
            }

            public String getDisplayTax() {
                return displayTax;
            }

            public void setDisplayTax(String displayTax) {
                this.displayTax = displayTax;
            }

            public String getDisplayChargeWithTax() {
                return displayChargeWithTax;
            }

            public void setDisplayChargeWithTax(String displayChargeWithTax) {
                this.displayChargeWithTax = displayChargeWithTax;
            }
        }

        /**
         * Only a charge and its display string; there are no tax fields here, unlike the otc sum.
         */
        public static class OrderDepositSumBean  implements Serializable {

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

        /**
         * Maps the JSON keys charge and displayCharge onto chargeX and displayChargeX, so Java
         * code calls getChargeX while the JSON keeps the plain names.
         */
        public static class OrderRentSumDTO  implements Serializable {

            /**
             * Without this annotation Gson would look for a key named chargeX and leave this field
             * null for JSON that uses charge.
             */
            @SerializedName("charge")
            private Long chargeX;
            /**
             * Likewise the JSON key stays displayCharge whatever the Java field is called.
             */
            @SerializedName("displayCharge")
            private String displayChargeX;

            /**
             * Returns the value read from the JSON key charge, or null when that key was absent.
             */
            public Long getChargeX() {
                return chargeX;
            }

            public void setChargeX(Long chargeX) {
                this.chargeX = chargeX;
            }

            public String getDisplayChargeX() {
                return displayChargeX;
            }

            public void setDisplayChargeX(String displayChargeX) {
                this.displayChargeX = displayChargeX;
            }
        }
    }

    /**
     * One benefit line tied to an offer and an order item, with a numeric amount, its display
     * string, precision and unit kept as Strings, plus an account resource id and name.
     */
    public static class BenefitInfoListBean  implements Serializable {
        private String offerInstId;
        /**
         * A Long here, unlike the String orderItemId at the top level and in
         * OrderFeeDetailListBean; converting with Long.valueOf throws NumberFormatException on a
         * non-numeric String.
         */
        private Long orderItemId;
        private Long offerId;
        private Long amount;
        /**
         * precision is a String here but a Long in OrderFeeDetailListBean, so code that reads both
         * must parse this one first.
         */
        private String precision;
        private String displayAmount;
        /**
         * unitType is a free String; nothing here restricts it to a set of values.
         */
        private String unitType;
        private String currencySymbol;

        private Long acctResId;
        private String acctResName;

        public Long getAcctResId() {
            return acctResId;
        }

        public void setAcctResId(Long acctResId) {
            this.acctResId = acctResId;
        }

        public String getAcctResName() {
            return acctResName;
        }

        public void setAcctResName(String acctResName) {
            this.acctResName = acctResName;
        }

        public Long getAmount() {
            return amount;
        }

        public void setAmount(Long amount) {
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

        public Long getOfferId() {
            return offerId;
        }

        public void setOfferId(Long offerId) {
            this.offerId = offerId;
        }

        public String getOfferInstId() {
            return offerInstId;
        }

        public void setOfferInstId(String offerInstId) {
            this.offerInstId = offerInstId;
        }

        public Long getOrderItemId() {
            return orderItemId;
        }

        public void setOrderItemId(Long orderItemId) {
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

    /**
     * One detailed fee line: payment type and state, numeric amounts with and without tax, several
     * String-typed amounts and adjustment fields, offer references and an untyped tax info list.
     */
    public static class OrderFeeDetailListBean  implements Serializable {

        private String paymentType;
        private String paymentState;
        private String orderItemId;
        /**
         * receivableAmount and adjustAmount are Strings, not Longs like amount and amountWithTax,
         * so arithmetic on them needs parsing, and a null or non-numeric value fails at that point
         * rather than here.
         */
        private String receivableAmount;
        private Long acctItemTypeId;
        private String acctItemTypeName;
        private Long amount;
        private Long amountWithTax;
        private String displayAmount;
        private String displayAmountWithTax;
        private String currencySymbol;
        private String displayTax;
        private String offerCode;
        /**
         * tax is a String in this bean but a Long in the fee-sum beans, so a tax value copied
         * between them needs conversion.
         */
        private String tax;
        private String custOrderId;
        private Long offerId;
        private Long precision;
        /**
         * The adjustment fields are independent Strings, adjustDate included; nothing parses the
         * date or requires the adjust fields to be filled together.
         */
        private String adjustAmount;
        private String adjsutRemarks;
        private String adjustDate;
        private String adjustPartyCode;
        private String adjustPartyName;
        private String adjustPartyType;
        private String dispayReceivableAmount;
        private String displayAdjustAmount;
        private String offerName;
        /**
         * Declared with a wildcard, so its elements have no static type; Gson fills such a list
         * with generic values, such as maps for JSON objects, and each reader must cast.
         */
        private List<?> taxInfoList;

        public Long getAcctItemTypeId() {
            return acctItemTypeId;
        }

        public void setAcctItemTypeId(Long acctItemTypeId) {
            this.acctItemTypeId = acctItemTypeId;
        }

        public String getAcctItemTypeName() {
            return acctItemTypeName;
        }

        public void setAcctItemTypeName(String acctItemTypeName) {
            this.acctItemTypeName = acctItemTypeName;
        }

        public String getOfferCode() {
            return offerCode;
        }

        public void setOfferCode(String offerCode) {
            this.offerCode = offerCode;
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

        /**
         * Returns the String form of the order item id; matching it to a benefit line means
         * parsing it, for example "101" to 101L, since BenefitInfoListBean holds a Long.
         */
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

        public Long getPrecision() {
            return precision;
        }

        public void setPrecision(Long precision) {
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

        public List<?> getTaxInfoList() {
            return taxInfoList;
        }

        /**
         * Accepts a list of any element type, so nothing here checks what the elements are.
         */
        public void setTaxInfoList(List<?> taxInfoList) {
            this.taxInfoList = taxInfoList;
        }
    }
}
