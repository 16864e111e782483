/*
 * Holds the JSON body for actually buying a package for another subscriber. It carries the same
 * buyer, offer and recipient data as the fee calculation request, plus a list of payment entries.
 * Gson maps each private field to the JSON key in its SERIALIZED_NAME_ constant. Callers build it
 * with chained fluent methods or with plain setters, which touch the same fields. The two list
 * fields start empty and are recreated by the add methods whenever they have been set to null.
 * equals, hashCode and toString all cover the same eight fields.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PurchasePackageForOthesReq implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_PREFIX = "prefix";
  @SerializedName(SERIALIZED_NAME_PREFIX)
  private String prefix;

  public static final String SERIALIZED_NAME_SERVICE_NUMBER = "serviceNumber";
  @SerializedName(SERIALIZED_NAME_SERVICE_NUMBER)
  private String serviceNumber;

  public static final String SERIALIZED_NAME_SUBS_ID = "subsId";
  /**
   * BigDecimal comparison includes scale, so an id of 7 and one of 7.00 make two requests unequal
   * under equals.
   */
  @SerializedName(SERIALIZED_NAME_SUBS_ID)
  private BigDecimal subsId;

  public static final String SERIALIZED_NAME_OFFER_LIST = "offerList";
  /**
   * Initialised to an empty list so addOfferListItem works at once. With Gson's default settings
   * the empty list is sent as [] instead of the key being dropped.
   */
  @SerializedName(SERIALIZED_NAME_OFFER_LIST)
  private List<OfferInstForReq> offerList = new ArrayList<>();

  public static final String SERIALIZED_NAME_RECIPIENT_SUBS_ID = "recipientSubsId";
  @SerializedName(SERIALIZED_NAME_RECIPIENT_SUBS_ID)
  private BigDecimal recipientSubsId;

  public static final String SERIALIZED_NAME_RECIPIENT_PREFIX = "recipientPrefix";
  @SerializedName(SERIALIZED_NAME_RECIPIENT_PREFIX)
  private String recipientPrefix;

  public static final String SERIALIZED_NAME_RECIPIENT_SERVICE_NUMBER = "recipientServiceNumber";
  @SerializedName(SERIALIZED_NAME_RECIPIENT_SERVICE_NUMBER)
  private String recipientServiceNumber;

  public static final String SERIALIZED_NAME_PAYMENT_INFO_LIST = "paymentInfoList";
  /**
   * Same treatment as offerList: it starts empty, is replaced by reference through paymentInfoList
   * or setPaymentInfoList, and is rebuilt by addPaymentInfoListItem after being set to null.
   */
  @SerializedName(SERIALIZED_NAME_PAYMENT_INFO_LIST)
  private List<OrderPaymentForAdd> paymentInfoList = new ArrayList<>();


  /**
   * Fluent setter that returns this, so a request can be built in one expression such as
   * prefix(p).serviceNumber(n).subsId(id).
   */
  public PurchasePackageForOthesReq prefix(String prefix) {
    
    this.prefix = prefix;
    return this;
  }

  public String getPrefix() {
    return prefix;
  }


  public void setPrefix(String prefix) {
    this.prefix = prefix;
  }


  public PurchasePackageForOthesReq serviceNumber(String serviceNumber) {
    
    this.serviceNumber = serviceNumber;
    return this;
  }

  public String getServiceNumber() {
    return serviceNumber;
  }


  public void setServiceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
  }


  public PurchasePackageForOthesReq subsId(BigDecimal subsId) {
    
    this.subsId = subsId;
    return this;
  }

  public BigDecimal getSubsId() {
    return subsId;
  }


  public void setSubsId(BigDecimal subsId) {
    this.subsId = subsId;
  }


  /**
   * Stores the given list itself, not a copy; later edits by the caller change this request too.
   */
  public PurchasePackageForOthesReq offerList(List<OfferInstForReq> offerList) {
    
    this.offerList = offerList;
    return this;
  }

  public PurchasePackageForOthesReq addOfferListItem(OfferInstForReq offerListItem) {
    // Reached only when the list was explicitly set to null; making a new list here keeps the add
    // below from failing.
    if (this.offerList == null) {
      this.offerList = new ArrayList<>();
    }
    this.offerList.add(offerListItem);
    return this;
  }

  /**
   * Hands out the internal list, so adding to the result alters this request.
   */
  public List<OfferInstForReq> getOfferList() {
    return offerList;
  }


  public void setOfferList(List<OfferInstForReq> offerList) {
    this.offerList = offerList;
  }


  public PurchasePackageForOthesReq recipientSubsId(BigDecimal recipientSubsId) {
    
    this.recipientSubsId = recipientSubsId;
    return this;
  }

  public BigDecimal getRecipientSubsId() {
    return recipientSubsId;
  }


  public void setRecipientSubsId(BigDecimal recipientSubsId) {
    this.recipientSubsId = recipientSubsId;
  }


  public PurchasePackageForOthesReq recipientPrefix(String recipientPrefix) {
    
    this.recipientPrefix = recipientPrefix;
    return this;
  }

  public String getRecipientPrefix() {
    return recipientPrefix;
  }


  public void setRecipientPrefix(String recipientPrefix) {
    this.recipientPrefix = recipientPrefix;
  }


  public PurchasePackageForOthesReq recipientServiceNumber(String recipientServiceNumber) {
    
    this.recipientServiceNumber = recipientServiceNumber;
    return this;
  }

  public String getRecipientServiceNumber() {
    return recipientServiceNumber;
  }


  public void setRecipientServiceNumber(String recipientServiceNumber) {
    this.recipientServiceNumber = recipientServiceNumber;
  }


  /**
   * Stores the given payment list by reference. A null argument leaves the field null until
   * addPaymentInfoListItem recreates it.
   */
  public PurchasePackageForOthesReq paymentInfoList(List<OrderPaymentForAdd> paymentInfoList) {
    
    this.paymentInfoList = paymentInfoList;
    return this;
  }

  public PurchasePackageForOthesReq addPaymentInfoListItem(OrderPaymentForAdd paymentInfoListItem) {
    // Lazily replaces a null payment list with an empty one before appending, so that the add
    // below cannot fail on null.
    if (this.paymentInfoList == null) {
      this.paymentInfoList = new ArrayList<>();
    }
    this.paymentInfoList.add(paymentInfoListItem);
    return this;
  }

  /**
   * Returns the live payment list rather than a copy.
   */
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
    // The exact class check means a subclass instance is never equal to this class, keeping equals
    // symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PurchasePackageForOthesReq purchasePackageForOthesReq = (PurchasePackageForOthesReq) o;
    // Compares all eight fields with Objects.equals, so nulls match nulls and both lists must hold
    // equal items in the same order.
    return Objects.equals(this.prefix, purchasePackageForOthesReq.prefix) &&
        Objects.equals(this.serviceNumber, purchasePackageForOthesReq.serviceNumber) &&
        Objects.equals(this.subsId, purchasePackageForOthesReq.subsId) &&
        Objects.equals(this.offerList, purchasePackageForOthesReq.offerList) &&
        Objects.equals(this.recipientSubsId, purchasePackageForOthesReq.recipientSubsId) &&
        Objects.equals(this.recipientPrefix, purchasePackageForOthesReq.recipientPrefix) &&
        Objects.equals(this.recipientServiceNumber, purchasePackageForOthesReq.recipientServiceNumber) &&
        Objects.equals(this.paymentInfoList, purchasePackageForOthesReq.paymentInfoList);
  }

  @Override
  public int hashCode() {
    // Uses the same eight fields as equals, so equal requests always share a hash.
    return Objects.hash(prefix, serviceNumber, subsId, offerList, recipientSubsId, recipientPrefix, recipientServiceNumber, paymentInfoList);
  }

  @Override
  public String toString() {
    // Prints every field on its own line in declaration order. Nested values go through
    // toIndentedString so their inner lines stay indented.
    StringBuilder sb = new StringBuilder();
    sb.append("class PurchasePackageForOthesReq {\n");
    sb.append("    prefix: ").append(toIndentedString(prefix)).append("\n");
    sb.append("    serviceNumber: ").append(toIndentedString(serviceNumber)).append("\n");
    sb.append("    subsId: ").append(toIndentedString(subsId)).append("\n");
    sb.append("    offerList: ").append(toIndentedString(offerList)).append("\n");
    sb.append("    recipientSubsId: ").append(toIndentedString(recipientSubsId)).append("\n");
    sb.append("    recipientPrefix: ").append(toIndentedString(recipientPrefix)).append("\n");
    sb.append("    recipientServiceNumber: ").append(toIndentedString(recipientServiceNumber)).append("\n");
    sb.append("    paymentInfoList: ").append(toIndentedString(paymentInfoList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints null as text rather than calling toString on a null field.
    if (o == null) {
      return "null";
    }
    // Shifts every line after the first right by four spaces; "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}
