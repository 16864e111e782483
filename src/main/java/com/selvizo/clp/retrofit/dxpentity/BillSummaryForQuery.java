/*
 * Carries the summary of one queried bill for Gson: identifiers, cycle and bill-period dates kept
 * as text, and money figures as pairs of a text field and a BigDecimal field whose key adds an Int
 * suffix. Values go in through chained methods that assign and return this, or through plain
 * setters, and come out through getters; nothing links or checks one field against another. The
 * nested BillTypeEnum and its Adapter convert the bill-type code between JSON strings and enum
 * constants. equals, hashCode and toString each walk all 28 fields, so a new field must be added
 * to all three.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class BillSummaryForQuery implements Serializable {
  /**
   * Fixed version for Java serialization; changing it breaks loading of instances serialized
   * earlier.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each SERIALIZED_NAME constant is the JSON key of the field below it; renaming the Java field
   * keeps the wire format only if the constant stays the same.
   */
  public static final String SERIALIZED_NAME_BILL_NBR = "billNbr";
  @SerializedName(SERIALIZED_NAME_BILL_NBR)
  private String billNbr;

  public static final String SERIALIZED_NAME_BILL_ID = "billId";
  /**
   * Identifiers are BigDecimal rather than long, so any value Gson reads as a JSON number fits
   * without overflow, including ones past the long range.
   */
  @SerializedName(SERIALIZED_NAME_BILL_ID)
  private BigDecimal billId;

  public static final String SERIALIZED_NAME_ACCT_NBR = "acctNbr";
  @SerializedName(SERIALIZED_NAME_ACCT_NBR)
  private String acctNbr;

  public static final String SERIALIZED_NAME_BILLING_CYCLE_ID = "billingCycleId";
  @SerializedName(SERIALIZED_NAME_BILLING_CYCLE_ID)
  private BigDecimal billingCycleId;

  public static final String SERIALIZED_NAME_CYCLE_BEGIN_DATE = "cycleBeginDate";
  /**
   * Dates are plain Strings with no parsing or format check, so equals compares them as text and a
   * begin date after its end date is stored as given.
   */
  @SerializedName(SERIALIZED_NAME_CYCLE_BEGIN_DATE)
  private String cycleBeginDate;

  public static final String SERIALIZED_NAME_CYCLE_END_DATE = "cycleEndDate";
  @SerializedName(SERIALIZED_NAME_CYCLE_END_DATE)
  private String cycleEndDate;

  public static final String SERIALIZED_NAME_PRE_BALANCE = "preBalance";
  /**
   * The text and numeric forms of a figure are set separately, so setting preBalance alone leaves
   * preBalanceInt as it was, and the two can disagree.
   */
  @SerializedName(SERIALIZED_NAME_PRE_BALANCE)
  private String preBalance;

  public static final String SERIALIZED_NAME_PRE_BALANCE_INT = "preBalanceInt";
  @SerializedName(SERIALIZED_NAME_PRE_BALANCE_INT)
  private BigDecimal preBalanceInt;

  public static final String SERIALIZED_NAME_DUE = "due";
  /**
   * due and dueInt follow the same pattern as the other pairs: both may be null, and neither is
   * derived from the other.
   */
  @SerializedName(SERIALIZED_NAME_DUE)
  private String due;

  public static final String SERIALIZED_NAME_DUE_INT = "dueInt";
  @SerializedName(SERIALIZED_NAME_DUE_INT)
  private BigDecimal dueInt;

  public static final String SERIALIZED_NAME_DISPUTE_AMOUNT = "disputeAmount";
  @SerializedName(SERIALIZED_NAME_DISPUTE_AMOUNT)
  private String disputeAmount;

  public static final String SERIALIZED_NAME_DISPUTE_AMOUNT_INT = "disputeAmountInt";
  @SerializedName(SERIALIZED_NAME_DISPUTE_AMOUNT_INT)
  private BigDecimal disputeAmountInt;

  public static final String SERIALIZED_NAME_SETTLED_AMOUNT = "settledAmount";
  @SerializedName(SERIALIZED_NAME_SETTLED_AMOUNT)
  private String settledAmount;

  public static final String SERIALIZED_NAME_SETTLED_AMOUNT_INT = "settledAmountInt";
  @SerializedName(SERIALIZED_NAME_SETTLED_AMOUNT_INT)
  private BigDecimal settledAmountInt;

  public static final String SERIALIZED_NAME_WRITE_OFF_AMOUNT = "writeOffAmount";
  @SerializedName(SERIALIZED_NAME_WRITE_OFF_AMOUNT)
  private String writeOffAmount;

  public static final String SERIALIZED_NAME_WRITE_OFF_AMOUNT_INT = "writeOffAmountInt";
  @SerializedName(SERIALIZED_NAME_WRITE_OFF_AMOUNT_INT)
  private BigDecimal writeOffAmountInt;

  public static final String SERIALIZED_NAME_CURRENCY_CODE = "currencyCode";
  /**
   * currencyCode and currencySymbol are stored as free text; no amount field is formatted or
   * checked against them.
   */
  @SerializedName(SERIALIZED_NAME_CURRENCY_CODE)
  private String currencyCode;

  public static final String SERIALIZED_NAME_CURRENCY_SYMBOL = "currencySymbol";
  @SerializedName(SERIALIZED_NAME_CURRENCY_SYMBOL)
  private String currencySymbol;

  /**
   * 账单类型：  42：原始账单，  43：最终账单，   44：重出账单，   46：临时账单，   47：余额调整账单 
   */
  @JsonAdapter(BillTypeEnum.Adapter.class)
  public enum BillTypeEnum {
    /**
     * Constant names are the codes with a leading underscore because a Java identifier cannot
     * start with a digit; JSON carries the value string, such as 42, not the name _42.
     */
    _42("42"),
    
    _43("43"),
    
    _44("44"),
    
    _46("46"),
    
    _47("47");

    /**
     * Set once by the constructor from the literal in each constant; every constant passes a
     * non-null code.
     */
    private String value;

    BillTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the code, so printing _46 gives 46, and toString of the whole summary shows the
      // code too.
      return String.valueOf(value);
    }

    /**
     * Scans the five constants for an exact, case-sensitive match: 44 returns _44, while 45, " 44"
     * with a space, or null finds no match and throws IllegalArgumentException.
     */
    public static BillTypeEnum fromValue(String value) {
      for (BillTypeEnum b : BillTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<BillTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final BillTypeEnum enumeration) throws IOException {
        // Writes the code as a JSON string, so _43 goes out as "43", not as a number.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public BillTypeEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also returns a JSON number as its text, so both "47" and 47 read as _47; an
        // unknown code throws from fromValue and the error leaves read.
        String value = jsonReader.nextString();
        return BillTypeEnum.fromValue(value);
      }
    }
  }

  /**
   * New instances start as _42, so two freshly built summaries are equal, and toString shows 42
   * rather than null for the type.
   */
  public static final String SERIALIZED_NAME_BILL_TYPE = "billType";
  @SerializedName(SERIALIZED_NAME_BILL_TYPE)
  private BillTypeEnum billType = BillTypeEnum._42;

  public static final String SERIALIZED_NAME_DUE_DATE = "dueDate";
  @SerializedName(SERIALIZED_NAME_DUE_DATE)
  private String dueDate;

  public static final String SERIALIZED_NAME_RECV_AMOUNT_INT = "recvAmountInt";
  @SerializedName(SERIALIZED_NAME_RECV_AMOUNT_INT)
  private BigDecimal recvAmountInt;

  public static final String SERIALIZED_NAME_RECV_AMOUNT = "recvAmount";
  @SerializedName(SERIALIZED_NAME_RECV_AMOUNT)
  private String recvAmount;

  public static final String SERIALIZED_NAME_ADJUST_AMOUNT = "adjustAmount";
  @SerializedName(SERIALIZED_NAME_ADJUST_AMOUNT)
  private String adjustAmount;

  public static final String SERIALIZED_NAME_ADJUST_AMOUNT_INT = "adjustAmountInt";
  @SerializedName(SERIALIZED_NAME_ADJUST_AMOUNT_INT)
  private BigDecimal adjustAmountInt;

  public static final String SERIALIZED_NAME_OPENING_AMOUNT = "openingAmount";
  @SerializedName(SERIALIZED_NAME_OPENING_AMOUNT)
  private String openingAmount;

  public static final String SERIALIZED_NAME_OPENING_AMOUNT_INT = "openingAmountInt";
  @SerializedName(SERIALIZED_NAME_OPENING_AMOUNT_INT)
  private BigDecimal openingAmountInt;

  public static final String SERIALIZED_NAME_BILL_BEGIN_DATE = "billBeginDate";
  @SerializedName(SERIALIZED_NAME_BILL_BEGIN_DATE)
  private String billBeginDate;

  public static final String SERIALIZED_NAME_BILL_END_DATE = "billEndDate";
  @SerializedName(SERIALIZED_NAME_BILL_END_DATE)
  private String billEndDate;


  /**
   * Chained setter: it assigns and returns this, so a summary can be built in one expression such
   * as new BillSummaryForQuery().billNbr(n).billId(i).
   */
  public BillSummaryForQuery billNbr(String billNbr) {
    
    this.billNbr = billNbr;
    return this;
  }

   /**
   * 账单编号
   * @return billNbr
  **/
  public String getBillNbr() {
    return billNbr;
  }


  public void setBillNbr(String billNbr) {
    this.billNbr = billNbr;
  }


  /**
   * billId and billNbr are separate fields with no check that they refer to the same bill.
   */
  public BillSummaryForQuery billId(BigDecimal billId) {
    
    this.billId = billId;
    return this;
  }

   /**
   * 账单标识
   * @return billId
  **/
  public BigDecimal getBillId() {
    return billId;
  }


  public void setBillId(BigDecimal billId) {
    this.billId = billId;
  }


  public BillSummaryForQuery acctNbr(String acctNbr) {
    
    this.acctNbr = acctNbr;
    return this;
  }

   /**
   * 客户标识
   * @return acctNbr
  **/
  public String getAcctNbr() {
    return acctNbr;
  }


  public void setAcctNbr(String acctNbr) {
    this.acctNbr = acctNbr;
  }


  /**
   * Chained setter for the cycle identifier; like the rest, it accepts null and does no range
   * check.
   */
  public BillSummaryForQuery billingCycleId(BigDecimal billingCycleId) {
    
    this.billingCycleId = billingCycleId;
    return this;
  }

   /**
   * 帐期标识
   * @return billingCycleId
  **/
  public BigDecimal getBillingCycleId() {
    return billingCycleId;
  }


  public void setBillingCycleId(BigDecimal billingCycleId) {
    this.billingCycleId = billingCycleId;
  }


  public BillSummaryForQuery cycleBeginDate(String cycleBeginDate) {
    
    this.cycleBeginDate = cycleBeginDate;
    return this;
  }

   /**
   * 帐期开始日期
   * @return cycleBeginDate
  **/
  public String getCycleBeginDate() {
    return cycleBeginDate;
  }


  public void setCycleBeginDate(String cycleBeginDate) {
    this.cycleBeginDate = cycleBeginDate;
  }


  public BillSummaryForQuery cycleEndDate(String cycleEndDate) {
    
    this.cycleEndDate = cycleEndDate;
    return this;
  }

   /**
   * 帐期结束日期
   * @return cycleEndDate
  **/
  public String getCycleEndDate() {
    return cycleEndDate;
  }


  public void setCycleEndDate(String cycleEndDate) {
    this.cycleEndDate = cycleEndDate;
  }


  public BillSummaryForQuery preBalance(String preBalance) {
    
    this.preBalance = preBalance;
    return this;
  }

   /**
   * 前期账面余额
   * @return preBalance
  **/
  public String getPreBalance() {
    return preBalance;
  }


  public void setPreBalance(String preBalance) {
    this.preBalance = preBalance;
  }


  /**
   * The numeric form of the balance is a BigDecimal, so a value with a fractional part is kept as
   * given.
   */
  public BillSummaryForQuery preBalanceInt(BigDecimal preBalanceInt) {
    
    this.preBalanceInt = preBalanceInt;
    return this;
  }

   /**
   * 前期账面余额（分）
   * @return preBalanceInt
  **/
  public BigDecimal getPreBalanceInt() {
    return preBalanceInt;
  }


  public void setPreBalanceInt(BigDecimal preBalanceInt) {
    this.preBalanceInt = preBalanceInt;
  }


  public BillSummaryForQuery due(String due) {
    
    this.due = due;
    return this;
  }

   /**
   * 账面余额
   * @return due
  **/
  public String getDue() {
    return due;
  }


  public void setDue(String due) {
    this.due = due;
  }


  public BillSummaryForQuery dueInt(BigDecimal dueInt) {
    
    this.dueInt = dueInt;
    return this;
  }

   /**
   * 账面余额（分）
   * @return dueInt
  **/
  public BigDecimal getDueInt() {
    return dueInt;
  }


  public void setDueInt(BigDecimal dueInt) {
    this.dueInt = dueInt;
  }


  public BillSummaryForQuery disputeAmount(String disputeAmount) {
    
    this.disputeAmount = disputeAmount;
    return this;
  }

   /**
   * 争议金额
   * @return disputeAmount
  **/
  public String getDisputeAmount() {
    return disputeAmount;
  }


  public void setDisputeAmount(String disputeAmount) {
    this.disputeAmount = disputeAmount;
  }


  public BillSummaryForQuery disputeAmountInt(BigDecimal disputeAmountInt) {
    
    this.disputeAmountInt = disputeAmountInt;
    return this;
  }

   /**
   * 争议金额（分）
   * @return disputeAmountInt
  **/
  public BigDecimal getDisputeAmountInt() {
    return disputeAmountInt;
  }


  public void setDisputeAmountInt(BigDecimal disputeAmountInt) {
    this.disputeAmountInt = disputeAmountInt;
  }


  public BillSummaryForQuery settledAmount(String settledAmount) {
    
    this.settledAmount = settledAmount;
    return this;
  }

   /**
   * 平帐金额
   * @return settledAmount
  **/
  public String getSettledAmount() {
    return settledAmount;
  }


  public void setSettledAmount(String settledAmount) {
    this.settledAmount = settledAmount;
  }


  public BillSummaryForQuery settledAmountInt(BigDecimal settledAmountInt) {
    
    this.settledAmountInt = settledAmountInt;
    return this;
  }

   /**
   * 平帐金额（分）
   * @return settledAmountInt
  **/
  public BigDecimal getSettledAmountInt() {
    return settledAmountInt;
  }


  public void setSettledAmountInt(BigDecimal settledAmountInt) {
    this.settledAmountInt = settledAmountInt;
  }


  /**
   * writeOffAmount and writeOffAmountInt, like the settled and dispute pairs, are only stored
   * here; nothing sums or checks them against due.
   */
  public BillSummaryForQuery writeOffAmount(String writeOffAmount) {
    
    this.writeOffAmount = writeOffAmount;
    return this;
  }

   /**
   * 免帐金额
   * @return writeOffAmount
  **/
  public String getWriteOffAmount() {
    return writeOffAmount;
  }


  public void setWriteOffAmount(String writeOffAmount) {
    this.writeOffAmount = writeOffAmount;
  }


  public BillSummaryForQuery writeOffAmountInt(BigDecimal writeOffAmountInt) {
    
    this.writeOffAmountInt = writeOffAmountInt;
    return this;
  }

   /**
   * 免帐金额（分）
   * @return writeOffAmountInt
  **/
  public BigDecimal getWriteOffAmountInt() {
    return writeOffAmountInt;
  }


  public void setWriteOffAmountInt(BigDecimal writeOffAmountInt) {
    this.writeOffAmountInt = writeOffAmountInt;
  }


  public BillSummaryForQuery currencyCode(String currencyCode) {
    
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


  public BillSummaryForQuery currencySymbol(String currencySymbol) {
    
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


  /**
   * Passing null clears the _42 default, after which getBillType returns null and toString prints
   * null.
   */
  public BillSummaryForQuery billType(BillTypeEnum billType) {
    
    this.billType = billType;
    return this;
  }

   /**
   * 账单类型：  42：原始账单，  43：最终账单，   44：重出账单，   46：临时账单，   47：余额调整账单 
   * @return billType
  **/
  public BillTypeEnum getBillType() {
    return billType;
  }


  public void setBillType(BillTypeEnum billType) {
    this.billType = billType;
  }


  public BillSummaryForQuery dueDate(String dueDate) {
    
    this.dueDate = dueDate;
    return this;
  }

   /**
   * 到期日
   * @return dueDate
  **/
  public String getDueDate() {
    return dueDate;
  }


  public void setDueDate(String dueDate) {
    this.dueDate = dueDate;
  }


  /**
   * Here the numeric setter comes before the text one, unlike the other pairs; Gson reads fields
   * by key, so this order has no effect on parsing.
   */
  public BillSummaryForQuery recvAmountInt(BigDecimal recvAmountInt) {
    
    this.recvAmountInt = recvAmountInt;
    return this;
  }

   /**
   * 实收金额（分）
   * @return recvAmountInt
  **/
  public BigDecimal getRecvAmountInt() {
    return recvAmountInt;
  }


  public void setRecvAmountInt(BigDecimal recvAmountInt) {
    this.recvAmountInt = recvAmountInt;
  }


  public BillSummaryForQuery recvAmount(String recvAmount) {
    
    this.recvAmount = recvAmount;
    return this;
  }

   /**
   * 实收金额
   * @return recvAmount
  **/
  public String getRecvAmount() {
    return recvAmount;
  }


  public void setRecvAmount(String recvAmount) {
    this.recvAmount = recvAmount;
  }


  public BillSummaryForQuery adjustAmount(String adjustAmount) {
    
    this.adjustAmount = adjustAmount;
    return this;
  }

   /**
   * 调整金额
   * @return adjustAmount
  **/
  public String getAdjustAmount() {
    return adjustAmount;
  }


  public void setAdjustAmount(String adjustAmount) {
    this.adjustAmount = adjustAmount;
  }


  public BillSummaryForQuery adjustAmountInt(BigDecimal adjustAmountInt) {
    
    this.adjustAmountInt = adjustAmountInt;
    return this;
  }

   /**
   * 调整金额（分）
   * @return adjustAmountInt
  **/
  public BigDecimal getAdjustAmountInt() {
    return adjustAmountInt;
  }


  public void setAdjustAmountInt(BigDecimal adjustAmountInt) {
    this.adjustAmountInt = adjustAmountInt;
  }


  /**
   * openingAmount and its numeric partner are set one at a time, like every other pair.
   */
  public BillSummaryForQuery openingAmount(String openingAmount) {
    
    this.openingAmount = openingAmount;
    return this;
  }

   /**
   * 期初累计欠费
   * @return openingAmount
  **/
  public String getOpeningAmount() {
    return openingAmount;
  }


  public void setOpeningAmount(String openingAmount) {
    this.openingAmount = openingAmount;
  }


  public BillSummaryForQuery openingAmountInt(BigDecimal openingAmountInt) {
    
    this.openingAmountInt = openingAmountInt;
    return this;
  }

   /**
   * 期初累计欠费（分）
   * @return openingAmountInt
  **/
  public BigDecimal getOpeningAmountInt() {
    return openingAmountInt;
  }


  public void setOpeningAmountInt(BigDecimal openingAmountInt) {
    this.openingAmountInt = openingAmountInt;
  }


  /**
   * The bill period is kept apart from cycleBeginDate and cycleEndDate; no method compares the two
   * ranges.
   */
  public BillSummaryForQuery billBeginDate(String billBeginDate) {
    
    this.billBeginDate = billBeginDate;
    return this;
  }

   /**
   * 时间段-开始日期
   * @return billBeginDate
  **/
  public String getBillBeginDate() {
    return billBeginDate;
  }


  public void setBillBeginDate(String billBeginDate) {
    this.billBeginDate = billBeginDate;
  }


  public BillSummaryForQuery billEndDate(String billEndDate) {
    
    this.billEndDate = billEndDate;
    return this;
  }

   /**
   * 时间段-结束日期
   * @return billEndDate
  **/
  public String getBillEndDate() {
    return billEndDate;
  }


  public void setBillEndDate(String billEndDate) {
    this.billEndDate = billEndDate;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof means a subclass instance never equals a plain
    // BillSummaryForQuery, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BillSummaryForQuery billSummary = (BillSummaryForQuery) o;
    // Compares all 28 fields; BigDecimal.equals counts scale, so dueInt 500 against 500.0 makes
    // the objects unequal, and text amounts such as 5.00 and 5.0 differ as strings.
    return Objects.equals(this.billNbr, billSummary.billNbr) &&
        Objects.equals(this.billId, billSummary.billId) &&
        Objects.equals(this.acctNbr, billSummary.acctNbr) &&
        Objects.equals(this.billingCycleId, billSummary.billingCycleId) &&
        Objects.equals(this.cycleBeginDate, billSummary.cycleBeginDate) &&
        Objects.equals(this.cycleEndDate, billSummary.cycleEndDate) &&
        Objects.equals(this.preBalance, billSummary.preBalance) &&
        Objects.equals(this.preBalanceInt, billSummary.preBalanceInt) &&
        Objects.equals(this.due, billSummary.due) &&
        Objects.equals(this.dueInt, billSummary.dueInt) &&
        Objects.equals(this.disputeAmount, billSummary.disputeAmount) &&
        Objects.equals(this.disputeAmountInt, billSummary.disputeAmountInt) &&
        Objects.equals(this.settledAmount, billSummary.settledAmount) &&
        Objects.equals(this.settledAmountInt, billSummary.settledAmountInt) &&
        Objects.equals(this.writeOffAmount, billSummary.writeOffAmount) &&
        Objects.equals(this.writeOffAmountInt, billSummary.writeOffAmountInt) &&
        Objects.equals(this.currencyCode, billSummary.currencyCode) &&
        Objects.equals(this.currencySymbol, billSummary.currencySymbol) &&
        Objects.equals(this.billType, billSummary.billType) &&
        Objects.equals(this.dueDate, billSummary.dueDate) &&
        Objects.equals(this.recvAmountInt, billSummary.recvAmountInt) &&
        Objects.equals(this.recvAmount, billSummary.recvAmount) &&
        Objects.equals(this.adjustAmount, billSummary.adjustAmount) &&
        Objects.equals(this.adjustAmountInt, billSummary.adjustAmountInt) &&
        Objects.equals(this.openingAmount, billSummary.openingAmount) &&
        Objects.equals(this.openingAmountInt, billSummary.openingAmountInt) &&
        Objects.equals(this.billBeginDate, billSummary.billBeginDate) &&
        Objects.equals(this.billEndDate, billSummary.billEndDate);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal summaries give equal hashes; a field
    // added to one must go into the other.
    return Objects.hash(billNbr, billId, acctNbr, billingCycleId, cycleBeginDate, cycleEndDate, preBalance, preBalanceInt, due, dueInt, disputeAmount, disputeAmountInt, settledAmount, settledAmountInt, writeOffAmount, writeOffAmountInt, currencyCode, currencySymbol, billType, dueDate, recvAmountInt, recvAmount, adjustAmount, adjustAmountInt, openingAmount, openingAmountInt, billBeginDate, billEndDate);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The output is one field per line under a four-space indent, for example billNbr: B1 followed
    // by billId: 7, and ends with a closing brace.
    sb.append("class BillSummaryForQuery {\n");
    sb.append("    billNbr: ").append(toIndentedString(billNbr)).append("\n");
    sb.append("    billId: ").append(toIndentedString(billId)).append("\n");
    sb.append("    acctNbr: ").append(toIndentedString(acctNbr)).append("\n");
    sb.append("    billingCycleId: ").append(toIndentedString(billingCycleId)).append("\n");
    sb.append("    cycleBeginDate: ").append(toIndentedString(cycleBeginDate)).append("\n");
    sb.append("    cycleEndDate: ").append(toIndentedString(cycleEndDate)).append("\n");
    sb.append("    preBalance: ").append(toIndentedString(preBalance)).append("\n");
    sb.append("    preBalanceInt: ").append(toIndentedString(preBalanceInt)).append("\n");
    sb.append("    due: ").append(toIndentedString(due)).append("\n");
    sb.append("    dueInt: ").append(toIndentedString(dueInt)).append("\n");
    sb.append("    disputeAmount: ").append(toIndentedString(disputeAmount)).append("\n");
    sb.append("    disputeAmountInt: ").append(toIndentedString(disputeAmountInt)).append("\n");
    sb.append("    settledAmount: ").append(toIndentedString(settledAmount)).append("\n");
    sb.append("    settledAmountInt: ").append(toIndentedString(settledAmountInt)).append("\n");
    sb.append("    writeOffAmount: ").append(toIndentedString(writeOffAmount)).append("\n");
    sb.append("    writeOffAmountInt: ").append(toIndentedString(writeOffAmountInt)).append("\n");
    sb.append("    currencyCode: ").append(toIndentedString(currencyCode)).append("\n");
    sb.append("    currencySymbol: ").append(toIndentedString(currencySymbol)).append("\n");
    // billType prints through the enum's toString, so the line shows the code such as 42, not _42.
    sb.append("    billType: ").append(toIndentedString(billType)).append("\n");
    sb.append("    dueDate: ").append(toIndentedString(dueDate)).append("\n");
    sb.append("    recvAmountInt: ").append(toIndentedString(recvAmountInt)).append("\n");
    sb.append("    recvAmount: ").append(toIndentedString(recvAmount)).append("\n");
    sb.append("    adjustAmount: ").append(toIndentedString(adjustAmount)).append("\n");
    sb.append("    adjustAmountInt: ").append(toIndentedString(adjustAmountInt)).append("\n");
    sb.append("    openingAmount: ").append(toIndentedString(openingAmount)).append("\n");
    sb.append("    openingAmountInt: ").append(toIndentedString(openingAmountInt)).append("\n");
    sb.append("    billBeginDate: ").append(toIndentedString(billBeginDate)).append("\n");
    sb.append("    billEndDate: ").append(toIndentedString(billEndDate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first four spaces further, so a value whose own toString spans
    // several lines stays nested under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
