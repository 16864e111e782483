/*
 * Holds one bill-detail line as a Gson-mapped JSON object of fourteen fields, each keyed by the
 * public SERIALIZED_NAME_ constant just above it. The fields named ...Id are BigDecimal, the
 * amounts come in String and BigDecimal pairs, and the cycle dates are plain strings. Values enter
 * through setters or through fluent methods that return this, with no checks or conversion.
 * equals, hashCode and toString use the same fourteen fields in declaration order.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class AcctItemForBillDetail implements Serializable {
  /**
   * Set by hand, so field edits leave the serialization version unchanged.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_ACCT_ITEM_ID = "acctItemId";
  /**
   * BigDecimal equality and hashing are scale-sensitive, so 42 and 42.0 count as different values
   * in equals and hashCode.
   */
  @SerializedName(SERIALIZED_NAME_ACCT_ITEM_ID)
  private BigDecimal acctItemId;

  public static final String SERIALIZED_NAME_ACCT_ITEM_TYPE_ID = "acctItemTypeId";
  @SerializedName(SERIALIZED_NAME_ACCT_ITEM_TYPE_ID)
  private BigDecimal acctItemTypeId;

  public static final String SERIALIZED_NAME_ACCT_ITEM_TYPE_NAME = "acctItemTypeName";
  @SerializedName(SERIALIZED_NAME_ACCT_ITEM_TYPE_NAME)
  private String acctItemTypeName;

  public static final String SERIALIZED_NAME_ACCT_NBR = "acctNbr";
  @SerializedName(SERIALIZED_NAME_ACCT_NBR)
  private String acctNbr;

  public static final String SERIALIZED_NAME_SUBS_ID = "subsId";
  @SerializedName(SERIALIZED_NAME_SUBS_ID)
  private BigDecimal subsId;

  public static final String SERIALIZED_NAME_PREFIX = "prefix";
  /**
   * prefix and serviceNumber are stored separately, and nothing in this class combines them.
   */
  @SerializedName(SERIALIZED_NAME_PREFIX)
  private String prefix;

  public static final String SERIALIZED_NAME_SERVICE_NUMBER = "serviceNumber";
  @SerializedName(SERIALIZED_NAME_SERVICE_NUMBER)
  private String serviceNumber;

  public static final String SERIALIZED_NAME_AMOUNT = "amount";
  /**
   * The String amount and the BigDecimal amountInt are set independently; nothing here derives one
   * from the other or checks that they match.
   */
  @SerializedName(SERIALIZED_NAME_AMOUNT)
  private String amount;

  public static final String SERIALIZED_NAME_AMOUNT_INT = "amountInt";
  @SerializedName(SERIALIZED_NAME_AMOUNT_INT)
  private BigDecimal amountInt;

  public static final String SERIALIZED_NAME_SETTLED_AMOUNT = "settledAmount";
  /**
   * The settled figures are paired in the same independent way, and no method relates them to
   * amount or amountInt.
   */
  @SerializedName(SERIALIZED_NAME_SETTLED_AMOUNT)
  private String settledAmount;

  public static final String SERIALIZED_NAME_SETTLED_AMOUNT_INT = "settledAmountInt";
  @SerializedName(SERIALIZED_NAME_SETTLED_AMOUNT_INT)
  private BigDecimal settledAmountInt;

  public static final String SERIALIZED_NAME_BILLING_CYCLE_ID = "billingCycleId";
  @SerializedName(SERIALIZED_NAME_BILLING_CYCLE_ID)
  private BigDecimal billingCycleId;

  public static final String SERIALIZED_NAME_CYCLE_BEGIN_DATE = "cycleBeginDate";
  /**
   * Both cycle dates are kept verbatim as strings with no parsing or ordering check, so an end
   * date earlier than the begin date is accepted.
   */
  @SerializedName(SERIALIZED_NAME_CYCLE_BEGIN_DATE)
  private String cycleBeginDate;

  public static final String SERIALIZED_NAME_CYCLE_END_DATE = "cycleEndDate";
  @SerializedName(SERIALIZED_NAME_CYCLE_END_DATE)
  private String cycleEndDate;

  /**
   * Every field starts null; unlike AccountForQuery, no field here has a default.
   */
  public AcctItemForBillDetail() {
  }

  /**
   * Same assignment as setAcctItemId but returns this, so a caller can build a line as new
   * AcctItemForBillDetail().acctItemId(id).amount(a).amountInt(n).
   */
  public AcctItemForBillDetail acctItemId(BigDecimal acctItemId) {
    this.acctItemId = acctItemId;
    return this;
  }

  
  public BigDecimal getAcctItemId() {
    return acctItemId;
  }


  public void setAcctItemId(BigDecimal acctItemId) {
    this.acctItemId = acctItemId;
  }


  public AcctItemForBillDetail acctItemTypeId(BigDecimal acctItemTypeId) {
    this.acctItemTypeId = acctItemTypeId;
    return this;
  }

  
  public BigDecimal getAcctItemTypeId() {
    return acctItemTypeId;
  }


  public void setAcctItemTypeId(BigDecimal acctItemTypeId) {
    this.acctItemTypeId = acctItemTypeId;
  }


  public AcctItemForBillDetail acctItemTypeName(String acctItemTypeName) {
    this.acctItemTypeName = acctItemTypeName;
    return this;
  }

  
  public String getAcctItemTypeName() {
    return acctItemTypeName;
  }


  public void setAcctItemTypeName(String acctItemTypeName) {
    this.acctItemTypeName = acctItemTypeName;
  }


  public AcctItemForBillDetail acctNbr(String acctNbr) {
    this.acctNbr = acctNbr;
    return this;
  }

  
  public String getAcctNbr() {
    return acctNbr;
  }


  public void setAcctNbr(String acctNbr) {
    this.acctNbr = acctNbr;
  }


  public AcctItemForBillDetail subsId(BigDecimal subsId) {
    this.subsId = subsId;
    return this;
  }

  
  public BigDecimal getSubsId() {
    return subsId;
  }


  public void setSubsId(BigDecimal subsId) {
    this.subsId = subsId;
  }


  public AcctItemForBillDetail prefix(String prefix) {
    this.prefix = prefix;
    return this;
  }

  
  public String getPrefix() {
    return prefix;
  }


  public void setPrefix(String prefix) {
    this.prefix = prefix;
  }


  public AcctItemForBillDetail serviceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
    return this;
  }

  
  public String getServiceNumber() {
    return serviceNumber;
  }


  public void setServiceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
  }


  public AcctItemForBillDetail amount(String amount) {
    this.amount = amount;
    return this;
  }

  
  public String getAmount() {
    return amount;
  }


  public void setAmount(String amount) {
    this.amount = amount;
  }


  public AcctItemForBillDetail amountInt(BigDecimal amountInt) {
    this.amountInt = amountInt;
    return this;
  }

  
  public BigDecimal getAmountInt() {
    return amountInt;
  }


  public void setAmountInt(BigDecimal amountInt) {
    this.amountInt = amountInt;
  }


  public AcctItemForBillDetail settledAmount(String settledAmount) {
    this.settledAmount = settledAmount;
    return this;
  }

  
  public String getSettledAmount() {
    return settledAmount;
  }


  public void setSettledAmount(String settledAmount) {
    this.settledAmount = settledAmount;
  }


  public AcctItemForBillDetail settledAmountInt(BigDecimal settledAmountInt) {
    this.settledAmountInt = settledAmountInt;
    return this;
  }

  
  public BigDecimal getSettledAmountInt() {
    return settledAmountInt;
  }


  public void setSettledAmountInt(BigDecimal settledAmountInt) {
    this.settledAmountInt = settledAmountInt;
  }


  public AcctItemForBillDetail billingCycleId(BigDecimal billingCycleId) {
    this.billingCycleId = billingCycleId;
    return this;
  }

  
  public BigDecimal getBillingCycleId() {
    return billingCycleId;
  }


  public void setBillingCycleId(BigDecimal billingCycleId) {
    this.billingCycleId = billingCycleId;
  }


  public AcctItemForBillDetail cycleBeginDate(String cycleBeginDate) {
    this.cycleBeginDate = cycleBeginDate;
    return this;
  }

  
  public String getCycleBeginDate() {
    return cycleBeginDate;
  }


  public void setCycleBeginDate(String cycleBeginDate) {
    this.cycleBeginDate = cycleBeginDate;
  }


  public AcctItemForBillDetail cycleEndDate(String cycleEndDate) {
    this.cycleEndDate = cycleEndDate;
    return this;
  }

  
  public String getCycleEndDate() {
    return cycleEndDate;
  }


  public void setCycleEndDate(String cycleEndDate) {
    this.cycleEndDate = cycleEndDate;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison, so subclass instances are never equal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AcctItemForBillDetail acctItemForBillDetail = (AcctItemForBillDetail) o;
    // Compares all fourteen fields with null-tolerant Objects.equals. Because the BigDecimal
    // fields compare scale, two lines with amountInt 3 and 3.00 are unequal even if every other
    // field matches.
    return Objects.equals(this.acctItemId, acctItemForBillDetail.acctItemId) &&
        Objects.equals(this.acctItemTypeId, acctItemForBillDetail.acctItemTypeId) &&
        Objects.equals(this.acctItemTypeName, acctItemForBillDetail.acctItemTypeName) &&
        Objects.equals(this.acctNbr, acctItemForBillDetail.acctNbr) &&
        Objects.equals(this.subsId, acctItemForBillDetail.subsId) &&
        Objects.equals(this.prefix, acctItemForBillDetail.prefix) &&
        Objects.equals(this.serviceNumber, acctItemForBillDetail.serviceNumber) &&
        Objects.equals(this.amount, acctItemForBillDetail.amount) &&
        Objects.equals(this.amountInt, acctItemForBillDetail.amountInt) &&
        Objects.equals(this.settledAmount, acctItemForBillDetail.settledAmount) &&
        Objects.equals(this.settledAmountInt, acctItemForBillDetail.settledAmountInt) &&
        Objects.equals(this.billingCycleId, acctItemForBillDetail.billingCycleId) &&
        Objects.equals(this.cycleBeginDate, acctItemForBillDetail.cycleBeginDate) &&
        Objects.equals(this.cycleEndDate, acctItemForBillDetail.cycleEndDate);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, keeping equal objects at equal hashes. A field
    // changed while the object is a HashMap key or HashSet element leaves it filed under its old
    // hash.
    return Objects.hash(acctItemId, acctItemTypeId, acctItemTypeName, acctNbr, subsId, prefix, serviceNumber, amount, amountInt, settledAmount, settledAmountInt, billingCycleId, cycleBeginDate, cycleEndDate);
  }

  @Override
  public String toString() {
    // Produces a header line, then one "    name: value" line per field in declaration order, then
    // a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class AcctItemForBillDetail {\n");
    sb.append("    acctItemId: ").append(toIndentedString(acctItemId)).append("\n");
    sb.append("    acctItemTypeId: ").append(toIndentedString(acctItemTypeId)).append("\n");
    sb.append("    acctItemTypeName: ").append(toIndentedString(acctItemTypeName)).append("\n");
    sb.append("    acctNbr: ").append(toIndentedString(acctNbr)).append("\n");
    sb.append("    subsId: ").append(toIndentedString(subsId)).append("\n");
    sb.append("    prefix: ").append(toIndentedString(prefix)).append("\n");
    sb.append("    serviceNumber: ").append(toIndentedString(serviceNumber)).append("\n");
    sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
    sb.append("    amountInt: ").append(toIndentedString(amountInt)).append("\n");
    sb.append("    settledAmount: ").append(toIndentedString(settledAmount)).append("\n");
    sb.append("    settledAmountInt: ").append(toIndentedString(settledAmountInt)).append("\n");
    sb.append("    billingCycleId: ").append(toIndentedString(billingCycleId)).append("\n");
    sb.append("    cycleBeginDate: ").append(toIndentedString(cycleBeginDate)).append("\n");
    sb.append("    cycleEndDate: ").append(toIndentedString(cycleEndDate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Each newline inside a value becomes a newline plus four spaces, so "a\nb" prints as "a\n
    // b" and nested output stays indented under its field. A null value prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
