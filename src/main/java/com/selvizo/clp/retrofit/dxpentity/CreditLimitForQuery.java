/*
 * Holds one credit-limit record exchanged as JSON through Gson. Each of four figures (limit,
 * remaining, used, balance) is kept twice, as a String and as a BigDecimal. Gson reads and writes
 * the private fields under the keys in the SERIALIZED_NAME constants, while callers use either the
 * chained fluent methods or the plain getters and setters. No field is derived from another, so
 * any agreement between a String and its BigDecimal partner, or among the four figures, depends on
 * whoever fills the object. equals, hashCode and toString all walk the same eight fields in
 * declaration order.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class CreditLimitForQuery implements Serializable {
  /**
   * A fixed stream class id means Java serialization does not reject a stored instance only
   * because fields are added or removed.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Public so other code can name the JSON key without repeating the literal; because the
   * annotation binds the key, renaming the Java field leaves the wire key unchanged.
   */
  public static final String SERIALIZED_NAME_CREDIT_LIMIT = "creditLimit";
  @SerializedName(SERIALIZED_NAME_CREDIT_LIMIT)
  private String creditLimit;

  /**
   * Despite the Int suffix this is a BigDecimal, so an amount such as 1234.56 keeps its fraction;
   * it is stored independently of the String creditLimit and never parsed from it.
   */
  public static final String SERIALIZED_NAME_CREDIT_LIMIT_INT = "creditLimitInt";
  @SerializedName(SERIALIZED_NAME_CREDIT_LIMIT_INT)
  private BigDecimal creditLimitInt;

  public static final String SERIALIZED_NAME_REMAINING_CREDIT_LIMIT = "remainingCreditLimit";
  @SerializedName(SERIALIZED_NAME_REMAINING_CREDIT_LIMIT)
  private String remainingCreditLimit;

  public static final String SERIALIZED_NAME_REMAINING_CREDIT_LIMIT_INT = "remainingCreditLimitInt";
  @SerializedName(SERIALIZED_NAME_REMAINING_CREDIT_LIMIT_INT)
  private BigDecimal remainingCreditLimitInt;

  public static final String SERIALIZED_NAME_USED_CREDIT_LIMIT = "usedCreditLimit";
  @SerializedName(SERIALIZED_NAME_USED_CREDIT_LIMIT)
  private String usedCreditLimit;

  public static final String SERIALIZED_NAME_USED_CREDIT_LIMIT_INT = "usedCreditLimitInt";
  @SerializedName(SERIALIZED_NAME_USED_CREDIT_LIMIT_INT)
  private BigDecimal usedCreditLimitInt;

  public static final String SERIALIZED_NAME_CREDIT_BALANCE = "creditBalance";
  @SerializedName(SERIALIZED_NAME_CREDIT_BALANCE)
  private String creditBalance;

  public static final String SERIALIZED_NAME_CREDIT_BALANCE_INT = "creditBalanceInt";
  @SerializedName(SERIALIZED_NAME_CREDIT_BALANCE_INT)
  private BigDecimal creditBalanceInt;


  /**
   * Leaves every field null; Gson can build instances through this no-argument constructor before
   * filling fields from JSON.
   */
  public CreditLimitForQuery() {
  }

  /**
   * Assigns the field and returns the same instance so calls chain, e.g. new
   * CreditLimitForQuery().creditLimit("1000").creditLimitInt(new BigDecimal("1000")); nothing is
   * validated and null is accepted.
   */
  public CreditLimitForQuery creditLimit(String creditLimit) {
    
    this.creditLimit = creditLimit;
    return this;
  }

   /**
   * 信用额度
   * @return creditLimit
  **/
  public String getCreditLimit() {
    return creditLimit;
  }


  public void setCreditLimit(String creditLimit) {
    this.creditLimit = creditLimit;
  }


  public CreditLimitForQuery creditLimitInt(BigDecimal creditLimitInt) {
    
    this.creditLimitInt = creditLimitInt;
    return this;
  }

   /**
   * 信用额度（数值）
   * @return creditLimitInt
  **/
  public BigDecimal getCreditLimitInt() {
    return creditLimitInt;
  }


  public void setCreditLimitInt(BigDecimal creditLimitInt) {
    this.creditLimitInt = creditLimitInt;
  }


  public CreditLimitForQuery remainingCreditLimit(String remainingCreditLimit) {
    
    this.remainingCreditLimit = remainingCreditLimit;
    return this;
  }

   /**
   * 剩余信用额度
   * @return remainingCreditLimit
  **/
  public String getRemainingCreditLimit() {
    return remainingCreditLimit;
  }


  public void setRemainingCreditLimit(String remainingCreditLimit) {
    this.remainingCreditLimit = remainingCreditLimit;
  }


  /**
   * Same chaining pattern; nothing here checks that remainingCreditLimitInt equals creditLimitInt
   * minus usedCreditLimitInt.
   */
  public CreditLimitForQuery remainingCreditLimitInt(BigDecimal remainingCreditLimitInt) {
    
    this.remainingCreditLimitInt = remainingCreditLimitInt;
    return this;
  }

   /**
   * 剩余信用额度（数值）
   * @return remainingCreditLimitInt
  **/
  public BigDecimal getRemainingCreditLimitInt() {
    return remainingCreditLimitInt;
  }


  public void setRemainingCreditLimitInt(BigDecimal remainingCreditLimitInt) {
    this.remainingCreditLimitInt = remainingCreditLimitInt;
  }


  public CreditLimitForQuery usedCreditLimit(String usedCreditLimit) {
    
    this.usedCreditLimit = usedCreditLimit;
    return this;
  }

   /**
   * 已用信用
   * @return usedCreditLimit
  **/
  public String getUsedCreditLimit() {
    return usedCreditLimit;
  }


  public void setUsedCreditLimit(String usedCreditLimit) {
    this.usedCreditLimit = usedCreditLimit;
  }


  public CreditLimitForQuery usedCreditLimitInt(BigDecimal usedCreditLimitInt) {
    
    this.usedCreditLimitInt = usedCreditLimitInt;
    return this;
  }

   /**
   * 已用信用（数值）
   * @return usedCreditLimitInt
  **/
  public BigDecimal getUsedCreditLimitInt() {
    return usedCreditLimitInt;
  }


  public void setUsedCreditLimitInt(BigDecimal usedCreditLimitInt) {
    this.usedCreditLimitInt = usedCreditLimitInt;
  }


  public CreditLimitForQuery creditBalance(String creditBalance) {
    
    this.creditBalance = creditBalance;
    return this;
  }

   /**
   * 信用余额
   * @return creditBalance
  **/
  public String getCreditBalance() {
    return creditBalance;
  }


  public void setCreditBalance(String creditBalance) {
    this.creditBalance = creditBalance;
  }


  /**
   * Nothing ties this value to creditBalance; the two can differ if set separately.
   */
  public CreditLimitForQuery creditBalanceInt(BigDecimal creditBalanceInt) {
    
    this.creditBalanceInt = creditBalanceInt;
    return this;
  }

   /**
   * 信用余额（数值）
   * @return creditBalanceInt
  **/
  public BigDecimal getCreditBalanceInt() {
    return creditBalanceInt;
  }


  public void setCreditBalanceInt(BigDecimal creditBalanceInt) {
    this.creditBalanceInt = creditBalanceInt;
  }


  @Override
  public boolean equals(Object o) {
    // Identity shortcut that skips the field comparison.
    if (this == o) {
      return true;
    }
    // getClass() instead of instanceof means a subclass instance never equals a plain
    // CreditLimitForQuery, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreditLimitForQuery creditLimitForQuery = (CreditLimitForQuery) o;
    // Objects.equals treats two nulls as equal; for the BigDecimal fields it relies on
    // BigDecimal.equals, which also compares scale, so creditLimitInt 100 against 100.00 makes two
    // objects unequal.
    return Objects.equals(this.creditLimit, creditLimitForQuery.creditLimit) &&
        Objects.equals(this.creditLimitInt, creditLimitForQuery.creditLimitInt) &&
        Objects.equals(this.remainingCreditLimit, creditLimitForQuery.remainingCreditLimit) &&
        Objects.equals(this.remainingCreditLimitInt, creditLimitForQuery.remainingCreditLimitInt) &&
        Objects.equals(this.usedCreditLimit, creditLimitForQuery.usedCreditLimit) &&
        Objects.equals(this.usedCreditLimitInt, creditLimitForQuery.usedCreditLimitInt) &&
        Objects.equals(this.creditBalance, creditLimitForQuery.creditBalance) &&
        Objects.equals(this.creditBalanceInt, creditLimitForQuery.creditBalanceInt);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects give equal hashes; null fields
    // are allowed.
    return Objects.hash(creditLimit, creditLimitInt, remainingCreditLimit, remainingCreditLimitInt, usedCreditLimit, usedCreditLimitInt, creditBalance, creditBalanceInt);
  }

  @Override
  public String toString() {
    
    // Builds multi-line text for logging or debugging; a null field prints as the word null.
    String sb = "class CreditLimitForQuery {\n" +
        "    creditLimit: " + toIndentedString(creditLimit) + "\n" +
        "    creditLimitInt: " + toIndentedString(creditLimitInt) + "\n" +
        "    remainingCreditLimit: " + toIndentedString(remainingCreditLimit) + "\n" +
        "    remainingCreditLimitInt: " + toIndentedString(remainingCreditLimitInt) + "\n" +
        "    usedCreditLimit: " + toIndentedString(usedCreditLimit) + "\n" + 
        "    usedCreditLimitInt: " + toIndentedString(usedCreditLimitInt) + "\n" +
        "    creditBalance: " + toIndentedString(creditBalance) + "\n" + 
        "    creditBalanceInt: " + toIndentedString(creditBalanceInt) + "\n" + 
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // For example a value whose toString() is "a", newline, "b" comes back as "a", newline, four
    // spaces, "b", so a nested value lines up under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
