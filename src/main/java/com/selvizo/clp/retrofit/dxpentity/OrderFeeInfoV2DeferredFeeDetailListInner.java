/*
 * Holds one deferred-billing fee item of an order fee breakdown as a mutable bean that Gson maps
 * to and from JSON through the keys given in the @SerializedName annotations. The item carries the
 * fee-item type, the service number, and three money pairs: pre-tax amount, tax, and tax-inclusive
 * amount. It also carries a receivable amount and links to a benefit, an order item and a payment
 * method. Each money value appears as both a String and a BigDecimal, and the class never derives
 * one from the other. All sixteen fields share a chaining setter, getter and void setter, and
 * equals, hashCode and toString walk the same fields in the same order.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * 费用详情项-延后计费详情列表-延后计费区域
 */
public class OrderFeeInfoV2DeferredFeeDetailListInner implements Serializable {
  /**
   * Keeping this ID constant lets Java serialization read older streams after fields change.
   * Changing it would break deserialization of anything already stored.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The annotation takes its JSON key from this public constant, so editing the constant changes
   * the key used in both directions without renaming the Java field.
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
   * The pre-tax amount, tax and tax-inclusive amount are stored independently. No code here checks
   * that the pre-tax amount plus tax equals the tax-inclusive amount, so whatever fills the item
   * must keep them consistent.
   */
  public static final String SERIALIZED_NAME_DUTY_FREE_AMOUNT = "dutyFreeAmount";
  @SerializedName(SERIALIZED_NAME_DUTY_FREE_AMOUNT)
  private String dutyFreeAmount;

  /**
   * This is the BigDecimal twin of dutyFreeAmount. The two are set separately, so updating only
   * one leaves them disagreeing and makes equals treat the item as different from one where both
   * were updated.
   */
  public static final String SERIALIZED_NAME_DUTY_FREE_AMOUNT_INT = "dutyFreeAmountInt";
  @SerializedName(SERIALIZED_NAME_DUTY_FREE_AMOUNT_INT)
  private BigDecimal dutyFreeAmountInt;

  public static final String SERIALIZED_NAME_TAX = "tax";
  @SerializedName(SERIALIZED_NAME_TAX)
  private String tax;

  public static final String SERIALIZED_NAME_TAX_INT = "taxInt";
  @SerializedName(SERIALIZED_NAME_TAX_INT)
  private BigDecimal taxInt;

  public static final String SERIALIZED_NAME_TAX_INCLUDED_AMOUNT = "taxIncludedAmount";
  @SerializedName(SERIALIZED_NAME_TAX_INCLUDED_AMOUNT)
  private String taxIncludedAmount;

  public static final String SERIALIZED_NAME_TAX_INCLUDED_AMOUNT_INT = "taxIncludedAmountInt";
  @SerializedName(SERIALIZED_NAME_TAX_INCLUDED_AMOUNT_INT)
  private BigDecimal taxIncludedAmountInt;

  /**
   * The receivable amount is a separate figure from the tax-inclusive amount and is not computed
   * from it here. It is kept as a String with a BigDecimal twin, like the other money values.
   */
  public static final String SERIALIZED_NAME_RECEIVABLE_AMOUNT = "receivableAmount";
  @SerializedName(SERIALIZED_NAME_RECEIVABLE_AMOUNT)
  private String receivableAmount;

  public static final String SERIALIZED_NAME_RECEIVABLE_AMOUNT_INT = "receivableAmountInt";
  @SerializedName(SERIALIZED_NAME_RECEIVABLE_AMOUNT_INT)
  private BigDecimal receivableAmountInt;

  public static final String SERIALIZED_NAME_OFFER_NBR = "offerNbr";
  @SerializedName(SERIALIZED_NAME_OFFER_NBR)
  private String offerNbr;

  public static final String SERIALIZED_NAME_OFFER_NAME = "offerName";
  @SerializedName(SERIALIZED_NAME_OFFER_NAME)
  private String offerName;

