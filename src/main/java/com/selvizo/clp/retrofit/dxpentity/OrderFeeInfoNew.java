/*
 * Holds an order's fee breakdown as a Gson-mapped, Java-serializable data object. Each amount is
 * kept twice, as a BigDecimal and as a display String, next to currency fields, five detail lists
 * and a payment-method object. Values arrive through fluent methods that return this for chaining,
 * through plain setters, or from Gson filling fields by the JSON keys in the SERIALIZED_NAME_
 * constants. No method computes or cross-checks amounts, so the numeric and text forms are set
 * independently. equals, hashCode and toString each walk the same 22 fields, so a new field has to
 * be added to all three to keep them in step.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 订单费用信息，金额同时提供数值（*Int）与展示文本两种形式。
 */
public class OrderFeeInfoNew implements Serializable {
  /**
   * Fixed at 1L so Java serialization accepts streams written by any build with the same UID; a
   * changed value makes reading earlier streams fail with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The constant supplies the JSON key to the annotation below and is public so other code can
   * name the key; renaming the Java field keeps the JSON key, while editing this string changes
   * what Gson reads and writes.
   */
  public static final String SERIALIZED_NAME_TOTAL_ORDER_FEE_INT = "totalOrderFeeInt";
  @SerializedName(SERIALIZED_NAME_TOTAL_ORDER_FEE_INT)
  private BigDecimal totalOrderFeeInt;

  /**
   * Each amount is a pair: a BigDecimal under a key ending in "Int" and a String under the bare
   * key, stored separately with nothing here deriving one from the other.
   */
  public static final String SERIALIZED_NAME_TOTAL_ORDER_FEE = "totalOrderFee";
  @SerializedName(SERIALIZED_NAME_TOTAL_ORDER_FEE)
  private String totalOrderFee;

  public static final String SERIALIZED_NAME_TOTAL_TAX_INT = "totalTaxInt";
  @SerializedName(SERIALIZED_NAME_TOTAL_TAX_INT)
  private BigDecimal totalTaxInt;

  public static final String SERIALIZED_NAME_TOTAL_TAX = "totalTax";
  @SerializedName(SERIALIZED_NAME_TOTAL_TAX)
  private String totalTax;

  public static final String SERIALIZED_NAME_TOTAL_RENT_FEE_INT = "totalRentFeeInt";
  @SerializedName(SERIALIZED_NAME_TOTAL_RENT_FEE_INT)
  private BigDecimal totalRentFeeInt;

  public static final String SERIALIZED_NAME_TOTAL_RENT_FEE = "totalRentFee";
  @SerializedName(SERIALIZED_NAME_TOTAL_RENT_FEE)
  private String totalRentFee;

  public static final String SERIALIZED_NAME_TOTAL_PAYABLE_FEE_INT = "totalPayableFeeInt";
  @SerializedName(SERIALIZED_NAME_TOTAL_PAYABLE_FEE_INT)
  private BigDecimal totalPayableFeeInt;

  public static final String SERIALIZED_NAME_TOTAL_PAYABLE_FEE = "totalPayableFee";
  @SerializedName(SERIALIZED_NAME_TOTAL_PAYABLE_FEE)
  private String totalPayableFee;

  public static final String SERIALIZED_NAME_TOTAL_PAYABLE_TAX_INT = "totalPayableTaxInt";
  @SerializedName(SERIALIZED_NAME_TOTAL_PAYABLE_TAX_INT)
  private BigDecimal totalPayableTaxInt;

  public static final String SERIALIZED_NAME_TOTAL_PAYABLE_TAX = "totalPayableTax";
  @SerializedName(SERIALIZED_NAME_TOTAL_PAYABLE_TAX)
  private String totalPayableTax;

  public static final String SERIALIZED_NAME_TOTAL_DEFERRED_FEE_INT = "totalDeferredFeeInt";
  @SerializedName(SERIALIZED_NAME_TOTAL_DEFERRED_FEE_INT)
  private BigDecimal totalDeferredFeeInt;

