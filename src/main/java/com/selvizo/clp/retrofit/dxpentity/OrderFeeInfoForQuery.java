/*
 * Holds the fee summary returned for an order query and maps it to and from JSON through Gson,
 * using the public SERIALIZED_NAME constants as the JSON keys. Each total is kept twice, once as a
 * String and once as a BigDecimal field whose name ends in Int. Four lists of detail records sit
 * beside them. Values go in through plain setters or through fluent methods that return this, and
 * the add…Item methods append to a list, creating it first if it is null. Nothing here computes or
 * cross-checks values, so a String total and its BigDecimal counterpart can disagree without any
 * error.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements Serializable, so Java serialization of a filled instance also needs every element in
 * the four lists to be serializable; otherwise writing the object fails with
 * NotSerializableException.
 */
public class OrderFeeInfoForQuery implements Serializable {
    /**
     * Fixed at 1L, so the JVM does not derive a version from the class shape; streams written
     * before a field change can still be read, with unknown fields dropped and new ones left at
     * their defaults.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The annotation reads its key from this constant, so changing the constant's text changes the
     * JSON key for both reading and writing; other code can use the constant to name the key
     * without repeating the literal.
     */
    public static final String SERIALIZED_NAME_TOTAL_ORDER_FEE = "totalOrderFee";
    @SerializedName(SERIALIZED_NAME_TOTAL_ORDER_FEE)
    private String totalOrderFee;

    /**
     * Declared as BigDecimal, so Gson builds the value with its decimal digits and scale kept
     * exactly, instead of passing through a double and rounding.
     */
    public static final String SERIALIZED_NAME_TOTAL_ORDER_FEE_INT = "totalOrderFeeInt";
    @SerializedName(SERIALIZED_NAME_TOTAL_ORDER_FEE_INT)
    private BigDecimal totalOrderFeeInt;

    public static final String SERIALIZED_NAME_TOTAL_TAX = "totalTax";
    @SerializedName(SERIALIZED_NAME_TOTAL_TAX)
    private String totalTax;

    public static final String SERIALIZED_NAME_TOTAL_TAX_INT = "totalTaxInt";
    @SerializedName(SERIALIZED_NAME_TOTAL_TAX_INT)
    private BigDecimal totalTaxInt;

    public static final String SERIALIZED_NAME_TOTAL_RENT_FEE = "totalRentFee";
    @SerializedName(SERIALIZED_NAME_TOTAL_RENT_FEE)
    private String totalRentFee;

    public static final String SERIALIZED_NAME_TOTAL_RENT_FEE_INT = "totalRentFeeInt";
    @SerializedName(SERIALIZED_NAME_TOTAL_RENT_FEE_INT)
    private BigDecimal totalRentFeeInt;

    public static final String SERIALIZED_NAME_TOTAL_PAYABLE_FEE = "totalPayableFee";
    @SerializedName(SERIALIZED_NAME_TOTAL_PAYABLE_FEE)
    private String totalPayableFee;

    public static final String SERIALIZED_NAME_TOTAL_PAYABLE_FEE_INT = "totalPayableFeeInt";
    @SerializedName(SERIALIZED_NAME_TOTAL_PAYABLE_FEE_INT)
    private BigDecimal totalPayableFeeInt;

    /**
     * The tax pair is declared BigDecimal first, then String, unlike the other pairs; equals,
     * hashCode and toString follow this same order.
     */
    public static final String SERIALIZED_NAME_TOTAL_PAYABLE_TAX_INT = "totalPayableTaxInt";
    @SerializedName(SERIALIZED_NAME_TOTAL_PAYABLE_TAX_INT)
    private BigDecimal totalPayableTaxInt;

    public static final String SERIALIZED_NAME_TOTAL_PAYABLE_TAX = "totalPayableTax";
    @SerializedName(SERIALIZED_NAME_TOTAL_PAYABLE_TAX)
    private String totalPayableTax;

    /**
     * The symbol and the code are stored separately and never checked against each other or
     * against the amounts.
     */
    public static final String SERIALIZED_NAME_CURRENCY_SYMBOL = "currencySymbol";
    @SerializedName(SERIALIZED_NAME_CURRENCY_SYMBOL)
    private String currencySymbol;

