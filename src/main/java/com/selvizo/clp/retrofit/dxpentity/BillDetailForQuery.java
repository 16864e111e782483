/*
 * Holds one bill's query result as a mutable JSON-mapped record. Gson reads and writes each field
 * under the key held in its SERIALIZED_NAME constant, and the nested BillTypeEnum carries its own
 * adapter, so the bill type travels as its code string rather than as the constant name. Most
 * amounts come as a String and a BigDecimal named with an Int suffix; the class stores the two
 * side by side and never converts or cross-checks them, and it keeps dates as plain Strings that
 * are never parsed. Every field can be set through a setter or through a same-named method that
 * returns this for chaining. equals, hashCode and toString all walk the same full field set, so a
 * field added later has to be added to all three.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * BillDetailForQuery
 */

public class BillDetailForQuery implements Serializable {
  /**
   * Version tag for Java serialization; changing it makes previously serialized instances fail to
   * deserialize with InvalidClassException. Serializing an instance whose detail list holds items
   * also needs those items to be Serializable, or writeObject throws NotSerializableException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each SERIALIZED_NAME constant is the JSON key for the field below it. The key, not the Java
   * field name, decides what Gson reads and writes, so renaming a field leaves the wire format
   * unchanged while editing a constant changes it.
   */
  public static final String SERIALIZED_NAME_BILL_NBR = "billNbr";
  @SerializedName(SERIALIZED_NAME_BILL_NBR)
  private String billNbr;

  public static final String SERIALIZED_NAME_BILL_ID = "billId";
  @SerializedName(SERIALIZED_NAME_BILL_ID)
  private BigDecimal billId;

  public static final String SERIALIZED_NAME_ACCT_NBR = "acctNbr";
  @SerializedName(SERIALIZED_NAME_ACCT_NBR)
  private String acctNbr;

  public static final String SERIALIZED_NAME_BILLING_CYCLE_ID = "billingCycleId";
  @SerializedName(SERIALIZED_NAME_BILLING_CYCLE_ID)
  private BigDecimal billingCycleId;

  /**
   * Dates here and below are raw Strings: whatever text the JSON carries is stored unchanged, and
   * no format is enforced on read or write.
   */
  public static final String SERIALIZED_NAME_CYCLE_BEGIN_DATE = "cycleBeginDate";
  @SerializedName(SERIALIZED_NAME_CYCLE_BEGIN_DATE)
  private String cycleBeginDate;

  public static final String SERIALIZED_NAME_CYCLE_END_DATE = "cycleEndDate";
  @SerializedName(SERIALIZED_NAME_CYCLE_END_DATE)
  private String cycleEndDate;

  public static final String SERIALIZED_NAME_PRE_BALANCE = "preBalance";
  @SerializedName(SERIALIZED_NAME_PRE_BALANCE)
  private String preBalance;

  /**
   * preBalanceInt sits beside preBalance with nothing keeping the two in step; setting one leaves
   * the other as it was. The same holds for every other String and Int amount pair below, so a
   * caller wanting both forms to agree must set both.
   */
  public static final String SERIALIZED_NAME_PRE_BALANCE_INT = "preBalanceInt";
  @SerializedName(SERIALIZED_NAME_PRE_BALANCE_INT)
  private BigDecimal preBalanceInt;

  public static final String SERIALIZED_NAME_DUE = "due";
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

  /**
   * currencyCode and currencySymbol are stored independently, with no check that they describe the
   * same currency.
   */
  public static final String SERIALIZED_NAME_CURRENCY_CODE = "currencyCode";
  @SerializedName(SERIALIZED_NAME_CURRENCY_CODE)
  private String currencyCode;

  public static final String SERIALIZED_NAME_CURRENCY_SYMBOL = "currencySymbol";
  @SerializedName(SERIALIZED_NAME_CURRENCY_SYMBOL)
  private String currencySymbol;

