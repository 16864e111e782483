/*
 * Holds the JSON body for a fee calculation when a package is bought for another subscriber. It
 * carries the buyer's prefix, service number and subscription id, the offers chosen, and the
 * recipient's prefix, service number and subscription id. Gson reads and writes each private field
 * under the key held in the matching SERIALIZED_NAME_ constant, so renaming a field keeps the wire
 * name, while editing a constant changes it. Callers fill the object either with chained fluent
 * methods that return this or with plain setters. Both styles write the same fields and may be
 * mixed in any order. equals, hashCode and toString all cover the same seven fields.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PurchasePackageForOthersCalcFeeReq implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_PREFIX = "prefix";
  @SerializedName(SERIALIZED_NAME_PREFIX)
  private String prefix;

  public static final String SERIALIZED_NAME_SERVICE_NUMBER = "serviceNumber";
  @SerializedName(SERIALIZED_NAME_SERVICE_NUMBER)
  private String serviceNumber;

  public static final String SERIALIZED_NAME_SUBS_ID = "subsId";
  /**
   * Held as BigDecimal, so equals below treats 5 and 5.0 as different ids, because
   * BigDecimal.equals also compares scale.
   */
  @SerializedName(SERIALIZED_NAME_SUBS_ID)
  private BigDecimal subsId;

  public static final String SERIALIZED_NAME_OFFER_LIST = "offerList";
  /**
   * Starts as an empty list rather than null, so addOfferListItem can append at once. With Gson's
   * default settings an empty list is still written as [], while a null field is left out of the
   * JSON.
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


  /**
   * Fluent form of setPrefix. It stores the value and returns this so calls chain, as in new
   * PurchasePackageForOthersCalcFeeReq().prefix(p).serviceNumber(n).
   */
  public PurchasePackageForOthersCalcFeeReq prefix(String prefix) {
    
    this.prefix = prefix;
    return this;
  }

  public String getPrefix() {
    return prefix;
  }


  public void setPrefix(String prefix) {
    this.prefix = prefix;
  }


  public PurchasePackageForOthersCalcFeeReq serviceNumber(String serviceNumber) {
    
    this.serviceNumber = serviceNumber;
    return this;
  }

  public String getServiceNumber() {
    return serviceNumber;
  }


  public void setServiceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
  }


  public PurchasePackageForOthersCalcFeeReq subsId(BigDecimal subsId) {
    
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
   * Keeps the caller's list by reference, so later changes the caller makes to it show up in this
   * request. Passing null leaves the field null until addOfferListItem makes a new list.
   */
  public PurchasePackageForOthersCalcFeeReq offerList(List<OfferInstForReq> offerList) {
    
    this.offerList = offerList;
    return this;
  }

  public PurchasePackageForOthersCalcFeeReq addOfferListItem(OfferInstForReq offerListItem) {
    // The list is null only after offerList(null) or setOfferList(null). A fresh empty list is
    // made here so the add below cannot fail on null.
    if (this.offerList == null) {
      this.offerList = new ArrayList<>();
    }
    this.offerList.add(offerListItem);
    return this;
  }

  /**
   * Returns the live list, not a copy, so adding to the result changes this request.
   */
  public List<OfferInstForReq> getOfferList() {
    return offerList;
  }


  public void setOfferList(List<OfferInstForReq> offerList) {
    this.offerList = offerList;
  }


  public PurchasePackageForOthersCalcFeeReq recipientSubsId(BigDecimal recipientSubsId) {
    
    this.recipientSubsId = recipientSubsId;
    return this;
  }

  public BigDecimal getRecipientSubsId() {
    return recipientSubsId;
  }


  public void setRecipientSubsId(BigDecimal recipientSubsId) {
    this.recipientSubsId = recipientSubsId;
  }


  public PurchasePackageForOthersCalcFeeReq recipientPrefix(String recipientPrefix) {
    
    this.recipientPrefix = recipientPrefix;
    return this;
  }

  public String getRecipientPrefix() {
    return recipientPrefix;
  }


  public void setRecipientPrefix(String recipientPrefix) {
    this.recipientPrefix = recipientPrefix;
  }


  public PurchasePackageForOthersCalcFeeReq recipientServiceNumber(String recipientServiceNumber) {
    
    this.recipientServiceNumber = recipientServiceNumber;
    return this;
  }

  public String getRecipientServiceNumber() {
    return recipientServiceNumber;
  }


  public void setRecipientServiceNumber(String recipientServiceNumber) {
    this.recipientServiceNumber = recipientServiceNumber;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof means an instance of a subclass never equals an
    // instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PurchasePackageForOthersCalcFeeReq purchasePackageForOthersCalcFeeReq = (PurchasePackageForOthersCalcFeeReq) o;
    // Each field goes through Objects.equals, so two nulls count as equal. Lists compare element
    // by element in order, so the same offers in a different order are not equal.
    return Objects.equals(this.prefix, purchasePackageForOthersCalcFeeReq.prefix) &&
        Objects.equals(this.serviceNumber, purchasePackageForOthersCalcFeeReq.serviceNumber) &&
        Objects.equals(this.subsId, purchasePackageForOthersCalcFeeReq.subsId) &&
        Objects.equals(this.offerList, purchasePackageForOthersCalcFeeReq.offerList) &&
        Objects.equals(this.recipientSubsId, purchasePackageForOthersCalcFeeReq.recipientSubsId) &&
        Objects.equals(this.recipientPrefix, purchasePackageForOthersCalcFeeReq.recipientPrefix) &&
        Objects.equals(this.recipientServiceNumber, purchasePackageForOthersCalcFeeReq.recipientServiceNumber);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects always give the same hash.
    return Objects.hash(prefix, serviceNumber, subsId, offerList, recipientSubsId, recipientPrefix, recipientServiceNumber);
  }

  @Override
  public String toString() {
    // Writes one line per field in declaration order. Each value passes through toIndentedString
    // so that its own line breaks stay indented under the field name.
    StringBuilder sb = new StringBuilder();
    sb.append("class PurchasePackageForOthersCalcFeeReq {\n");
    sb.append("    prefix: ").append(toIndentedString(prefix)).append("\n");
    sb.append("    serviceNumber: ").append(toIndentedString(serviceNumber)).append("\n");
    sb.append("    subsId: ").append(toIndentedString(subsId)).append("\n");
    sb.append("    offerList: ").append(toIndentedString(offerList)).append("\n");
    sb.append("    recipientSubsId: ").append(toIndentedString(recipientSubsId)).append("\n");
    sb.append("    recipientPrefix: ").append(toIndentedString(recipientPrefix)).append("\n");
    sb.append("    recipientServiceNumber: ").append(toIndentedString(recipientServiceNumber)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of failing on a toString call.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so a value printing as "a\nb" becomes
    // "a\n    b" and nests under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