    public static final String SERIALIZED_NAME_CURRENCY_CODE = "currencyCode";
    @SerializedName(SERIALIZED_NAME_CURRENCY_CODE)
    private String currencyCode;

    /**
     * Each list field starts as an empty ArrayList, so a newly constructed object returns an empty
     * list rather than null. A setter or fluent call given null can still replace it with null,
     * which is why the add…Item methods check for null first.
     */
    public static final String SERIALIZED_NAME_ORDER_FEE_DETAIL_LIST = "orderFeeDetailList";
    @SerializedName(SERIALIZED_NAME_ORDER_FEE_DETAIL_LIST)
    private List<com.selvizo.clp.retrofit.dxpentity.OrderFeeDetailForOrderFeeResp> orderFeeDetailList = new ArrayList<>();

    public static final String SERIALIZED_NAME_RENT_FEE_DETAIL_LIST = "rentFeeDetailList";
    @SerializedName(SERIALIZED_NAME_RENT_FEE_DETAIL_LIST)
    private List<com.selvizo.clp.retrofit.dxpentity.RentFeeDetailForOrderFeeResp> rentFeeDetailList = new ArrayList<>();

    public static final String SERIALIZED_NAME_DEPOSIT_DETAIL_LIST = "depositDetailList";
    @SerializedName(SERIALIZED_NAME_DEPOSIT_DETAIL_LIST)
    private List<com.selvizo.clp.retrofit.dxpentity.DepositForQuery> depositDetailList = new ArrayList<>();

    public static final String SERIALIZED_NAME_PAYMENT_METHOD_LIST = "paymentMethodList";
    @SerializedName(SERIALIZED_NAME_PAYMENT_METHOD_LIST)
    private List<com.selvizo.clp.retrofit.dxpentity.PaymentForCalcFeeResp> paymentMethodList = new ArrayList<>();


    /**
     * Get totalOrderFee
     * @return totalOrderFee
     */
    
    public String getTotalOrderFee() {
        return totalOrderFee;
    }

    public void setTotalOrderFee(String totalOrderFee) {
        this.totalOrderFee = totalOrderFee;
    }


     /**
      * Get totalOrderFeeInt
      * @return totalOrderFeeInt
      */
    
    public BigDecimal getTotalOrderFeeInt() {
        return totalOrderFeeInt;
    }

    public void setTotalOrderFeeInt(BigDecimal totalOrderFeeInt) {
        this.totalOrderFeeInt = totalOrderFeeInt;
    }


    /**
     * Get totalTax
     * @return totalTax
     */

    public String getTotalTax() {
        return totalTax;
    }

    public void setTotalTax(String totalTax) {
        this.totalTax = totalTax;
    }


     /**
      * Get totalTaxInt
      * @return totalTaxInt
      */

    public BigDecimal getTotalTaxInt() {
        return totalTaxInt;
    }

    public void setTotalTaxInt(BigDecimal totalTaxInt) {
        this.totalTaxInt = totalTaxInt;
    }


    /**
     * Get totalRentFee
     * @return totalRentFee
     */

    public String getTotalRentFee() {
        return totalRentFee;
    }

    public void setTotalRentFee(String totalRentFee) {
        this.totalRentFee = totalRentFee;
    }


     /**
      * Get totalRentFeeInt
      * @return totalRentFeeInt
      */

    public BigDecimal getTotalRentFeeInt() {
        return totalRentFeeInt;
    }

    public void setTotalRentFeeInt(BigDecimal totalRentFeeInt) {
        this.totalRentFeeInt = totalRentFeeInt;
    }


    /**
     * totalPayableFee
     * @return totalPayableFee
     */

    public String getTotalPayableFee() {
        return totalPayableFee;
    }

    public void setTotalPayableFee(String totalPayableFee) {
        this.totalPayableFee = totalPayableFee;
    }


     /**
      * totalPayableFeeInt
      * @return totalPayableFeeInt
      */

    public BigDecimal getTotalPayableFeeInt() {
        return totalPayableFeeInt;
    }

