/*
 * Holds one benefit entry of an order fee breakdown as a mutable bean that Gson maps to and from
 * JSON through the keys given in the @SerializedName annotations. Each of the eleven fields has a
 * chaining setter that returns this, a getter, and a void setter, so an entry can be built in one
 * expression or filled in step by step. No field is validated or defaulted, so any of them may be
 * null. equals, hashCode and toString each read the same eleven fields, so a new field must be
 * added to all three to keep them in step.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * 费用详情项-权益详情列表-权益区域
 */
public class OrderFeeInfoV2BenefitDetailListInner implements Serializable {
  /**
   * A fixed ID lets Java serialization accept streams written before fields were added or removed.
   * A changed ID would make stored instances fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The annotation reads its JSON key from this public constant, so changing the constant renames
   * the key for both reading and writing while the Java field keeps its name.
   */
  public static final String SERIALIZED_NAME_ACCT_RES_ID = "acctResId";
  @SerializedName(SERIALIZED_NAME_ACCT_RES_ID)
  private BigDecimal acctResId;

  public static final String SERIALIZED_NAME_ACCT_RES_CODE = "acctResCode";
  @SerializedName(SERIALIZED_NAME_ACCT_RES_CODE)
  private String acctResCode;

  public static final String SERIALIZED_NAME_ACCT_RES_NAME = "acctResName";
  @SerializedName(SERIALIZED_NAME_ACCT_RES_NAME)
  private String acctResName;

  public static final String SERIALIZED_NAME_SERVICE_NUMBER = "serviceNumber";
  @SerializedName(SERIALIZED_NAME_SERVICE_NUMBER)
  private String serviceNumber;

  /**
   * The amount is carried both as this free-form String and as the BigDecimal amountInt below.
   * Nothing here converts one into the other or checks that they agree, so callers must set both.
   */
  public static final String SERIALIZED_NAME_AMOUNT = "amount";
  @SerializedName(SERIALIZED_NAME_AMOUNT)
  private String amount;

  public static final String SERIALIZED_NAME_AMOUNT_INT = "amountInt";
  @SerializedName(SERIALIZED_NAME_AMOUNT_INT)
  private BigDecimal amountInt;

  public static final String SERIALIZED_NAME_OFFER_NBR = "offerNbr";
  @SerializedName(SERIALIZED_NAME_OFFER_NBR)
  private String offerNbr;

  public static final String SERIALIZED_NAME_OFFER_NAME = "offerName";
  @SerializedName(SERIALIZED_NAME_OFFER_NAME)
  private String offerName;

  public static final String SERIALIZED_NAME_OFFER_INST_ID = "offerInstId";
  @SerializedName(SERIALIZED_NAME_OFFER_INST_ID)
  private BigDecimal offerInstId;

  public static final String SERIALIZED_NAME_ORDER_ITEM_ID = "orderItemId";
  @SerializedName(SERIALIZED_NAME_ORDER_ITEM_ID)
  private BigDecimal orderItemId;

  public static final String SERIALIZED_NAME_UNIT_TYPE = "unitType";
  @SerializedName(SERIALIZED_NAME_UNIT_TYPE)
  private String unitType;


  /**
   * Assigns the field and returns the same instance, so calls can be chained, as in new
   * ...().acctResId(id).amount("12.50"). The value is stored as given, and null is allowed.
   */
  public OrderFeeInfoV2BenefitDetailListInner acctResId(BigDecimal acctResId) {
    this.acctResId = acctResId;
    return this;
  }

   /**
   * 资源ID
   * @return acctResId
  **/
  public BigDecimal getAcctResId() {
    return acctResId;
  }

  public void setAcctResId(BigDecimal acctResId) {
    this.acctResId = acctResId;
  }


  public OrderFeeInfoV2BenefitDetailListInner acctResCode(String acctResCode) {
    this.acctResCode = acctResCode;
    return this;
  }

   /**
   * 资源编码
   * @return acctResCode
  **/
  public String getAcctResCode() {
    return acctResCode;
  }

  public void setAcctResCode(String acctResCode) {
    this.acctResCode = acctResCode;
  }


  public OrderFeeInfoV2BenefitDetailListInner acctResName(String acctResName) {
    this.acctResName = acctResName;
    return this;
  }

   /**
   * 资源名称
   * @return acctResName
  **/
  public String getAcctResName() {
    return acctResName;
  }

  public void setAcctResName(String acctResName) {
    this.acctResName = acctResName;
  }


