/*
 * Holds the fee totals of a query result together with their currency, and maps them to and from
 * JSON through Gson using the keys in the public SERIALIZED_NAME constants. Each total is carried
 * as a String and as a BigDecimal "Int" twin that no method keeps in step. Nothing here computes
 * the totals; they are stored as given. Fields are filled through chaining methods that return
 * this or through plain setters. equals, hashCode and toString cover all eight fields in
 * declaration order.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * 费用信息
 */
public class OrderFeeForQuery implements Serializable {
  /**
   * The fixed version number keeps Java serialization from computing one from the class shape, so
   * compatible field changes alone do not break earlier serialized objects.
   */
  private static final long serialVersionUID = 1L;

  /**
   * 不含税总金额
   */
  public static final String SERIALIZED_NAME_DUTY_FREE_AMOUNT_SUM = "dutyFreeAmountSum";
  /**
   * The total is kept as the text received. It is never parsed, and dutyFreeAmountSumInt is not
   * derived from it.
   */
  @SerializedName(SERIALIZED_NAME_DUTY_FREE_AMOUNT_SUM)
  private String dutyFreeAmountSum;

  /**
   * 不含税总金额，采用NUMBER类型存储
   */
  public static final String SERIALIZED_NAME_DUTY_FREE_AMOUNT_SUM_INT = "dutyFreeAmountSumInt";
  /**
   * Numeric twin of dutyFreeAmountSum. Updating the String leaves this unchanged, and equals
   * compares both, so two objects holding the same amount in only one form are unequal.
   */
  @SerializedName(SERIALIZED_NAME_DUTY_FREE_AMOUNT_SUM_INT)
  private BigDecimal dutyFreeAmountSumInt;

  /**
   * 税额合计
   */
  public static final String SERIALIZED_NAME_TAX_SUM = "taxSum";
  /**
   * Tax total as text, paired with taxSumInt; the two are set, compared and printed separately.
   */
  @SerializedName(SERIALIZED_NAME_TAX_SUM)
  private String taxSum;

  /**
   * 税额合计，采用NUMBER类型存储
   */
  public static final String SERIALIZED_NAME_TAX_SUM_INT = "taxSumInt";
  @SerializedName(SERIALIZED_NAME_TAX_SUM_INT)
  private BigDecimal taxSumInt;

  /**
   * 含税总金额
   */
  public static final String SERIALIZED_NAME_TAX_INCLUDED_AMOUNT_SUM = "taxIncludedAmountSum";
  @SerializedName(SERIALIZED_NAME_TAX_INCLUDED_AMOUNT_SUM)
  private String taxIncludedAmountSum;

  /**
   * 含税总金额，采用NUMBER类型存储
   */
  public static final String SERIALIZED_NAME_TAX_INCLUDED_AMOUNT_SUM_INT = "taxIncludedAmountSumInt";
  @SerializedName(SERIALIZED_NAME_TAX_INCLUDED_AMOUNT_SUM_INT)
  private BigDecimal taxIncludedAmountSumInt;

  /**
   * 货币符号
   */
  public static final String SERIALIZED_NAME_CURRENCY_SYMBOL = "currencySymbol";
  /**
   * Symbol and code are independent strings. Nothing checks that they name the same currency, and
   * either may be null.
   */
  @SerializedName(SERIALIZED_NAME_CURRENCY_SYMBOL)
  private String currencySymbol;

  /**
   * 币种
   */
  public static final String SERIALIZED_NAME_CURRENCY_CODE = "currencyCode";
  @SerializedName(SERIALIZED_NAME_CURRENCY_CODE)
  private String currencyCode;

  /**
   * Returns this so calls can chain, e.g. new
   * OrderFeeForQuery().taxSum("2.00").currencyCode(code). Each field below has the same chaining
   * method plus a plain setter that writes the same field.
   */
  public OrderFeeForQuery dutyFreeAmountSum(String dutyFreeAmountSum) {
    this.dutyFreeAmountSum = dutyFreeAmountSum;
    return this;
  }

  /**
   * 不含税总金额
   * @return dutyFreeAmountSum
   */
  public String getDutyFreeAmountSum() {
    return dutyFreeAmountSum;
  }

  public void setDutyFreeAmountSum(String dutyFreeAmountSum) {
    this.dutyFreeAmountSum = dutyFreeAmountSum;
  }

  public OrderFeeForQuery dutyFreeAmountSumInt(BigDecimal dutyFreeAmountSumInt) {
    this.dutyFreeAmountSumInt = dutyFreeAmountSumInt;
    return this;
  }

  /**
   * 不含税总金额，采用NUMBER类型存储
   * @return dutyFreeAmountSumInt
   */
  public BigDecimal getDutyFreeAmountSumInt() {
    return dutyFreeAmountSumInt;
  }

  public void setDutyFreeAmountSumInt(BigDecimal dutyFreeAmountSumInt) {
    this.dutyFreeAmountSumInt = dutyFreeAmountSumInt;
  }

  public OrderFeeForQuery taxSum(String taxSum) {
    this.taxSum = taxSum;
    return this;
  }