  /**
   * Links the fee item to an order item by identifier only. Nothing here checks that the
   * referenced item exists.
   */
  public static final String SERIALIZED_NAME_ORDER_ITEM_ID = "orderItemId";
  @SerializedName(SERIALIZED_NAME_ORDER_ITEM_ID)
  private BigDecimal orderItemId;

  public static final String SERIALIZED_NAME_PAYMENT_METHOD_TYPE = "paymentMethodType";
  @SerializedName(SERIALIZED_NAME_PAYMENT_METHOD_TYPE)
  private String paymentMethodType;


  /**
   * Stores the argument as given, null included, and returns this so several fields can be set in
   * one chain. An example is new ...().tax("6.00").taxInt(new BigDecimal("600")), where the two
   * values are supplied by the caller.
   */
  public OrderFeeInfoV2DeferredFeeDetailListInner acctItemTypeId(BigDecimal acctItemTypeId) {
    this.acctItemTypeId = acctItemTypeId;
    return this;
  }

   /**
   * 费用项id
   * @return acctItemTypeId
  **/
  public BigDecimal getAcctItemTypeId() {
    return acctItemTypeId;
  }

  public void setAcctItemTypeId(BigDecimal acctItemTypeId) {
    this.acctItemTypeId = acctItemTypeId;
  }


  public OrderFeeInfoV2DeferredFeeDetailListInner acctItemTypeCode(String acctItemTypeCode) {
    this.acctItemTypeCode = acctItemTypeCode;
    return this;
  }

   /**
   * 费用项编码
   * @return acctItemTypeCode
  **/
  public String getAcctItemTypeCode() {
    return acctItemTypeCode;
  }

  public void setAcctItemTypeCode(String acctItemTypeCode) {
    this.acctItemTypeCode = acctItemTypeCode;
  }


  public OrderFeeInfoV2DeferredFeeDetailListInner acctItemTypeName(String acctItemTypeName) {
    this.acctItemTypeName = acctItemTypeName;
    return this;
  }

   /**
   * 费用项名称
   * @return acctItemTypeName
  **/
  public String getAcctItemTypeName() {
    return acctItemTypeName;
  }

  public void setAcctItemTypeName(String acctItemTypeName) {
    this.acctItemTypeName = acctItemTypeName;
  }


