/*
 * Wraps a list of ParamForPaymentLink entries, which Gson maps to the JSON key paramList. The list
 * is replaced through the chaining or bean setter, or extended one item at a time. Equality,
 * hashing and the text form are all based on it.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReturnParamForPaymentOnline implements Serializable {
   public static final String SERIALIZED_NAME_PARAM_LIST = "paramList";
   private static final long serialVersionUID = 1L;
   /**
    * The list starts empty rather than null, so a new object can add items or be iterated at once;
    * the getter returns this same list, so changes made through it change the object.
    */
   @SerializedName("paramList")
   private List<ParamForPaymentLink> paramList = new ArrayList();

   public ReturnParamForPaymentOnline paramList(List<ParamForPaymentLink> paramList) {
      this.paramList = paramList;
      return this;
   }

   /**
    * Recreates the list only when a setter has stored null.
    */
   public ReturnParamForPaymentOnline addParamListItem(ParamForPaymentLink paramListItem) {
      if (this.paramList == null) {
         this.paramList = new ArrayList();
      }

      this.paramList.add(paramListItem);
      return this;
   }

   public List<ParamForPaymentLink> getParamList() {
      return this.paramList;
   }

   public void setParamList(List<ParamForPaymentLink> paramList) {
      this.paramList = paramList;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         ReturnParamForPaymentOnline returnParamForPaymentOnline = (ReturnParamForPaymentOnline)o;
         return Objects.equals(this.paramList, returnParamForPaymentOnline.paramList);
      } else {
         return false;
      }
   }

   public int hashCode() {
      return Objects.hash(new Object[]{this.paramList});
   }

   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class ReturnParamForPaymentOnline {\n");
      sb.append("    paramList: ").append(this.toIndentedString(this.paramList)).append("\n");
      sb.append("}");
      return sb.toString();
   }

   private String toIndentedString(Object o) {
      return o == null ? "null" : o.toString().replace("\n", "\n    ");
   }
}
