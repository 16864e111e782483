/*
 * Holds ten query fields: amounts, a due date, and a billing cycle id with begin and end dates,
 * each mapped to JSON by Gson through the SERIALIZED_NAME_ constants. Three amounts appear twice,
 * once as a String and once as a BigDecimal under an ...Int key. The class stores each pair
 * independently and never converts one into the other. Callers fill it through chained fluent
 * setters, plain setters or Gson. equals, hashCode and toString each cover all ten fields in
 * declaration order.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class OweInfoForQuery implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * openingAmount is kept as the text received, so any formatting inside it survives unchanged,
   * and equality on it is plain string comparison.
   */
  public static final String SERIALIZED_NAME_OPENING_AMOUNT = "openingAmount";

  @SerializedName(SERIALIZED_NAME_OPENING_AMOUNT)
  private String openingAmount;

  /**
   * The BigDecimal counterpart keeps the scale it was given, so 10 and 10.00 differ under equals
   * even though compareTo would call them equal.
   */
  public static final String SERIALIZED_NAME_OPENING_AMOUNT_INT = "openingAmountInt";

  @SerializedName(SERIALIZED_NAME_OPENING_AMOUNT_INT)
  private BigDecimal openingAmountInt;

  /**
   * The date fields are plain Strings that are never parsed. The same day written in another text
   * format counts as a different value, and no order between cycleBeginDate and cycleEndDate is
   * checked.
   */
  public static final String SERIALIZED_NAME_DUE_DATE = "dueDate";

  @SerializedName(SERIALIZED_NAME_DUE_DATE)
  private String dueDate;

  public static final String SERIALIZED_NAME_BILLING_CYCLE_ID = "billingCycleId";

  /**
   * Because billingCycleId is a BigDecimal, it accepts any numeric JSON value, fractions included,
   * and nothing here limits it to whole numbers.
   */
  @SerializedName(SERIALIZED_NAME_BILLING_CYCLE_ID)
  private BigDecimal billingCycleId;

  public static final String SERIALIZED_NAME_CYCLE_BEGIN_DATE = "cycleBeginDate";

  @SerializedName(SERIALIZED_NAME_CYCLE_BEGIN_DATE)
  private String cycleBeginDate;

  public static final String SERIALIZED_NAME_CYCLE_END_DATE = "cycleEndDate";

  @SerializedName(SERIALIZED_NAME_CYCLE_END_DATE)
  private String cycleEndDate;

  public static final String SERIALIZED_NAME_ADVANCED_AMOUNT = "advancedAmount";

  @SerializedName(SERIALIZED_NAME_ADVANCED_AMOUNT)
  private String advancedAmount;

  public static final String SERIALIZED_NAME_ADVANCED_AMOUNT_INT = "advancedAmountInt";

  @SerializedName(SERIALIZED_NAME_ADVANCED_AMOUNT_INT)
  private BigDecimal advancedAmountInt;

  public static final String SERIALIZED_NAME_UNBILLED_AMOUNT = "unbilledAmount";

  @SerializedName(SERIALIZED_NAME_UNBILLED_AMOUNT)
  private String unbilledAmount;

  public static final String SERIALIZED_NAME_UNBILLED_AMOUNT_INT = "unbilledAmountInt";

  @SerializedName(SERIALIZED_NAME_UNBILLED_AMOUNT_INT)
  private BigDecimal unbilledAmountInt;

  /**
   * Every fluent setter in this class follows the same pattern: it assigns the argument, null
   * included, and returns this, so several fields can be set in one expression.
   */
  public OweInfoForQuery openingAmount(String openingAmount) {
    this.openingAmount = openingAmount;
    return this;
  }

   /**
   * 欠费时的金额
   *
   * @return openingAmount
  **/
  public String getOpeningAmount() {
    return openingAmount;
  }

  public void setOpeningAmount(String openingAmount) {
    this.openingAmount = openingAmount;
  }

  public OweInfoForQuery openingAmountInt(BigDecimal openingAmountInt) {
    this.openingAmountInt = openingAmountInt;
    return this;
  }

   /**
   * 欠费时的金额（数字类型）
   *
   * @return openingAmountInt
  **/
  public BigDecimal getOpeningAmountInt() {
    return openingAmountInt;
  }

  public void setOpeningAmountInt(BigDecimal openingAmountInt) {
    this.openingAmountInt = openingAmountInt;
  }

  public OweInfoForQuery dueDate(String dueDate) {
    this.dueDate = dueDate;
    return this;
  }

   /**
   * 支付到期日
   *
   * @return dueDate
  **/
  public String getDueDate() {
    return dueDate;
  }

  public void setDueDate(String dueDate) {
    this.dueDate = dueDate;
  }

  public OweInfoForQuery billingCycleId(BigDecimal billingCycleId) {
    this.billingCycleId = billingCycleId;
    return this;
  }

   /**
   * 账期Id
   *
   * @return billingCycleId
  **/
  
  public BigDecimal getBillingCycleId() {
    return billingCycleId;
  }

  public void setBillingCycleId(BigDecimal billingCycleId) {
    this.billingCycleId = billingCycleId;
  }

  public OweInfoForQuery cycleBeginDate(String cycleBeginDate) {
    this.cycleBeginDate = cycleBeginDate;
    return this;
  }

   /**
   * 账期开始日期
   *
   * @return cycleBeginDate
  **/
  
  public String getCycleBeginDate() {
    return cycleBeginDate;
  }

  public void setCycleBeginDate(String cycleBeginDate) {
    this.cycleBeginDate = cycleBeginDate;
  }

  public OweInfoForQuery cycleEndDate(String cycleEndDate) {
    this.cycleEndDate = cycleEndDate;
    return this;
  }

   /**
   * 账期结束日期
   *
   * @return cycleEndDate
  **/
  
  public String getCycleEndDate() {
    return cycleEndDate;
  }

  public void setCycleEndDate(String cycleEndDate) {
    this.cycleEndDate = cycleEndDate;
  }

  public OweInfoForQuery advancedAmount(String advancedAmount) {
    this.advancedAmount = advancedAmount;
    return this;
  }

   /**
   * 预付款金额
   *
   * @return advancedAmount
  **/
  
  public String getAdvancedAmount() {
    return advancedAmount;
  }

  public void setAdvancedAmount(String advancedAmount) {
    this.advancedAmount = advancedAmount;
  }

  public OweInfoForQuery advancedAmountInt(BigDecimal advancedAmountInt) {
    this.advancedAmountInt = advancedAmountInt;
    return this;
  }

   /**
   * 预付款金额（Int格式）
   *
   * @return advancedAmountInt
  **/
  
  public BigDecimal getAdvancedAmountInt() {
    return advancedAmountInt;
  }

  public void setAdvancedAmountInt(BigDecimal advancedAmountInt) {
    this.advancedAmountInt = advancedAmountInt;
  }

  public OweInfoForQuery unbilledAmount(String unbilledAmount) {
    this.unbilledAmount = unbilledAmount;
    return this;
  }

   /**
   * 未支付费用
   *
   * @return unbilledAmount
  **/
  
  public String getUnbilledAmount() {
    return unbilledAmount;
  }

  public void setUnbilledAmount(String unbilledAmount) {
    this.unbilledAmount = unbilledAmount;
  }

  public OweInfoForQuery unbilledAmountInt(BigDecimal unbilledAmountInt) {
    this.unbilledAmountInt = unbilledAmountInt;
    return this;
  }

   /**
   * 未支付费用（Int格式）
   *
   * @return unbilledAmountInt
  **/
  
  public BigDecimal getUnbilledAmountInt() {
    return unbilledAmountInt;
  }

  public void setUnbilledAmountInt(BigDecimal unbilledAmountInt) {
    this.unbilledAmountInt = unbilledAmountInt;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison shuts out subclasses, so equality stays symmetric between this class
    // and any subclass of it.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OweInfoForQuery oweInfo = (OweInfoForQuery) o;
    // All ten fields must match. The && chain stops at the first mismatch, and two nulls in the
    // same field count as a match.
    return Objects.equals(this.openingAmount, oweInfo.openingAmount) &&
        Objects.equals(this.openingAmountInt, oweInfo.openingAmountInt) &&
        Objects.equals(this.dueDate, oweInfo.dueDate) &&
        Objects.equals(this.billingCycleId, oweInfo.billingCycleId) &&
        Objects.equals(this.cycleBeginDate, oweInfo.cycleBeginDate) &&
        Objects.equals(this.cycleEndDate, oweInfo.cycleEndDate) &&
        Objects.equals(this.advancedAmount, oweInfo.advancedAmount) &&
        Objects.equals(this.advancedAmountInt, oweInfo.advancedAmountInt) &&
        Objects.equals(this.unbilledAmount, oweInfo.unbilledAmount) &&
        Objects.equals(this.unbilledAmountInt, oweInfo.unbilledAmountInt);
  }

  @Override
  public int hashCode() {
    // Objects.hash folds the same ten fields and counts a null as zero, so objects that are equal
    // under equals always hash alike; a field added to equals must be added here too.
    return Objects.hash(openingAmount, openingAmountInt, dueDate, billingCycleId, cycleBeginDate, cycleEndDate, advancedAmount, advancedAmountInt, unbilledAmount, unbilledAmountInt);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Each field goes on its own line with a four-space indent, giving lines such as "    dueDate:
    // null" for a field that was never set.
    sb.append("class OweInfoForQuery {\n");
    
    sb.append("    openingAmount: ").append(toIndentedString(openingAmount)).append("\n");
    sb.append("    openingAmountInt: ").append(toIndentedString(openingAmountInt)).append("\n");
    sb.append("    dueDate: ").append(toIndentedString(dueDate)).append("\n");
    sb.append("    billingCycleId: ").append(toIndentedString(billingCycleId)).append("\n");
    sb.append("    cycleBeginDate: ").append(toIndentedString(cycleBeginDate)).append("\n");
    sb.append("    cycleEndDate: ").append(toIndentedString(cycleEndDate)).append("\n");
    sb.append("    advancedAmount: ").append(toIndentedString(advancedAmount)).append("\n");
    sb.append("    advancedAmountInt: ").append(toIndentedString(advancedAmountInt)).append("\n");
    sb.append("    unbilledAmount: ").append(toIndentedString(unbilledAmount)).append("\n");
    sb.append("    unbilledAmountInt: ").append(toIndentedString(unbilledAmountInt)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // This only changes values whose toString spans several lines; single-line Strings and
    // BigDecimals pass through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
