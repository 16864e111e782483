/*
 * Holds one fee detail line of an order's fee information as plain mutable data that Gson maps to
 * and from JSON, using the key strings in the public constants. Each property has a chaining
 * method that returns this, a getter and a setter, and all three read or write the same private
 * field with no checks or conversion. Most amounts come in pairs: a BigDecimal under a key ending
 * in Int, and a String under the plain key. Nothing here derives one from the other or checks that
 * they agree, so a caller that builds an instance must fill both. The equals, hashCode and
 * toString methods each cover all sixteen fields in the same order.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class OrderFeeInfoV2OrderFeeDetailListInner implements Serializable {
  /**
   * Fixed at 1 so that Java serialization can still read instances stored earlier; changing it
   * makes those stored forms fail to load with an InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The annotation below reads this constant, so editing its text changes the JSON key Gson writes
   * and expects; other code can use the constant to refer to the key without repeating the
   * literal.
   */
  public static final String SERIALIZED_NAME_ACCT_ITEM_TYPE_ID = "acctItemTypeId";
  @SerializedName(SERIALIZED_NAME_ACCT_ITEM_TYPE_ID)
  private BigDecimal acctItemTypeId;

  public static final String SERIALIZED_NAME_ACCT_ITEM_TYPE_CODE = "acctItemTypeCode";
  @SerializedName(SERIALIZED_NAME_ACCT_ITEM_TYPE_CODE)
  private String acctItemTypeCode;

  public static final String SERIALIZED_NAME_ACCT_ITEM_TYPE_NAME = "acctItemTypeName";
  @SerializedName(SERIALIZED_NAME_ACCT_ITEM_TYPE_NAME)
  private String acctItemTypeName;

  public static final String SERIALIZED_NAME_SERVICE_NUMBER = "serviceNumber";
  @SerializedName(SERIALIZED_NAME_SERVICE_NUMBER)
  private String serviceNumber;

  /**
   * First of four amount pairs, each a BigDecimal under an Int-suffixed key and a String under the
   * plain key; each half is read and written on its own, so JSON that carries only one key leaves
   * the other null.
   */
  public static final String SERIALIZED_NAME_DUTY_FREE_AMOUNT_INT = "dutyFreeAmountInt";
  @SerializedName(SERIALIZED_NAME_DUTY_FREE_AMOUNT_INT)
  private BigDecimal dutyFreeAmountInt;

  public static final String SERIALIZED_NAME_DUTY_FREE_AMOUNT = "dutyFreeAmount";
  @SerializedName(SERIALIZED_NAME_DUTY_FREE_AMOUNT)
  private String dutyFreeAmount;

  public static final String SERIALIZED_NAME_TAX_INT = "taxInt";
  @SerializedName(SERIALIZED_NAME_TAX_INT)
  private BigDecimal taxInt;

  public static final String SERIALIZED_NAME_TAX = "tax";
  @SerializedName(SERIALIZED_NAME_TAX)
  private String tax;

  public static final String SERIALIZED_NAME_TAX_INCLUDED_AMOUNT_INT = "taxIncludedAmountInt";
  @SerializedName(SERIALIZED_NAME_TAX_INCLUDED_AMOUNT_INT)
  private BigDecimal taxIncludedAmountInt;

  public static final String SERIALIZED_NAME_TAX_INCLUDED_AMOUNT = "taxIncludedAmount";
  @SerializedName(SERIALIZED_NAME_TAX_INCLUDED_AMOUNT)
  private String taxIncludedAmount;

  public static final String SERIALIZED_NAME_RECEIVABLE_AMOUNT_INT = "receivableAmountInt";
  @SerializedName(SERIALIZED_NAME_RECEIVABLE_AMOUNT_INT)
  private BigDecimal receivableAmountInt;

  public static final String SERIALIZED_NAME_RECEIVABLE_AMOUNT = "receivableAmount";
  @SerializedName(SERIALIZED_NAME_RECEIVABLE_AMOUNT)
  private String receivableAmount;

  public static final String SERIALIZED_NAME_OFFER_NBR = "offerNbr";
  @SerializedName(SERIALIZED_NAME_OFFER_NBR)
  private String offerNbr;

  public static final String SERIALIZED_NAME_OFFER_NAME = "offerName";
  @SerializedName(SERIALIZED_NAME_OFFER_NAME)
  private String offerName;

  public static final String SERIALIZED_NAME_ORDER_ITEM_ID = "orderItemId";
  @SerializedName(SERIALIZED_NAME_ORDER_ITEM_ID)
  private BigDecimal orderItemId;

  /**
   * Kept as a free String, so Gson accepts any code here, unlike the field under the same JSON key
   * in OrderFeeInfoV2PaymentMethodInfoPaymentMethodListInner, whose enum adapter rejects codes it
   * does not know.
   */
  public static final String SERIALIZED_NAME_PAYMENT_METHOD_TYPE = "paymentMethodType";
  @SerializedName(SERIALIZED_NAME_PAYMENT_METHOD_TYPE)
  private String paymentMethodType;

  /**
   * Chaining form of the setter: it stores the argument and returns this, so one expression can
   * fill several fields, e.g. new
   * OrderFeeInfoV2OrderFeeDetailListInner().acctItemTypeId(id).serviceNumber(num); null is stored
   * as given.
   */
  public OrderFeeInfoV2OrderFeeDetailListInner acctItemTypeId(BigDecimal acctItemTypeId) {
    this.acctItemTypeId = acctItemTypeId;
    return this;
  }

   /**
   * 账单类型ID
   * @return acctItemTypeId
  **/
  public BigDecimal getAcctItemTypeId() {
    return acctItemTypeId;
  }

  /**
   * Plain setter for frameworks that expect the get/set pair; it does the same store as the
   * chaining method but returns nothing.
   */
  public void setAcctItemTypeId(BigDecimal acctItemTypeId) {
    this.acctItemTypeId = acctItemTypeId;
  }


  public OrderFeeInfoV2OrderFeeDetailListInner acctItemTypeCode(String acctItemTypeCode) {
    this.acctItemTypeCode = acctItemTypeCode;
    return this;
  }

   /**
   * 账单类型CODE
   * @return acctItemTypeCode
  **/
  public String getAcctItemTypeCode() {
    return acctItemTypeCode;
  }

  public void setAcctItemTypeCode(String acctItemTypeCode) {
    this.acctItemTypeCode = acctItemTypeCode;
  }


  public OrderFeeInfoV2OrderFeeDetailListInner acctItemTypeName(String acctItemTypeName) {
    this.acctItemTypeName = acctItemTypeName;
    return this;
  }

   /**
   * 账单类型NAME
   * @return acctItemTypeName
  **/
  public String getAcctItemTypeName() {
    return acctItemTypeName;
  }

  public void setAcctItemTypeName(String acctItemTypeName) {
    this.acctItemTypeName = acctItemTypeName;
  }


  public OrderFeeInfoV2OrderFeeDetailListInner serviceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
    return this;
  }

   /**
   * 业务号码
   * @return serviceNumber
  **/
  public String getServiceNumber() {
    return serviceNumber;
  }

  public void setServiceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
  }


  /**
   * The BigDecimal is stored by reference; BigDecimal cannot be changed once built, so sharing it
   * with the caller cannot alter this object.
   */
  public OrderFeeInfoV2OrderFeeDetailListInner dutyFreeAmountInt(BigDecimal dutyFreeAmountInt) {
    this.dutyFreeAmountInt = dutyFreeAmountInt;
    return this;
  }

   /**
   * 金额 不含税
   * @return dutyFreeAmountInt
  **/
  public BigDecimal getDutyFreeAmountInt() {
    return dutyFreeAmountInt;
  }

  public void setDutyFreeAmountInt(BigDecimal dutyFreeAmountInt) {
    this.dutyFreeAmountInt = dutyFreeAmountInt;
  }


  /**
   * Stored as free text with no parsing, so a value that is not a number is kept and written out
   * unchanged.
   */
  public OrderFeeInfoV2OrderFeeDetailListInner dutyFreeAmount(String dutyFreeAmount) {
    this.dutyFreeAmount = dutyFreeAmount;
    return this;
  }

   /**
   * 费用 不含税
   * @return dutyFreeAmount
  **/
  public String getDutyFreeAmount() {
    return dutyFreeAmount;
  }

  public void setDutyFreeAmount(String dutyFreeAmount) {
    this.dutyFreeAmount = dutyFreeAmount;
  }


  public OrderFeeInfoV2OrderFeeDetailListInner taxInt(BigDecimal taxInt) {
    this.taxInt = taxInt;
    return this;
  }

   /**
   * 税额
   * @return taxInt
  **/
  public BigDecimal getTaxInt() {
    return taxInt;
  }

  public void setTaxInt(BigDecimal taxInt) {
    this.taxInt = taxInt;
  }


  public OrderFeeInfoV2OrderFeeDetailListInner tax(String tax) {
    this.tax = tax;
    return this;
  }

   /**
   * 费用-税
   * @return tax
  **/
  public String getTax() {
    return tax;
  }

  public void setTax(String tax) {
    this.tax = tax;
  }


  public OrderFeeInfoV2OrderFeeDetailListInner taxIncludedAmountInt(BigDecimal taxIncludedAmountInt) {
    this.taxIncludedAmountInt = taxIncludedAmountInt;
    return this;
  }

   /**
   * 金额 含税
   * @return taxIncludedAmountInt
  **/
  public BigDecimal getTaxIncludedAmountInt() {
    return taxIncludedAmountInt;
  }

  public void setTaxIncludedAmountInt(BigDecimal taxIncludedAmountInt) {
    this.taxIncludedAmountInt = taxIncludedAmountInt;
  }


  public OrderFeeInfoV2OrderFeeDetailListInner taxIncludedAmount(String taxIncludedAmount) {
    this.taxIncludedAmount = taxIncludedAmount;
    return this;
  }

   /**
   * 费用 含税
   * @return taxIncludedAmount
  **/
  public String getTaxIncludedAmount() {
    return taxIncludedAmount;
  }

  public void setTaxIncludedAmount(String taxIncludedAmount) {
    this.taxIncludedAmount = taxIncludedAmount;
  }


  public OrderFeeInfoV2OrderFeeDetailListInner receivableAmountInt(BigDecimal receivableAmountInt) {
    this.receivableAmountInt = receivableAmountInt;
    return this;
  }

   /**
   * 应收金额
   * @return receivableAmountInt
  **/
  public BigDecimal getReceivableAmountInt() {
    return receivableAmountInt;
  }

  public void setReceivableAmountInt(BigDecimal receivableAmountInt) {
    this.receivableAmountInt = receivableAmountInt;
  }


  public OrderFeeInfoV2OrderFeeDetailListInner receivableAmount(String receivableAmount) {
    this.receivableAmount = receivableAmount;
    return this;
  }

   /**
   * 应收费用
   * @return receivableAmount
  **/
  public String getReceivableAmount() {
    return receivableAmount;
  }

  public void setReceivableAmount(String receivableAmount) {
    this.receivableAmount = receivableAmount;
  }


  public OrderFeeInfoV2OrderFeeDetailListInner offerNbr(String offerNbr) {
    this.offerNbr = offerNbr;
    return this;
  }

   /**
   * 商品编号
   * @return offerNbr
  **/
  public String getOfferNbr() {
    return offerNbr;
  }

  public void setOfferNbr(String offerNbr) {
    this.offerNbr = offerNbr;
  }


  public OrderFeeInfoV2OrderFeeDetailListInner offerName(String offerName) {
    this.offerName = offerName;
    return this;
  }

   /**
   * 商品名称
   * @return offerName
  **/
  public String getOfferName() {
    return offerName;
  }

  public void setOfferName(String offerName) {
    this.offerName = offerName;
  }


  public OrderFeeInfoV2OrderFeeDetailListInner orderItemId(BigDecimal orderItemId) {
    this.orderItemId = orderItemId;
    return this;
  }

   /**
   * 订单项ID
   * @return orderItemId
  **/
  public BigDecimal getOrderItemId() {
    return orderItemId;
  }

  public void setOrderItemId(BigDecimal orderItemId) {
    this.orderItemId = orderItemId;
  }


  /**
   * Any String is accepted here, including one that matches none of the PaymentMethodTypeEnum
   * codes.
   */
  public OrderFeeInfoV2OrderFeeDetailListInner paymentMethodType(String paymentMethodType) {
    this.paymentMethodType = paymentMethodType;
    return this;
  }

   /**
   * 支付方式
   * @return paymentMethodType
  **/
  public String getPaymentMethodType() {
    return paymentMethodType;
  }

  public void setPaymentMethodType(String paymentMethodType) {
    this.paymentMethodType = paymentMethodType;
  }


  /**
   * Two instances are equal only when they have the same runtime class and every one of the
   * sixteen fields matches, with null equal only to null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass instead of instanceof means a subclass instance never equals a plain instance,
    // which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderFeeInfoV2OrderFeeDetailListInner orderFeeInfoV2OrderFeeDetailListInner = (OrderFeeInfoV2OrderFeeDetailListInner) o;
    // BigDecimal.equals compares scale as well as value, so taxInt 1.0 and taxInt 1.00 make two
    // otherwise identical details unequal; compare with compareTo yourself if numeric equality is
    // wanted.
    return Objects.equals(this.acctItemTypeId, orderFeeInfoV2OrderFeeDetailListInner.acctItemTypeId) &&
        Objects.equals(this.acctItemTypeCode, orderFeeInfoV2OrderFeeDetailListInner.acctItemTypeCode) &&
        Objects.equals(this.acctItemTypeName, orderFeeInfoV2OrderFeeDetailListInner.acctItemTypeName) &&
        Objects.equals(this.serviceNumber, orderFeeInfoV2OrderFeeDetailListInner.serviceNumber) &&
        Objects.equals(this.dutyFreeAmountInt, orderFeeInfoV2OrderFeeDetailListInner.dutyFreeAmountInt) &&
        Objects.equals(this.dutyFreeAmount, orderFeeInfoV2OrderFeeDetailListInner.dutyFreeAmount) &&
        Objects.equals(this.taxInt, orderFeeInfoV2OrderFeeDetailListInner.taxInt) &&
        Objects.equals(this.tax, orderFeeInfoV2OrderFeeDetailListInner.tax) &&
        Objects.equals(this.taxIncludedAmountInt, orderFeeInfoV2OrderFeeDetailListInner.taxIncludedAmountInt) &&
        Objects.equals(this.taxIncludedAmount, orderFeeInfoV2OrderFeeDetailListInner.taxIncludedAmount) &&
        Objects.equals(this.receivableAmountInt, orderFeeInfoV2OrderFeeDetailListInner.receivableAmountInt) &&
        Objects.equals(this.receivableAmount, orderFeeInfoV2OrderFeeDetailListInner.receivableAmount) &&
        Objects.equals(this.offerNbr, orderFeeInfoV2OrderFeeDetailListInner.offerNbr) &&
        Objects.equals(this.offerName, orderFeeInfoV2OrderFeeDetailListInner.offerName) &&
        Objects.equals(this.orderItemId, orderFeeInfoV2OrderFeeDetailListInner.orderItemId) &&
        Objects.equals(this.paymentMethodType, orderFeeInfoV2OrderFeeDetailListInner.paymentMethodType);
  }

  /**
   * Hashes the same fields that equals compares, so equal objects get equal hashes; the fields are
   * mutable, so changing one while the object is a key in a HashMap or HashSet makes it hard to
   * find.
   */
  @Override
  public int hashCode() {
    return Objects.hash(acctItemTypeId, acctItemTypeCode, acctItemTypeName, serviceNumber, dutyFreeAmountInt, dutyFreeAmount, taxInt, tax, taxIncludedAmountInt, taxIncludedAmount, receivableAmountInt, receivableAmount, offerNbr, offerName, orderItemId, paymentMethodType);
  }

  /**
   * Builds a multi-line text with one "name: value" line per field, indented four spaces, e.g. "
   * taxInt: 12.50"; a null field shows as the word null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderFeeInfoV2OrderFeeDetailListInner {\n");
    sb.append("    acctItemTypeId: ").append(toIndentedString(acctItemTypeId)).append("\n");
    sb.append("    acctItemTypeCode: ").append(toIndentedString(acctItemTypeCode)).append("\n");
    sb.append("    acctItemTypeName: ").append(toIndentedString(acctItemTypeName)).append("\n");
    sb.append("    serviceNumber: ").append(toIndentedString(serviceNumber)).append("\n");
    sb.append("    dutyFreeAmountInt: ").append(toIndentedString(dutyFreeAmountInt)).append("\n");
    sb.append("    dutyFreeAmount: ").append(toIndentedString(dutyFreeAmount)).append("\n");
    sb.append("    taxInt: ").append(toIndentedString(taxInt)).append("\n");
    sb.append("    tax: ").append(toIndentedString(tax)).append("\n");
    sb.append("    taxIncludedAmountInt: ").append(toIndentedString(taxIncludedAmountInt)).append("\n");
    sb.append("    taxIncludedAmount: ").append(toIndentedString(taxIncludedAmount)).append("\n");
    sb.append("    receivableAmountInt: ").append(toIndentedString(receivableAmountInt)).append("\n");
    sb.append("    receivableAmount: ").append(toIndentedString(receivableAmount)).append("\n");
    sb.append("    offerNbr: ").append(toIndentedString(offerNbr)).append("\n");
    sb.append("    offerName: ").append(toIndentedString(offerName)).append("\n");
    sb.append("    orderItemId: ").append(toIndentedString(orderItemId)).append("\n");
    sb.append("    paymentMethodType: ").append(toIndentedString(paymentMethodType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the four-letter text "null" rather than throwing, so toString works on a partly
    // filled object.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first of a nested value's text, e.g. "a\nb" becomes "a\n    b",
    // so a multi-line value lines up under its field name.
    return o.toString().replace("\n", "\n    ");
  }

}
