/*
 * Carries one balance entry as a Gson-mapped JSON object with six scalar fields, each keyed by the
 * public SERIALIZED_NAME_ constant above it. Fields are set either through setters or through
 * fluent methods that return this. No method validates or converts a value, and equals, hashCode
 * and toString all cover the same six fields.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class AcctBalanceForQuery implements Serializable {
  /**
   * Fixed by hand, so adding or removing fields does not change the serialization version.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_AMOUNT = "amount";
  @SerializedName(SERIALIZED_NAME_AMOUNT)
  private String amount;

  public static final String SERIALIZED_NAME_AMOUNT_INT = "amountInt";
  /**
   * Kept independently of the string amount: setting one never updates the other, so nothing here
   * guarantees that the two agree.
   */
  @SerializedName(SERIALIZED_NAME_AMOUNT_INT)
  private BigDecimal amountInt;

  public static final String SERIALIZED_NAME_ACCT_RES_CODE = "acctResCode";
  @SerializedName(SERIALIZED_NAME_ACCT_RES_CODE)
  private String acctResCode;

  public static final String SERIALIZED_NAME_CURRENCY_SYMBOL = "currencySymbol";
  @SerializedName(SERIALIZED_NAME_CURRENCY_SYMBOL)
  private String currencySymbol;

  public static final String SERIALIZED_NAME_EFF_DATE = "effDate";
  /**
   * Dates stay raw strings with no parsing, so equality is purely textual, and two different
   * spellings of the same day compare unequal.
   */
  @SerializedName(SERIALIZED_NAME_EFF_DATE)
  private String effDate;

  public static final String SERIALIZED_NAME_EXP_DATE = "expDate";
  @SerializedName(SERIALIZED_NAME_EXP_DATE)
  private String expDate;

  public AcctBalanceForQuery() {
  }

  /**
   * Same assignment as setAmount but returns this, so calls chain, e.g. new
   * AcctBalanceForQuery().amount(s).currencySymbol(c).
   */
  public AcctBalanceForQuery amount(String amount) {
    this.amount = amount;
    return this;
  }

  
  public String getAmount() {
    return amount;
  }


  public void setAmount(String amount) {
    this.amount = amount;
  }


  public AcctBalanceForQuery amountInt(BigDecimal amountInt) {
    this.amountInt = amountInt;
    return this;
  }

  
  public BigDecimal getAmountInt() {
    return amountInt;
  }


  public void setAmountInt(BigDecimal amountInt) {
    this.amountInt = amountInt;
  }


  public AcctBalanceForQuery acctResCode(String acctResCode) {
    this.acctResCode = acctResCode;
    return this;
  }

  
  public String getAcctResCode() {
    return acctResCode;
  }


  public void setAcctResCode(String acctResCode) {
    this.acctResCode = acctResCode;
  }


  public AcctBalanceForQuery currencySymbol(String currencySymbol) {
    this.currencySymbol = currencySymbol;
    return this;
  }

  
  public String getCurrencySymbol() {
    return currencySymbol;
  }


  public void setCurrencySymbol(String currencySymbol) {
    this.currencySymbol = currencySymbol;
  }


  public AcctBalanceForQuery effDate(String effDate) {
    this.effDate = effDate;
    return this;
  }

  
  public String getEffDate() {
    return effDate;
  }


  public void setEffDate(String effDate) {
    this.effDate = effDate;
  }


  public AcctBalanceForQuery expDate(String expDate) {
    this.expDate = expDate;
    return this;
  }

  
  public String getExpDate() {
    return expDate;
  }


  public void setExpDate(String expDate) {
    this.expDate = expDate;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison: a subclass instance never equals this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AcctBalanceForQuery acctBalanceForQuery = (AcctBalanceForQuery) o;
    // Objects.equals treats two nulls as equal. amountInt compares with scale, so 10 and 10.0 make
    // two balances unequal.
    return Objects.equals(this.amount, acctBalanceForQuery.amount) &&
        Objects.equals(this.amountInt, acctBalanceForQuery.amountInt) &&
        Objects.equals(this.acctResCode, acctBalanceForQuery.acctResCode) &&
        Objects.equals(this.currencySymbol, acctBalanceForQuery.currencySymbol) &&
        Objects.equals(this.effDate, acctBalanceForQuery.effDate) &&
        Objects.equals(this.expDate, acctBalanceForQuery.expDate);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, keeping hashes consistent with equality. Mutating a
    // field while the object sits in a hash-based collection makes it unfindable there.
    return Objects.hash(amount, amountInt, acctResCode, currencySymbol, effDate, expDate);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AcctBalanceForQuery {\n");
    sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
    sb.append("    amountInt: ").append(toIndentedString(amountInt)).append("\n");
    sb.append("    acctResCode: ").append(toIndentedString(acctResCode)).append("\n");
    sb.append("    currencySymbol: ").append(toIndentedString(currencySymbol)).append("\n");
    sb.append("    effDate: ").append(toIndentedString(effDate)).append("\n");
    sb.append("    expDate: ").append(toIndentedString(expDate)).append("\n");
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
    // Every newline in a value gets four extra spaces, so nested multi-line output lines up under
    // its field; null prints as null.
    return o.toString().replace("\n", "\n    ");
  }

}