  /**
   * 税额合计
   * @return taxSum
   */
  public String getTaxSum() {
    return taxSum;
  }

  public void setTaxSum(String taxSum) {
    this.taxSum = taxSum;
  }

  public OrderFeeForQuery taxSumInt(BigDecimal taxSumInt) {
    this.taxSumInt = taxSumInt;
    return this;
  }

  /**
   * 税额合计，采用NUMBER类型存储
   * @return taxSumInt
   */
  public BigDecimal getTaxSumInt() {
    return taxSumInt;
  }

  public void setTaxSumInt(BigDecimal taxSumInt) {
    this.taxSumInt = taxSumInt;
  }

  public OrderFeeForQuery taxIncludedAmountSum(String taxIncludedAmountSum) {
    this.taxIncludedAmountSum = taxIncludedAmountSum;
    return this;
  }

  /**
   * 含税总金额
   * @return taxIncludedAmountSum
   */
  public String getTaxIncludedAmountSum() {
    return taxIncludedAmountSum;
  }

  public void setTaxIncludedAmountSum(String taxIncludedAmountSum) {
    this.taxIncludedAmountSum = taxIncludedAmountSum;
  }

  public OrderFeeForQuery taxIncludedAmountSumInt(BigDecimal taxIncludedAmountSumInt) {
    this.taxIncludedAmountSumInt = taxIncludedAmountSumInt;
    return this;
  }

  /**
   * 含税总金额，采用NUMBER类型存储
   * @return taxIncludedAmountSumInt
   */
  public BigDecimal getTaxIncludedAmountSumInt() {
    return taxIncludedAmountSumInt;
  }

  public void setTaxIncludedAmountSumInt(BigDecimal taxIncludedAmountSumInt) {
    this.taxIncludedAmountSumInt = taxIncludedAmountSumInt;
  }

  public OrderFeeForQuery currencySymbol(String currencySymbol) {
    this.currencySymbol = currencySymbol;
    return this;
  }

  /**
   * 货币符号
   * @return currencySymbol
   */
  public String getCurrencySymbol() {
    return currencySymbol;
  }

  public void setCurrencySymbol(String currencySymbol) {
    this.currencySymbol = currencySymbol;
  }

  public OrderFeeForQuery currencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
    return this;
  }

  /**
   * 币种
   * @return currencyCode
   */
  public String getCurrencyCode() {
    return currencyCode;
  }

  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
  }


  /**
   * Value equality over all eight fields, with a null field equal only to another null field.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check means a subclass instance is never equal to an instance of this class,
    // even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderFeeForQuery orderFeeForQuery = (OrderFeeForQuery) o;
    // BigDecimal.equals counts scale, so taxSumInt of 2 against 2.00 makes the objects unequal.
    // The String fields differ the same way for "2" and "2.00".
    return Objects.equals(this.dutyFreeAmountSum, orderFeeForQuery.dutyFreeAmountSum) &&
        Objects.equals(this.dutyFreeAmountSumInt, orderFeeForQuery.dutyFreeAmountSumInt) &&
        Objects.equals(this.taxSum, orderFeeForQuery.taxSum) &&
        Objects.equals(this.taxSumInt, orderFeeForQuery.taxSumInt) &&
        Objects.equals(this.taxIncludedAmountSum, orderFeeForQuery.taxIncludedAmountSum) &&
        Objects.equals(this.taxIncludedAmountSumInt, orderFeeForQuery.taxIncludedAmountSumInt) &&
        Objects.equals(this.currencySymbol, orderFeeForQuery.currencySymbol) &&
        Objects.equals(this.currencyCode, orderFeeForQuery.currencyCode);
  }

  /**
   * Hashes the same fields equals compares, so equal objects hash alike. A field changed while the
   * object sits in a hash-based collection leaves it under its old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(dutyFreeAmountSum, dutyFreeAmountSumInt, taxSum, taxSumInt, taxIncludedAmountSum,
        taxIncludedAmountSumInt, currencySymbol, currencyCode);
  }

  /**
   * Produces one "name: value" line per field, in declaration order, inside "class
   * OrderFeeForQuery {" and a closing brace, with no trailing newline.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderFeeForQuery {\n");
    sb.append("    dutyFreeAmountSum: ").append(toIndentedString(dutyFreeAmountSum)).append("\n");
    sb.append("    dutyFreeAmountSumInt: ").append(toIndentedString(dutyFreeAmountSumInt)).append("\n");
    sb.append("    taxSum: ").append(toIndentedString(taxSum)).append("\n");
    sb.append("    taxSumInt: ").append(toIndentedString(taxSumInt)).append("\n");
    sb.append("    taxIncludedAmountSum: ").append(toIndentedString(taxIncludedAmountSum)).append("\n");
    sb.append("    taxIncludedAmountSumInt: ").append(toIndentedString(taxIncludedAmountSumInt)).append("\n");
    sb.append("    currencySymbol: ").append(toIndentedString(currencySymbol)).append("\n");
    sb.append("    currencyCode: ").append(toIndentedString(currencyCode)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Prints null as the word null and adds four spaces after each line break inside a value, so
   * multi-line values stay indented, e.g. "x\ny" becomes "x\n    y".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
