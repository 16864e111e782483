/*
 * Carries the body of a transfer request: a source and a destination, each given by a prefix, a
 * service number and an account number, plus an amount and an acctResCode, all kept as strings.
 * Gson writes each field under the key held in its SERIALIZED_NAME constant. Callers fill it by
 * chaining the fluent methods, which assign and return this, or through the void setters. Nothing
 * here checks that fields are set, that the amount is numeric, or that source and destination
 * differ. equals, hashCode and toString each list all eight fields, and a new field must be added
 * to all three.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * 转账请求体
 */
public class TransferBalanceReq implements Serializable {
  /**
   * Fixed version number for Java serialization; changing it makes previously serialized instances
   * fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The constants are public so other code can name the JSON key; the string value, not the field
   * name, is what appears on the wire.
   */
  public static final String SERIALIZED_NAME_FROM_PREFIX = "fromPrefix";
  @SerializedName(SERIALIZED_NAME_FROM_PREFIX)
  private String fromPrefix;

  public static final String SERIALIZED_NAME_FROM_SERVICE_NUMBER = "fromServiceNumber";
  @SerializedName(SERIALIZED_NAME_FROM_SERVICE_NUMBER)
  private String fromServiceNumber;

  public static final String SERIALIZED_NAME_FROM_ACCT_NBR = "fromAcctNbr";
  @SerializedName(SERIALIZED_NAME_FROM_ACCT_NBR)
  private String fromAcctNbr;

  public static final String SERIALIZED_NAME_TO_PREFIX = "toPrefix";
  @SerializedName(SERIALIZED_NAME_TO_PREFIX)
  private String toPrefix;

  public static final String SERIALIZED_NAME_TO_SERVICE_NUMBER = "toServiceNumber";
  @SerializedName(SERIALIZED_NAME_TO_SERVICE_NUMBER)
  private String toServiceNumber;

  public static final String SERIALIZED_NAME_TO_ACCT_NBR = "toAcctNbr";
  @SerializedName(SERIALIZED_NAME_TO_ACCT_NBR)
  private String toAcctNbr;

  /**
   * The amount travels as text, so its format, such as scale or separators, is passed on exactly
   * as the caller sets it, with no parsing here.
   */
  public static final String SERIALIZED_NAME_AMOUNT = "amount";
  @SerializedName(SERIALIZED_NAME_AMOUNT)
  private String amount;

  public static final String SERIALIZED_NAME_ACCT_RES_CODE = "acctResCode";
  @SerializedName(SERIALIZED_NAME_ACCT_RES_CODE)
  private String acctResCode;

  public TransferBalanceReq() {
  }

  /**
   * Assigns the field and returns this, so calls chain, e.g. new
   * TransferBalanceReq().fromPrefix(p).fromServiceNumber(n).amount(a); setFromPrefix does the same
   * assignment but returns nothing.
   */
  public TransferBalanceReq fromPrefix(String fromPrefix) {
    this.fromPrefix = fromPrefix;
    return this;
  }

   /**
   * Get fromPrefix
   * @return fromPrefix
  **/
  public String getFromPrefix() {
    return fromPrefix;
  }


  public void setFromPrefix(String fromPrefix) {
    this.fromPrefix = fromPrefix;
  }


  public TransferBalanceReq fromServiceNumber(String fromServiceNumber) {
    this.fromServiceNumber = fromServiceNumber;
    return this;
  }

   /**
   * Get fromServiceNumber
   * @return fromServiceNumber
  **/
  public String getFromServiceNumber() {
    return fromServiceNumber;
  }


  public void setFromServiceNumber(String fromServiceNumber) {
    this.fromServiceNumber = fromServiceNumber;
  }


  public TransferBalanceReq fromAcctNbr(String fromAcctNbr) {
    this.fromAcctNbr = fromAcctNbr;
    return this;
  }

   /**
   * Get fromAcctNbr
   * @return fromAcctNbr
  **/
  public String getFromAcctNbr() {
    return fromAcctNbr;
  }


  public void setFromAcctNbr(String fromAcctNbr) {
    this.fromAcctNbr = fromAcctNbr;
  }


  public TransferBalanceReq toPrefix(String toPrefix) {
    this.toPrefix = toPrefix;
    return this;
  }

