/*
 * Holds the JSON body for buying a package for the caller's own subscription: prefix, service
 * number, subscription id, the chosen offers and a list of payment entries. It has no recipient
 * fields, unlike the request for others. Gson maps each field to the key in its SERIALIZED_NAME_
 * constant. Fluent methods and setters write the same fields, and both lists start empty and are
 * recreated by the add methods after being set to null. equals, hashCode and toString cover all
 * five fields.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PurchasePackageReq implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_PREFIX = "prefix";
  @SerializedName(SERIALIZED_NAME_PREFIX)
  private String prefix;

  public static final String SERIALIZED_NAME_SERVICE_NUMBER = "serviceNumber";
  @SerializedName(SERIALIZED_NAME_SERVICE_NUMBER)
  private String serviceNumber;

  public static final String SERIALIZED_NAME_SUBS_ID = "subsId";
  /**
   * Because BigDecimal.equals compares scale, ids 3 and 3.0 make two requests unequal.
   */
  @SerializedName(SERIALIZED_NAME_SUBS_ID)
  private BigDecimal subsId;

  public static final String SERIALIZED_NAME_OFFER_LIST = "offerList";
  /**
   * Starts empty rather than null, so the first addOfferListItem needs no setup and Gson writes []
   * by default.
   */
  @SerializedName(SERIALIZED_NAME_OFFER_LIST)
  private List<OfferInstForReq> offerList = new ArrayList<>();

  public static final String SERIALIZED_NAME_PAYMENT_INFO_LIST = "paymentInfoList";
  /**
   * Also starts empty. It is replaced by reference through paymentInfoList or setPaymentInfoList.
   */
  @SerializedName(SERIALIZED_NAME_PAYMENT_INFO_LIST)
  private List<OrderPaymentForAdd> paymentInfoList = new ArrayList<>();


  /**
   * Fluent setter that returns this so calls can be chained.
   */
  public PurchasePackageReq prefix(String prefix) {
    
    this.prefix = prefix;
    return this;
  }

  public String getPrefix() {
    return prefix;
  }


  public void setPrefix(String prefix) {
    this.prefix = prefix;
  }


  public PurchasePackageReq serviceNumber(String serviceNumber) {
    
    this.serviceNumber = serviceNumber;
    return this;
  }

  public String getServiceNumber() {
    return serviceNumber;
  }


  public void setServiceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
  }


  public PurchasePackageReq subsId(BigDecimal subsId) {
    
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
   * Keeps the caller's list itself; later changes made through either reference affect this
   * request.
   */
  public PurchasePackageReq offerList(List<OfferInstForReq> offerList) {
    
    this.offerList = offerList;
    return this;
  }

  public PurchasePackageReq addOfferListItem(OfferInstForReq offerListItem) {
    // Only true after the list was set to null; a new list is made so the add cannot fail on null.
    if (this.offerList == null) {
      this.offerList = new ArrayList<>();
    }
    this.offerList.add(offerListItem);
    return this;
  }

  public List<OfferInstForReq> getOfferList() {
    return offerList;
  }


  public void setOfferList(List<OfferInstForReq> offerList) {
    this.offerList = offerList;
  }


  public PurchasePackageReq paymentInfoList(List<OrderPaymentForAdd> paymentInfoList) {
    
    this.paymentInfoList = paymentInfoList;
    return this;
  }

  public PurchasePackageReq addPaymentInfoListItem(OrderPaymentForAdd paymentInfoListItem) {
    // Same lazy rebuild as for offers, so appending works even after setPaymentInfoList(null).
    if (this.paymentInfoList == null) {
      this.paymentInfoList = new ArrayList<>();
    }
    this.paymentInfoList.add(paymentInfoListItem);
    return this;
  }

  /**
   * Returns the internal list, not a copy.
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PurchasePackageReq purchasePackageReq = (PurchasePackageReq) o;
    // Two requests are equal only when all five fields match under Objects.equals, including list
    // order.
    return Objects.equals(this.prefix, purchasePackageReq.prefix) &&
        Objects.equals(this.serviceNumber, purchasePackageReq.serviceNumber) &&
        Objects.equals(this.subsId, purchasePackageReq.subsId) &&
        Objects.equals(this.offerList, purchasePackageReq.offerList) &&
        Objects.equals(this.paymentInfoList, purchasePackageReq.paymentInfoList);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields equals compares, keeping the two consistent.
    return Objects.hash(prefix, serviceNumber, subsId, offerList, paymentInfoList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PurchasePackageReq {\n");
    sb.append("    prefix: ").append(toIndentedString(prefix)).append("\n");
    sb.append("    serviceNumber: ").append(toIndentedString(serviceNumber)).append("\n");
    sb.append("    subsId: ").append(toIndentedString(subsId)).append("\n");
    sb.append("    offerList: ").append(toIndentedString(offerList)).append("\n");
    sb.append("    paymentInfoList: ").append(toIndentedString(paymentInfoList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as the text null.
    if (o == null) {
      return "null";
    }
    // Indents every continuation line by four spaces so nested output lines up under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