  public OrderFeeInfoV2BenefitDetailListInner serviceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
    return this;
  }

   /**
   * 接入号码
   * @return serviceNumber
  **/
  public String getServiceNumber() {
    return serviceNumber;
  }

  public void setServiceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
  }


  public OrderFeeInfoV2BenefitDetailListInner amount(String amount) {
    this.amount = amount;
    return this;
  }

   /**
   * 权益总价
   * @return amount
  **/
  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }


  public OrderFeeInfoV2BenefitDetailListInner amountInt(BigDecimal amountInt) {
    this.amountInt = amountInt;
    return this;
  }

   /**
   * 权益总价(分)
   * @return amountInt
  **/
  public BigDecimal getAmountInt() {
    return amountInt;
  }

  public void setAmountInt(BigDecimal amountInt) {
    this.amountInt = amountInt;
  }


  public OrderFeeInfoV2BenefitDetailListInner offerNbr(String offerNbr) {
    this.offerNbr = offerNbr;
    return this;
  }

  public String getOfferNbr() {
    return offerNbr;
  }

  public void setOfferNbr(String offerNbr) {
    this.offerNbr = offerNbr;
  }


  public OrderFeeInfoV2BenefitDetailListInner offerName(String offerName) {
    this.offerName = offerName;
    return this;
  }

  public String getOfferName() {
    return offerName;
  }

  public void setOfferName(String offerName) {
    this.offerName = offerName;
  }


  public OrderFeeInfoV2BenefitDetailListInner offerInstId(BigDecimal offerInstId) {
    this.offerInstId = offerInstId;
    return this;
  }

  public BigDecimal getOfferInstId() {
    return offerInstId;
  }

  public void setOfferInstId(BigDecimal offerInstId) {
    this.offerInstId = offerInstId;
  }


  public OrderFeeInfoV2BenefitDetailListInner orderItemId(BigDecimal orderItemId) {
    this.orderItemId = orderItemId;
    return this;
  }

  public BigDecimal getOrderItemId() {
    return orderItemId;
  }

  public void setOrderItemId(BigDecimal orderItemId) {
    this.orderItemId = orderItemId;
  }


  public OrderFeeInfoV2BenefitDetailListInner unitType(String unitType) {
    this.unitType = unitType;
    return this;
  }

  public String getUnitType() {
    return unitType;
  }

  public void setUnitType(String unitType) {
    this.unitType = unitType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass never
    // equals an instance of this class, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderFeeInfoV2BenefitDetailListInner orderFeeInfoV2BenefitDetailListInner = (OrderFeeInfoV2BenefitDetailListInner) o;
    // Objects.equals treats two nulls as equal, so two empty entries compare equal. BigDecimal
    // equality also compares scale, so an amountInt of 100 and one of 100.00 make the entries
    // unequal.
    return Objects.equals(this.acctResId, orderFeeInfoV2BenefitDetailListInner.acctResId) && 
        Objects.equals(this.acctResCode, orderFeeInfoV2BenefitDetailListInner.acctResCode) && 
        Objects.equals(this.acctResName, orderFeeInfoV2BenefitDetailListInner.acctResName) && 
        Objects.equals(this.serviceNumber, orderFeeInfoV2BenefitDetailListInner.serviceNumber) && 
        Objects.equals(this.amount, orderFeeInfoV2BenefitDetailListInner.amount) && 
        Objects.equals(this.amountInt, orderFeeInfoV2BenefitDetailListInner.amountInt) && 
        Objects.equals(this.offerNbr, orderFeeInfoV2BenefitDetailListInner.offerNbr) && 
        Objects.equals(this.offerName, orderFeeInfoV2BenefitDetailListInner.offerName) && 
        Objects.equals(this.offerInstId, orderFeeInfoV2BenefitDetailListInner.offerInstId) && 
        Objects.equals(this.orderItemId, orderFeeInfoV2BenefitDetailListInner.orderItemId) && 
        Objects.equals(this.unitType, orderFeeInfoV2BenefitDetailListInner.unitType);
  }

  @Override
  public int hashCode() {
    // Objects.hash covers the same fields that equals compares, and BigDecimal hashing is
    // scale-sensitive as well, so equal entries always get equal hashes. The argument order
    // affects the value but not that agreement.
    return Objects.hash(acctResId, acctResCode, acctResName, serviceNumber, amount, amountInt, offerNbr, offerName, offerInstId, orderItemId, unitType);
  }

  @Override
  public String toString() {
    // Builds one line per field in declaration order, each indented four spaces under a class
    // header, and closes with a brace. Null fields print as the word null instead of throwing.
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderFeeInfoV2BenefitDetailListInner {\n");
    sb.append("    acctResId: ").append(toIndentedString(acctResId)).append("\n");
    sb.append("    acctResCode: ").append(toIndentedString(acctResCode)).append("\n");
    sb.append("    acctResName: ").append(toIndentedString(acctResName)).append("\n");
    sb.append("    serviceNumber: ").append(toIndentedString(serviceNumber)).append("\n");
    sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
    sb.append("    amountInt: ").append(toIndentedString(amountInt)).append("\n");
    sb.append("    offerNbr: ").append(toIndentedString(offerNbr)).append("\n");
    sb.append("    offerName: ").append(toIndentedString(offerName)).append("\n");
    sb.append("    offerInstId: ").append(toIndentedString(offerInstId)).append("\n");
    sb.append("    orderItemId: ").append(toIndentedString(orderItemId)).append("\n");
    sb.append("    unitType: ").append(toIndentedString(unitType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Printing null as text keeps toString from failing on entries whose fields were never set.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first of a nested multi-line value, so "a\nb" becomes "a\n
    // b" and lines up under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