   /**
   * Get toPrefix
   * @return toPrefix
  **/
  public String getToPrefix() {
    return toPrefix;
  }


  public void setToPrefix(String toPrefix) {
    this.toPrefix = toPrefix;
  }


  /**
   * Chaining order does not matter, because each fluent method touches only its own field; calling
   * one twice keeps the last value.
   */
  public TransferBalanceReq toServiceNumber(String toServiceNumber) {
    this.toServiceNumber = toServiceNumber;
    return this;
  }

   /**
   * Get toServiceNumber
   * @return toServiceNumber
  **/
  public String getToServiceNumber() {
    return toServiceNumber;
  }


  public void setToServiceNumber(String toServiceNumber) {
    this.toServiceNumber = toServiceNumber;
  }


  public TransferBalanceReq toAcctNbr(String toAcctNbr) {
    this.toAcctNbr = toAcctNbr;
    return this;
  }

   /**
   * Get toAcctNbr
   * @return toAcctNbr
  **/
  public String getToAcctNbr() {
    return toAcctNbr;
  }


  public void setToAcctNbr(String toAcctNbr) {
    this.toAcctNbr = toAcctNbr;
  }


  /**
   * Accepts any string, including null or an empty one, and replaces any earlier value rather than
   * adding to it.
   */
  public TransferBalanceReq amount(String amount) {
    this.amount = amount;
    return this;
  }

   /**
   * Get amount
   * @return amount
  **/
  public String getAmount() {
    return amount;
  }


  public void setAmount(String amount) {
    this.amount = amount;
  }


  public TransferBalanceReq acctResCode(String acctResCode) {
    this.acctResCode = acctResCode;
    return this;
  }

   /**
   * Get acctResCode
   * @return acctResCode
  **/
  public String getAcctResCode() {
    return acctResCode;
  }


  public void setAcctResCode(String acctResCode) {
    this.acctResCode = acctResCode;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing classes rather than using instanceof means a subclass instance is never equal to a
    // plain TransferBalanceReq.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TransferBalanceReq transferBalanceReq = (TransferBalanceReq) o;
    // Each field compares through Objects.equals, so two nulls match. Two requests are equal only
    // if all eight fields match, and the amount compares as text, so "10" and "10.00" differ.
    return Objects.equals(this.fromPrefix, transferBalanceReq.fromPrefix) &&
        Objects.equals(this.fromServiceNumber, transferBalanceReq.fromServiceNumber) &&
        Objects.equals(this.fromAcctNbr, transferBalanceReq.fromAcctNbr) &&
        Objects.equals(this.toPrefix, transferBalanceReq.toPrefix) &&
        Objects.equals(this.toServiceNumber, transferBalanceReq.toServiceNumber) &&
        Objects.equals(this.toAcctNbr, transferBalanceReq.toAcctNbr) &&
        Objects.equals(this.amount, transferBalanceReq.amount) &&
        Objects.equals(this.acctResCode, transferBalanceReq.acctResCode);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields as equals, so equal requests hash alike. Changing a field after
    // the object is used as a hash key leaves it under a stale hash.
    return Objects.hash(fromPrefix, fromServiceNumber, fromAcctNbr, toPrefix, toServiceNumber, toAcctNbr, amount, acctResCode);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Each field goes on its own line, indented four spaces, in declaration order; a null field
    // shows as null.
    sb.append("class TransferBalanceReq {\n");
    sb.append("    fromPrefix: ").append(toIndentedString(fromPrefix)).append("\n");
    sb.append("    fromServiceNumber: ").append(toIndentedString(fromServiceNumber)).append("\n");
    sb.append("    fromAcctNbr: ").append(toIndentedString(fromAcctNbr)).append("\n");
    sb.append("    toPrefix: ").append(toIndentedString(toPrefix)).append("\n");
    sb.append("    toServiceNumber: ").append(toIndentedString(toServiceNumber)).append("\n");
    sb.append("    toAcctNbr: ").append(toIndentedString(toAcctNbr)).append("\n");
    sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
    sb.append("    acctResCode: ").append(toIndentedString(acctResCode)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing when toString is called.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so a multi-line value stays inside this
    // object's braces.
    return o.toString().replace("\n", "\n    ");
  }


}
