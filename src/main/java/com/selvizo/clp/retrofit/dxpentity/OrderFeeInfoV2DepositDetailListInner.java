/*
 * Carries one deposit detail entry as a mutable bean whose nineteen private fields Gson reads
 * from, and writes to, the JSON keys given in each @SerializedName annotation. Callers can chain
 * the fluent methods, each of which stores its argument and returns the same instance, or use the
 * plain get and set pairs; both routes touch the same fields. equals, hashCode and toString each
 * walk all nineteen fields in the same order, so a new field has to be added to all three. No
 * field is validated or defaulted, so every getter returns null until a value is set or
 * deserialized.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * Implements Serializable for Java serialization; every field is a BigDecimal or a String, both of
 * which are serializable, so no field needs to be transient.
 */
public class OrderFeeInfoV2DepositDetailListInner
    implements Serializable
{
  /**
   * A fixed version id lets streams written before a compatible field change still be read; an
   * incompatible change to the field set needs a new value.
   */
  private static final long serialVersionUID = 1L;
  
  /**
   * Each SERIALIZED_NAME constant repeats the key written in the matching annotation, but the
   * annotation uses its own literal rather than the constant, so renaming a key means editing
   * both, or code that builds JSON from these constants will disagree with Gson.
   */
  public static final String SERIALIZED_NAME_DEPOSIT_ID = "depositId";
  
  /**
   * Numeric identifiers are held as BigDecimal rather than long, so a JSON number of any size, or
   * one with a fraction, is kept without overflow or truncation.
   */
  @SerializedName("depositId")
  private BigDecimal depositId;
  
  public static final String SERIALIZED_NAME_PRICE_ID = "priceId";
  
  @SerializedName("priceId")
  private BigDecimal priceId;
  
  public static final String SERIALIZED_NAME_DEPOSIT_TYPE_ID = "depositTypeId";
  
  @SerializedName("depositTypeId")
  private BigDecimal depositTypeId;
  
  public static final String SERIALIZED_NAME_DEPOSIT_TYPE_NAME = "depositTypeName";
  
  @SerializedName("depositTypeName")
  private String depositTypeName;
  
  public static final String SERIALIZED_NAME_APPLY_OBJ = "applyObj";
  
  /**
   * Held as a plain String rather than an enum, so any code value in the JSON is accepted without
   * checking.
   */
  @SerializedName("applyObj")
  private String applyObj;
  
  public static final String SERIALIZED_NAME_DUTY_FREE_AMOUNT = "dutyFreeAmount";
  
  /**
   * Compared in equals with BigDecimal.equals, which also checks scale, so an entry holding 100
   * and one holding 100.00 are not equal.
   */
  @SerializedName("dutyFreeAmount")
  private BigDecimal dutyFreeAmount;
  
  public static final String SERIALIZED_NAME_DISPLAY_AMOUNT = "displayAmount";
  
  /**
   * The display text is its own field: nothing in this class computes it from dutyFreeAmount,
   * displayScale or roundMethod, so setting one leaves the other unchanged.
   */
  @SerializedName("displayAmount")
  private String displayAmount;
  
  public static final String SERIALIZED_NAME_CURRENCY_TYPE_ID = "currencyTypeId";
  
  @SerializedName("currencyTypeId")
  private BigDecimal currencyTypeId;
  
  public static final String SERIALIZED_NAME_CURRENCY_SYMBOL = "currencySymbol";
  
  @SerializedName("currencySymbol")
  private String currencySymbol;
  
  public static final String SERIALIZED_NAME_DISPLAY_SCALE = "displayScale";
  
  /**
   * displayScale, savePrecision and roundMethod are only carried here; no method in this class
   * applies them to any amount.
   */
  @SerializedName("displayScale")
  private BigDecimal displayScale;
  
  public static final String SERIALIZED_NAME_SAVE_PRECISION = "savePrecision";
  
  @SerializedName("savePrecision")
  private BigDecimal savePrecision;
  
  public static final String SERIALIZED_NAME_ROUND_METHOD = "roundMethod";
  
  @SerializedName("roundMethod")
  private BigDecimal roundMethod;
  
  public static final String SERIALIZED_NAME_OFFER_NAME = "offerName";
  
  @SerializedName("offerName")
  private String offerName;
  
  public static final String SERIALIZED_NAME_ACC_NBR = "accNbr";
  
  @SerializedName("accNbr")
  private String accNbr;
  
  public static final String SERIALIZED_NAME_REMARKS = "remarks";
  
  @SerializedName("remarks")
  private String remarks;
  
  public static final String SERIALIZED_NAME_SUBS_ID = "subsId";
  
  @SerializedName("subsId")
  private BigDecimal subsId;
  
  public static final String SERIALIZED_NAME_DEPOSIT_CLASS = "depositClass";
  
  /**
   * Like applyObj, a free String: no set of allowed values is enforced here.
   */
  @SerializedName("depositClass")
  private String depositClass;
  
  public static final String SERIALIZED_NAME_OFFER_NBR = "offerNbr";
  
  @SerializedName("offerNbr")
  private String offerNbr;
  
  public static final String SERIALIZED_NAME_OFFER_CODE = "offerCode";
  
  @SerializedName("offerCode")
  private String offerCode;
  
  /**
   * Fluent setter: stores the value, null included, and returns this so calls chain, e.g. new
   * OrderFeeInfoV2DepositDetailListInner().depositId(a).priceId(b); every method named after a
   * field follows the same pattern.
   */
  public OrderFeeInfoV2DepositDetailListInner depositId(BigDecimal depositId)
  {
    this.depositId = depositId;
    return this;
  }
  
   /**
   * 押金实例ID
   * @return depositId
  **/
  public BigDecimal getDepositId()
  {
    return depositId;
  }
  
  /**
   * Bean-style setter that writes the same field as the fluent depositId method; it returns
   * nothing, so it cannot be chained.
   */
  public void setDepositId(BigDecimal depositId)
  {
    this.depositId = depositId;
  }
  
  public OrderFeeInfoV2DepositDetailListInner priceId(BigDecimal priceId)
  {
    this.priceId = priceId;
    return this;
  }
  
   /**
   * 押金价格实例ID
   * @return priceId
  **/
  public BigDecimal getPriceId()
  {
    return priceId;
  }
  
  public void setPriceId(BigDecimal priceId)
  {
    this.priceId = priceId;
  }
  
  public OrderFeeInfoV2DepositDetailListInner depositTypeId(BigDecimal depositTypeId)
  {
    this.depositTypeId = depositTypeId;
    return this;
  }
  
  /**
   * Returns the stored reference as is, null when neither a setter nor deserialization has
   * assigned it.
   */
  public BigDecimal getDepositTypeId()
  {
    return depositTypeId;
  }
  
  public void setDepositTypeId(BigDecimal depositTypeId)
  {
    this.depositTypeId = depositTypeId;
  }
  
  public OrderFeeInfoV2DepositDetailListInner depositTypeName(String depositTypeName)
  {
    this.depositTypeName = depositTypeName;
    return this;
  }
  
   /**
   * 押金名称
   * @return depositTypeName
  **/
  public String getDepositTypeName()
  {
    return depositTypeName;
  }
  
  public void setDepositTypeName(String depositTypeName)
  {
    this.depositTypeName = depositTypeName;
  }
  
  public OrderFeeInfoV2DepositDetailListInner applyObj(String applyObj)
  {
    this.applyObj = applyObj;
    return this;
  }
  
   /**
   * 缴费对象，取值详见字段应用对象
   * @return applyObj
  **/
  public String getApplyObj()
  {
    return applyObj;
  }
  
  public void setApplyObj(String applyObj)
  {
    this.applyObj = applyObj;
  }
  
  public OrderFeeInfoV2DepositDetailListInner dutyFreeAmount(BigDecimal dutyFreeAmount)
  {
    this.dutyFreeAmount = dutyFreeAmount;
    return this;
  }
  
   /**
   * 费用，单位：分
   * @return dutyFreeAmount
  **/
  public BigDecimal getDutyFreeAmount()
  {
    return dutyFreeAmount;
  }
  
  public void setDutyFreeAmount(BigDecimal dutyFreeAmount)
  {
    this.dutyFreeAmount = dutyFreeAmount;
  }
  
  public OrderFeeInfoV2DepositDetailListInner displayAmount(String displayAmount)
  {
    this.displayAmount = displayAmount;
    return this;
  }
  
   /**
   * 显示费用
   * @return displayAmount
  **/
  public String getDisplayAmount()
  {
    return displayAmount;
  }
  
  public void setDisplayAmount(String displayAmount)
  {
    this.displayAmount = displayAmount;
  }
  
  public OrderFeeInfoV2DepositDetailListInner currencyTypeId(BigDecimal currencyTypeId)
  {
    this.currencyTypeId = currencyTypeId;
    return this;
  }
  
   /**
   * 币种
   * @return currencyTypeId
  **/
  public BigDecimal getCurrencyTypeId()
  {
    return currencyTypeId;
  }
  
  public void setCurrencyTypeId(BigDecimal currencyTypeId)
  {
    this.currencyTypeId = currencyTypeId;
  }
  
  public OrderFeeInfoV2DepositDetailListInner currencySymbol(String currencySymbol)
  {
    this.currencySymbol = currencySymbol;
    return this;
  }
  
   /**
   * 币种符号
   * @return currencySymbol
  **/
  public String getCurrencySymbol()
  {
    return currencySymbol;
  }
  
  public void setCurrencySymbol(String currencySymbol)
  {
    this.currencySymbol = currencySymbol;
  }
  
  public OrderFeeInfoV2DepositDetailListInner displayScale(BigDecimal displayScale)
  {
    this.displayScale = displayScale;
    return this;
  }
  
   /**
   * 币种精度
   * @return displayScale
  **/
  public BigDecimal getDisplayScale()
  {
    return displayScale;
  }
  
  public void setDisplayScale(BigDecimal displayScale)
  {
    this.displayScale = displayScale;
  }
  
  public OrderFeeInfoV2DepositDetailListInner savePrecision(BigDecimal savePrecision)
  {
    this.savePrecision = savePrecision;
    return this;
  }
  
   /**
   * 数据库存储精度
   * @return savePrecision
  **/
  public BigDecimal getSavePrecision()
  {
    return savePrecision;
  }
  
  public void setSavePrecision(BigDecimal savePrecision)
  {
    this.savePrecision = savePrecision;
  }
  
  public OrderFeeInfoV2DepositDetailListInner roundMethod(BigDecimal roundMethod)
  {
    this.roundMethod = roundMethod;
    return this;
  }
  
   /**
   * 取整方式
   * @return roundMethod
  **/
  public BigDecimal getRoundMethod()
  {
    return roundMethod;
  }
  
  public void setRoundMethod(BigDecimal roundMethod)
  {
    this.roundMethod = roundMethod;
  }
  
  public OrderFeeInfoV2DepositDetailListInner offerName(String offerName)
  {
    this.offerName = offerName;
    return this;
  }
  
   /**
   * 营销实例名称
   * @return offerName
  **/
  public String getOfferName()
  {
    return offerName;
  }
  
  public void setOfferName(String offerName)
  {
    this.offerName = offerName;
  }
  
  public OrderFeeInfoV2DepositDetailListInner accNbr(String accNbr)
  {
    this.accNbr = accNbr;
    return this;
  }
  
   /**
   * 签约号码
   * @return accNbr
  **/
  public String getAccNbr()
  {
    return accNbr;
  }
  
  public void setAccNbr(String accNbr)
  {
    this.accNbr = accNbr;
  }
  
  public OrderFeeInfoV2DepositDetailListInner remarks(String remarks)
  {
    this.remarks = remarks;
    return this;
  }
  
   /**
   * 备注
   * @return remarks
  **/
  public String getRemarks()
  {
    return remarks;
  }
  
  public void setRemarks(String remarks)
  {
    this.remarks = remarks;
  }
  
  public OrderFeeInfoV2DepositDetailListInner subsId(BigDecimal subsId)
  {
    this.subsId = subsId;
    return this;
  }
  
   /**
   * 用户实例id
   * @return subsId
  **/
  public BigDecimal getSubsId()
  {
    return subsId;
  }
  
  public void setSubsId(BigDecimal subsId)
  {
    this.subsId = subsId;
  }
  
  public OrderFeeInfoV2DepositDetailListInner depositClass(String depositClass)
  {
    this.depositClass = depositClass;
    return this;
  }
  
   /**
   * 担保类别 取值详见字段担保类别
   * @return depositClass
  **/
  public String getDepositClass()
  {
    return depositClass;
  }
  
  public void setDepositClass(String depositClass)
  {
    this.depositClass = depositClass;
  }
  
  public OrderFeeInfoV2DepositDetailListInner offerNbr(String offerNbr)
  {
    this.offerNbr = offerNbr;
    return this;
  }
  
  public String getOfferNbr()
  {
    return offerNbr;
  }
  
  public void setOfferNbr(String offerNbr)
  {
    this.offerNbr = offerNbr;
  }
  
  public OrderFeeInfoV2DepositDetailListInner offerCode(String offerCode)
  {
    this.offerCode = offerCode;
    return this;
  }
  
   /**
   * 营销产品Code
   * @return offerCode
  **/
  public String getOfferCode()
  {
    return offerCode;
  }
  
  public void setOfferCode(String offerCode)
  {
    this.offerCode = offerCode;
  }
  
  /**
   * Value equality over all nineteen fields through Objects.equals, so two nulls match and a null
   * never matches a set value.
   */
  public boolean equals(Object o)
  {
    // A same-reference check returns early and skips all nineteen field comparisons.
    if (this == o) {
      return true;
    }
    // getClass is used instead of instanceof, so an instance of a subclass is never equal to one
    // of this class, which keeps equals symmetric.
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    OrderFeeInfoV2DepositDetailListInner orderFeeInfoV2DepositDetailListInner = (OrderFeeInfoV2DepositDetailListInner)o;
    // BigDecimal fields compare by both value and scale: depositId 5 against depositId 5.0 gives
    // false for the whole object even when every other field matches.
    return (Objects.equals(this.depositId, orderFeeInfoV2DepositDetailListInner.depositId)) && (Objects.equals(this.priceId, orderFeeInfoV2DepositDetailListInner.priceId)) && (Objects.equals(this.depositTypeId, orderFeeInfoV2DepositDetailListInner.depositTypeId)) && (Objects.equals(this.depositTypeName, orderFeeInfoV2DepositDetailListInner.depositTypeName)) && (Objects.equals(this.applyObj, orderFeeInfoV2DepositDetailListInner.applyObj)) && (Objects.equals(this.dutyFreeAmount, orderFeeInfoV2DepositDetailListInner.dutyFreeAmount)) && (Objects.equals(this.displayAmount, orderFeeInfoV2DepositDetailListInner.displayAmount)) && (Objects.equals(this.currencyTypeId, orderFeeInfoV2DepositDetailListInner.currencyTypeId)) && (Objects.equals(this.currencySymbol, orderFeeInfoV2DepositDetailListInner.currencySymbol)) && (Objects.equals(this.displayScale, orderFeeInfoV2DepositDetailListInner.displayScale)) && (Objects.equals(this.savePrecision, orderFeeInfoV2DepositDetailListInner.savePrecision)) && (Objects.equals(this.roundMethod, orderFeeInfoV2DepositDetailListInner.roundMethod)) && (Objects.equals(this.offerName, orderFeeInfoV2DepositDetailListInner.offerName)) && (Objects.equals(this.accNbr, orderFeeInfoV2DepositDetailListInner.accNbr)) && (Objects.equals(this.remarks, orderFeeInfoV2DepositDetailListInner.remarks)) && (Objects.equals(this.subsId, orderFeeInfoV2DepositDetailListInner.subsId)) && (Objects.equals(this.depositClass, orderFeeInfoV2DepositDetailListInner.depositClass)) && (Objects.equals(this.offerNbr, orderFeeInfoV2DepositDetailListInner.offerNbr)) && (Objects.equals(this.offerCode, orderFeeInfoV2DepositDetailListInner.offerCode));
  }
  
  /**
   * Hashes the same nineteen fields in the same order as equals, so equal objects give equal
   * hashes; adding a field here without adding it to equals would let equal objects hash
   * differently and break hash-based collections.
   */
  public int hashCode()
  {
    return Objects.hash(new Object[] { this.depositId, this.priceId, this.depositTypeId, this.depositTypeName, this.applyObj, this.dutyFreeAmount, this.displayAmount, this.currencyTypeId, this.currencySymbol, this.displayScale, this.savePrecision, this.roundMethod, this.offerName, this.accNbr, this.remarks, this.subsId, this.depositClass, this.offerNbr, this.offerCode });
  }
  
  /**
   * The text built here is a debugging dump, separate from the JSON form, which Gson builds from
   * the annotated fields.
   */
  public String toString()
  {
    // Builds one line per field, each indented four spaces inside a class header and closing
    // brace; a null field prints as the word null.
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderFeeInfoV2DepositDetailListInner {\n");
    // Each value passes through toIndentedString, so a value whose own text spans several lines
    // stays nested under its field name.
    sb.append("    depositId: ").append(toIndentedString(this.depositId)).append("\n");
    sb.append("    priceId: ").append(toIndentedString(this.priceId)).append("\n");
    sb.append("    depositTypeId: ").append(toIndentedString(this.depositTypeId)).append("\n");
    sb.append("    depositTypeName: ").append(toIndentedString(this.depositTypeName)).append("\n");
    sb.append("    applyObj: ").append(toIndentedString(this.applyObj)).append("\n");
    sb.append("    dutyFreeAmount: ").append(toIndentedString(this.dutyFreeAmount)).append("\n");
    sb.append("    displayAmount: ").append(toIndentedString(this.displayAmount)).append("\n");
    sb.append("    currencyTypeId: ").append(toIndentedString(this.currencyTypeId)).append("\n");
    sb.append("    currencySymbol: ").append(toIndentedString(this.currencySymbol)).append("\n");
    sb.append("    displayScale: ").append(toIndentedString(this.displayScale)).append("\n");
    sb.append("    savePrecision: ").append(toIndentedString(this.savePrecision)).append("\n");
    sb.append("    roundMethod: ").append(toIndentedString(this.roundMethod)).append("\n");
    sb.append("    offerName: ").append(toIndentedString(this.offerName)).append("\n");
    sb.append("    accNbr: ").append(toIndentedString(this.accNbr)).append("\n");
    sb.append("    remarks: ").append(toIndentedString(this.remarks)).append("\n");
    sb.append("    subsId: ").append(toIndentedString(this.subsId)).append("\n");
    sb.append("    depositClass: ").append(toIndentedString(this.depositClass)).append("\n");
    sb.append("    offerNbr: ").append(toIndentedString(this.offerNbr)).append("\n");
    sb.append("    offerCode: ").append(toIndentedString(this.offerCode)).append("\n");
    // The closing brace has no trailing newline, so the result can be embedded in a larger dump
    // without an extra blank line.
    sb.append("}");
    return sb.toString();
  }
  
  /**
   * Turns one field value into text for toString: null becomes the string null, otherwise each
   * newline gets four spaces after it, e.g. "a\nb" becomes "a\n    b", so continuation lines line
   * up with the field lines.
   */
  private String toIndentedString(Object o)
  {
    if (o == null) {
      return "null";
    }
    // Only "\n" is matched, so a "\r" inside a value is kept as it is and receives no indent.
    return o.toString().replace("\n", "\n    ");
  }
}
