/*
 * Carries one order's fee summary that Gson maps to and from JSON. It holds paired amounts (a
 * BigDecimal named with an Int suffix and a String with the same stem), a currency symbol and
 * code, five detail lists and one nested payment-method object. Each field has a fluent setter
 * that returns this for chaining, a getter and a plain setter. All three share the same private
 * field and do no validation or copying. The lists start empty, and each add method recreates its
 * list when a setter left it null. equals, hashCode and toString each cover all 22 fields, so all
 * three must change together when a field is added.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OrderFeeInfoV2 implements Serializable {
  /**
   * Java serialization compares this value when reading an object back, and a stream written under
   * a different value fails to load. Serializing also succeeds only if every list element and the
   * nested object are serializable too.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each SERIALIZED_NAME constant is the exact JSON key that Gson uses for the annotated field
   * below it. It is public, so the key can be named without repeating the literal.
   */
  public static final String SERIALIZED_NAME_TOTAL_ORDER_FEE_INT = "totalOrderFeeInt";
  /**
   * Amounts come in pairs, a BigDecimal and a String with the same stem, and nothing in this class
   * derives one from the other or checks that they agree. The BigDecimal can also carry a
   * fractional part, since no rounding or scale check happens here.
   */
  @SerializedName(SERIALIZED_NAME_TOTAL_ORDER_FEE_INT)
  private BigDecimal totalOrderFeeInt;

  public static final String SERIALIZED_NAME_TOTAL_ORDER_FEE = "totalOrderFee";
  /**
   * Kept as text, so Gson copies the JSON string as it stands, with no parsing as a number.
   */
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

  /**
   * The deferred fee and deferred tax pairs are independent of the order, rent and payable totals,
   * and no code here sums them into any other field.
   */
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
   * Symbol and code are free strings with no lookup, so a symbol that does not match the code
   * passes through unchanged.
   */
  public static final String SERIALIZED_NAME_CURRENCY_SYMBOL = "currencySymbol";
  @SerializedName(SERIALIZED_NAME_CURRENCY_SYMBOL)
  private String currencySymbol;

  public static final String SERIALIZED_NAME_CURRENCY_CODE = "currencyCode";
  @SerializedName(SERIALIZED_NAME_CURRENCY_CODE)
  private String currencyCode;

  public static final String SERIALIZED_NAME_ORDER_FEE_DETAIL_LIST = "orderFeeDetailList";
  /**
   * Each detail list starts empty rather than null, so a fresh object serializes these keys as
   * empty JSON arrays. By Gson's default, null fields such as paymentMethodInfo are left out of
   * the output entirely.
   */
  @SerializedName(SERIALIZED_NAME_ORDER_FEE_DETAIL_LIST)
  private List<OrderFeeInfoV2OrderFeeDetailListInner> orderFeeDetailList = new ArrayList<>();

  public static final String SERIALIZED_NAME_DEFERRED_FEE_DETAIL_LIST = "deferredFeeDetailList";
  @SerializedName(SERIALIZED_NAME_DEFERRED_FEE_DETAIL_LIST)
  private List<OrderFeeInfoV2DeferredFeeDetailListInner> deferredFeeDetailList = new ArrayList<>();

  public static final String SERIALIZED_NAME_DEPOSIT_DETAIL_LIST = "depositDetailList";
  @SerializedName(SERIALIZED_NAME_DEPOSIT_DETAIL_LIST)
  private List<OrderFeeInfoV2DepositDetailListInner> depositDetailList = new ArrayList<>();

  public static final String SERIALIZED_NAME_BENEFIT_DETAIL_LIST = "benefitDetailList";
  @SerializedName(SERIALIZED_NAME_BENEFIT_DETAIL_LIST)
  private List<OrderFeeInfoV2BenefitDetailListInner> benefitDetailList = new ArrayList<>();

  public static final String SERIALIZED_NAME_RENT_FEE_DETAIL_LIST = "rentFeeDetailList";
  @SerializedName(SERIALIZED_NAME_RENT_FEE_DETAIL_LIST)
  private List<OrderFeeInfoV2RentFeeDetailListInner> rentFeeDetailList = new ArrayList<>();

  public static final String SERIALIZED_NAME_PAYMENT_METHOD_INFO = "paymentMethodInfo";
  /**
   * The only nested object not held in a list, and it has no initial value, so it stays null until
   * a setter or the JSON supplies one.
   */
  @SerializedName(SERIALIZED_NAME_PAYMENT_METHOD_INFO)
  private OrderFeeInfoV2PaymentMethodInfo paymentMethodInfo;


  /**
   * Fluent setters assign and return this, so an object can be built in one expression, for
   * example new OrderFeeInfoV2().totalOrderFeeInt(x).currencyCode(c).
   */
  public OrderFeeInfoV2 totalOrderFeeInt(BigDecimal totalOrderFeeInt) {
    this.totalOrderFeeInt = totalOrderFeeInt;
    return this;
  }

   /**
   * 费用合计（整型）
   * @return totalOrderFeeInt
  **/
  public BigDecimal getTotalOrderFeeInt() {
    return totalOrderFeeInt;
  }


  /**
   * Plain setters make the same assignment but return nothing, giving the usual bean-style get and
   * set pair for each field.
   */
  public void setTotalOrderFeeInt(BigDecimal totalOrderFeeInt) {
    this.totalOrderFeeInt = totalOrderFeeInt;
  }


  public OrderFeeInfoV2 totalOrderFee(String totalOrderFee) {
    this.totalOrderFee = totalOrderFee;
    return this;
  }

   /**
   * 费用合计
   * @return totalOrderFee
  **/
  public String getTotalOrderFee() {
    return totalOrderFee;
  }


  public void setTotalOrderFee(String totalOrderFee) {
    this.totalOrderFee = totalOrderFee;
  }


  /**
   * A BigDecimal keeps the scale it arrives with, which affects equals: 5.0 and 5.00 make two
   * objects unequal.
   */
  public OrderFeeInfoV2 totalTaxInt(BigDecimal totalTaxInt) {
    this.totalTaxInt = totalTaxInt;
    return this;
  }

   /**
   * 税金合计(整型)
   * @return totalTaxInt
  **/
  public BigDecimal getTotalTaxInt() {
    return totalTaxInt;
  }


  public void setTotalTaxInt(BigDecimal totalTaxInt) {
    this.totalTaxInt = totalTaxInt;
  }


  public OrderFeeInfoV2 totalTax(String totalTax) {
    this.totalTax = totalTax;
    return this;
  }

   /**
   * 税金合计
   * @return totalTax
  **/
  public String getTotalTax() {
    return totalTax;
  }


  public void setTotalTax(String totalTax) {
    this.totalTax = totalTax;
  }


  public OrderFeeInfoV2 totalRentFeeInt(BigDecimal totalRentFeeInt) {
    this.totalRentFeeInt = totalRentFeeInt;
    return this;
  }

   /**
   * 租金合计(整型)
   * @return totalRentFeeInt
  **/
  public BigDecimal getTotalRentFeeInt() {
    return totalRentFeeInt;
  }


  public void setTotalRentFeeInt(BigDecimal totalRentFeeInt) {
    this.totalRentFeeInt = totalRentFeeInt;
  }


  public OrderFeeInfoV2 totalRentFee(String totalRentFee) {
    this.totalRentFee = totalRentFee;
    return this;
  }

   /**
   * 租金合计
   * @return totalRentFee
  **/
  public String getTotalRentFee() {
    return totalRentFee;
  }


  public void setTotalRentFee(String totalRentFee) {
    this.totalRentFee = totalRentFee;
  }


  /**
   * The payable amounts are stored as given and are not computed from the totals or the detail
   * lists.
   */
  public OrderFeeInfoV2 totalPayableFeeInt(BigDecimal totalPayableFeeInt) {
    this.totalPayableFeeInt = totalPayableFeeInt;
    return this;
  }

   /**
   * 应付金额(整型)
   * @return totalPayableFeeInt
  **/
  public BigDecimal getTotalPayableFeeInt() {
    return totalPayableFeeInt;
  }


  public void setTotalPayableFeeInt(BigDecimal totalPayableFeeInt) {
    this.totalPayableFeeInt = totalPayableFeeInt;
  }


  public OrderFeeInfoV2 totalPayableFee(String totalPayableFee) {
    this.totalPayableFee = totalPayableFee;
    return this;
  }

   /**
   * 应付金额
   * @return totalPayableFee
  **/
  public String getTotalPayableFee() {
    return totalPayableFee;
  }


  public void setTotalPayableFee(String totalPayableFee) {
    this.totalPayableFee = totalPayableFee;
  }


  public OrderFeeInfoV2 totalPayableTaxInt(BigDecimal totalPayableTaxInt) {
    this.totalPayableTaxInt = totalPayableTaxInt;
    return this;
  }

   /**
   * 应付税金合计(整型)
   * @return totalPayableTaxInt
  **/
  public BigDecimal getTotalPayableTaxInt() {
    return totalPayableTaxInt;
  }


  public void setTotalPayableTaxInt(BigDecimal totalPayableTaxInt) {
    this.totalPayableTaxInt = totalPayableTaxInt;
  }


  public OrderFeeInfoV2 totalPayableTax(String totalPayableTax) {
    this.totalPayableTax = totalPayableTax;
    return this;
  }

   /**
   * 应付税金合计
   * @return totalPayableTax
  **/
  public String getTotalPayableTax() {
    return totalPayableTax;
  }


  public void setTotalPayableTax(String totalPayableTax) {
    this.totalPayableTax = totalPayableTax;
  }


  public OrderFeeInfoV2 totalDeferredFeeInt(BigDecimal totalDeferredFeeInt) {
    this.totalDeferredFeeInt = totalDeferredFeeInt;
    return this;
  }

   /**
   * 累计按月递延(整型)
   * @return totalDeferredFeeInt
  **/
  public BigDecimal getTotalDeferredFeeInt() {
    return totalDeferredFeeInt;
  }


  public void setTotalDeferredFeeInt(BigDecimal totalDeferredFeeInt) {
    this.totalDeferredFeeInt = totalDeferredFeeInt;
  }


  public OrderFeeInfoV2 totalDeferredFee(String totalDeferredFee) {
    this.totalDeferredFee = totalDeferredFee;
    return this;
  }

   /**
   * 累计按月递延
   * @return totalDeferredFee
  **/
  public String getTotalDeferredFee() {
    return totalDeferredFee;
  }


  public void setTotalDeferredFee(String totalDeferredFee) {
    this.totalDeferredFee = totalDeferredFee;
  }


  public OrderFeeInfoV2 totalDeferredTaxInt(BigDecimal totalDeferredTaxInt) {
    this.totalDeferredTaxInt = totalDeferredTaxInt;
    return this;
  }

   /**
   * 累计按月递延税费(整型)
   * @return totalDeferredTaxInt
  **/
  public BigDecimal getTotalDeferredTaxInt() {
    return totalDeferredTaxInt;
  }


  public void setTotalDeferredTaxInt(BigDecimal totalDeferredTaxInt) {
    this.totalDeferredTaxInt = totalDeferredTaxInt;
  }


  public OrderFeeInfoV2 totalDeferredTax(String totalDeferredTax) {
    this.totalDeferredTax = totalDeferredTax;
    return this;
  }

   /**
   * 累计按月递延税费
   * @return totalDeferredTax
  **/
  public String getTotalDeferredTax() {
    return totalDeferredTax;
  }


  public void setTotalDeferredTax(String totalDeferredTax) {
    this.totalDeferredTax = totalDeferredTax;
  }


  public OrderFeeInfoV2 currencySymbol(String currencySymbol) {
    this.currencySymbol = currencySymbol;
    return this;
  }

   /**
   * 币种符号
   * @return currencySymbol
  **/
  public String getCurrencySymbol() {
    return currencySymbol;
  }


  public void setCurrencySymbol(String currencySymbol) {
    this.currencySymbol = currencySymbol;
  }


  public OrderFeeInfoV2 currencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
    return this;
  }

   /**
   * 币种编码
   * @return currencyCode
  **/
  public String getCurrencyCode() {
    return currencyCode;
  }


  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
  }


  /**
   * Stores the given list by reference, so the caller and this object share it. Passing null
   * leaves the field null until addOrderFeeDetailListItem recreates it.
   */
  public OrderFeeInfoV2 orderFeeDetailList(List<OrderFeeInfoV2OrderFeeDetailListInner> orderFeeDetailList) {
    this.orderFeeDetailList = orderFeeDetailList;
    return this;
  }

  /**
   * Creates the list only when it is null, then appends. A null item is accepted because ArrayList
   * allows null elements, and an unmodifiable list passed in earlier makes add throw
   * UnsupportedOperationException.
   */
  public OrderFeeInfoV2 addOrderFeeDetailListItem(OrderFeeInfoV2OrderFeeDetailListInner orderFeeDetailListItem) {
    if (this.orderFeeDetailList == null) {
      this.orderFeeDetailList = new ArrayList<>();
    }
    this.orderFeeDetailList.add(orderFeeDetailListItem);
    return this;
  }

   /**
   * 订单费用详情列表
   * @return orderFeeDetailList
  **/
  public List<OrderFeeInfoV2OrderFeeDetailListInner> getOrderFeeDetailList() {
    // Returns the live list, so adding to the result changes this object and the results of its
    // equals and hashCode.
    return orderFeeDetailList;
  }


  public void setOrderFeeDetailList(List<OrderFeeInfoV2OrderFeeDetailListInner> orderFeeDetailList) {
    this.orderFeeDetailList = orderFeeDetailList;
  }


  /**
   * Follows the same by-reference rule as orderFeeDetailList, with null allowed.
   */
  public OrderFeeInfoV2 deferredFeeDetailList(List<OrderFeeInfoV2DeferredFeeDetailListInner> deferredFeeDetailList) {
    this.deferredFeeDetailList = deferredFeeDetailList;
    return this;
  }

  /**
   * Follows the same lazy creation as addOrderFeeDetailListItem: the list is created only when
   * null, then the item is appended.
   */
  public OrderFeeInfoV2 addDeferredFeeDetailListItem(OrderFeeInfoV2DeferredFeeDetailListInner deferredFeeDetailListItem) {
    if (this.deferredFeeDetailList == null) {
      this.deferredFeeDetailList = new ArrayList<>();
    }
    this.deferredFeeDetailList.add(deferredFeeDetailListItem);
    return this;
  }

   /**
   * 按月递延详情列表
   * @return deferredFeeDetailList
  **/
  public List<OrderFeeInfoV2DeferredFeeDetailListInner> getDeferredFeeDetailList() {
    return deferredFeeDetailList;
  }


  public void setDeferredFeeDetailList(List<OrderFeeInfoV2DeferredFeeDetailListInner> deferredFeeDetailList) {
    this.deferredFeeDetailList = deferredFeeDetailList;
  }


  public OrderFeeInfoV2 depositDetailList(List<OrderFeeInfoV2DepositDetailListInner> depositDetailList) {
    this.depositDetailList = depositDetailList;
    return this;
  }

  /**
   * The list is created only when null, then the item is appended, so repeated adds keep their
   * call order and allow duplicates.
   */
  public OrderFeeInfoV2 addDepositDetailListItem(OrderFeeInfoV2DepositDetailListInner depositDetailListItem) {
    if (this.depositDetailList == null) {
      this.depositDetailList = new ArrayList<>();
    }
    this.depositDetailList.add(depositDetailListItem);
    return this;
  }

   /**
   * 预缴费用详情列表
   * @return depositDetailList
  **/
  public List<OrderFeeInfoV2DepositDetailListInner> getDepositDetailList() {
    return depositDetailList;
  }


  public void setDepositDetailList(List<OrderFeeInfoV2DepositDetailListInner> depositDetailList) {
    this.depositDetailList = depositDetailList;
  }


  public OrderFeeInfoV2 benefitDetailList(List<OrderFeeInfoV2BenefitDetailListInner> benefitDetailList) {
    this.benefitDetailList = benefitDetailList;
    return this;
  }

  /**
   * Same lazy creation as the other add methods, and items are not checked for duplicates.
   */
  public OrderFeeInfoV2 addBenefitDetailListItem(OrderFeeInfoV2BenefitDetailListInner benefitDetailListItem) {
    if (this.benefitDetailList == null) {
      this.benefitDetailList = new ArrayList<>();
    }
    this.benefitDetailList.add(benefitDetailListItem);
    return this;
  }

   /**
   * 优惠券码列表
   * @return benefitDetailList
  **/
  public List<OrderFeeInfoV2BenefitDetailListInner> getBenefitDetailList() {
    return benefitDetailList;
  }


  public void setBenefitDetailList(List<OrderFeeInfoV2BenefitDetailListInner> benefitDetailList) {
    this.benefitDetailList = benefitDetailList;
  }


  public OrderFeeInfoV2 rentFeeDetailList(List<OrderFeeInfoV2RentFeeDetailListInner> rentFeeDetailList) {
    this.rentFeeDetailList = rentFeeDetailList;
    return this;
  }

  /**
   * Same lazy creation, and the list order is the order of the add calls.
   */
  public OrderFeeInfoV2 addRentFeeDetailListItem(OrderFeeInfoV2RentFeeDetailListInner rentFeeDetailListItem) {
    if (this.rentFeeDetailList == null) {
      this.rentFeeDetailList = new ArrayList<>();
    }
    this.rentFeeDetailList.add(rentFeeDetailListItem);
    return this;
  }

   /**
   * 月租费列表
   * @return rentFeeDetailList
  **/
  public List<OrderFeeInfoV2RentFeeDetailListInner> getRentFeeDetailList() {
    return rentFeeDetailList;
  }


  public void setRentFeeDetailList(List<OrderFeeInfoV2RentFeeDetailListInner> rentFeeDetailList) {
    this.rentFeeDetailList = rentFeeDetailList;
  }


  /**
   * Assigns the nested object by reference, so later changes to its fields show through here and
   * in equals.
   */
  public OrderFeeInfoV2 paymentMethodInfo(OrderFeeInfoV2PaymentMethodInfo paymentMethodInfo) {
    this.paymentMethodInfo = paymentMethodInfo;
    return this;
  }

   /**
   * Get paymentMethodInfo
   * @return paymentMethodInfo
  **/
  public OrderFeeInfoV2PaymentMethodInfo getPaymentMethodInfo() {
    return paymentMethodInfo;
  }


  public void setPaymentMethodInfo(OrderFeeInfoV2PaymentMethodInfo paymentMethodInfo) {
    this.paymentMethodInfo = paymentMethodInfo;
  }


  @Override
  public boolean equals(Object o) {
    // The identity check comes first: an object always equals itself, whatever its fields hold.
    if (this == o) {
      return true;
    }
    // An exact class match rather than instanceof, so a subclass instance never equals an
    // OrderFeeInfoV2, which keeps equality symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderFeeInfoV2 orderFeeInfoV2 = (OrderFeeInfoV2) o;
    // All 22 fields must match through Objects.equals, where two nulls count as equal. BigDecimal
    // counts scale, so 10.0 differs from 10.00, and lists must hold equal elements in the same
    // order.
    return Objects.equals(this.totalOrderFeeInt, orderFeeInfoV2.totalOrderFeeInt) &&
        Objects.equals(this.totalOrderFee, orderFeeInfoV2.totalOrderFee) &&
        Objects.equals(this.totalTaxInt, orderFeeInfoV2.totalTaxInt) &&
        Objects.equals(this.totalTax, orderFeeInfoV2.totalTax) &&
        Objects.equals(this.totalRentFeeInt, orderFeeInfoV2.totalRentFeeInt) &&
        Objects.equals(this.totalRentFee, orderFeeInfoV2.totalRentFee) &&
        Objects.equals(this.totalPayableFeeInt, orderFeeInfoV2.totalPayableFeeInt) &&
        Objects.equals(this.totalPayableFee, orderFeeInfoV2.totalPayableFee) &&
        Objects.equals(this.totalPayableTaxInt, orderFeeInfoV2.totalPayableTaxInt) &&
        Objects.equals(this.totalPayableTax, orderFeeInfoV2.totalPayableTax) &&
        Objects.equals(this.totalDeferredFeeInt, orderFeeInfoV2.totalDeferredFeeInt) &&
        Objects.equals(this.totalDeferredFee, orderFeeInfoV2.totalDeferredFee) &&
        Objects.equals(this.totalDeferredTaxInt, orderFeeInfoV2.totalDeferredTaxInt) &&
        Objects.equals(this.totalDeferredTax, orderFeeInfoV2.totalDeferredTax) &&
        Objects.equals(this.currencySymbol, orderFeeInfoV2.currencySymbol) &&
        Objects.equals(this.currencyCode, orderFeeInfoV2.currencyCode) &&
        Objects.equals(this.orderFeeDetailList, orderFeeInfoV2.orderFeeDetailList) &&
        Objects.equals(this.deferredFeeDetailList, orderFeeInfoV2.deferredFeeDetailList) &&
        Objects.equals(this.depositDetailList, orderFeeInfoV2.depositDetailList) &&
        Objects.equals(this.benefitDetailList, orderFeeInfoV2.benefitDetailList) &&
        Objects.equals(this.rentFeeDetailList, orderFeeInfoV2.rentFeeDetailList) &&
        Objects.equals(this.paymentMethodInfo, orderFeeInfoV2.paymentMethodInfo);
  }

  @Override
  public int hashCode() {
    // Hashes the same 22 fields as equals, so equal objects get equal hash codes. Adding a field
    // here but not in equals would break that, and changing a field after using the object as a
    // hash key moves its hash.
    return Objects.hash(totalOrderFeeInt, totalOrderFee, totalTaxInt, totalTax, totalRentFeeInt, totalRentFee, totalPayableFeeInt, totalPayableFee, totalPayableTaxInt, totalPayableTax, totalDeferredFeeInt, totalDeferredFee, totalDeferredTaxInt, totalDeferredTax, currencySymbol, currencyCode, orderFeeDetailList, deferredFeeDetailList, depositDetailList, benefitDetailList, rentFeeDetailList, paymentMethodInfo);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints each field on its own line, four spaces in, with null fields shown as the text null.
    // The output is not JSON: strings appear without quotes.
    sb.append("class OrderFeeInfoV2 {\n");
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
    // Lists print through List.toString, so any multi-line element text inside the brackets gets
    // the extra indent too.
    sb.append("    orderFeeDetailList: ").append(toIndentedString(orderFeeDetailList)).append("\n");
    sb.append("    deferredFeeDetailList: ").append(toIndentedString(deferredFeeDetailList)).append("\n");
    sb.append("    depositDetailList: ").append(toIndentedString(depositDetailList)).append("\n");
    sb.append("    benefitDetailList: ").append(toIndentedString(benefitDetailList)).append("\n");
    sb.append("    rentFeeDetailList: ").append(toIndentedString(rentFeeDetailList)).append("\n");
    // The nested object's own toString output is indented here, so its lines sit under this field.
    sb.append("    paymentMethodInfo: ").append(toIndentedString(paymentMethodInfo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null is checked first because o.toString() would throw on it, and the text null is printed
    // instead.
    if (o == null) {
      return "null";
    }
    // For example, a nested value printing "class X {\n    a: 1\n}" becomes "class X {\n        a:
    // 1\n    }", with each inner line moved four spaces deeper.
    return o.toString().replace("\n", "\n    ");
  }

}