  /**
   * billType starts as _42 through its field initializer, so an instance built with new, or read
   * from a JSON object that has no billType key, reports _42 rather than null.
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

  /**
   * billBeginDate and billEndDate are kept apart from cycleBeginDate and cycleEndDate; nothing
   * compares them or checks that a begin date precedes its end date.
   */
  public static final String SERIALIZED_NAME_BILL_BEGIN_DATE = "billBeginDate";
  @SerializedName(SERIALIZED_NAME_BILL_BEGIN_DATE)
  private String billBeginDate;

  public static final String SERIALIZED_NAME_BILL_END_DATE = "billEndDate";
  @SerializedName(SERIALIZED_NAME_BILL_END_DATE)
  private String billEndDate;

  /**
   * The list starts as an empty ArrayList, so getBillDetailList gives an empty list rather than
   * null until a caller, or a JSON null, replaces it.
   */
  public static final String SERIALIZED_NAME_BILL_DETAIL_LIST = "billDetailList";
  @SerializedName(SERIALIZED_NAME_BILL_DETAIL_LIST)
  private List<BillDetailInfoForQuery> billDetailList = new ArrayList<>();


  /**
   * Gets or Sets billType
   */
  @JsonAdapter(BillTypeEnum.Adapter.class)
  public enum BillTypeEnum {
    /**
     * Bill type codes as they appear on the wire. Each constant wraps the exact string Gson writes
     * and expects, and the class-level JsonAdapter makes Gson use Adapter instead of constant
     * names, so JSON holds 42 and never _42.
     */
    _42("42"),

    _43("43"),

    _44("44"),

    _46("46"),

    _47("47");

    private String value;

    BillTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * Returns the code, so string concatenation and the outer toString print 42 rather than _42;
     * name() still yields the constant name.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans the constants in declaration order and returns the first whose code equals text
     * exactly. With no match it throws IllegalArgumentException: 45 gives Unexpected value '45',
     * and null gives Unexpected value 'null', because equals(null) is false for every constant.
     * Padded text such as " 42" also fails, since no trimming is done.
     */
    public static BillTypeEnum fromValue(String text) {
      for (BillTypeEnum b : BillTypeEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    /**
     * Writes getValue() as a JSON string. On read, Gson's nextString also accepts a numeric token
     * and returns its text, so both "42" and 42 decode to _42; an unknown code makes the parse
     * fail with fromValue's exception.
     */
    public static class Adapter extends TypeAdapter<BillTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final BillTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public BillTypeEnum read(final JsonReader jsonReader) throws IOException {
        // nextString throws IllegalStateException when the token is neither a string nor a number,
        // for example a JSON object, so such input fails before fromValue is reached.
        String value = jsonReader.nextString();
        return BillTypeEnum.fromValue(value);
      }
    }
  }

  /**
   * Fluent setter: assigns exactly as setBillNbr does but returns this, allowing chains such as
   * new BillDetailForQuery().billNbr(x).billId(y). The other same-named methods follow this
   * pattern, and none of them reject null.
   */
  public BillDetailForQuery billNbr(String billNbr) {
    
    this.billNbr = billNbr;
    return this;
  }

   /**
   * Get billNbr
   * @return billNbr
  **/
    public String getBillNbr() {
    return billNbr;
  }

  /**
   * Bean-style setter; like every setter here it stores the argument without any check.
   */
  public void setBillNbr(String billNbr) {
    this.billNbr = billNbr;
  }

  public BillDetailForQuery billId(BigDecimal billId) {
    
    this.billId = billId;
    return this;
  }

   /**
   * Get billId
   * @return billId
  **/
    public BigDecimal getBillId() {
    return billId;
  }

  public void setBillId(BigDecimal billId) {
    this.billId = billId;
  }

  public BillDetailForQuery acctNbr(String acctNbr) {
    
    this.acctNbr = acctNbr;
    return this;
  }

   /**
   * Get acctNbr
   * @return acctNbr
  **/
    public String getAcctNbr() {
    return acctNbr;
  }

  public void setAcctNbr(String acctNbr) {
    this.acctNbr = acctNbr;
  }

  public BillDetailForQuery billingCycleId(BigDecimal billingCycleId) {
    
    this.billingCycleId = billingCycleId;
    return this;
  }

