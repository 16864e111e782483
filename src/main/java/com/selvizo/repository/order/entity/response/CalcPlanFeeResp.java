/*
 * Carries the result of a plan fee calculation. It holds an overall charge with its display form
 * and currency symbol, plus four lists that break it down into per-item fee details, summed fees,
 * deposits and benefits. The outer class and every nested bean implement Serializable. Java
 * serialization needs this because writing the outer object walks into each list element, and from
 * each OrderFeeSumListBean into its OrderDepositSumBean and OrderOtcSumBean. All state is plain
 * fields behind getter and setter pairs with no computation, so nothing derives or checks totals
 * across the lists. Most amounts are Strings, while the two sum beans use Long and int.
 */
package com.selvizo.repository.order.entity.response;

import java.io.Serializable;
import java.util.List;

public class CalcPlanFeeResp implements Serializable {

    /**
     * totalCharge and displayTotalCharge are set separately, and nothing here derives one from the
     * other or from the detail and sum lists.
     */
    private String totalCharge;
    private String displayTotalCharge;
    private String currencySymbol;
    /**
     * The four list fields start null. Each getter returns the stored reference, so caller changes
     * to a returned list show up in this object. For serialization, the List implementation passed
     * to a setter must itself be serializable: an ArrayList works, while a List class that does
     * not implement Serializable makes ObjectOutputStream throw NotSerializableException when it
     * reaches the field.
     */
    private List<OrderFeeDetailListBean> orderFeeDetailList;
    private List<OrderFeeSumListBean> orderFeeSumList;
    private List<DepositInfoListBean> depositInfoList;
    private List<BenefitInfoListBean> benefitInfoList;

    public String getTotalCharge() {
        return totalCharge;
    }

