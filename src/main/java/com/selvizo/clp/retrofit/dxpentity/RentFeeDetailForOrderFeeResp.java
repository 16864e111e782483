/*
 * Carries one fee line of a JSON response, which Gson reads and writes through the @SerializedName
 * key on each of its fourteen fields. Each field has a chaining method that sets it and returns
 * this, plus a plain getter and setter; none of them validate or convert anything. Amounts come in
 * pairs: a String form and a BigDecimal form whose name ends in Int, and nothing here keeps the
 * two in step. equals, hashCode and toString each walk all fourteen fields in declaration order.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class RentFeeDetailForOrderFeeResp implements Serializable {
   /**
    * Each SERIALIZED_NAME constant repeats the key in the matching annotation below, so the two
    * must be changed together or they will disagree.
    */
   public static final String SERIALIZED_NAME_ORDER_ITEM_ID = "orderItemId";
   public static final String SERIALIZED_NAME_SERVICE_NUMBER = "serviceNumber";
   public static final String SERIALIZED_NAME_ACCT_ITEM_TYPE_ID = "acctItemTypeId";
   public static final String SERIALIZED_NAME_ACCT_ITEM_TYPE_NAME = "acctItemTypeName";
   public static final String SERIALIZED_NAME_OFFER_INST_ID = "offerInstId";
   public static final String SERIALIZED_NAME_OFFER_NBR = "offerNbr";
   public static final String SERIALIZED_NAME_OFFER_NAME = "offerName";
   public static final String SERIALIZED_NAME_DUTY_FREE_AMOUNT = "dutyFreeAmount";
   public static final String SERIALIZED_NAME_DUTY_FREE_AMOUNT_INT = "dutyFreeAmountInt";
   public static final String SERIALIZED_NAME_TAX = "tax";
   public static final String SERIALIZED_NAME_TAX_INT = "taxInt";
   public static final String SERIALIZED_NAME_TAX_INCLUDED_AMOUNT = "taxIncludedAmount";
   public static final String SERIALIZED_NAME_TAX_INCLUDED_AMOUNT_INT = "taxIncludedAmountInt";
   public static final String SERIALIZED_NAME_PAYMENT_METHOD_TYPE = "paymentMethodType";
   /**
    * Changing this value makes Java serialization reject instances that were serialized under the
    * old value, with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Identifiers are held as BigDecimal rather than long, so large integer values parse without
    * overflow; acctItemTypeId and offerInstId work the same way.
    */
   @SerializedName("orderItemId")
   private BigDecimal orderItemId;
   @SerializedName("serviceNumber")
   private String serviceNumber;
   @SerializedName("acctItemTypeId")
   private BigDecimal acctItemTypeId;
   @SerializedName("acctItemTypeName")
   private String acctItemTypeName;
   @SerializedName("offerInstId")
   private BigDecimal offerInstId;
   @SerializedName("offerNbr")
   private String offerNbr;
   @SerializedName("offerName")
   private String offerName;
   /**
    * The String amount is stored exactly as received, with no parsing, so any formatting in the
    * text passes through unchanged; dutyFreeAmountInt below is a separate field that Gson fills
    * only from its own key.
    */
   @SerializedName("dutyFreeAmount")
   private String dutyFreeAmount;
   /**
    * Setting this does not update dutyFreeAmount, and the reverse holds too; a response may carry
    * one, both or neither, and an absent one stays null.
    */
   @SerializedName("dutyFreeAmountInt")
   private BigDecimal dutyFreeAmountInt;
   /**
    * tax and taxInt are split the same way as the duty-free pair: text and number are stored
    * independently.
    */
   @SerializedName("tax")
   private String tax;
   @SerializedName("taxInt")
   private BigDecimal taxInt;
   /**
    * taxIncludedAmount pairs with taxIncludedAmountInt in the same way, and nothing here checks
    * that it equals the duty-free amount plus tax.
    */
   @SerializedName("taxIncludedAmount")
   private String taxIncludedAmount;
   @SerializedName("taxIncludedAmountInt")
   private BigDecimal taxIncludedAmountInt;
   /**
    * This is free text; no set of allowed values is enforced here.
    */
   @SerializedName("paymentMethodType")
   private String paymentMethodType;

   /**
    * Assigns the value and returns this so calls chain, e.g. new
    * RentFeeDetailForOrderFeeResp().orderItemId(id).tax("1.00"); every other field has the same
    * trio of chaining, get and set methods.
    */
   public RentFeeDetailForOrderFeeResp orderItemId(BigDecimal orderItemId) {
      this.orderItemId = orderItemId;
      return this;
   }

   public BigDecimal getOrderItemId() {
      return this.orderItemId;
   }

   public void setOrderItemId(BigDecimal orderItemId) {
      this.orderItemId = orderItemId;
   }

   public RentFeeDetailForOrderFeeResp serviceNumber(String serviceNumber) {
      this.serviceNumber = serviceNumber;
      return this;
   }

   public String getServiceNumber() {
      return this.serviceNumber;
   }

   public void setServiceNumber(String serviceNumber) {
      this.serviceNumber = serviceNumber;
   }

   public RentFeeDetailForOrderFeeResp acctItemTypeId(BigDecimal acctItemTypeId) {
      this.acctItemTypeId = acctItemTypeId;
      return this;
   }

   public BigDecimal getAcctItemTypeId() {
      return this.acctItemTypeId;
   }

   public void setAcctItemTypeId(BigDecimal acctItemTypeId) {
      this.acctItemTypeId = acctItemTypeId;
   }

   public RentFeeDetailForOrderFeeResp acctItemTypeName(String acctItemTypeName) {
      this.acctItemTypeName = acctItemTypeName;
      return this;
   }

   public String getAcctItemTypeName() {
      return this.acctItemTypeName;
   }

   public void setAcctItemTypeName(String acctItemTypeName) {
      this.acctItemTypeName = acctItemTypeName;
   }

   public RentFeeDetailForOrderFeeResp offerInstId(BigDecimal offerInstId) {
      this.offerInstId = offerInstId;
      return this;
   }

   public BigDecimal getOfferInstId() {
      return this.offerInstId;
   }

   public void setOfferInstId(BigDecimal offerInstId) {
      this.offerInstId = offerInstId;
   }

   public RentFeeDetailForOrderFeeResp offerNbr(String offerNbr) {
      this.offerNbr = offerNbr;
      return this;
   }

   public String getOfferNbr() {
      return this.offerNbr;
   }

   public void setOfferNbr(String offerNbr) {
      this.offerNbr = offerNbr;
   }

   public RentFeeDetailForOrderFeeResp offerName(String offerName) {
      this.offerName = offerName;
      return this;
   }

   public String getOfferName() {
      return this.offerName;
   }

   public void setOfferName(String offerName) {
      this.offerName = offerName;
   }

   public RentFeeDetailForOrderFeeResp dutyFreeAmount(String dutyFreeAmount) {
      this.dutyFreeAmount = dutyFreeAmount;
      return this;
   }

   public String getDutyFreeAmount() {
      return this.dutyFreeAmount;
   }

   public void setDutyFreeAmount(String dutyFreeAmount) {
      this.dutyFreeAmount = dutyFreeAmount;
   }

   public RentFeeDetailForOrderFeeResp dutyFreeAmountInt(BigDecimal dutyFreeAmountInt) {
      this.dutyFreeAmountInt = dutyFreeAmountInt;
      return this;
   }

   public BigDecimal getDutyFreeAmountInt() {
      return this.dutyFreeAmountInt;
   }

   public void setDutyFreeAmountInt(BigDecimal dutyFreeAmountInt) {
      this.dutyFreeAmountInt = dutyFreeAmountInt;
   }

   public RentFeeDetailForOrderFeeResp tax(String tax) {
      this.tax = tax;
      return this;
   }

   public String getTax() {
      return this.tax;
   }

   public void setTax(String tax) {
      this.tax = tax;
   }

   public RentFeeDetailForOrderFeeResp taxInt(BigDecimal taxInt) {
      this.taxInt = taxInt;
      return this;
   }

   public BigDecimal getTaxInt() {
      return this.taxInt;
   }

   public void setTaxInt(BigDecimal taxInt) {
      this.taxInt = taxInt;
   }

   public RentFeeDetailForOrderFeeResp taxIncludedAmount(String taxIncludedAmount) {
      this.taxIncludedAmount = taxIncludedAmount;
      return this;
   }

   public String getTaxIncludedAmount() {
      return this.taxIncludedAmount;
   }

   public void setTaxIncludedAmount(String taxIncludedAmount) {
      this.taxIncludedAmount = taxIncludedAmount;
   }

   public RentFeeDetailForOrderFeeResp taxIncludedAmountInt(BigDecimal taxIncludedAmountInt) {
      this.taxIncludedAmountInt = taxIncludedAmountInt;
      return this;
   }

   public BigDecimal getTaxIncludedAmountInt() {
      return this.taxIncludedAmountInt;
   }

   public void setTaxIncludedAmountInt(BigDecimal taxIncludedAmountInt) {
      this.taxIncludedAmountInt = taxIncludedAmountInt;
   }

   public RentFeeDetailForOrderFeeResp paymentMethodType(String paymentMethodType) {
      this.paymentMethodType = paymentMethodType;
      return this;
   }

   public String getPaymentMethodType() {
      return this.paymentMethodType;
   }

   public void setPaymentMethodType(String paymentMethodType) {
      this.paymentMethodType = paymentMethodType;
   }

   /**
    * Two objects are equal only if they are the exact same class and all fourteen fields match
    * under Objects.equals, where two nulls count as equal; a subclass instance is never equal to
    * this class.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         RentFeeDetailForOrderFeeResp rentFeeDetailForOrderFeeResp = (RentFeeDetailForOrderFeeResp)o;
         // BigDecimal equality includes scale, so a taxInt of 5.0 against 5.00 makes otherwise
         // identical objects unequal; the String amounts compare by exact text, so "5.0" and
         // "5.00" differ too.
         return Objects.equals(this.orderItemId, rentFeeDetailForOrderFeeResp.orderItemId) && Objects.equals(this.serviceNumber, rentFeeDetailForOrderFeeResp.serviceNumber) && Objects.equals(this.acctItemTypeId, rentFeeDetailForOrderFeeResp.acctItemTypeId) && Objects.equals(this.acctItemTypeName, rentFeeDetailForOrderFeeResp.acctItemTypeName) && Objects.equals(this.offerInstId, rentFeeDetailForOrderFeeResp.offerInstId) && Objects.equals(this.offerNbr, rentFeeDetailForOrderFeeResp.offerNbr) && Objects.equals(this.offerName, rentFeeDetailForOrderFeeResp.offerName) && Objects.equals(this.dutyFreeAmount, rentFeeDetailForOrderFeeResp.dutyFreeAmount) && Objects.equals(this.dutyFreeAmountInt, rentFeeDetailForOrderFeeResp.dutyFreeAmountInt) && Objects.equals(this.tax, rentFeeDetailForOrderFeeResp.tax) && Objects.equals(this.taxInt, rentFeeDetailForOrderFeeResp.taxInt) && Objects.equals(this.taxIncludedAmount, rentFeeDetailForOrderFeeResp.taxIncludedAmount) && Objects.equals(this.taxIncludedAmountInt, rentFeeDetailForOrderFeeResp.taxIncludedAmountInt) && Objects.equals(this.paymentMethodType, rentFeeDetailForOrderFeeResp.paymentMethodType);
      } else {
         return false;
      }
   }

   /**
    * Hashes the same fourteen fields, in the same order that equals compares them, so equal
    * objects hash alike; null fields contribute 0, and the field order affects the result.
    */
   public int hashCode() {
      return Objects.hash(new Object[]{this.orderItemId, this.serviceNumber, this.acctItemTypeId, this.acctItemTypeName, this.offerInstId, this.offerNbr, this.offerName, this.dutyFreeAmount, this.dutyFreeAmountInt, this.tax, this.taxInt, this.taxIncludedAmount, this.taxIncludedAmountInt, this.paymentMethodType});
   }

   /**
    * Builds multi-line text with one indented "name: value" line per field, showing null as the
    * word null.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class RentFeeDetailForOrderFeeResp {\n");
      sb.append("    orderItemId: ").append(this.toIndentedString(this.orderItemId)).append("\n");
      sb.append("    serviceNumber: ").append(this.toIndentedString(this.serviceNumber)).append("\n");
      sb.append("    acctItemTypeId: ").append(this.toIndentedString(this.acctItemTypeId)).append("\n");
      sb.append("    acctItemTypeName: ").append(this.toIndentedString(this.acctItemTypeName)).append("\n");
      sb.append("    offerInstId: ").append(this.toIndentedString(this.offerInstId)).append("\n");
      sb.append("    offerNbr: ").append(this.toIndentedString(this.offerNbr)).append("\n");
      sb.append("    offerName: ").append(this.toIndentedString(this.offerName)).append("\n");
      sb.append("    dutyFreeAmount: ").append(this.toIndentedString(this.dutyFreeAmount)).append("\n");
      sb.append("    dutyFreeAmountInt: ").append(this.toIndentedString(this.dutyFreeAmountInt)).append("\n");
      sb.append("    tax: ").append(this.toIndentedString(this.tax)).append("\n");
      sb.append("    taxInt: ").append(this.toIndentedString(this.taxInt)).append("\n");
      sb.append("    taxIncludedAmount: ").append(this.toIndentedString(this.taxIncludedAmount)).append("\n");
      sb.append("    taxIncludedAmountInt: ").append(this.toIndentedString(this.taxIncludedAmountInt)).append("\n");
      sb.append("    paymentMethodType: ").append(this.toIndentedString(this.paymentMethodType)).append("\n");
      sb.append("}");
      return sb.toString();
   }

   /**
    * Every line break inside a value gets four extra spaces, so a multi-line value such as a
    * nested object's toString stays aligned under its field; for example "a\nb" becomes "a"
    * followed by "    b" on the next line.
    */
   private String toIndentedString(Object o) {
      return o == null ? "null" : o.toString().replace("\n", "\n    ");
   }
}