   /**
   * Get billingCycleId
   * @return billingCycleId
  **/
    public BigDecimal getBillingCycleId() {
    return billingCycleId;
  }

  public void setBillingCycleId(BigDecimal billingCycleId) {
    this.billingCycleId = billingCycleId;
  }

  public BillDetailForQuery cycleBeginDate(String cycleBeginDate) {
    
    this.cycleBeginDate = cycleBeginDate;
    return this;
  }

   /**
   * Get cycleBeginDate
   * @return cycleBeginDate
  **/
    public String getCycleBeginDate() {
    return cycleBeginDate;
  }

  public void setCycleBeginDate(String cycleBeginDate) {
    this.cycleBeginDate = cycleBeginDate;
  }

  public BillDetailForQuery cycleEndDate(String cycleEndDate) {
    
    this.cycleEndDate = cycleEndDate;
    return this;
  }

   /**
   * Get cycleEndDate
   * @return cycleEndDate
  **/
    public String getCycleEndDate() {
    return cycleEndDate;
  }

  public void setCycleEndDate(String cycleEndDate) {
    this.cycleEndDate = cycleEndDate;
  }

  public BillDetailForQuery preBalance(String preBalance) {
    
    this.preBalance = preBalance;
    return this;
  }

   /**
   * Get preBalance
   * @return preBalance
  **/
    public String getPreBalance() {
    return preBalance;
  }

  public void setPreBalance(String preBalance) {
    this.preBalance = preBalance;
  }

  /**
   * Int fields take any BigDecimal, negative values and any scale included, and keep it as given;
   * the scale later matters in equals.
   */
  public BillDetailForQuery preBalanceInt(BigDecimal preBalanceInt) {
    
    this.preBalanceInt = preBalanceInt;
    return this;
  }

   /**
   * Get preBalanceInt
   * @return preBalanceInt
  **/
    public BigDecimal getPreBalanceInt() {
    return preBalanceInt;
  }

  public void setPreBalanceInt(BigDecimal preBalanceInt) {
    this.preBalanceInt = preBalanceInt;
  }

  public BillDetailForQuery due(String due) {
    
    this.due = due;
    return this;
  }

   /**
   * Get due
   * @return due
  **/
    public String getDue() {
    return due;
  }

  public void setDue(String due) {
    this.due = due;
  }

  public BillDetailForQuery dueInt(BigDecimal dueInt) {
    
    this.dueInt = dueInt;
    return this;
  }

   /**
   * Get dueInt
   * @return dueInt
  **/
    public BigDecimal getDueInt() {
    return dueInt;
  }

  public void setDueInt(BigDecimal dueInt) {
    this.dueInt = dueInt;
  }

  public BillDetailForQuery disputeAmount(String disputeAmount) {
    
    this.disputeAmount = disputeAmount;
    return this;
  }

   /**
   * Get disputeAmount
   * @return disputeAmount
  **/
    public String getDisputeAmount() {
    return disputeAmount;
  }

  public void setDisputeAmount(String disputeAmount) {
    this.disputeAmount = disputeAmount;
  }

  public BillDetailForQuery disputeAmountInt(BigDecimal disputeAmountInt) {
    
    this.disputeAmountInt = disputeAmountInt;
    return this;
  }

   /**
   * Get disputeAmountInt
   * @return disputeAmountInt
  **/
    public BigDecimal getDisputeAmountInt() {
    return disputeAmountInt;
  }

  public void setDisputeAmountInt(BigDecimal disputeAmountInt) {
    this.disputeAmountInt = disputeAmountInt;
  }

  public BillDetailForQuery settledAmount(String settledAmount) {
    
    this.settledAmount = settledAmount;
    return this;
  }

   /**
   * Get settledAmount
   * @return settledAmount
  **/
    public String getSettledAmount() {
    return settledAmount;
  }

  public void setSettledAmount(String settledAmount) {
    this.settledAmount = settledAmount;
  }