    public void setTotalCharge(String totalCharge) {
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

    public List<BenefitInfoListBean> getBenefitInfoList() {
        return benefitInfoList;
    }

    public void setBenefitInfoList(List<BenefitInfoListBean> benefitInfoList) {
        this.benefitInfoList = benefitInfoList;
    }

    /**
     * One deposit entry. All eighteen fields are Strings, including amount and the rounding
     * settings. amount and displayAmount are stored separately, so a change to one does not update
     * the other.
     */
    public static class DepositInfoListBean implements Serializable {

        private String accNbr;
        private String remarks;
        private String amount;
        private String applyObj;
        /**
         * currencyCode, currencySymbol and currencyTypeId are three independent fields. Nothing
         * checks that they describe the same currency, or that they agree with the outer
         * currencySymbol.
         */
        private String currencyCode;
        private String currencySymbol;
        private String currencyTypeId;
        private String depositClass;
        private String depositId;
        private String depositTypeId;
        private String depositTypeName;
        private String displayAmount;
        /**
         * displayScale, savePrecision and roundMethod are only stored as text. This class performs
         * no rounding or scaling, so any formatting of amount into displayAmount happens wherever
         * these values are produced.
         */
        private String displayScale;
        private String roundMethod;
        private String savePrecision;
        private String offerName;
        private String priceId;
        private String subsId;


        /**
         * The accessors appear in a different order from the field declarations. Each getter and
         * setter still touches only the field that shares its name.
         */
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
     * Sum of one-time charges. charge and tax are Long and can be null, while chargeWithTax is an
     * int that defaults to 0. Nothing adds them: with charge 1000 and tax 100, chargeWithTax stays
     * 0 until it is set to 1100.
     */
    public static class OrderOtcSumBean implements Serializable {

        private Long charge;
        private String displayCharge;
        private Long tax;
        private String displayTax;
        /**
         * As an int, this field holds at most 2147483647, while charge and tax as Long can hold
         * larger values. A charge of 3000000000 fits in charge but not here.
         */
        private int chargeWithTax;
        private String displayChargeWithTax;

        /**
         * Returns the boxed value as stored. Assigning a null result to a primitive long unboxes
         * it and throws NullPointerException, so callers should check for null first.
         */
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

        public int getChargeWithTax() {
            return chargeWithTax;
        }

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
     * Holds a single summed deposit charge as a nullable Long with its display text. It is
     * reachable from the outer object only through OrderFeeSumListBean.orderDepositSum.
     */
    public static class OrderDepositSumBean implements Serializable {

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
     * Groups one deposit sum and one one-time-charge sum with its own String charge and currency
     * symbol. Its charge is text while the nested charges are Long, so comparing or adding them
     * needs a conversion.
     */
    public static class OrderFeeSumListBean implements Serializable {

        /**
         * Both nested sum objects start null. A chained call such as
         * getOrderDepositSum().getCharge() throws NullPointerException unless the setter has been
         * called.
         */
        private OrderDepositSumBean orderDepositSum;
        private OrderOtcSumBean orderOtcSum;
        private String charge;
        private String currencySymbol;
        private String displayCharge;

        public void setOrderDepositSum(OrderDepositSumBean orderDepositSum) {
            this.orderDepositSum = orderDepositSum;
        }

        public OrderDepositSumBean getOrderDepositSum() {
            return orderDepositSum;
        }

        public void setOrderOtcSum(OrderOtcSumBean orderOtcSum) {
            this.orderOtcSum = orderOtcSum;
        }

        public OrderOtcSumBean getOrderOtcSum() {
            return orderOtcSum;
        }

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
     * One fee line tied to an order item and offer. Every field is a String. It holds several
     * amount families (amount, tax, amountWithTax, adjustAmount and receivableAmount), each with a
     * separate display string, and none is computed from the others here.
     */
    public static class OrderFeeDetailListBean implements Serializable {

        private String acctItemTypeId;
        private String acctItemTypeName;
        /**
         * The accessor names repeat this field's spelling exactly. Code that refers to the
         * property by name has to use it as written, or it will not match getAdjsutRemarks or
         * setAdjsutRemarks.
         */
        private String adjsutRemarks;
        private String adjustAmount;
        private String adjustDate;
        private String adjustPartyCode;
        private String adjustPartyName;
        private String amount;
        private String custOrderId;
        /**
         * As with the remarks field, getDispayReceivableAmount and setDispayReceivableAmount
         * follow this field's spelling letter for letter. A caller expecting a differently spelled
         * accessor will not find one.
         */
        private String dispayReceivableAmount;
        private String displayAdjustAmount;
        private String displayAmount;
        private String displayAmountWithTax;
        private String displayTax;
        private String offerId;
        private String offerName;
        /**
         * orderItemId and custOrderId are plain text references. Nothing here checks that they
         * match entries in the other lists of the outer object.
         */
        private String orderItemId;
        private String receivableAmount;
        private String tax;
        private String amountWithTax;
        private String currencySymbol;
        /**
         * paymentType, paymentState and adjustPartyType are free text, and this class accepts any
         * value, including null.
         */
        private String paymentType;
        private String paymentState;
        private String adjustPartyType;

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

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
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

        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public String getPaymentState() {
            return paymentState;
        }

        public void setPaymentState(String paymentState) {
            this.paymentState = paymentState;
        }

        public String getAdjustPartyType() {
            return adjustPartyType;
        }

        public void setAdjustPartyType(String adjustPartyType) {
            this.adjustPartyType = adjustPartyType;
        }

        /**
         * Declared after the accessors, but it is still an ordinary instance field of this bean.
         * Where a field appears in the source has no effect on how it is accessed, and it is
         * serialized like the others.
         */
        private String precision;

        public String getPrecision() {
            return precision;
        }

        public void setPrecision(String precision) {
            this.precision = precision;
        }
    }

    /**
     * One benefit granted by an offer, identified by acctResId and acctResName and linked through
     * offerId, offerInstId and orderItemId. Every field is text. amount sits alongside unitType
     * and precision, which are stored but never applied here.
     */
    public static class BenefitInfoListBean implements Serializable{

        private String acctResId;
        private String acctResName;
        private String amount;
        private String currencySymbol;
        private String displayAmount;
        private String offerId;
        private String offerInstId;
        /**
         * Links the benefit to an order item by text only. Nothing verifies that an
         * OrderFeeDetailListBean with the same orderItemId exists in the outer object.
         */
        private String orderItemId;
        private String unitType;
        private String precision;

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
