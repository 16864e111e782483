/*
 * Holds one fee line from a response and maps it to and from JSON through Gson. Each field is
 * bound to the key stored in its public SERIALIZED_NAME constant. Every amount is carried twice,
 * once as a String and once as a BigDecimal "Int" twin, and no method links the two, so callers
 * must fill and read whichever form they rely on. Values come in through the chaining methods,
 * which return this, or through the plain setters. equals, hashCode and toString all cover the
 * same sixteen fields in declaration order.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * DXP返回的费用对象
 */
public class OrderFeeDetailForOrderFeeResp implements Serializable {
  /**
   * The version number stays fixed, so Java serialization does not compute one from the class
   * shape; compatible field changes therefore do not on their own make earlier serialized objects
   * unreadable.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The key constants are public so other code can use the same JSON names. The annotation reads
   * the constant, so editing a constant renames the wire key for both reading and writing.
   */
  public static final String SERIALIZED_NAME_ACCT_ITEM_TYPE_ID = "acctItemTypeId";
  /**
   * The id is held as a BigDecimal, so Gson reads large or fractional numbers without the overflow
   * or rounding that a long or double could bring.
   */
  @SerializedName(SERIALIZED_NAME_ACCT_ITEM_TYPE_ID)
  private BigDecimal acctItemTypeId;

  /**
   * 费用类型编码
   */
  public static final String SERIALIZED_NAME_ACCT_ITEM_TYPE_CODE = "acctItemTypeCode";
  @SerializedName(SERIALIZED_NAME_ACCT_ITEM_TYPE_CODE)
  private String acctItemTypeCode;

  /**
   * 费用类型名称
   */
  public static final String SERIALIZED_NAME_ACCT_ITEM_TYPE_NAME = "acctItemTypeName";
  @SerializedName(SERIALIZED_NAME_ACCT_ITEM_TYPE_NAME)
  private String acctItemTypeName;

  /**
   * 计费号码
   */
  public static final String SERIALIZED_NAME_SERVICE_NUMBER = "serviceNumber";
  @SerializedName(SERIALIZED_NAME_SERVICE_NUMBER)
  private String serviceNumber;

  /**
   * 不含税金额
   */
  public static final String SERIALIZED_NAME_DUTY_FREE_AMOUNT = "dutyFreeAmount";
  /**
   * The amount is kept as the text that was received. Nothing here parses it or checks it against
   * dutyFreeAmountInt.
   */
  @SerializedName(SERIALIZED_NAME_DUTY_FREE_AMOUNT)
  private String dutyFreeAmount;

  /**
   * 不含税金额，采用NUMBER类型存储
   */
  public static final String SERIALIZED_NAME_DUTY_FREE_AMOUNT_INT = "dutyFreeAmountInt";
  /**
   * Numeric twin of dutyFreeAmount. Setting either field leaves the other untouched, so the two
   * can disagree, and equals then treats the objects as different.
   */
  @SerializedName(SERIALIZED_NAME_DUTY_FREE_AMOUNT_INT)
  private BigDecimal dutyFreeAmountInt;

  /**
   * 税额
   */
  public static final String SERIALIZED_NAME_TAX = "tax";
  /**
   * Follows the same String/BigDecimal pairing as the duty-free amount. tax and taxInt are set,
   * compared and printed independently of each other.
   */
  @SerializedName(SERIALIZED_NAME_TAX)
  private String tax;

  /**
   * 税额，采用NUMBER类型存储
   */
  public static final String SERIALIZED_NAME_TAX_INT = "taxInt";
  @SerializedName(SERIALIZED_NAME_TAX_INT)
  private BigDecimal taxInt;

  /**
   * 含税金额
   */
  public static final String SERIALIZED_NAME_TAX_INCLUDED_AMOUNT = "taxIncludedAmount";
  @SerializedName(SERIALIZED_NAME_TAX_INCLUDED_AMOUNT)
  private String taxIncludedAmount;

  /**
   * 含税金额，采用NUMBER类型存储
   */
  public static final String SERIALIZED_NAME_TAX_INCLUDED_AMOUNT_INT = "taxIncludedAmountInt";
  @SerializedName(SERIALIZED_NAME_TAX_INCLUDED_AMOUNT_INT)
  private BigDecimal taxIncludedAmountInt;

  /**
   * 应收金额
   */
  public static final String SERIALIZED_NAME_RECEIVABLE_AMOUNT = "receivableAmount";
  /**
   * Receivable amount as text, paired with receivableAmountInt below under the same rule: neither
   * is filled from the other.
   */
  @SerializedName(SERIALIZED_NAME_RECEIVABLE_AMOUNT)
  private String receivableAmount;