  public BillDetailForQuery settledAmountInt(BigDecimal settledAmountInt) {
    
    this.settledAmountInt = settledAmountInt;
    return this;
  }

   /**
   * Get settledAmountInt
   * @return settledAmountInt
  **/
    public BigDecimal getSettledAmountInt() {
    return settledAmountInt;
  }

  public void setSettledAmountInt(BigDecimal settledAmountInt) {
    this.settledAmountInt = settledAmountInt;
  }

  public BillDetailForQuery writeOffAmount(String writeOffAmount) {
    
    this.writeOffAmount = writeOffAmount;
    return this;
  }

   /**
   * Get writeOffAmount
   * @return writeOffAmount
  **/
    public String getWriteOffAmount() {
    return writeOffAmount;
  }

  public void setWriteOffAmount(String writeOffAmount) {
    this.writeOffAmount = writeOffAmount;
  }

  public BillDetailForQuery writeOffAmountInt(BigDecimal writeOffAmountInt) {
    
    this.writeOffAmountInt = writeOffAmountInt;
    return this;
  }

   /**
   * Get writeOffAmountInt
   * @return writeOffAmountInt
  **/
    public BigDecimal getWriteOffAmountInt() {
    return writeOffAmountInt;
  }

  public void setWriteOffAmountInt(BigDecimal writeOffAmountInt) {
    this.writeOffAmountInt = writeOffAmountInt;
  }

  public BillDetailForQuery currencyCode(String currencyCode) {
    
    this.currencyCode = currencyCode;
    return this;
  }

   /**
   * Get currencyCode
   * @return currencyCode
  **/
    public String getCurrencyCode() {
    return currencyCode;
  }

  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
  }

  public BillDetailForQuery currencySymbol(String currencySymbol) {
    
    this.currencySymbol = currencySymbol;
    return this;
  }

   /**
   * Get currencySymbol
   * @return currencySymbol
  **/
    public String getCurrencySymbol() {
    return currencySymbol;
  }

  public void setCurrencySymbol(String currencySymbol) {
    this.currencySymbol = currencySymbol;
  }

  /**
   * Passing null here drops the _42 default, after which the outer toString prints billType: null.
   */
  public BillDetailForQuery billType(BillTypeEnum billType) {
    
    this.billType = billType;
    return this;
  }

   /**
   * Get billType
   * @return billType
  **/
    public BillTypeEnum getBillType() {
    return billType;
  }

  public void setBillType(BillTypeEnum billType) {
    this.billType = billType;
  }

  public BillDetailForQuery dueDate(String dueDate) {
    
    this.dueDate = dueDate;
    return this;
  }

   /**
   * Get dueDate
   * @return dueDate
  **/
    public String getDueDate() {
    return dueDate;
  }

  public void setDueDate(String dueDate) {
    this.dueDate = dueDate;
  }

  public BillDetailForQuery recvAmountInt(BigDecimal recvAmountInt) {
    
    this.recvAmountInt = recvAmountInt;
    return this;
  }

   /**
   * Get recvAmountInt
   * @return recvAmountInt
  **/
    public BigDecimal getRecvAmountInt() {
    return recvAmountInt;
  }

  public void setRecvAmountInt(BigDecimal recvAmountInt) {
    this.recvAmountInt = recvAmountInt;
  }

  public BillDetailForQuery recvAmount(String recvAmount) {
    
    this.recvAmount = recvAmount;
    return this;
  }

   /**
   * Get recvAmount
   * @return recvAmount
  **/
    public String getRecvAmount() {
    return recvAmount;
  }

  public void setRecvAmount(String recvAmount) {
    this.recvAmount = recvAmount;
  }

  public BillDetailForQuery adjustAmount(String adjustAmount) {
    
    this.adjustAmount = adjustAmount;
    return this;
  }

   /**
   * Get adjustAmount
   * @return adjustAmount
  **/
    public String getAdjustAmount() {
    return adjustAmount;
  }

  public void setAdjustAmount(String adjustAmount) {
    this.adjustAmount = adjustAmount;
  }

