/*
 * Wraps a single payment-entry list for Gson, with the same fluent, add and plain setter access as
 * the larger request classes. Unlike those classes, the list starts null, so Gson's default output
 * leaves the key out until a list is set or an item is added.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 开户请求对象(新)
 */
public class NewConnectionReqAllOf {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_PAYMENT_INFO_LIST = "paymentInfoList";
  @SerializedName(SERIALIZED_NAME_PAYMENT_INFO_LIST)
  private List<OrderPaymentForAdd> paymentInfoList = null;

  
  public NewConnectionReqAllOf paymentInfoList(List<OrderPaymentForAdd> paymentInfoList) {
    
    this.paymentInfoList = paymentInfoList;
    return this;
  }

  /**
   * Creates the list on the first call, since it starts null. For example, two calls with p1 and
   * p2 leave [p1, p2].
   */
  public NewConnectionReqAllOf addPaymentInfoListItem(OrderPaymentForAdd paymentInfoListItem) {
    if (this.paymentInfoList == null) {
      this.paymentInfoList = new ArrayList<OrderPaymentForAdd>();
    }
    this.paymentInfoList.add(paymentInfoListItem);
    return this;
  }

   /**
   * Get paymentInfoList
   * @return paymentInfoList
  **/
  public List<OrderPaymentForAdd> getPaymentInfoList() {
    // Returns null if nothing was ever set or added.
    return paymentInfoList;
  }

  public void setPaymentInfoList(List<OrderPaymentForAdd> paymentInfoList) {
    this.paymentInfoList = paymentInfoList;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NewConnectionReqAllOf NewConnectionReqAllOf = (NewConnectionReqAllOf) o;
    // Two instances that both have a null list are equal; a null list and an empty one are not.
    return Objects.equals(this.paymentInfoList, NewConnectionReqAllOf.paymentInfoList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(paymentInfoList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NewConnectionReqAllOf {\n");
    
    sb.append("    paymentInfoList: ").append(toIndentedString(paymentInfoList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints null for an unset list.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


}
