/*
 * Holds the result of a transfer as Gson maps it from JSON: a transaction id, the balance before
 * and after, the amount, a service fee and a transfer date. Each money figure appears twice, once
 * as a String and once as a BigDecimal under a key ending in Int. Nothing here keeps such a pair
 * in step: each half is set, read and compared on its own. The fluent methods assign and return
 * this and the setters assign. equals, hashCode and toString cover all ten fields, so a new field
 * must be added to each of them.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * 划转返回
 */
public class TransferData implements Serializable {
  /**
   * Fixed version number for Java serialization; changing it makes previously serialized instances
   * fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The key constants are public; their string values, not the Java field names, decide which JSON
   * keys fill the fields.
   */
  public static final String SERIALIZED_NAME_TRANSACTION_ID = "transactionId";
  @SerializedName(SERIALIZED_NAME_TRANSACTION_ID)
  private String transactionId;

  public static final String SERIALIZED_NAME_PRE_BALANCE = "preBalance";
  /**
   * Kept exactly as received; no code here converts it to or from preBalanceInt.
   */
  @SerializedName(SERIALIZED_NAME_PRE_BALANCE)
  private String preBalance;

  public static final String SERIALIZED_NAME_PRE_BALANCE_INT = "preBalanceInt";
  /**
   * BigDecimal keeps the exact decimal value and its scale, unlike double. A JSON value Gson
   * cannot parse as a number fails deserialization of the whole object.
   */
  @SerializedName(SERIALIZED_NAME_PRE_BALANCE_INT)
  private BigDecimal preBalanceInt;

  public static final String SERIALIZED_NAME_AMOUNT = "amount";
  @SerializedName(SERIALIZED_NAME_AMOUNT)
  private String amount;

  public static final String SERIALIZED_NAME_AMOUNT_INT = "amountInt";
  @SerializedName(SERIALIZED_NAME_AMOUNT_INT)
  private BigDecimal amountInt;

  public static final String SERIALIZED_NAME_AFTER_BALANCE = "afterBalance";
  @SerializedName(SERIALIZED_NAME_AFTER_BALANCE)
  private String afterBalance;

  public static final String SERIALIZED_NAME_AFTER_BALANCE_INT = "afterBalanceInt";
  @SerializedName(SERIALIZED_NAME_AFTER_BALANCE_INT)
  private BigDecimal afterBalanceInt;

  public static final String SERIALIZED_NAME_SERVICE_FEE = "serviceFee";
  @SerializedName(SERIALIZED_NAME_SERVICE_FEE)
  private String serviceFee;

  public static final String SERIALIZED_NAME_SERVICE_FEE_INT = "serviceFeeInt";
  @SerializedName(SERIALIZED_NAME_SERVICE_FEE_INT)
  private BigDecimal serviceFeeInt;

  /**
   * The date stays a string in whatever format the JSON supplies; nothing here parses or validates
   * it.
   */
  public static final String SERIALIZED_NAME_TRANSFER_DATE = "transferDate";
  @SerializedName(SERIALIZED_NAME_TRANSFER_DATE)
  private String transferDate;

  public TransferData() {
  }

  public TransferData transactionId(String transactionId) {
    this.transactionId = transactionId;
    return this;
  }