    public void setTotalPayableFeeInt(BigDecimal totalPayableFeeInt) {
        this.totalPayableFeeInt = totalPayableFeeInt;
    }


    /**
     * totalPayableTaxInt
     * @return totalPayableTaxInt
     */

    public BigDecimal getTotalPayableTaxInt() {
        return totalPayableTaxInt;
    }

    public void setTotalPayableTaxInt(BigDecimal totalPayableTaxInt) {
        this.totalPayableTaxInt = totalPayableTaxInt;
    }



    /**
     * totalPayableTax
     * @return totalPayableTax
     */

    public String getTotalPayableTax() {
        return totalPayableTax;
    }

    public void setTotalPayableTax(String totalPayableTax) {
        this.totalPayableTax = totalPayableTax;
    }



    /**
     * Get currencySymbol
     * @return currencySymbol
     */

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    /**
     * Get currencyCode
     * @return currencyCode
     */

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }



    /**
     * orderFeeDetailList
     * @return orderFeeDetailList
     */

    public List<OrderFeeDetailForOrderFeeResp> getOrderFeeDetailList() {
        // Returns the live list rather than a copy, so adding to or removing from the result
        // changes this object and its equals and hashCode.
        return orderFeeDetailList;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show up here; null is accepted.
     */
    public void setOrderFeeDetailList(List<OrderFeeDetailForOrderFeeResp> orderFeeDetailList) {
        this.orderFeeDetailList = orderFeeDetailList;
    }



    /**
     * Get rentFeeDetailList
     * @return rentFeeDetailList
     */

    public List<RentFeeDetailForOrderFeeResp> getRentFeeDetailList() {
        return rentFeeDetailList;
    }

    public void setRentFeeDetailList(List<RentFeeDetailForOrderFeeResp> rentFeeDetailList) {
        this.rentFeeDetailList = rentFeeDetailList;
    }



    /**
     * depositDetailList
     * @return depositDetailList
     */

    public List<DepositForQuery> getDepositDetailList() {
        return depositDetailList;
    }

    public void setDepositDetailList(List<DepositForQuery> depositDetailList) {
        this.depositDetailList = depositDetailList;
    }



    /**
     * paymentMethodList
     * @return paymentMethodList
     */
    public List<PaymentForCalcFeeResp> getPaymentMethodList() {
        return paymentMethodList;
    }

    public void setPaymentMethodList(List<PaymentForCalcFeeResp> paymentMethodList) {
        this.paymentMethodList = paymentMethodList;
    }

    /**
     * Makes the same assignment as setTotalOrderFee but returns this, so calls can be chained; for
     * example, new OrderFeeInfoForQuery().currencyCode("USD").totalTax("1.00") sets two fields in
     * one expression.
     */
    public OrderFeeInfoForQuery totalOrderFee(String totalOrderFee) {
        this.totalOrderFee = totalOrderFee;
        return this;
    }

    public OrderFeeInfoForQuery totalOrderFeeInt(BigDecimal totalOrderFeeInt) {
        this.totalOrderFeeInt = totalOrderFeeInt;
        return this;
    }

    public OrderFeeInfoForQuery totalTax(String totalTax) {
        this.totalTax = totalTax;
        return this;
    }

    public OrderFeeInfoForQuery totalTaxInt(BigDecimal totalTaxInt) {
        this.totalTaxInt = totalTaxInt;
        return this;
    }

    public OrderFeeInfoForQuery totalRentFee(String totalRentFee) {
        this.totalRentFee = totalRentFee;
        return this;
    }

    public OrderFeeInfoForQuery totalRentFeeInt(BigDecimal totalRentFeeInt) {
        this.totalRentFeeInt = totalRentFeeInt;
        return this;
    }

    public OrderFeeInfoForQuery totalPayableFee(String totalPayableFee) {
        this.totalPayableFee = totalPayableFee;
        return this;
    }

    public OrderFeeInfoForQuery totalPayableFeeInt(BigDecimal totalPayableFeeInt) {
        this.totalPayableFeeInt = totalPayableFeeInt;
        return this;
    }

    public OrderFeeInfoForQuery totalPayableTaxInt(BigDecimal totalPayableTaxInt) {
        this.totalPayableTaxInt = totalPayableTaxInt;
        return this;
    }

    public OrderFeeInfoForQuery totalPayableTax(String totalPayableTax) {
        this.totalPayableTax = totalPayableTax;
        return this;
    }

    public OrderFeeInfoForQuery currencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
        return this;
    }

    public OrderFeeInfoForQuery currencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    /**
     * Replaces the whole list, including with null, instead of merging; items added earlier
     * through addOrderFeeDetailListItem are lost unless they are in the new list.
     */
    public OrderFeeInfoForQuery orderFeeDetailList(List<OrderFeeDetailForOrderFeeResp> orderFeeDetailList) {
        this.orderFeeDetailList = orderFeeDetailList;
        return this;
    }

    /**
     * Creates a fresh ArrayList only when the field is null, otherwise appends to whatever list is
     * held. If a caller set an unmodifiable list, the add call throws
     * UnsupportedOperationException, and a null item is stored as is because ArrayList accepts it.
     */
    public OrderFeeInfoForQuery addOrderFeeDetailListItem(OrderFeeDetailForOrderFeeResp orderFeeDetailListItem) {
        if (this.orderFeeDetailList == null) {
            this.orderFeeDetailList = new ArrayList<>();
        }
        this.orderFeeDetailList.add(orderFeeDetailListItem);
        return this;
    }

    public OrderFeeInfoForQuery rentFeeDetailList(List<RentFeeDetailForOrderFeeResp> rentFeeDetailList) {
        this.rentFeeDetailList = rentFeeDetailList;
        return this;
    }

    /**
     * Follows the same null-then-append rule as addOrderFeeDetailListItem, for rent fee details.
     */
    public OrderFeeInfoForQuery addRentFeeDetailListItem(RentFeeDetailForOrderFeeResp rentFeeDetailListItem) {
        if (this.rentFeeDetailList == null) {
            this.rentFeeDetailList = new ArrayList<>();
        }
        this.rentFeeDetailList.add(rentFeeDetailListItem);
        return this;
    }

    public OrderFeeInfoForQuery depositDetailList(List<DepositForQuery> depositDetailList) {
        this.depositDetailList = depositDetailList;
        return this;
    }

    /**
     * Follows the same null-then-append rule, for deposit entries; the appended list may be one
     * the caller still holds.
     */
    public OrderFeeInfoForQuery addDepositDetailListItem(DepositForQuery depositDetailListItem) {
        if (this.depositDetailList == null) {
            this.depositDetailList = new ArrayList<>();
        }
        this.depositDetailList.add(depositDetailListItem);
        return this;
    }

    public OrderFeeInfoForQuery paymentMethodList(List<PaymentForCalcFeeResp> paymentMethodList) {
        this.paymentMethodList = paymentMethodList;
        return this;
    }

    /**
     * Follows the same null-then-append rule, for payment methods; it returns this so several
     * items can be chained.
     */
    public OrderFeeInfoForQuery addPaymentMethodListItem(PaymentForCalcFeeResp paymentMethodListItem) {
        if (this.paymentMethodList == null) {
            this.paymentMethodList = new ArrayList<>();
        }
        this.paymentMethodList.add(paymentMethodListItem);
        return this;
    }

    /**
     * Compares all sixteen fields with Objects.equals, so two nulls match. Because the class check
     * uses getClass, an instance of a subclass is never equal to an instance of this class.
     * BigDecimal equality includes scale, so a totalTaxInt of 1.0 and one of 1.00 make two objects
     * unequal even though the amounts match. List fields match only when they hold equal elements
     * in the same order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OrderFeeInfoForQuery orderFeeInfoForQuery = (OrderFeeInfoForQuery) o;
        return Objects.equals(this.totalOrderFee, orderFeeInfoForQuery.totalOrderFee) &&
                Objects.equals(this.totalOrderFeeInt, orderFeeInfoForQuery.totalOrderFeeInt) &&
                Objects.equals(this.totalTax, orderFeeInfoForQuery.totalTax) &&
                Objects.equals(this.totalTaxInt, orderFeeInfoForQuery.totalTaxInt) &&
                Objects.equals(this.totalRentFee, orderFeeInfoForQuery.totalRentFee) &&
                Objects.equals(this.totalRentFeeInt, orderFeeInfoForQuery.totalRentFeeInt) &&
                Objects.equals(this.totalPayableFee, orderFeeInfoForQuery.totalPayableFee) &&
                Objects.equals(this.totalPayableFeeInt, orderFeeInfoForQuery.totalPayableFeeInt) &&
                Objects.equals(this.totalPayableTaxInt, orderFeeInfoForQuery.totalPayableTaxInt) &&
                Objects.equals(this.totalPayableTax, orderFeeInfoForQuery.totalPayableTax) &&
                Objects.equals(this.currencySymbol, orderFeeInfoForQuery.currencySymbol) &&
                Objects.equals(this.currencyCode, orderFeeInfoForQuery.currencyCode) &&
                Objects.equals(this.orderFeeDetailList, orderFeeInfoForQuery.orderFeeDetailList) &&
                Objects.equals(this.rentFeeDetailList, orderFeeInfoForQuery.rentFeeDetailList) &&
                Objects.equals(this.depositDetailList, orderFeeInfoForQuery.depositDetailList) &&
                Objects.equals(this.paymentMethodList, orderFeeInfoForQuery.paymentMethodList);
    }

    /**
     * Hashes the same sixteen fields that equals compares, so equal objects share a hash. All
     * fields are mutable, so changing one after the object is placed in a HashSet or used as a
     * HashMap key leaves it under a stale hash and lookups miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(totalOrderFee, totalOrderFeeInt, totalTax, totalTaxInt, totalRentFee, totalRentFeeInt, totalPayableFee, totalPayableFeeInt, totalPayableTaxInt, totalPayableTax, currencySymbol, currencyCode, orderFeeDetailList, rentFeeDetailList, depositDetailList, paymentMethodList);
    }

    /**
     * Prints every field on its own line as "name: value", in the same order as equals. Each value
     * passes through toIndentedString, so a nested object's multi-line text, or a list's element
     * text, is pushed one level deeper instead of breaking the layout.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OrderFeeInfoForQuery {\n");
        sb.append("    totalOrderFee: ").append(toIndentedString(totalOrderFee)).append("\n");
        sb.append("    totalOrderFeeInt: ").append(toIndentedString(totalOrderFeeInt)).append("\n");
        sb.append("    totalTax: ").append(toIndentedString(totalTax)).append("\n");
        sb.append("    totalTaxInt: ").append(toIndentedString(totalTaxInt)).append("\n");
        sb.append("    totalRentFee: ").append(toIndentedString(totalRentFee)).append("\n");
        sb.append("    totalRentFeeInt: ").append(toIndentedString(totalRentFeeInt)).append("\n");
        sb.append("    totalPayableFee: ").append(toIndentedString(totalPayableFee)).append("\n");
        sb.append("    totalPayableFeeInt: ").append(toIndentedString(totalPayableFeeInt)).append("\n");
        sb.append("    totalPayableTaxInt: ").append(toIndentedString(totalPayableTaxInt)).append("\n");
        sb.append("    totalPayableTax: ").append(toIndentedString(totalPayableTax)).append("\n");
        sb.append("    currencySymbol: ").append(toIndentedString(currencySymbol)).append("\n");
        sb.append("    currencyCode: ").append(toIndentedString(currencyCode)).append("\n");
        sb.append("    orderFeeDetailList: ").append(toIndentedString(orderFeeDetailList)).append("\n");
        sb.append("    rentFeeDetailList: ").append(toIndentedString(rentFeeDetailList)).append("\n");
        sb.append("    depositDetailList: ").append(toIndentedString(depositDetailList)).append("\n");
        sb.append("    paymentMethodList: ").append(toIndentedString(paymentMethodList)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Returns the literal text "null" here so that toString does not throw a
        // NullPointerException on an unset field or list.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline and leaves the first line as is. For example,
        // "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", so the nested body
        // sits inside the outer block and the closing brace lines up with the outer field names.
        return o.toString().replace("\n", "\n    ");
    }

}