  public static final String SERIALIZED_NAME_TOTAL_DEFERRED_FEE = "totalDeferredFee";
  @SerializedName(SERIALIZED_NAME_TOTAL_DEFERRED_FEE)
  private String totalDeferredFee;

  public static final String SERIALIZED_NAME_TOTAL_DEFERRED_TAX_INT = "totalDeferredTaxInt";
  @SerializedName(SERIALIZED_NAME_TOTAL_DEFERRED_TAX_INT)
  private BigDecimal totalDeferredTaxInt;

  public static final String SERIALIZED_NAME_TOTAL_DEFERRED_TAX = "totalDeferredTax";
  @SerializedName(SERIALIZED_NAME_TOTAL_DEFERRED_TAX)
  private String totalDeferredTax;

  /**
   * Currency symbol and code are stored apart from the amounts; no method here applies them to the
   * text forms.
   */
  public static final String SERIALIZED_NAME_CURRENCY_SYMBOL = "currencySymbol";
  @SerializedName(SERIALIZED_NAME_CURRENCY_SYMBOL)
  private String currencySymbol;

  public static final String SERIALIZED_NAME_CURRENCY_CODE = "currencyCode";
  @SerializedName(SERIALIZED_NAME_CURRENCY_CODE)
  private String currencyCode;

  /**
   * Gson builds this class through its no-argument constructor, so this initializer runs: JSON
   * without this key leaves an empty list, while an explicit JSON null overwrites it with null.
   */
  public static final String SERIALIZED_NAME_ORDER_FEE_DETAIL_LIST = "orderFeeDetailList";
  @SerializedName(SERIALIZED_NAME_ORDER_FEE_DETAIL_LIST)
  private List<OrderFeeInfoV2OrderFeeDetailListInner> orderFeeDetailList = new ArrayList<>();

  /**
   * Unlike the other detail lists, this one holds plain strings rather than nested objects.
   */
  public static final String SERIALIZED_NAME_DEFERRED_FEE_DETAIL_LIST = "deferredFeeDetailList";
  @SerializedName(SERIALIZED_NAME_DEFERRED_FEE_DETAIL_LIST)
  private List<String> deferredFeeDetailList = new ArrayList<>();

  public static final String SERIALIZED_NAME_DEPOSIT_DETAIL_LIST = "depositDetailList";
  @SerializedName(SERIALIZED_NAME_DEPOSIT_DETAIL_LIST)
  private List<OrderFeeInfoNewAllOfDepositDetailList> depositDetailList = new ArrayList<>();

  public static final String SERIALIZED_NAME_BENEFIT_DETAIL_LIST = "benefitDetailList";
  @SerializedName(SERIALIZED_NAME_BENEFIT_DETAIL_LIST)
  private List<OrderFeeInfoNewAllOfBenefitDetailList> benefitDetailList = new ArrayList<>();

  public static final String SERIALIZED_NAME_RENT_FEE_DETAIL_LIST = "rentFeeDetailList";
  @SerializedName(SERIALIZED_NAME_RENT_FEE_DETAIL_LIST)
  private List<OrderFeeInfoV2RentFeeDetailListInner> rentFeeDetailList = new ArrayList<>();

  /**
   * No initializer, so this stays null until a setter runs or the JSON carries the key.
   */
  public static final String SERIALIZED_NAME_PAYMENT_METHOD_INFO = "paymentMethodInfo";
  @SerializedName(SERIALIZED_NAME_PAYMENT_METHOD_INFO)
  private OrderFeeInfoNewAllOfPaymentMethodInfo paymentMethodInfo;


  /**
   * Fluent setter: assigns and returns this, so calls chain, e.g. new
   * OrderFeeInfoNew().totalOrderFeeInt(a).totalOrderFee(s).
   */
  public OrderFeeInfoNew totalOrderFeeInt(BigDecimal totalOrderFeeInt) {

    // The BigDecimal keeps the scale it was given; because equals uses BigDecimal.equals, 10 here
    // and 10.00 in another object make them unequal.
    this.totalOrderFeeInt = totalOrderFeeInt;
    return this;
  }

