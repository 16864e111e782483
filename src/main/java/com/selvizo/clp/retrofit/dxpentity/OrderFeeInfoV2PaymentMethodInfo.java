/*
 * Groups the payment options of an order's fee information: a list of payment method entries plus
 * one third-party payment object, both mapped by Gson under the keys in the public constants. The
 * list starts empty and can be replaced wholesale or grown one item at a time, and equals,
 * hashCode and toString delegate to the two members' own methods.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OrderFeeInfoV2PaymentMethodInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_PAYMENT_METHOD_LIST = "paymentMethodList";
  @SerializedName(SERIALIZED_NAME_PAYMENT_METHOD_LIST)
  private List<OrderFeeInfoV2PaymentMethodInfoPaymentMethodListInner> paymentMethodList = new ArrayList<OrderFeeInfoV2PaymentMethodInfoPaymentMethodListInner>();

  public static final String SERIALIZED_NAME_THIRD_PAYMENT_METHOD = "thirdPaymentMethod";
  @SerializedName(SERIALIZED_NAME_THIRD_PAYMENT_METHOD)
  private OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethod thirdPaymentMethod;

  public OrderFeeInfoV2PaymentMethodInfo paymentMethodList(List<OrderFeeInfoV2PaymentMethodInfoPaymentMethodListInner> paymentMethodList) {
    this.paymentMethodList = paymentMethodList;
    return this;
  }

  /**
   * Creates a fresh ArrayList first if the field was set to null, then appends; if the stored list
   * cannot be changed, for example one from List.of, add throws UnsupportedOperationException.
   */
  public OrderFeeInfoV2PaymentMethodInfo addPaymentMethodListItem(OrderFeeInfoV2PaymentMethodInfoPaymentMethodListInner paymentMethodListItem) {
    if (this.paymentMethodList == null) {
      this.paymentMethodList = new ArrayList<OrderFeeInfoV2PaymentMethodInfoPaymentMethodListInner>();
    }
    this.paymentMethodList.add(paymentMethodListItem);
    return this;
  }

   /**
   * Get paymentMethodList
   * @return paymentMethodList
  **/
  public List<OrderFeeInfoV2PaymentMethodInfoPaymentMethodListInner> getPaymentMethodList() {
    // Returns the stored list itself, not a copy, so changes the caller makes to it change this
    // object.
    return paymentMethodList;
  }

  public void setPaymentMethodList(List<OrderFeeInfoV2PaymentMethodInfoPaymentMethodListInner> paymentMethodList) {
    this.paymentMethodList = paymentMethodList;
  }


  public OrderFeeInfoV2PaymentMethodInfo thirdPaymentMethod(OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethod thirdPaymentMethod) {
    this.thirdPaymentMethod = thirdPaymentMethod;
    return this;
  }

   /**
   * 第三方支付方式
   * @return thirdPaymentMethod
  **/
  public OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethod getThirdPaymentMethod() {
    return thirdPaymentMethod;
  }

  public void setThirdPaymentMethod(OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethod thirdPaymentMethod) {
    this.thirdPaymentMethod = thirdPaymentMethod;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderFeeInfoV2PaymentMethodInfo orderFeeInfoV2PaymentMethodInfo = (OrderFeeInfoV2PaymentMethodInfo) o;
    // List equality depends on order and on each entry's equals, so the same payment methods in a
    // different order make two instances unequal.
    return Objects.equals(this.paymentMethodList, orderFeeInfoV2PaymentMethodInfo.paymentMethodList) &&
        Objects.equals(this.thirdPaymentMethod, orderFeeInfoV2PaymentMethodInfo.thirdPaymentMethod);
  }

  @Override
  public int hashCode() {
    return Objects.hash(paymentMethodList, thirdPaymentMethod);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderFeeInfoV2PaymentMethodInfo {\n");
    sb.append("    paymentMethodList: ").append(toIndentedString(paymentMethodList)).append("\n");
    sb.append("    thirdPaymentMethod: ").append(toIndentedString(thirdPaymentMethod)).append("\n");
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
    // A nested entry's multi-line text gets four extra spaces on each line after its first, so it
    // nests under its field name.
    return o.toString().replace("\n", "\n    ");
  }

}
