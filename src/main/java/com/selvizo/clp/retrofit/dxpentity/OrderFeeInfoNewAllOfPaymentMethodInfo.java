/*
 * Holds a list of payment-method entries that Gson maps to and from JSON under the key
 * paymentMethodList. The fluent setter and the add method return this, so calls can be chained.
 * The getter, both setters, equals, hashCode and toString all read or write that one field.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OrderFeeInfoNewAllOfPaymentMethodInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_PAYMENT_METHOD_LIST = "paymentMethodList";
  /**
   * Starts as an empty ArrayList, but either setter may later store null or a list the caller
   * still holds.
   */
  @SerializedName(SERIALIZED_NAME_PAYMENT_METHOD_LIST)
  private List<OrderFeeInfoNewAllOfPaymentMethodInfoPaymentMethodList> paymentMethodList = new ArrayList<>();


  public OrderFeeInfoNewAllOfPaymentMethodInfo paymentMethodList(List<OrderFeeInfoNewAllOfPaymentMethodInfoPaymentMethodList> paymentMethodList) {
    // Keeps the caller's list object rather than a copy, so later changes on either side show
    // through both.
    this.paymentMethodList = paymentMethodList;
    return this;
  }

  public OrderFeeInfoNewAllOfPaymentMethodInfo addPaymentMethodListItem(OrderFeeInfoNewAllOfPaymentMethodInfoPaymentMethodList paymentMethodListItem) {
    // Recreates the list when a setter left null, so an add after paymentMethodList(null) gives a
    // one-item list instead of failing.
    if (this.paymentMethodList == null) {
      this.paymentMethodList = new ArrayList<>();
    }
    this.paymentMethodList.add(paymentMethodListItem);
    return this;
  }

  /**
   * 支付列表
   * @return paymentMethodList
   **/
  public List<OrderFeeInfoNewAllOfPaymentMethodInfoPaymentMethodList> getPaymentMethodList() {
    return paymentMethodList;
  }


  public void setPaymentMethodList(List<OrderFeeInfoNewAllOfPaymentMethodInfoPaymentMethodList> paymentMethodList) {
    this.paymentMethodList = paymentMethodList;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderFeeInfoNewAllOfPaymentMethodInfo orderFeeInfoNewAllOfPaymentMethodInfo = (OrderFeeInfoNewAllOfPaymentMethodInfo) o;
    // List equality compares elements in order, so [a, b] and [b, a] differ, and two null lists
    // count as equal.
    return Objects.equals(this.paymentMethodList, orderFeeInfoNewAllOfPaymentMethodInfo.paymentMethodList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(paymentMethodList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderFeeInfoNewAllOfPaymentMethodInfo {\n");
    sb.append("    paymentMethodList: ").append(toIndentedString(paymentMethodList)).append("\n");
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
    // Pushes nested lines four spaces deeper: "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