   /**
   * 总账期内费用
   * @return totalOrderFeeInt
  **/
  public BigDecimal getTotalOrderFeeInt() {
    // Null until set or deserialized, so callers doing arithmetic must check for it.
    return totalOrderFeeInt;
  }

  public void setTotalOrderFeeInt(BigDecimal totalOrderFeeInt) {
    this.totalOrderFeeInt = totalOrderFeeInt;
  }


  /**
   * The display text is set on its own: changing totalOrderFeeInt to 12.50 leaves this string at
   * its old value unless it is set too.
   */
  public OrderFeeInfoNew totalOrderFee(String totalOrderFee) {

    this.totalOrderFee = totalOrderFee;
    return this;
  }

   /**
   * 总账期内费用（展示的内容）
   * @return totalOrderFee
  **/
  public String getTotalOrderFee() {
    return totalOrderFee;
  }

  public void setTotalOrderFee(String totalOrderFee) {
    this.totalOrderFee = totalOrderFee;
  }


  public OrderFeeInfoNew totalTaxInt(BigDecimal totalTaxInt) {

    this.totalTaxInt = totalTaxInt;
    return this;
  }

   /**
   * 总费用的税额（小计）
   * @return totalTaxInt
  **/
  public BigDecimal getTotalTaxInt() {
    return totalTaxInt;
  }

  public void setTotalTaxInt(BigDecimal totalTaxInt) {
    this.totalTaxInt = totalTaxInt;
  }


  public OrderFeeInfoNew totalTax(String totalTax) {

    this.totalTax = totalTax;
    return this;
  }

   /**
   * 总费用的税额（小计）（展示的内容）
   * @return totalTax
  **/
  public String getTotalTax() {
    return totalTax;
  }

  public void setTotalTax(String totalTax) {
    this.totalTax = totalTax;
  }


  /**
   * The rent total is stored, not summed from rentFeeDetailList, so adding detail items leaves it
   * unchanged.
   */
  public OrderFeeInfoNew totalRentFeeInt(BigDecimal totalRentFeeInt) {

    this.totalRentFeeInt = totalRentFeeInt;
    return this;
  }

   /**
   * 租金总费用
   * @return totalRentFeeInt
  **/
  public BigDecimal getTotalRentFeeInt() {
    return totalRentFeeInt;
  }

  public void setTotalRentFeeInt(BigDecimal totalRentFeeInt) {
    this.totalRentFeeInt = totalRentFeeInt;
  }


  public OrderFeeInfoNew totalRentFee(String totalRentFee) {

    this.totalRentFee = totalRentFee;
    return this;
  }

   /**
   * 租金总费用（展示的内容）
   * @return totalRentFee
  **/
  public String getTotalRentFee() {
    return totalRentFee;
  }

  public void setTotalRentFee(String totalRentFee) {
    this.totalRentFee = totalRentFee;
  }


  /**
   * Payable amounts are independent fields; no method here checks that they agree with the order
   * total or its tax.
   */
  public OrderFeeInfoNew totalPayableFeeInt(BigDecimal totalPayableFeeInt) {

    this.totalPayableFeeInt = totalPayableFeeInt;
    return this;
  }

   /**
   * 应付总费用（不含税）
   * @return totalPayableFeeInt
  **/
  public BigDecimal getTotalPayableFeeInt() {
    return totalPayableFeeInt;
  }

  public void setTotalPayableFeeInt(BigDecimal totalPayableFeeInt) {
    this.totalPayableFeeInt = totalPayableFeeInt;
  }


  public OrderFeeInfoNew totalPayableFee(String totalPayableFee) {

    this.totalPayableFee = totalPayableFee;
    return this;
  }

   /**
   * 应付总费用（不含税）（展示的内容）
   * @return totalPayableFee
  **/
  public String getTotalPayableFee() {
    return totalPayableFee;
  }

  public void setTotalPayableFee(String totalPayableFee) {
    this.totalPayableFee = totalPayableFee;
  }


  public OrderFeeInfoNew totalPayableTaxInt(BigDecimal totalPayableTaxInt) {

    this.totalPayableTaxInt = totalPayableTaxInt;
    return this;
  }

