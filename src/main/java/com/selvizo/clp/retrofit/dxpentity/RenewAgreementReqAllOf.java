/*
 * Holds one list of payment entries, which Gson maps to and from the JSON key paymentInfoList. The
 * list is either replaced whole through the chaining or bean setter, or grown one item at a time.
 * Equality, hashing and the text form all depend on that one list.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RenewAgreementReqAllOf {
   public static final String SERIALIZED_NAME_PAYMENT_INFO_LIST = "paymentInfoList";
   private static final long serialVersionUID = 1L;
   /**
    * This field stays null until a list is assigned or the first item is added, so readers must
    * handle null.
    */
   @SerializedName("paymentInfoList")
   private List<OrderPaymentForAdd> paymentInfoList = null;

   public RenewAgreementReqAllOf paymentInfoList(List<OrderPaymentForAdd> paymentInfoList) {
      this.paymentInfoList = paymentInfoList;
      return this;
   }

   /**
    * The ArrayList is created on first use, so adding to a fresh object never throws; a null list
    * and an empty list still compare unequal in equals.
    */
   public RenewAgreementReqAllOf addPaymentInfoListItem(OrderPaymentForAdd paymentInfoListItem) {
      if (this.paymentInfoList == null) {
         this.paymentInfoList = new ArrayList();
      }

      this.paymentInfoList.add(paymentInfoListItem);
      return this;
   }

   public List<OrderPaymentForAdd> getPaymentInfoList() {
      return this.paymentInfoList;
   }

   public void setPaymentInfoList(List<OrderPaymentForAdd> paymentInfoList) {
      this.paymentInfoList = paymentInfoList;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         RenewAgreementReqAllOf renewAgreementReqAllOf = (RenewAgreementReqAllOf)o;
         return Objects.equals(this.paymentInfoList, renewAgreementReqAllOf.paymentInfoList);
      } else {
         return false;
      }
   }

   public int hashCode() {
      return Objects.hash(new Object[]{this.paymentInfoList});
   }

   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class RenewAgreementReqAllOf {\n");
      sb.append("    paymentInfoList: ").append(this.toIndentedString(this.paymentInfoList)).append("\n");
      sb.append("}");
      return sb.toString();
   }

   private String toIndentedString(Object o) {
      return o == null ? "null" : o.toString().replace("\n", "\n    ");
   }
}