  public OrderFeeInfoV2DeferredFeeDetailListInner serviceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
    return this;
  }

   /**
   * 接入号
   * @return serviceNumber
  **/
  public String getServiceNumber() {
    return serviceNumber;
  }

  public void setServiceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
  }


  public OrderFeeInfoV2DeferredFeeDetailListInner dutyFreeAmount(String dutyFreeAmount) {
    this.dutyFreeAmount = dutyFreeAmount;
    return this;
  }

   /**
   * 不含税价
   * @return dutyFreeAmount
  **/
  public String getDutyFreeAmount() {
    return dutyFreeAmount;
  }

  public void setDutyFreeAmount(String dutyFreeAmount) {
    this.dutyFreeAmount = dutyFreeAmount;
  }


  public OrderFeeInfoV2DeferredFeeDetailListInner dutyFreeAmountInt(BigDecimal dutyFreeAmountInt) {
    this.dutyFreeAmountInt = dutyFreeAmountInt;
    return this;
  }

   /**
   * 不含税价(分)
   * @return dutyFreeAmountInt
  **/
  public BigDecimal getDutyFreeAmountInt() {
    return dutyFreeAmountInt;
  }

  public void setDutyFreeAmountInt(BigDecimal dutyFreeAmountInt) {
    this.dutyFreeAmountInt = dutyFreeAmountInt;
  }


  public OrderFeeInfoV2DeferredFeeDetailListInner tax(String tax) {
    this.tax = tax;
    return this;
  }

   /**
   * 税额
   * @return tax
  **/
  public String getTax() {
    return tax;
  }

  public void setTax(String tax) {
    this.tax = tax;
  }


  public OrderFeeInfoV2DeferredFeeDetailListInner taxInt(BigDecimal taxInt) {
    this.taxInt = taxInt;
    return this;
  }

   /**
   * 税额（分）
   * @return taxInt
  **/
  public BigDecimal getTaxInt() {
    return taxInt;
  }

  public void setTaxInt(BigDecimal taxInt) {
    this.taxInt = taxInt;
  }


  public OrderFeeInfoV2DeferredFeeDetailListInner taxIncludedAmount(String taxIncludedAmount) {
    this.taxIncludedAmount = taxIncludedAmount;
    return this;
  }

   /**
   * 含税价
   * @return taxIncludedAmount
  **/
  public String getTaxIncludedAmount() {
    return taxIncludedAmount;
  }

  public void setTaxIncludedAmount(String taxIncludedAmount) {
    this.taxIncludedAmount = taxIncludedAmount;
  }


  public OrderFeeInfoV2DeferredFeeDetailListInner taxIncludedAmountInt(BigDecimal taxIncludedAmountInt) {
    this.taxIncludedAmountInt = taxIncludedAmountInt;
    return this;
  }

   /**
   * 含税价（分）
   * @return taxIncludedAmountInt
  **/
  public BigDecimal getTaxIncludedAmountInt() {
    return taxIncludedAmountInt;
  }

  public void setTaxIncludedAmountInt(BigDecimal taxIncludedAmountInt) {
    this.taxIncludedAmountInt = taxIncludedAmountInt;
  }


  public OrderFeeInfoV2DeferredFeeDetailListInner receivableAmount(String receivableAmount) {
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


  public OrderFeeInfoV2DeferredFeeDetailListInner receivableAmountInt(BigDecimal receivableAmountInt) {
    this.receivableAmountInt = receivableAmountInt;
    return this;
  }

   /**
   * 应收费用（分）
   * @return receivableAmountInt
  **/
  public BigDecimal getReceivableAmountInt() {
    return receivableAmountInt;
  }

  public void setReceivableAmountInt(BigDecimal receivableAmountInt) {
    this.receivableAmountInt = receivableAmountInt;
  }


  public OrderFeeInfoV2DeferredFeeDetailListInner offerNbr(String offerNbr) {
    this.offerNbr = offerNbr;
    return this;
  }

   /**
   * 关联的权益编码
   * @return offerNbr
  **/
  public String getOfferNbr() {
    return offerNbr;
  }

  public void setOfferNbr(String offerNbr) {
    this.offerNbr = offerNbr;
  }


  public OrderFeeInfoV2DeferredFeeDetailListInner offerName(String offerName) {
    this.offerName = offerName;
    return this;
  }

   /**
   * 关联的权益名称
   * @return offerName
  **/
  public String getOfferName() {
    return offerName;
  }

  public void setOfferName(String offerName) {
    this.offerName = offerName;
  }


  public OrderFeeInfoV2DeferredFeeDetailListInner orderItemId(BigDecimal orderItemId) {
    this.orderItemId = orderItemId;
    return this;
  }

   /**
   * 关联的订单orderItemId
   * @return orderItemId
  **/
  public BigDecimal getOrderItemId() {
    return orderItemId;
  }

  public void setOrderItemId(BigDecimal orderItemId) {
    this.orderItemId = orderItemId;
  }


  public OrderFeeInfoV2DeferredFeeDetailListInner paymentMethodType(String paymentMethodType) {
    this.paymentMethodType = paymentMethodType;
    return this;
  }

   /**
   * 付费方式标识
   * @return paymentMethodType
  **/
  public String getPaymentMethodType() {
    return paymentMethodType;
  }

  public void setPaymentMethodType(String paymentMethodType) {
    this.paymentMethodType = paymentMethodType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact getClass() test makes equality symmetric by refusing any subclass instance, even
    // when all sixteen fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderFeeInfoV2DeferredFeeDetailListInner orderFeeInfoV2DeferredFeeDetailListInner = (OrderFeeInfoV2DeferredFeeDetailListInner) o;
    // Fields are compared null-safely in declaration order, and evaluation stops at the first
    // mismatch. Because BigDecimal.equals compares scale, a taxInt of 600 and one of 600.0 count
    // as different items.
    return Objects.equals(this.acctItemTypeId, orderFeeInfoV2DeferredFeeDetailListInner.acctItemTypeId) && 
        Objects.equals(this.acctItemTypeCode, orderFeeInfoV2DeferredFeeDetailListInner.acctItemTypeCode) && 
        Objects.equals(this.acctItemTypeName, orderFeeInfoV2DeferredFeeDetailListInner.acctItemTypeName) && 
        Objects.equals(this.serviceNumber, orderFeeInfoV2DeferredFeeDetailListInner.serviceNumber) && 
        Objects.equals(this.dutyFreeAmount, orderFeeInfoV2DeferredFeeDetailListInner.dutyFreeAmount) && 
        Objects.equals(this.dutyFreeAmountInt, orderFeeInfoV2DeferredFeeDetailListInner.dutyFreeAmountInt) && 
        Objects.equals(this.tax, orderFeeInfoV2DeferredFeeDetailListInner.tax) && 
        Objects.equals(this.taxInt, orderFeeInfoV2DeferredFeeDetailListInner.taxInt) && 
        Objects.equals(this.taxIncludedAmount, orderFeeInfoV2DeferredFeeDetailListInner.taxIncludedAmount) && 
        Objects.equals(this.taxIncludedAmountInt, orderFeeInfoV2DeferredFeeDetailListInner.taxIncludedAmountInt) && 
        Objects.equals(this.receivableAmount, orderFeeInfoV2DeferredFeeDetailListInner.receivableAmount) && 
        Objects.equals(this.receivableAmountInt, orderFeeInfoV2DeferredFeeDetailListInner.receivableAmountInt) && 
        Objects.equals(this.offerNbr, orderFeeInfoV2DeferredFeeDetailListInner.offerNbr) && 
        Objects.equals(this.offerName, orderFeeInfoV2DeferredFeeDetailListInner.offerName) && 
        Objects.equals(this.orderItemId, orderFeeInfoV2DeferredFeeDetailListInner.orderItemId) && 
        Objects.equals(this.paymentMethodType, orderFeeInfoV2DeferredFeeDetailListInner.paymentMethodType);
  }

  @Override
  public int hashCode() {
    // Hashes the same sixteen fields that equals compares, so entries that are equal always hash
    // alike. BigDecimal hashing is scale-sensitive too, which keeps it in agreement with the
    // scale-aware equality above.
    return Objects.hash(acctItemTypeId, acctItemTypeCode, acctItemTypeName, serviceNumber, dutyFreeAmount, dutyFreeAmountInt, tax, taxInt, taxIncludedAmount, taxIncludedAmountInt, receivableAmount, receivableAmountInt, offerNbr, offerName, orderItemId, paymentMethodType);
  }

  @Override
  public String toString() {
    // Writes a class header, then one "name: value" line per field indented four spaces, then a
    // closing brace. Null fields come out as the text null, so an item can be logged while only
    // partly filled.
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderFeeInfoV2DeferredFeeDetailListInner {\n");
    // Each value goes through toIndentedString, so a multi-line value nests under its label
    // instead of breaking the block layout.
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
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returning the literal text null avoids calling toString on a missing value, which would
    // throw a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Every newline in the value gains four spaces after it, so "x\ny" becomes "x\n    y". The
    // first line gets no extra indent because the label already sits on that line.
    return o.toString().replace("\n", "\n    ");
  }

}
