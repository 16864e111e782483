/*
 * A Gson-mapped, Serializable record for one payment channel within a third-party payment method.
 * It holds a numeric id, a name, a payment method type, a channel type, and a list of pay-method
 * entries of the innermost type. It follows the same pattern as the enclosing method class: fluent
 * setters that return this, plain setters and getters, and equals, hashCode and toString built
 * over all five fields. Instances are reached as elements of the parent's channel list, and their
 * toString output nests inside the parent's.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInner implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The id is a BigDecimal, so equality uses BigDecimal.equals, which also compares scale: an id
   * of 1 and an id of 1.0 make two otherwise identical channels unequal.
   */
  public static final String SERIALIZED_NAME_THIRD_PAY_CHANNEL_ID = "thirdPayChannelId";
  @SerializedName(SERIALIZED_NAME_THIRD_PAY_CHANNEL_ID)
  private BigDecimal thirdPayChannelId;

  public static final String SERIALIZED_NAME_THIRD_PAY_CHANNEL_NAME = "thirdPayChannelName";
  @SerializedName(SERIALIZED_NAME_THIRD_PAY_CHANNEL_NAME)
  private String thirdPayChannelName;

  /**
   * This uses the same JSON key as the parent method's field of the same name; each level keeps
   * its own value, and nothing here keeps the two in step.
   */
  public static final String SERIALIZED_NAME_PAYMENT_METHOD_TYPE = "paymentMethodType";
  @SerializedName(SERIALIZED_NAME_PAYMENT_METHOD_TYPE)
  private String paymentMethodType;

  public static final String SERIALIZED_NAME_THIRD_PAY_CHANNEL_TYPE = "thirdPayChannelType";
  @SerializedName(SERIALIZED_NAME_THIRD_PAY_CHANNEL_TYPE)
  private String thirdPayChannelType;

  /**
   * The list starts as an empty ArrayList, so a fresh instance returns an empty list rather than
   * null until a setter stores null.
   */
  public static final String SERIALIZED_NAME_THIRD_PAY_METHOD_LIST = "thirdPayMethodList";
  @SerializedName(SERIALIZED_NAME_THIRD_PAY_METHOD_LIST)
  private List<OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInnerThirdPayMethodListInner> thirdPayMethodList = new ArrayList<>();


  public OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInner thirdPayChannelId(BigDecimal thirdPayChannelId) {
    this.thirdPayChannelId = thirdPayChannelId;
    return this;
  }

   /**
   * 第三方支付渠道ID
   *
   * @return thirdPayChannelId
  **/
  public BigDecimal getThirdPayChannelId() {
    return thirdPayChannelId;
  }


  public void setThirdPayChannelId(BigDecimal thirdPayChannelId) {
    this.thirdPayChannelId = thirdPayChannelId;
  }


  public OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInner thirdPayChannelName(String thirdPayChannelName) {
    this.thirdPayChannelName = thirdPayChannelName;
    return this;
  }

   /**
   * 第三方支付渠道名称
   *
   * @return thirdPayChannelName
  **/
  public String getThirdPayChannelName() {
    return thirdPayChannelName;
  }


  public void setThirdPayChannelName(String thirdPayChannelName) {
    this.thirdPayChannelName = thirdPayChannelName;
  }


  public OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInner paymentMethodType(String paymentMethodType) {
    this.paymentMethodType = paymentMethodType;
    return this;
  }

   /**
   * 第三方支付方式类型
   *
   * @return paymentMethodType
  **/
  public String getPaymentMethodType() {
    return paymentMethodType;
  }


  public void setPaymentMethodType(String paymentMethodType) {
    this.paymentMethodType = paymentMethodType;
  }


  public OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInner thirdPayChannelType(String thirdPayChannelType) {
    this.thirdPayChannelType = thirdPayChannelType;
    return this;
  }

   /**
   * 渠道类型
   *
   * @return thirdPayChannelType
  **/
  public String getThirdPayChannelType() {
    return thirdPayChannelType;
  }


  public void setThirdPayChannelType(String thirdPayChannelType) {
    this.thirdPayChannelType = thirdPayChannelType;
  }


  /**
   * Keeps the caller's list reference rather than copying it, so outside changes to that list show
   * up here.
   */
  public OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInner thirdPayMethodList(List<OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInnerThirdPayMethodListInner> thirdPayMethodList) {
    this.thirdPayMethodList = thirdPayMethodList;
    return this;
  }

  public OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInner addThirdPayMethodListItem(OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInnerThirdPayMethodListInner thirdPayMethodListItem) {
    // Rebuilds the list when a setter has stored null, so adding to a nulled list yields a
    // one-element list instead of an exception.
    if (this.thirdPayMethodList == null) {
      this.thirdPayMethodList = new ArrayList<>();
    }
    this.thirdPayMethodList.add(thirdPayMethodListItem);
    return this;
  }

   /**
   * 支付代码
   *
   * @return thirdPayMethodList
  **/
  public List<OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInnerThirdPayMethodListInner> getThirdPayMethodList() {
    // The internal list itself is returned, so callers that modify it change this channel and its
    // hash code.
    return thirdPayMethodList;
  }


  public void setThirdPayMethodList(List<OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInnerThirdPayMethodListInner> thirdPayMethodList) {
    this.thirdPayMethodList = thirdPayMethodList;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Only objects of exactly this runtime class can compare equal; subclasses are rejected by the
    // getClass check.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInner orderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInner = (OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInner) o;
    // All five fields must match, including the pay-method list in order, element by element, and
    // the id with the same BigDecimal scale.
    return Objects.equals(this.thirdPayChannelId, orderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInner.thirdPayChannelId) &&
        Objects.equals(this.thirdPayChannelName, orderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInner.thirdPayChannelName) &&
        Objects.equals(this.paymentMethodType, orderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInner.paymentMethodType) &&
        Objects.equals(this.thirdPayChannelType, orderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInner.thirdPayChannelType) &&
        Objects.equals(this.thirdPayMethodList, orderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInner.thirdPayMethodList);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so two equal channels always produce the same hash
    // code.
    return Objects.hash(thirdPayChannelId, thirdPayChannelName, paymentMethodType, thirdPayChannelType, thirdPayMethodList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInner {\n");
    sb.append("    thirdPayChannelId: ").append(toIndentedString(thirdPayChannelId)).append("\n");
    sb.append("    thirdPayChannelName: ").append(toIndentedString(thirdPayChannelName)).append("\n");
    sb.append("    paymentMethodType: ").append(toIndentedString(paymentMethodType)).append("\n");
    sb.append("    thirdPayChannelType: ").append(toIndentedString(thirdPayChannelType)).append("\n");
    // The list prints through ArrayList.toString as a bracketed sequence, and each element's
    // multi-line text gets the extra four-space indent from toIndentedString.
    sb.append("    thirdPayMethodList: ").append(toIndentedString(thirdPayMethodList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null.
    if (o == null) {
      return "null";
    }
    // Every newline in the value's text is followed by four more spaces, so nested blocks stay
    // visually inside this one.
    return o.toString().replace("\n", "\n    ");
  }

}