  public BillDetailForQuery adjustAmountInt(BigDecimal adjustAmountInt) {
    
    this.adjustAmountInt = adjustAmountInt;
    return this;
  }

   /**
   * Get adjustAmountInt
   * @return adjustAmountInt
  **/
    public BigDecimal getAdjustAmountInt() {
    return adjustAmountInt;
  }

  public void setAdjustAmountInt(BigDecimal adjustAmountInt) {
    this.adjustAmountInt = adjustAmountInt;
  }

  public BillDetailForQuery openingAmount(String openingAmount) {
    
    this.openingAmount = openingAmount;
    return this;
  }

   /**
   * Get openingAmount
   * @return openingAmount
  **/
    public String getOpeningAmount() {
    return openingAmount;
  }

  public void setOpeningAmount(String openingAmount) {
    this.openingAmount = openingAmount;
  }

  public BillDetailForQuery openingAmountInt(BigDecimal openingAmountInt) {
    
    this.openingAmountInt = openingAmountInt;
    return this;
  }

   /**
   * Get openingAmountInt
   * @return openingAmountInt
  **/
    public BigDecimal getOpeningAmountInt() {
    return openingAmountInt;
  }

  public void setOpeningAmountInt(BigDecimal openingAmountInt) {
    this.openingAmountInt = openingAmountInt;
  }

  public BillDetailForQuery billBeginDate(String billBeginDate) {
    
    this.billBeginDate = billBeginDate;
    return this;
  }

   /**
   * Get billBeginDate
   * @return billBeginDate
  **/
    public String getBillBeginDate() {
    return billBeginDate;
  }

  public void setBillBeginDate(String billBeginDate) {
    this.billBeginDate = billBeginDate;
  }

  public BillDetailForQuery billEndDate(String billEndDate) {
    
    this.billEndDate = billEndDate;
    return this;
  }

   /**
   * Get billEndDate
   * @return billEndDate
  **/
    public String getBillEndDate() {
    return billEndDate;
  }