   /**
   * 应付总费用的税额
   * @return totalPayableTaxInt
  **/
  public BigDecimal getTotalPayableTaxInt() {
    return totalPayableTaxInt;
  }

  public void setTotalPayableTaxInt(BigDecimal totalPayableTaxInt) {
    this.totalPayableTaxInt = totalPayableTaxInt;
  }


  public OrderFeeInfoNew totalPayableTax(String totalPayableTax) {

    this.totalPayableTax = totalPayableTax;
    return this;
  }

   /**
   * 应付总费用的税额（展示内容）
   * @return totalPayableTax
  **/
  public String getTotalPayableTax() {
    return totalPayableTax;
  }

  public void setTotalPayableTax(String totalPayableTax) {
    this.totalPayableTax = totalPayableTax;
  }


  /**
   * Only the getter of this total is annotated, so setting it through this method or the setter
   * draws no deprecation warning.
   */
  public OrderFeeInfoNew totalDeferredFeeInt(BigDecimal totalDeferredFeeInt) {

    this.totalDeferredFeeInt = totalDeferredFeeInt;
    return this;
  }

   /**
   * 总冻结费用金额
   * @return totalDeferredFeeInt
  **/
  @Deprecated
  public BigDecimal getTotalDeferredFeeInt() {
    // The annotation warns callers at compile time only; the stored value is returned as is.
    return totalDeferredFeeInt;
  }

  public void setTotalDeferredFeeInt(BigDecimal totalDeferredFeeInt) {
    this.totalDeferredFeeInt = totalDeferredFeeInt;
  }


  public OrderFeeInfoNew totalDeferredFee(String totalDeferredFee) {

    this.totalDeferredFee = totalDeferredFee;
    return this;
  }

   /**
   * 总冻结费用金额（带单位）
   * @return totalDeferredFee
  **/
  @Deprecated
  public String getTotalDeferredFee() {
    return totalDeferredFee;
  }

  public void setTotalDeferredFee(String totalDeferredFee) {
    this.totalDeferredFee = totalDeferredFee;
  }


  public OrderFeeInfoNew totalDeferredTaxInt(BigDecimal totalDeferredTaxInt) {

    this.totalDeferredTaxInt = totalDeferredTaxInt;
    return this;
  }

   /**
   * 总冻结费用的税额
   * @return totalDeferredTaxInt
  **/
  @Deprecated
  public BigDecimal getTotalDeferredTaxInt() {
    return totalDeferredTaxInt;
  }

  public void setTotalDeferredTaxInt(BigDecimal totalDeferredTaxInt) {
    this.totalDeferredTaxInt = totalDeferredTaxInt;
  }


  public OrderFeeInfoNew totalDeferredTax(String totalDeferredTax) {

    this.totalDeferredTax = totalDeferredTax;
    return this;
  }

   /**
   * 总冻结费用的税额（展示内容）
   * @return totalDeferredTax
  **/
  @Deprecated
  public String getTotalDeferredTax() {
    return totalDeferredTax;
  }

  public void setTotalDeferredTax(String totalDeferredTax) {
    this.totalDeferredTax = totalDeferredTax;
  }


  public OrderFeeInfoNew currencySymbol(String currencySymbol) {

    this.currencySymbol = currencySymbol;
    return this;
  }

   /**
   * 货币符号，如RMB是￥
   * @return currencySymbol
  **/
  public String getCurrencySymbol() {
    return currencySymbol;
  }

  public void setCurrencySymbol(String currencySymbol) {
    this.currencySymbol = currencySymbol;
  }


  public OrderFeeInfoNew currencyCode(String currencyCode) {

    this.currencyCode = currencyCode;
    return this;
  }

