/*
 * A Gson-mapped, Serializable record for one third-party payment method: a name, a type string,
 * and a list of channel entries of the nested channel type. Fields are filled either by plain
 * setters or by fluent methods that assign and return this, so calls can be chained. Gson reads
 * and writes each field under the key held in its SERIALIZED_NAME constant. equals, hashCode and
 * toString all cover the same three fields, and toString embeds each channel's own multi-line
 * text, shifted right by four spaces.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethod implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_THIRD_PAYMENT_METHOD_NAME = "thirdPaymentMethodName";
  @SerializedName(SERIALIZED_NAME_THIRD_PAYMENT_METHOD_NAME)
  private String thirdPaymentMethodName;

  public static final String SERIALIZED_NAME_PAYMENT_METHOD_TYPE = "paymentMethodType";
  @SerializedName(SERIALIZED_NAME_PAYMENT_METHOD_TYPE)
  private String paymentMethodType;

  /**
   * The list starts as an empty ArrayList, so a fresh instance returns an empty list from the
   * getter rather than null, though any setter can later store null.
   */
  public static final String SERIALIZED_NAME_THIRD_PAY_CHANNEL_LIST = "thirdPayChannelList";
  @SerializedName(SERIALIZED_NAME_THIRD_PAY_CHANNEL_LIST)
  private List<OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInner> thirdPayChannelList = new ArrayList<>();


  public OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethod thirdPaymentMethodName(String thirdPaymentMethodName) {
    this.thirdPaymentMethodName = thirdPaymentMethodName;
    return this;
  }

   /**
   * 第三方支付方式名称
   *
   * @return thirdPaymentMethodName
  **/
  public String getThirdPaymentMethodName() {
    return thirdPaymentMethodName;
  }


  public void setThirdPaymentMethodName(String thirdPaymentMethodName) {
    this.thirdPaymentMethodName = thirdPaymentMethodName;
  }


  public OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethod paymentMethodType(String paymentMethodType) {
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


  /**
   * Stores the caller's list reference as given, so later changes to that list also change this
   * object's equals and hashCode results.
   */
  public OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethod thirdPayChannelList(List<OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInner> thirdPayChannelList) {
    this.thirdPayChannelList = thirdPayChannelList;
    return this;
  }

  public OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethod addThirdPayChannelListItem(OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInner thirdPayChannelListItem) {
    // The guard covers a null stored through a setter, for example setThirdPayChannelList(null)
    // followed by addThirdPayChannelListItem(x) leaves a new one-element list holding x.
    if (this.thirdPayChannelList == null) {
      this.thirdPayChannelList = new ArrayList<>();
    }
    this.thirdPayChannelList.add(thirdPayChannelListItem);
    return this;
  }

   /**
   * 第三方支付通道
   *
   * @return thirdPayChannelList
  **/
  public List<OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInner> getThirdPayChannelList() {
    // Returns the live internal list, so adding to it changes this object directly.
    return thirdPayChannelList;
  }


  public void setThirdPayChannelList(List<OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInner> thirdPayChannelList) {
    this.thirdPayChannelList = thirdPayChannelList;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass is never
    // equal to an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethod orderFeeInfoV2PaymentMethodInfoThirdPaymentMethod = (OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethod) o;
    // List equality is element by element and in order, so the same channels in a different order
    // make two objects unequal.
    return Objects.equals(this.thirdPaymentMethodName, orderFeeInfoV2PaymentMethodInfoThirdPaymentMethod.thirdPaymentMethodName) &&
        Objects.equals(this.paymentMethodType, orderFeeInfoV2PaymentMethodInfoThirdPaymentMethod.paymentMethodType) &&
        Objects.equals(this.thirdPayChannelList, orderFeeInfoV2PaymentMethodInfoThirdPaymentMethod.thirdPayChannelList);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, which keeps equal objects at equal hash codes.
    return Objects.hash(thirdPaymentMethodName, paymentMethodType, thirdPayChannelList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethod {\n");
    // toIndentedString is applied to every value, so a nested object's continuation lines line up
    // under this block's four-space indent.
    sb.append("    thirdPaymentMethodName: ").append(toIndentedString(thirdPaymentMethodName)).append("\n");
    sb.append("    paymentMethodType: ").append(toIndentedString(paymentMethodType)).append("\n");
    sb.append("    thirdPayChannelList: ").append(toIndentedString(thirdPayChannelList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of failing.
    if (o == null) {
      return "null";
    }
    // Each newline gains four spaces after it, for example "a\nb" becomes "a\n    b", while the
    // first line is left for the caller to place.
    return o.toString().replace("\n", "\n    ");
  }

}
