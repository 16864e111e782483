/*
 * Holds a minimum and a maximum payment amount as BigDecimals, mapped to JSON by Gson under the
 * SERIALIZED_NAME_ keys. It has fluent and plain setters, and its equals, hashCode and toString
 * are based on the values of both fields.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * 类描述：说明支付金额限制
 */
public class PaymentAmountLimitForQuery implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_MIN_AMOUNT = "minAmount";

  /**
   * Either bound may be null, and no check ties the two together, so a minAmount above maxAmount
   * is stored as given; callers that rely on their order must compare them themselves.
   */
  @SerializedName(SERIALIZED_NAME_MIN_AMOUNT)
  private BigDecimal minAmount;

  public static final String SERIALIZED_NAME_MAX_AMOUNT = "maxAmount";

  @SerializedName(SERIALIZED_NAME_MAX_AMOUNT)
  private BigDecimal maxAmount;

  public PaymentAmountLimitForQuery minAmount(BigDecimal minAmount) {
    this.minAmount = minAmount;
    return this;
  }

   /**
   * 支付时限制的最小金额
   *
   * @return minAmount
  **/
  public BigDecimal getMinAmount() {
    return minAmount;
  }

  public void setMinAmount(BigDecimal minAmount) {
    this.minAmount = minAmount;
  }

  public PaymentAmountLimitForQuery maxAmount(BigDecimal maxAmount) {
    this.maxAmount = maxAmount;
    return this;
  }

   /**
   * 支付时限制的最大金额
   *
   * @return maxAmount
  **/
  public BigDecimal getMaxAmount() {
    return maxAmount;
  }

  public void setMaxAmount(BigDecimal maxAmount) {
    this.maxAmount = maxAmount;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PaymentAmountLimitForQuery paymentAmountLimit = (PaymentAmountLimitForQuery) o;
    // BigDecimal.equals counts scale, so limits of 100 and 100.00 are not equal even though
    // compareTo returns zero for them.
    return Objects.equals(this.minAmount, paymentAmountLimit.minAmount) &&
        Objects.equals(this.maxAmount, paymentAmountLimit.maxAmount);
  }

  @Override
  public int hashCode() {
    // Built from the same two fields as equals, so equal limits always hash alike.
    return Objects.hash(minAmount, maxAmount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PaymentAmountLimitForQuery {\n");
    
    sb.append("    minAmount: ").append(toIndentedString(minAmount)).append("\n");
    sb.append("    maxAmount: ").append(toIndentedString(maxAmount)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