  /**
   * 应收金额，采用NUMBER类型存储
   */
  public static final String SERIALIZED_NAME_RECEIVABLE_AMOUNT_INT = "receivableAmountInt";
  @SerializedName(SERIALIZED_NAME_RECEIVABLE_AMOUNT_INT)
  private BigDecimal receivableAmountInt;

  /**
   * 最小可售单元编码
   */
  public static final String SERIALIZED_NAME_OFFER_NBR = "offerNbr";
  @SerializedName(SERIALIZED_NAME_OFFER_NBR)
  private String offerNbr;

  /**
   * 最小可售单元名称
   */
  public static final String SERIALIZED_NAME_OFFER_NAME = "offerName";
  @SerializedName(SERIALIZED_NAME_OFFER_NAME)
  private String offerName;

  /**
   * 费用项对应的订单项ID
   */
  public static final String SERIALIZED_NAME_ORDER_ITEM_ID = "orderItemId";
  /**
   * Order item id as a BigDecimal. equals uses BigDecimal.equals, which also compares scale, so
   * ids of 5 and 5.0 make two otherwise equal objects unequal.
   */
  @SerializedName(SERIALIZED_NAME_ORDER_ITEM_ID)
  private BigDecimal orderItemId;

  /**
   * 支付方式
   */
  public static final String SERIALIZED_NAME_PAYMENT_METHOD_TYPE = "paymentMethodType";
  @SerializedName(SERIALIZED_NAME_PAYMENT_METHOD_TYPE)
  private String paymentMethodType;

  /**
   * Chaining form of the setter: it returns this, so several fields can be set in one expression,
   * e.g. new OrderFeeDetailForOrderFeeResp().acctItemTypeId(id).tax("1.00"). Every field below has
   * the same chaining method and plain setter.
   */
  public OrderFeeDetailForOrderFeeResp acctItemTypeId(BigDecimal acctItemTypeId) {
    this.acctItemTypeId = acctItemTypeId;
    return this;
  }

  public BigDecimal getAcctItemTypeId() {
    return acctItemTypeId;
  }

  /**
   * Bean-style setter next to the chaining method. Both write the same field, so either can be
   * used, and the last call wins.
   */
  public void setAcctItemTypeId(BigDecimal acctItemTypeId) {
    this.acctItemTypeId = acctItemTypeId;
  }

  public OrderFeeDetailForOrderFeeResp acctItemTypeCode(String acctItemTypeCode) {
    this.acctItemTypeCode = acctItemTypeCode;
    return this;
  }

  /**
   * 费用类型编码
   * @return acctItemTypeCode
   */
  public String getAcctItemTypeCode() {
    return acctItemTypeCode;
  }

  public void setAcctItemTypeCode(String acctItemTypeCode) {
    this.acctItemTypeCode = acctItemTypeCode;
  }

  public OrderFeeDetailForOrderFeeResp acctItemTypeName(String acctItemTypeName) {
    this.acctItemTypeName = acctItemTypeName;
    return this;
  }

  /**
   * 费用类型名称
   * @return acctItemTypeName
   */
  public String getAcctItemTypeName() {
    return acctItemTypeName;
  }

  public void setAcctItemTypeName(String acctItemTypeName) {
    this.acctItemTypeName = acctItemTypeName;
  }

