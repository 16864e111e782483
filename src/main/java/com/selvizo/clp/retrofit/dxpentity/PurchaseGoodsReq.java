/*
 * Holds the request body for a goods purchase as a Gson-mapped bean: three subscriber identifiers,
 * a list of offers, installation and delivery details, and a list of payments. Callers fill it
 * through the fluent methods, which assign a field and return the same instance so calls chain, or
 * through the plain setters. The add...Item methods append to a list and recreate it first when it
 * is null. equals, hashCode and toString all cover the same seven fields, so requests with equal
 * field values compare and hash alike.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PurchaseGoodsReq implements Serializable {
  public static final String SERIALIZED_NAME_DELIVERY_INFO = "deliveryInfo";

  public static final String SERIALIZED_NAME_INSTALLATION_INFO = "installationInfo";

  public static final String SERIALIZED_NAME_OFFER_LIST = "offerList";

  public static final String SERIALIZED_NAME_PAYMENT_INFO_LIST = "paymentInfoList";

  public static final String SERIALIZED_NAME_PREFIX = "prefix";

  public static final String SERIALIZED_NAME_SERVICE_NUMBER = "serviceNumber";

  public static final String SERIALIZED_NAME_SUBS_ID = "subsId";

  private static final long serialVersionUID = 1L;

  @SerializedName("prefix")
  private String prefix;

  @SerializedName("serviceNumber")
  private String serviceNumber;

  @SerializedName("subsId")
  private BigDecimal subsId;

  /**
   * Starts as an empty list, so a new request serializes offerList as [] rather than dropping the
   * key, which Gson does for null fields by default.
   */
  @SerializedName("offerList")
  private List<OfferForAdd> offerList = new ArrayList();

  @SerializedName("installationInfo")
  private OrderInstallationInfoForAdd installationInfo;

  @SerializedName("deliveryInfo")
  private DeliveryInfoForAdd deliveryInfo;

  @SerializedName("paymentInfoList")
  private List<OrderPaymentForAdd> paymentInfoList = new ArrayList();

  public PurchaseGoodsReq prefix(String prefix) {
    this.prefix = prefix;
    return this;
  }

  public String getPrefix() {
    return this.prefix;
  }

  public void setPrefix(String prefix) {
    this.prefix = prefix;
  }

  public PurchaseGoodsReq serviceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
    return this;
  }

  public String getServiceNumber() {
    return this.serviceNumber;
  }

  public void setServiceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
  }

  public PurchaseGoodsReq subsId(BigDecimal subsId) {
    this.subsId = subsId;
    return this;
  }

  public BigDecimal getSubsId() {
    return this.subsId;
  }

  public void setSubsId(BigDecimal subsId) {
    this.subsId = subsId;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show up in this
   * request; passing null leaves the field null until an add call recreates it.
   */
  public PurchaseGoodsReq offerList(List<OfferForAdd> offerList) {
    this.offerList = offerList;
    return this;
  }

  /**
   * Example: after offerList(null), addOfferListItem(x) first installs a new ArrayList and then
   * adds x, giving a one-element list instead of a NullPointerException.
   */
  public PurchaseGoodsReq addOfferListItem(OfferForAdd offerListItem) {
    if (this.offerList == null)
      this.offerList = new ArrayList();
    this.offerList.add(offerListItem);
    return this;
  }

  /**
   * Returns the live list, so adding to it changes this request and its hashCode.
   */
  public List<OfferForAdd> getOfferList() {
    return this.offerList;
  }

  public void setOfferList(List<OfferForAdd> offerList) {
    this.offerList = offerList;
  }

  public PurchaseGoodsReq installationInfo(OrderInstallationInfoForAdd installationInfo) {
    this.installationInfo = installationInfo;
    return this;
  }

  public OrderInstallationInfoForAdd getInstallationInfo() {
    return this.installationInfo;
  }

  public void setInstallationInfo(OrderInstallationInfoForAdd installationInfo) {
    this.installationInfo = installationInfo;
  }

  public PurchaseGoodsReq deliveryInfo(DeliveryInfoForAdd deliveryInfo) {
    this.deliveryInfo = deliveryInfo;
    return this;
  }

  public DeliveryInfoForAdd getDeliveryInfo() {
    return this.deliveryInfo;
  }

  public void setDeliveryInfo(DeliveryInfoForAdd deliveryInfo) {
    this.deliveryInfo = deliveryInfo;
  }

  public PurchaseGoodsReq paymentInfoList(List<OrderPaymentForAdd> paymentInfoList) {
    this.paymentInfoList = paymentInfoList;
    return this;
  }

  public PurchaseGoodsReq addPaymentInfoListItem(OrderPaymentForAdd paymentInfoListItem) {
    if (this.paymentInfoList == null)
      this.paymentInfoList = new ArrayList();
    this.paymentInfoList.add(paymentInfoListItem);
    return this;
  }

  public List<OrderPaymentForAdd> getPaymentInfoList() {
    return this.paymentInfoList;
  }

  public void setPaymentInfoList(List<OrderPaymentForAdd> paymentInfoList) {
    this.paymentInfoList = paymentInfoList;
  }

  /**
   * The getClass comparison means a subclass instance never equals a PurchaseGoodsReq, even with
   * identical fields; Objects.equals treats two null fields as equal.
   */
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (other == null || getClass() != other.getClass())
      return false;
    PurchaseGoodsReq purchaseGoodsReq = (PurchaseGoodsReq)other;
    return (Objects.equals(this.prefix, purchaseGoodsReq.prefix) && Objects.equals(this.serviceNumber, purchaseGoodsReq.serviceNumber) && Objects.equals(this.subsId, purchaseGoodsReq.subsId) && Objects.equals(this.offerList, purchaseGoodsReq.offerList) && Objects.equals(this.installationInfo, purchaseGoodsReq.installationInfo) && Objects.equals(this.deliveryInfo, purchaseGoodsReq.deliveryInfo) && Objects.equals(this.paymentInfoList, purchaseGoodsReq.paymentInfoList));
  }

  /**
   * Hashes exactly the seven fields equals compares, so equal requests always produce equal hash
   * codes.
   */
  public int hashCode() {
    return Objects.hash(new Object[] { this.prefix, this.serviceNumber, this.subsId, this.offerList, this.installationInfo, this.deliveryInfo, this.paymentInfoList });
  }

  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("class PurchaseGoodsReq {\n");
    stringBuilder.append("    prefix: ").append(toIndentedString(this.prefix)).append("\n");
    stringBuilder.append("    serviceNumber: ").append(toIndentedString(this.serviceNumber)).append("\n");
    stringBuilder.append("    subsId: ").append(toIndentedString(this.subsId)).append("\n");
    stringBuilder.append("    offerList: ").append(toIndentedString(this.offerList)).append("\n");
    stringBuilder.append("    installationInfo: ").append(toIndentedString(this.installationInfo)).append("\n");
    stringBuilder.append("    deliveryInfo: ").append(toIndentedString(this.deliveryInfo)).append("\n");
    stringBuilder.append("    paymentInfoList: ").append(toIndentedString(this.paymentInfoList)).append("\n");
    stringBuilder.append("}");
    return stringBuilder.toString();
  }

  /**
   * Indents every line after the first by four spaces so a nested object's multi-line toString
   * sits under its field name, e.g. "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
   * }"; a null field prints as the word null.
   */
  private String toIndentedString(Object object) {
    if (object == null)
      return "null";
    return object.toString().replace("\n", "\n    ");
  }
}