   /**
   * 货币标识，如RMB
   * @return currencyCode
  **/
  public String getCurrencyCode() {
    return currencyCode;
  }

  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
  }


  /**
   * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
   * show up here, and passing null makes the getter return null.
   */
  public OrderFeeInfoNew orderFeeDetailList(List<OrderFeeInfoV2OrderFeeDetailListInner> orderFeeDetailList) {

    this.orderFeeDetailList = orderFeeDetailList;
    return this;
  }

  /**
   * Appends one element, first creating the list when it is null, which happens after the list
   * setter is given null or Gson reads a JSON null for this key.
   */
  public OrderFeeInfoNew addOrderFeeDetailListItem(OrderFeeInfoV2OrderFeeDetailListInner orderFeeDetailListItem) {
    if (this.orderFeeDetailList == null) {
      this.orderFeeDetailList = new ArrayList<>();
    }
    // Duplicates and null elements are appended as given, since ArrayList accepts both.
    this.orderFeeDetailList.add(orderFeeDetailListItem);
    return this;
  }

   /**
   * Get orderFeeDetailList
   * @return orderFeeDetailList
  **/
  public List<OrderFeeInfoV2OrderFeeDetailListInner> getOrderFeeDetailList() {
    // Returns the live list; adding to it changes this object and its hash code.
    return orderFeeDetailList;
  }

  public void setOrderFeeDetailList(List<OrderFeeInfoV2OrderFeeDetailListInner> orderFeeDetailList) {
    this.orderFeeDetailList = orderFeeDetailList;
  }


  public OrderFeeInfoNew deferredFeeDetailList(List<String> deferredFeeDetailList) {

    this.deferredFeeDetailList = deferredFeeDetailList;
    return this;
  }

  /**
   * Same null guard as addOrderFeeDetailListItem, applied to the string list.
   */
  public OrderFeeInfoNew addDeferredFeeDetailListItem(String deferredFeeDetailListItem) {
    if (this.deferredFeeDetailList == null) {
      this.deferredFeeDetailList = new ArrayList<>();
    }
    this.deferredFeeDetailList.add(deferredFeeDetailListItem);
    return this;
  }

   /**
   * Get deferredFeeDetailList
   * @return deferredFeeDetailList
  **/
  @Deprecated
  public List<String> getDeferredFeeDetailList() {
    // May be null, not just empty, in the cases noted on the field.
    return deferredFeeDetailList;
  }

  public void setDeferredFeeDetailList(List<String> deferredFeeDetailList) {
    this.deferredFeeDetailList = deferredFeeDetailList;
  }


  public OrderFeeInfoNew depositDetailList(List<OrderFeeInfoNewAllOfDepositDetailList> depositDetailList) {

    this.depositDetailList = depositDetailList;
    return this;
  }

  public OrderFeeInfoNew addDepositDetailListItem(OrderFeeInfoNewAllOfDepositDetailList depositDetailListItem) {
    if (this.depositDetailList == null) {
      this.depositDetailList = new ArrayList<>();
    }
    this.depositDetailList.add(depositDetailListItem);
    return this;
  }

   /**
   * Get depositDetailList
   * @return depositDetailList
  **/
  @Deprecated
  public List<OrderFeeInfoNewAllOfDepositDetailList> getDepositDetailList() {
    // Like the other list getters, this returns the stored list itself and may return null.
    return depositDetailList;
  }

  public void setDepositDetailList(List<OrderFeeInfoNewAllOfDepositDetailList> depositDetailList) {
    this.depositDetailList = depositDetailList;
  }


  public OrderFeeInfoNew benefitDetailList(List<OrderFeeInfoNewAllOfBenefitDetailList> benefitDetailList) {

    this.benefitDetailList = benefitDetailList;
    return this;
  }

  public OrderFeeInfoNew addBenefitDetailListItem(OrderFeeInfoNewAllOfBenefitDetailList benefitDetailListItem) {
    if (this.benefitDetailList == null) {
      this.benefitDetailList = new ArrayList<>();
    }
    this.benefitDetailList.add(benefitDetailListItem);
    return this;
  }

   /**
   * Get benefitDetailList
   * @return benefitDetailList
  **/
  @Deprecated
  public List<OrderFeeInfoNewAllOfBenefitDetailList> getBenefitDetailList() {
    return benefitDetailList;
  }

  public void setBenefitDetailList(List<OrderFeeInfoNewAllOfBenefitDetailList> benefitDetailList) {
    this.benefitDetailList = benefitDetailList;
  }


  public OrderFeeInfoNew rentFeeDetailList(List<OrderFeeInfoV2RentFeeDetailListInner> rentFeeDetailList) {

    this.rentFeeDetailList = rentFeeDetailList;
    return this;
  }

  public OrderFeeInfoNew addRentFeeDetailListItem(OrderFeeInfoV2RentFeeDetailListInner rentFeeDetailListItem) {
    if (this.rentFeeDetailList == null) {
      this.rentFeeDetailList = new ArrayList<>();
    }
    this.rentFeeDetailList.add(rentFeeDetailListItem);
    return this;
  }

   /**
   * Get rentFeeDetailList
   * @return rentFeeDetailList
  **/
  public List<OrderFeeInfoV2RentFeeDetailListInner> getRentFeeDetailList() {
    return rentFeeDetailList;
  }

  public void setRentFeeDetailList(List<OrderFeeInfoV2RentFeeDetailListInner> rentFeeDetailList) {
    this.rentFeeDetailList = rentFeeDetailList;
  }


  /**
   * The nested payment object is stored by reference, and its own equals decides how it compares
   * inside this class's equals.
   */
  public OrderFeeInfoNew paymentMethodInfo(OrderFeeInfoNewAllOfPaymentMethodInfo paymentMethodInfo) {

    this.paymentMethodInfo = paymentMethodInfo;
    return this;
  }

   /**
   * Get paymentMethodInfo
   * @return paymentMethodInfo
  **/
  public OrderFeeInfoNewAllOfPaymentMethodInfo getPaymentMethodInfo() {
    return paymentMethodInfo;
  }

  public void setPaymentMethodInfo(OrderFeeInfoNewAllOfPaymentMethodInfo paymentMethodInfo) {
    this.paymentMethodInfo = paymentMethodInfo;
  }


  /**
   * Two objects are equal only when all 22 fields match by Objects.equals, which counts two nulls
   * as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof means a subclass instance never equals a plain
    // OrderFeeInfoNew, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderFeeInfoNew orderFeeInfoNew = (OrderFeeInfoNew) o;
    // Lists compare element by element in order, so [a, b] and [b, a] differ, and a null list
    // differs from an empty one.
    return Objects.equals(this.totalOrderFeeInt, orderFeeInfoNew.totalOrderFeeInt) &&
        Objects.equals(this.totalOrderFee, orderFeeInfoNew.totalOrderFee) &&
        Objects.equals(this.totalTaxInt, orderFeeInfoNew.totalTaxInt) &&
        Objects.equals(this.totalTax, orderFeeInfoNew.totalTax) &&
        Objects.equals(this.totalRentFeeInt, orderFeeInfoNew.totalRentFeeInt) &&
        Objects.equals(this.totalRentFee, orderFeeInfoNew.totalRentFee) &&
        Objects.equals(this.totalPayableFeeInt, orderFeeInfoNew.totalPayableFeeInt) &&
        Objects.equals(this.totalPayableFee, orderFeeInfoNew.totalPayableFee) &&
        Objects.equals(this.totalPayableTaxInt, orderFeeInfoNew.totalPayableTaxInt) &&
        Objects.equals(this.totalPayableTax, orderFeeInfoNew.totalPayableTax) &&
        Objects.equals(this.totalDeferredFeeInt, orderFeeInfoNew.totalDeferredFeeInt) &&
        Objects.equals(this.totalDeferredFee, orderFeeInfoNew.totalDeferredFee) &&
        Objects.equals(this.totalDeferredTaxInt, orderFeeInfoNew.totalDeferredTaxInt) &&
        Objects.equals(this.totalDeferredTax, orderFeeInfoNew.totalDeferredTax) &&
        Objects.equals(this.currencySymbol, orderFeeInfoNew.currencySymbol) &&
        Objects.equals(this.currencyCode, orderFeeInfoNew.currencyCode) &&
        Objects.equals(this.orderFeeDetailList, orderFeeInfoNew.orderFeeDetailList) &&
        Objects.equals(this.deferredFeeDetailList, orderFeeInfoNew.deferredFeeDetailList) &&
        Objects.equals(this.depositDetailList, orderFeeInfoNew.depositDetailList) &&
        Objects.equals(this.benefitDetailList, orderFeeInfoNew.benefitDetailList) &&
        Objects.equals(this.rentFeeDetailList, orderFeeInfoNew.rentFeeDetailList) &&
        Objects.equals(this.paymentMethodInfo, orderFeeInfoNew.paymentMethodInfo);
  }

  /**
   * Hashes exactly the fields equals compares, so equal objects share a hash code.
   */
  @Override
  public int hashCode() {
    // The mutable lists feed the hash, so adding to one after this object is stored in a HashSet
    // or as a HashMap key leaves it filed under its old hash, where lookups miss it.
    return Objects.hash(totalOrderFeeInt, totalOrderFee, totalTaxInt, totalTax, totalRentFeeInt, totalRentFee, totalPayableFeeInt, totalPayableFee, totalPayableTaxInt, totalPayableTax, totalDeferredFeeInt, totalDeferredFee, totalDeferredTaxInt, totalDeferredTax, currencySymbol, currencyCode, orderFeeDetailList, deferredFeeDetailList, depositDetailList, benefitDetailList, rentFeeDetailList, paymentMethodInfo);
  }

  /**
   * Builds a multi-line dump with one labelled line per field, in declaration order.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderFeeInfoNew {\n");
    sb.append("    totalOrderFeeInt: ").append(toIndentedString(totalOrderFeeInt)).append("\n");
    sb.append("    totalOrderFee: ").append(toIndentedString(totalOrderFee)).append("\n");
    sb.append("    totalTaxInt: ").append(toIndentedString(totalTaxInt)).append("\n");
    sb.append("    totalTax: ").append(toIndentedString(totalTax)).append("\n");
    sb.append("    totalRentFeeInt: ").append(toIndentedString(totalRentFeeInt)).append("\n");
    sb.append("    totalRentFee: ").append(toIndentedString(totalRentFee)).append("\n");
    sb.append("    totalPayableFeeInt: ").append(toIndentedString(totalPayableFeeInt)).append("\n");
    sb.append("    totalPayableFee: ").append(toIndentedString(totalPayableFee)).append("\n");
    sb.append("    totalPayableTaxInt: ").append(toIndentedString(totalPayableTaxInt)).append("\n");
    sb.append("    totalPayableTax: ").append(toIndentedString(totalPayableTax)).append("\n");
    sb.append("    totalDeferredFeeInt: ").append(toIndentedString(totalDeferredFeeInt)).append("\n");
    sb.append("    totalDeferredFee: ").append(toIndentedString(totalDeferredFee)).append("\n");
    sb.append("    totalDeferredTaxInt: ").append(toIndentedString(totalDeferredTaxInt)).append("\n");
    sb.append("    totalDeferredTax: ").append(toIndentedString(totalDeferredTax)).append("\n");
    sb.append("    currencySymbol: ").append(toIndentedString(currencySymbol)).append("\n");
    sb.append("    currencyCode: ").append(toIndentedString(currencyCode)).append("\n");
    // Lists and nested objects go through toIndentedString so their own multi-line toString output
    // stays indented under this label.
    sb.append("    orderFeeDetailList: ").append(toIndentedString(orderFeeDetailList)).append("\n");
    sb.append("    deferredFeeDetailList: ").append(toIndentedString(deferredFeeDetailList)).append("\n");
    sb.append("    depositDetailList: ").append(toIndentedString(depositDetailList)).append("\n");
    sb.append("    benefitDetailList: ").append(toIndentedString(benefitDetailList)).append("\n");
    sb.append("    rentFeeDetailList: ").append(toIndentedString(rentFeeDetailList)).append("\n");
    sb.append("    paymentMethodInfo: ").append(toIndentedString(paymentMethodInfo)).append("\n");
    // The closing brace gets no trailing newline, so when a parent indents this text no line of
    // bare spaces is left at the end.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing on toString.
    if (o == null) {
      return "null";
    }
    // Each newline gains four spaces after it, while the first line gets none because it follows
    // the label: "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