  public OrderFeeDetailForOrderFeeResp serviceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
    return this;
  }

  /**
   * 计费号码
   * @return serviceNumber
   */
  public String getServiceNumber() {
    return serviceNumber;
  }

  public void setServiceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
  }

  public OrderFeeDetailForOrderFeeResp dutyFreeAmount(String dutyFreeAmount) {
    this.dutyFreeAmount = dutyFreeAmount;
    return this;
  }

  /**
   * 不含税金额
   * @return dutyFreeAmount
   */
  public String getDutyFreeAmount() {
    return dutyFreeAmount;
  }

  public void setDutyFreeAmount(String dutyFreeAmount) {
    this.dutyFreeAmount = dutyFreeAmount;
  }

  public OrderFeeDetailForOrderFeeResp dutyFreeAmountInt(BigDecimal dutyFreeAmountInt) {
    this.dutyFreeAmountInt = dutyFreeAmountInt;
    return this;
  }

  /**
   * 不含税金额，采用NUMBER类型存储
   * @return dutyFreeAmountInt
   */
  public BigDecimal getDutyFreeAmountInt() {
    return dutyFreeAmountInt;
  }

  public void setDutyFreeAmountInt(BigDecimal dutyFreeAmountInt) {
    this.dutyFreeAmountInt = dutyFreeAmountInt;
  }

  public OrderFeeDetailForOrderFeeResp tax(String tax) {
    this.tax = tax;
    return this;
  }

  /**
   * 税额
   * @return tax
   */
  public String getTax() {
    return tax;
  }

  public void setTax(String tax) {
    this.tax = tax;
  }

  public OrderFeeDetailForOrderFeeResp taxInt(BigDecimal taxInt) {
    this.taxInt = taxInt;
    return this;
  }

  /**
   * 税额，采用NUMBER类型存储
   * @return taxInt
   */
  public BigDecimal getTaxInt() {
    return taxInt;
  }

  public void setTaxInt(BigDecimal taxInt) {
    this.taxInt = taxInt;
  }

  public OrderFeeDetailForOrderFeeResp taxIncludedAmount(String taxIncludedAmount) {
    this.taxIncludedAmount = taxIncludedAmount;
    return this;
  }

  /**
   * 含税金额
   * @return taxIncludedAmount
   */
  public String getTaxIncludedAmount() {
    return taxIncludedAmount;
  }

  public void setTaxIncludedAmount(String taxIncludedAmount) {
    this.taxIncludedAmount = taxIncludedAmount;
  }

  public OrderFeeDetailForOrderFeeResp taxIncludedAmountInt(BigDecimal taxIncludedAmountInt) {
    this.taxIncludedAmountInt = taxIncludedAmountInt;
    return this;
  }

  /**
   * 含税金额，采用NUMBER类型存储
   * @return taxIncludedAmountInt
   */
  public BigDecimal getTaxIncludedAmountInt() {
    return taxIncludedAmountInt;
  }

  public void setTaxIncludedAmountInt(BigDecimal taxIncludedAmountInt) {
    this.taxIncludedAmountInt = taxIncludedAmountInt;
  }

  public OrderFeeDetailForOrderFeeResp receivableAmount(String receivableAmount) {
    this.receivableAmount = receivableAmount;
    return this;
  }

  /**
   * 应收金额
   * @return receivableAmount
   */
  public String getReceivableAmount() {
    return receivableAmount;
  }

  public void setReceivableAmount(String receivableAmount) {
    this.receivableAmount = receivableAmount;
  }

  public OrderFeeDetailForOrderFeeResp receivableAmountInt(BigDecimal receivableAmountInt) {
    this.receivableAmountInt = receivableAmountInt;
    return this;
  }

  /**
   * 应收金额，采用NUMBER类型存储
   * @return receivableAmountInt
   */
  public BigDecimal getReceivableAmountInt() {
    return receivableAmountInt;
  }

  public void setReceivableAmountInt(BigDecimal receivableAmountInt) {
    this.receivableAmountInt = receivableAmountInt;
  }

  public OrderFeeDetailForOrderFeeResp offerNbr(String offerNbr) {
    this.offerNbr = offerNbr;
    return this;
  }

  /**
   * 最小可售单元编码
   * @return offerNbr
   */
  public String getOfferNbr() {
    return offerNbr;
  }

  public void setOfferNbr(String offerNbr) {
    this.offerNbr = offerNbr;
  }

  public OrderFeeDetailForOrderFeeResp offerName(String offerName) {
    this.offerName = offerName;
    return this;
  }

  /**
   * 最小可售单元名称
   * @return offerName
   */
  public String getOfferName() {
    return offerName;
  }

  public void setOfferName(String offerName) {
    this.offerName = offerName;
  }

  public OrderFeeDetailForOrderFeeResp orderItemId(BigDecimal orderItemId) {
    this.orderItemId = orderItemId;
    return this;
  }

  /**
   * 费用项对应的订单项ID
   * @return orderItemId
   */
  public BigDecimal getOrderItemId() {
    return orderItemId;
  }

  public void setOrderItemId(BigDecimal orderItemId) {
    this.orderItemId = orderItemId;
  }

  public OrderFeeDetailForOrderFeeResp paymentMethodType(String paymentMethodType) {
    this.paymentMethodType = paymentMethodType;
    return this;
  }

  /**
   * 支付方式
   * @return paymentMethodType
   */
  public String getPaymentMethodType() {
    return paymentMethodType;
  }

  public void setPaymentMethodType(String paymentMethodType) {
    this.paymentMethodType = paymentMethodType;
  }


  /**
   * Value equality over all sixteen fields. Objects.equals treats a null field as equal only to
   * another null field.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderFeeDetailForOrderFeeResp orderFeeDetailForOrderFeeResp = (OrderFeeDetailForOrderFeeResp) o;
    // The BigDecimal fields compare with BigDecimal.equals, which counts scale: taxInt of 1.0
    // against 1.00 gives false. The String fields compare character by character, so "1.0" and
    // "1.00" differ as well.
    return Objects.equals(this.acctItemTypeId, orderFeeDetailForOrderFeeResp.acctItemTypeId) &&
        Objects.equals(this.acctItemTypeCode, orderFeeDetailForOrderFeeResp.acctItemTypeCode) &&
        Objects.equals(this.acctItemTypeName, orderFeeDetailForOrderFeeResp.acctItemTypeName) &&
        Objects.equals(this.serviceNumber, orderFeeDetailForOrderFeeResp.serviceNumber) &&
        Objects.equals(this.dutyFreeAmount, orderFeeDetailForOrderFeeResp.dutyFreeAmount) &&
        Objects.equals(this.dutyFreeAmountInt, orderFeeDetailForOrderFeeResp.dutyFreeAmountInt) &&
        Objects.equals(this.tax, orderFeeDetailForOrderFeeResp.tax) &&
        Objects.equals(this.taxInt, orderFeeDetailForOrderFeeResp.taxInt) &&
        Objects.equals(this.taxIncludedAmount, orderFeeDetailForOrderFeeResp.taxIncludedAmount) &&
        Objects.equals(this.taxIncludedAmountInt, orderFeeDetailForOrderFeeResp.taxIncludedAmountInt) &&
        Objects.equals(this.receivableAmount, orderFeeDetailForOrderFeeResp.receivableAmount) &&
        Objects.equals(this.receivableAmountInt, orderFeeDetailForOrderFeeResp.receivableAmountInt) &&
        Objects.equals(this.offerNbr, orderFeeDetailForOrderFeeResp.offerNbr) &&
        Objects.equals(this.offerName, orderFeeDetailForOrderFeeResp.offerName) &&
        Objects.equals(this.orderItemId, orderFeeDetailForOrderFeeResp.orderItemId) &&
        Objects.equals(this.paymentMethodType, orderFeeDetailForOrderFeeResp.paymentMethodType);
  }

  /**
   * Hashes exactly the fields equals compares, so equal objects produce equal hashes. If a field
   * changes after the object is stored in a HashSet or used as a HashMap key, it stays filed under
   * its old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(acctItemTypeId, acctItemTypeCode, acctItemTypeName, serviceNumber, dutyFreeAmount,
        dutyFreeAmountInt, tax, taxInt, taxIncludedAmount, taxIncludedAmountInt, receivableAmount, receivableAmountInt,
        offerNbr, offerName, orderItemId, paymentMethodType);
  }

  /**
   * Builds a multi-line dump: one "name: value" line per field, in declaration order, between
   * "class OrderFeeDetailForOrderFeeResp {" and a closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderFeeDetailForOrderFeeResp {\n");
    sb.append("    acctItemTypeId: ").append(toIndentedString(acctItemTypeId)).append("\n");
    sb.append("    acctItemTypeCode: ").append(toIndentedString(acctItemTypeCode)).append("\n");
    sb.append("    acctItemTypeName: ").append(toIndentedString(acctItemTypeName)).append("\n");
    sb.append("    serviceNumber: ").append(toIndentedString(serviceNumber)).append("\n");
    sb.append("    dutyFreeAmount: ").append(toIndentedString(dutyFreeAmount)).append("\n");
    sb.append("    dutyFreeAmountInt: ").append(toIndentedString(dutyFreeAmountInt)).append("\n");
    sb.append("    tax: ").append(toIndentedString(tax)).append("\n");
    sb.append("    taxInt: ").append(toIndentedString(taxInt)).append("\n");
    sb.append("    taxIncludedAmount: ").append(toIndentedString(taxIncludedAmount)).append("\n");
    sb.append("    taxIncludedAmountInt: ").append(toIndentedString(taxIncludedAmountInt)).append("\n");
    sb.append("    receivableAmount: ").append(toIndentedString(receivableAmount)).append("\n");
    sb.append("    receivableAmountInt: ").append(toIndentedString(receivableAmountInt)).append("\n");
    sb.append("    offerNbr: ").append(toIndentedString(offerNbr)).append("\n");
    sb.append("    offerName: ").append(toIndentedString(offerName)).append("\n");
    sb.append("    orderItemId: ").append(toIndentedString(orderItemId)).append("\n");
    sb.append("    paymentMethodType: ").append(toIndentedString(paymentMethodType)).append("\n");
    // The closing brace has no newline after it, so the result ends without a line break.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Turns a field value into text for toString. null becomes the word null, and each line break
   * inside the value is followed by four spaces so its later lines stay indented under the field,
   * e.g. "a\nb" becomes "a\n    b".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
