/*
 * Wraps just a payment list under the JSON key paymentInfoList, the same key PurchasePackageReq
 * uses for its payments. It can be set by reference, appended to item by item, and compared or
 * printed by that one field.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PurchasePackageReqAllOf {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_PAYMENT_INFO_LIST = "paymentInfoList";
  /**
   * Starts as null, unlike the other request classes, so with Gson's default settings the key is
   * left out of the JSON until a list is set or an item is added.
   */
  @SerializedName(SERIALIZED_NAME_PAYMENT_INFO_LIST)
  private List<OrderPaymentForAdd> paymentInfoList = null;


  public PurchasePackageReqAllOf paymentInfoList(List<OrderPaymentForAdd> paymentInfoList) {
    
    this.paymentInfoList = paymentInfoList;
    return this;
  }

  /**
   * The first call on a fresh object finds null and creates the list, so addPaymentInfoListItem
   * can be used without a prior setter.
   */
  public PurchasePackageReqAllOf addPaymentInfoListItem(OrderPaymentForAdd paymentInfoListItem) {
    if (this.paymentInfoList == null) {
      this.paymentInfoList = new ArrayList<>();
    }
    this.paymentInfoList.add(paymentInfoListItem);
    return this;
  }

  public List<OrderPaymentForAdd> getPaymentInfoList() {
    return paymentInfoList;
  }


  public void setPaymentInfoList(List<OrderPaymentForAdd> paymentInfoList) {
    this.paymentInfoList = paymentInfoList;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PurchasePackageReqAllOf purchasePackageReqAllOf = (PurchasePackageReqAllOf) o;
    // Equality rests on the list alone: two instances with null lists are equal, and lists must
    // hold equal items in the same order.
    return Objects.equals(this.paymentInfoList, purchasePackageReqAllOf.paymentInfoList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(paymentInfoList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PurchasePackageReqAllOf {\n");
    sb.append("    paymentInfoList: ").append(toIndentedString(paymentInfoList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // A null list prints as the text null.
      return "null";
    }
    // Indents continuation lines by four spaces so each payment's output nests under the label.
    return o.toString().replace("\n", "\n    ");
  }

}