  public void setBillEndDate(String billEndDate) {
    this.billEndDate = billEndDate;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes through either reference show up
   * in this object and in its equals and hashCode. Passing an unmodifiable list, such as one from
   * List.of, makes later addBillDetailListItem calls throw UnsupportedOperationException.
   */
  public BillDetailForQuery billDetailList(List<BillDetailInfoForQuery> billDetailList) {
    
    this.billDetailList = billDetailList;
    return this;
  }

  /**
   * Recreates the list only when it is null, so after billDetailList(null) or a JSON null the
   * first add yields a one-element ArrayList. Otherwise it appends in place to the held list, a
   * change also seen by any caller holding that list. With an ArrayList, duplicates and null items
   * are appended as given.
   */
  public BillDetailForQuery addBillDetailListItem(BillDetailInfoForQuery billDetailListItem) {
    if (this.billDetailList == null) {
      this.billDetailList = new ArrayList<>();
    }
    this.billDetailList.add(billDetailListItem);
    return this;
  }

   /**
   * Get billDetailList
   * @return billDetailList
  **/
    public List<BillDetailInfoForQuery> getBillDetailList() {
    // Returns the held list itself, so a caller adding or removing items changes this bill
    // directly.
    return billDetailList;
  }

  public void setBillDetailList(List<BillDetailInfoForQuery> billDetailList) {
    this.billDetailList = billDetailList;
  }


  /**
   * Two bills are equal only if both have exactly the same class, so a subclass instance never
   * equals a BillDetailForQuery, and all 29 fields match under Objects.equals, where two nulls
   * count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BillDetailForQuery billDetailForQuery = (BillDetailForQuery) o;
    // BigDecimal fields compare value and scale, so billId 1.0 against 1.00 is unequal even though
    // compareTo calls them the same. The detail lists compare element by element in order, so the
    // same items in a different order make the bills unequal.
    return Objects.equals(this.billNbr, billDetailForQuery.billNbr) &&
        Objects.equals(this.billId, billDetailForQuery.billId) &&
        Objects.equals(this.acctNbr, billDetailForQuery.acctNbr) &&
        Objects.equals(this.billingCycleId, billDetailForQuery.billingCycleId) &&
        Objects.equals(this.cycleBeginDate, billDetailForQuery.cycleBeginDate) &&
        Objects.equals(this.cycleEndDate, billDetailForQuery.cycleEndDate) &&
        Objects.equals(this.preBalance, billDetailForQuery.preBalance) &&
        Objects.equals(this.preBalanceInt, billDetailForQuery.preBalanceInt) &&
        Objects.equals(this.due, billDetailForQuery.due) &&
        Objects.equals(this.dueInt, billDetailForQuery.dueInt) &&
        Objects.equals(this.disputeAmount, billDetailForQuery.disputeAmount) &&
        Objects.equals(this.disputeAmountInt, billDetailForQuery.disputeAmountInt) &&
        Objects.equals(this.settledAmount, billDetailForQuery.settledAmount) &&
        Objects.equals(this.settledAmountInt, billDetailForQuery.settledAmountInt) &&
        Objects.equals(this.writeOffAmount, billDetailForQuery.writeOffAmount) &&
        Objects.equals(this.writeOffAmountInt, billDetailForQuery.writeOffAmountInt) &&
        Objects.equals(this.currencyCode, billDetailForQuery.currencyCode) &&
        Objects.equals(this.currencySymbol, billDetailForQuery.currencySymbol) &&
        Objects.equals(this.billType, billDetailForQuery.billType) &&
        Objects.equals(this.dueDate, billDetailForQuery.dueDate) &&
        Objects.equals(this.recvAmountInt, billDetailForQuery.recvAmountInt) &&
        Objects.equals(this.recvAmount, billDetailForQuery.recvAmount) &&
        Objects.equals(this.adjustAmount, billDetailForQuery.adjustAmount) &&
        Objects.equals(this.adjustAmountInt, billDetailForQuery.adjustAmountInt) &&
        Objects.equals(this.openingAmount, billDetailForQuery.openingAmount) &&
        Objects.equals(this.openingAmountInt, billDetailForQuery.openingAmountInt) &&
        Objects.equals(this.billBeginDate, billDetailForQuery.billBeginDate) &&
        Objects.equals(this.billEndDate, billDetailForQuery.billEndDate) &&
        Objects.equals(this.billDetailList, billDetailForQuery.billDetailList);
  }

  /**
   * Hashes the same 29 fields that equals compares, so equal bills get equal hashes. Because every
   * field is mutable, changing one after a bill is put into a HashSet or used as a HashMap key
   * leaves it filed under its old hash, and lookups then miss it.
   */
  @Override
  public int hashCode() {
    return Objects.hash(billNbr, billId, acctNbr, billingCycleId, cycleBeginDate, cycleEndDate, preBalance, preBalanceInt, due, dueInt, disputeAmount, disputeAmountInt, settledAmount, settledAmountInt, writeOffAmount, writeOffAmountInt, currencyCode, currencySymbol, billType, dueDate, recvAmountInt, recvAmount, adjustAmount, adjustAmountInt, openingAmount, openingAmountInt, billBeginDate, billEndDate, billDetailList);
  }

  /**
   * Builds a multi-line dump with one line per field, in the same order as equals. Each value goes
   * through toIndentedString, so nested objects print with their inner lines shifted under this
   * block, and billType prints as its code.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header names this class literally, so a subclass without its own toString still reports
    // BillDetailForQuery.
    sb.append("class BillDetailForQuery {\n");
    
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
    sb.append("    billDetailList: ").append(toIndentedString(billDetailList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null becomes the text null instead of throwing, because any field here may be null.
    if (o == null) {
      return "null";
    }
    // Worked example: a nested value printing class X {\n    a: 1\n} becomes class X {\n        a:
    // 1\n    }, so its fields sit four spaces deeper than this block's own field lines and its
    // closing brace lines up with them. A list prints inside brackets, and each element's newlines
    // shift the same way.
    return o.toString().replace("\n", "\n    ");
  }

}
