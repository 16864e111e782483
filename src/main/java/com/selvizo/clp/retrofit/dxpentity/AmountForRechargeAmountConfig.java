/*
 * Holds seven values that Gson maps to and from JSON under the keys amount, paidAmount and
 * discountAmount, each also as a BigDecimal under an ...Int key, plus a BigDecimal discountRate.
 * The class only stores what it is given: no value is computed from another, so a caller who
 * changes one figure must also set the related ones and both forms of each. All seven fields take
 * part in equals, hashCode and toString.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class AmountForRechargeAmountConfig implements Serializable {
  /**
   * An explicit serialVersionUID stops Java serialization from computing one from the class
   * layout, so changing fields does not by itself break reading older streams.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each name constant is the JSON key of the field under it, shared with the annotation so the
   * two cannot differ.
   */
  public static final String SERIALIZED_NAME_AMOUNT = "amount";
  @SerializedName(SERIALIZED_NAME_AMOUNT)
  private String amount;

  /**
   * The String and BigDecimal forms are separate keys and separate fields; setting one never
   * updates the other.
   */
  public static final String SERIALIZED_NAME_AMOUNT_INT = "amountInt";
  @SerializedName(SERIALIZED_NAME_AMOUNT_INT)
  private BigDecimal amountInt;

  public static final String SERIALIZED_NAME_PAID_AMOUNT = "paidAmount";
  @SerializedName(SERIALIZED_NAME_PAID_AMOUNT)
  private String paidAmount;

  public static final String SERIALIZED_NAME_PAID_AMOUNT_INT = "paidAmountInt";
  @SerializedName(SERIALIZED_NAME_PAID_AMOUNT_INT)
  private BigDecimal paidAmountInt;

  public static final String SERIALIZED_NAME_DISCOUNT_AMOUNT = "discountAmount";
  @SerializedName(SERIALIZED_NAME_DISCOUNT_AMOUNT)
  private String discountAmount;

  public static final String SERIALIZED_NAME_DISCOUNT_AMOUNT_INT = "discountAmountInt";
  @SerializedName(SERIALIZED_NAME_DISCOUNT_AMOUNT_INT)
  private BigDecimal discountAmountInt;

  /**
   * discountRate has no String counterpart and no range check, so any BigDecimal, including null
   * or a negative value, is stored as given.
   */
  public static final String SERIALIZED_NAME_DISCOUNT_RATE = "discountRate";
  @SerializedName(SERIALIZED_NAME_DISCOUNT_RATE)
  private BigDecimal discountRate;

  public AmountForRechargeAmountConfig() {
  }

  /**
   * Chainable form of setAmount, assigning without checks and returning this, e.g. new
   * AmountForRechargeAmountConfig().amount(a).amountInt(b).
   */
  public AmountForRechargeAmountConfig amount(String amount) {
    
    this.amount = amount;
    return this;
  }

   /**
   * 充值金额
   * @return amount
  **/

  public String getAmount() {
    return amount;
  }


  public void setAmount(String amount) {
    this.amount = amount;
  }


  public AmountForRechargeAmountConfig amountInt(BigDecimal amountInt) {
    
    this.amountInt = amountInt;
    return this;
  }

   /**
   * 充值金额
   * @return amountInt
  **/

  public BigDecimal getAmountInt() {
    return amountInt;
  }


  public void setAmountInt(BigDecimal amountInt) {
    this.amountInt = amountInt;
  }


  public AmountForRechargeAmountConfig paidAmount(String paidAmount) {
    
    this.paidAmount = paidAmount;
    return this;
  }

   /**
   * 支付金额
   * @return paidAmount
  **/

  public String getPaidAmount() {
    return paidAmount;
  }


  public void setPaidAmount(String paidAmount) {
    this.paidAmount = paidAmount;
  }


  public AmountForRechargeAmountConfig paidAmountInt(BigDecimal paidAmountInt) {
    
    this.paidAmountInt = paidAmountInt;
    return this;
  }

   /**
   * 支付金额
   * @return paidAmountInt
  **/

  public BigDecimal getPaidAmountInt() {
    return paidAmountInt;
  }


  public void setPaidAmountInt(BigDecimal paidAmountInt) {
    this.paidAmountInt = paidAmountInt;
  }


  public AmountForRechargeAmountConfig discountAmount(String discountAmount) {
    
    this.discountAmount = discountAmount;
    return this;
  }

   /**
   * 优惠金额
   * @return discountAmount
  **/

  public String getDiscountAmount() {
    return discountAmount;
  }


  public void setDiscountAmount(String discountAmount) {
    this.discountAmount = discountAmount;
  }


  public AmountForRechargeAmountConfig discountAmountInt(BigDecimal discountAmountInt) {
    
    this.discountAmountInt = discountAmountInt;
    return this;
  }

   /**
   * 优惠金额
   * @return discountAmountInt
  **/

  public BigDecimal getDiscountAmountInt() {
    return discountAmountInt;
  }


  public void setDiscountAmountInt(BigDecimal discountAmountInt) {
    this.discountAmountInt = discountAmountInt;
  }


  public AmountForRechargeAmountConfig discountRate(BigDecimal discountRate) {
    
    this.discountRate = discountRate;
    return this;
  }

   /**
   * 折扣率
   * @return discountRate
  **/

  public BigDecimal getDiscountRate() {
    return discountRate;
  }


  public void setDiscountRate(BigDecimal discountRate) {
    this.discountRate = discountRate;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A subclass instance is never equal to this class because the classes must match exactly.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AmountForRechargeAmountConfig amountForRechargeAmountConfig = (AmountForRechargeAmountConfig) o;
    // BigDecimal equals counts scale, so a discountRate of 0.5 and one of 0.50 make otherwise
    // identical objects unequal; Strings compare by exact text, so amount values 10 and 10.00
    // differ too.
    return Objects.equals(this.amount, amountForRechargeAmountConfig.amount) &&
        Objects.equals(this.amountInt, amountForRechargeAmountConfig.amountInt) &&
        Objects.equals(this.paidAmount, amountForRechargeAmountConfig.paidAmount) &&
        Objects.equals(this.paidAmountInt, amountForRechargeAmountConfig.paidAmountInt) &&
        Objects.equals(this.discountAmount, amountForRechargeAmountConfig.discountAmount) &&
        Objects.equals(this.discountAmountInt, amountForRechargeAmountConfig.discountAmountInt) &&
        Objects.equals(this.discountRate, amountForRechargeAmountConfig.discountRate);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields as equals, so objects that are equal share a hash code.
    return Objects.hash(amount, amountInt, paidAmount, paidAmountInt, discountAmount, discountAmountInt, discountRate);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AmountForRechargeAmountConfig {\n");
    
    sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
    sb.append("    amountInt: ").append(toIndentedString(amountInt)).append("\n");
    sb.append("    paidAmount: ").append(toIndentedString(paidAmount)).append("\n");
    sb.append("    paidAmountInt: ").append(toIndentedString(paidAmountInt)).append("\n");
    sb.append("    discountAmount: ").append(toIndentedString(discountAmount)).append("\n");
    sb.append("    discountAmountInt: ").append(toIndentedString(discountAmountInt)).append("\n");
    sb.append("    discountRate: ").append(toIndentedString(discountRate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as null instead of failing.
    if (o == null) {
      return "null";
    }
    // Only line breaks are altered, with four spaces added after each one so a multi-line value
    // lines up under its label; single-line values pass through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
