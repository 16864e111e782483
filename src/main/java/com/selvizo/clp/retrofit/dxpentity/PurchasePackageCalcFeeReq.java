/*
 * Carries the request body for calculating the fee of a package purchase: subscriber prefix,
 * service number, subscriber id and a list of offer instances, each mapped to a JSON key by a Gson
 * annotation. Fields are set through chaining methods that return this or through setters, and
 * addOfferListItem appends while recreating the list when it is null. equals, hashCode and
 * toString each cover all four fields.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PurchasePackageCalcFeeReq implements Serializable {
  public static final String SERIALIZED_NAME_OFFER_LIST = "offerList";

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
   * Begins empty rather than null, so a request with no offers serializes "offerList": [] instead
   * of omitting the key.
   */
  @SerializedName("offerList")
  private List<OfferInstForReq> offerList = new ArrayList();

  public PurchasePackageCalcFeeReq prefix(String prefix) {
    this.prefix = prefix;
    return this;
  }

  public String getPrefix() {
    return this.prefix;
  }

  public void setPrefix(String prefix) {
    this.prefix = prefix;
  }

  public PurchasePackageCalcFeeReq serviceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
    return this;
  }

  public String getServiceNumber() {
    return this.serviceNumber;
  }

  public void setServiceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
  }

  public PurchasePackageCalcFeeReq subsId(BigDecimal subsId) {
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
   * Keeps a reference to the given list, so the request and the caller then share it; null is
   * stored as is.
   */
  public PurchasePackageCalcFeeReq offerList(List<OfferInstForReq> offerList) {
    this.offerList = offerList;
    return this;
  }

  /**
   * Recreates the list only when it is null, so an item appended after offerList(null) lands in a
   * fresh one-element list.
   */
  public PurchasePackageCalcFeeReq addOfferListItem(OfferInstForReq offerListItem) {
    if (this.offerList == null)
      this.offerList = new ArrayList();
    this.offerList.add(offerListItem);
    return this;
  }

  public List<OfferInstForReq> getOfferList() {
    return this.offerList;
  }

  public void setOfferList(List<OfferInstForReq> offerList) {
    this.offerList = offerList;
  }

  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (other == null || getClass() != other.getClass())
      return false;
    // The cast cannot fail because the getClass test above has already ruled out every other type,
    // subclasses included.
    PurchasePackageCalcFeeReq purchasePackageCalcFeeReq = (PurchasePackageCalcFeeReq)other;
    return (Objects.equals(this.prefix, purchasePackageCalcFeeReq.prefix) && Objects.equals(this.serviceNumber, purchasePackageCalcFeeReq.serviceNumber) && Objects.equals(this.subsId, purchasePackageCalcFeeReq.subsId) && Objects.equals(this.offerList, purchasePackageCalcFeeReq.offerList));
  }

  public int hashCode() {
    return Objects.hash(new Object[] { this.prefix, this.serviceNumber, this.subsId, this.offerList });
  }

  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("class PurchasePackageCalcFeeReq {\n");
    stringBuilder.append("    prefix: ").append(toIndentedString(this.prefix)).append("\n");
    stringBuilder.append("    serviceNumber: ").append(toIndentedString(this.serviceNumber)).append("\n");
    stringBuilder.append("    subsId: ").append(toIndentedString(this.subsId)).append("\n");
    stringBuilder.append("    offerList: ").append(toIndentedString(this.offerList)).append("\n");
    stringBuilder.append("}");
    return stringBuilder.toString();
  }

  /**
   * Adds four spaces after each newline so nested multi-line output stays indented one level under
   * its field; null becomes the text null.
   */
  private String toIndentedString(Object object) {
    if (object == null)
      return "null";
    return object.toString().replace("\n", "\n    ");
  }
}