   /**
   * Get transactionId
   * @return transactionId
  **/
  public String getTransactionId() {
    return transactionId;
  }


  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }


  public TransferData preBalance(String preBalance) {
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
   * Setting the BigDecimal leaves preBalance untouched, so the two can disagree, for example
   * preBalanceInt 5 beside preBalance "4".
   */
  public TransferData preBalanceInt(BigDecimal preBalanceInt) {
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


  public TransferData amount(String amount) {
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


  /**
   * Like the other BigDecimal fluent methods, this stores the reference it is given. BigDecimal is
   * immutable, so sharing it cannot change this object later.
   */
  public TransferData amountInt(BigDecimal amountInt) {
    this.amountInt = amountInt;
    return this;
  }

   /**
   * Get amountInt
   * @return amountInt
  **/
  public BigDecimal getAmountInt() {
    return amountInt;
  }


  public void setAmountInt(BigDecimal amountInt) {
    this.amountInt = amountInt;
  }


  public TransferData afterBalance(String afterBalance) {
    this.afterBalance = afterBalance;
    return this;
  }

   /**
   * Get afterBalance
   * @return afterBalance
  **/
  public String getAfterBalance() {
    return afterBalance;
  }


  public void setAfterBalance(String afterBalance) {
    this.afterBalance = afterBalance;
  }


  public TransferData afterBalanceInt(BigDecimal afterBalanceInt) {
    this.afterBalanceInt = afterBalanceInt;
    return this;
  }

   /**
   * Get afterBalanceInt
   * @return afterBalanceInt
  **/
  public BigDecimal getAfterBalanceInt() {
    return afterBalanceInt;
  }


  public void setAfterBalanceInt(BigDecimal afterBalanceInt) {
    this.afterBalanceInt = afterBalanceInt;
  }


  public TransferData serviceFee(String serviceFee) {
    this.serviceFee = serviceFee;
    return this;
  }

   /**
   * Get serviceFee
   * @return serviceFee
  **/
  public String getServiceFee() {
    return serviceFee;
  }


  public void setServiceFee(String serviceFee) {
    this.serviceFee = serviceFee;
  }


  /**
   * Updates only the numeric fee; serviceFee keeps its earlier text until it is set separately.
   */
  public TransferData serviceFeeInt(BigDecimal serviceFeeInt) {
    this.serviceFeeInt = serviceFeeInt;
    return this;
  }

   /**
   * Get serviceFeeInt
   * @return serviceFeeInt
  **/
  public BigDecimal getServiceFeeInt() {
    return serviceFeeInt;
  }


  public void setServiceFeeInt(BigDecimal serviceFeeInt) {
    this.serviceFeeInt = serviceFeeInt;
  }


  public TransferData transferDate(String transferDate) {
    this.transferDate = transferDate;
    return this;
  }

   /**
   * Get transferDate
   * @return transferDate
  **/
  public String getTransferDate() {
    return transferDate;
  }


  public void setTransferDate(String transferDate) {
    this.transferDate = transferDate;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing classes rather than using instanceof means a subclass instance never equals a
    // plain TransferData.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TransferData transferData = (TransferData) o;
    // BigDecimal fields compare through BigDecimal.equals, which also compares scale: amountInt
    // values 1.0 and 1.00 are numerically equal but make the objects unequal, and the String
    // fields "1.0" and "1.00" likewise differ.
    return Objects.equals(this.transactionId, transferData.transactionId) &&
        Objects.equals(this.preBalance, transferData.preBalance) &&
        Objects.equals(this.preBalanceInt, transferData.preBalanceInt) &&
        Objects.equals(this.amount, transferData.amount) &&
        Objects.equals(this.amountInt, transferData.amountInt) &&
        Objects.equals(this.afterBalance, transferData.afterBalance) &&
        Objects.equals(this.afterBalanceInt, transferData.afterBalanceInt) &&
        Objects.equals(this.serviceFee, transferData.serviceFee) &&
        Objects.equals(this.serviceFeeInt, transferData.serviceFeeInt) &&
        Objects.equals(this.transferDate, transferData.transferDate);
  }

  @Override
  public int hashCode() {
    // Stays consistent with equals because BigDecimal.hashCode also depends on scale, so 1.0 and
    // 1.00 normally hash differently. Changing a field after the object is used as a hash key
    // leaves it under a stale hash.
    return Objects.hash(transactionId, preBalance, preBalanceInt, amount, amountInt, afterBalance, afterBalanceInt, serviceFee, serviceFeeInt, transferDate);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // BigDecimal fields print through BigDecimal.toString, which can use exponent notation:
    // unscaled value 1 with scale -3 prints as 1E+3 rather than 1000.
    sb.append("class TransferData {\n");
    sb.append("    transactionId: ").append(toIndentedString(transactionId)).append("\n");
    sb.append("    preBalance: ").append(toIndentedString(preBalance)).append("\n");
    sb.append("    preBalanceInt: ").append(toIndentedString(preBalanceInt)).append("\n");
    sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
    sb.append("    amountInt: ").append(toIndentedString(amountInt)).append("\n");
    sb.append("    afterBalance: ").append(toIndentedString(afterBalance)).append("\n");
    sb.append("    afterBalanceInt: ").append(toIndentedString(afterBalanceInt)).append("\n");
    sb.append("    serviceFee: ").append(toIndentedString(serviceFee)).append("\n");
    sb.append("    serviceFeeInt: ").append(toIndentedString(serviceFeeInt)).append("\n");
    sb.append("    transferDate: ").append(toIndentedString(transferDate)).append("\n");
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
    // Indents every line after the first by four spaces, so multi-line values stay nested under
    // their field name.
    return o.toString().replace("\n", "\n    ");
  }


}
