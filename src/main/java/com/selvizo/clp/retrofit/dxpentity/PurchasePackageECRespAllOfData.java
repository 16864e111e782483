/*
 * Holds a response payload that Gson fills from JSON: a nullable proceed flag, an error code and
 * message, and a list of cancelled-offer entries. Values arrive through Gson or through the fluent
 * and setter methods, and addCancelledOfferListItem appends and recreates the list when it is
 * null. equals, hashCode and toString all span the same four fields.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PurchasePackageECRespAllOfData implements Serializable {
  public static final String SERIALIZED_NAME_CANCELLED_OFFER_LIST = "cancelledOfferList";

  public static final String SERIALIZED_NAME_CAN_PROCEED = "canProceed";

  public static final String SERIALIZED_NAME_ERROR_CODE = "errorCode";

  public static final String SERIALIZED_NAME_ERROR_MESSAGE = "errorMessage";

  private static final long serialVersionUID = 1L;

  /**
   * A Boolean object, not a primitive, so it has three states: true, false, or null when the key
   * is absent from the JSON; unboxing it in a condition without a null check throws
   * NullPointerException.
   */
  @SerializedName("canProceed")
  private Boolean canProceed;

  @SerializedName("errorCode")
  private String errorCode;

  @SerializedName("errorMessage")
  private String errorMessage;

  /**
   * Starts as an empty list, so a response whose JSON omits this key still iterates as having no
   * entries; an explicit JSON null replaces it with null.
   */
  @SerializedName("cancelledOfferList")
  private List<PurchasePackageECRespAllOfDataCancelledOfferList> cancelledOfferList = new ArrayList();

  public PurchasePackageECRespAllOfData canProceed(Boolean canProceed) {
    this.canProceed = canProceed;
    return this;
  }

  public Boolean getCanProceed() {
    return this.canProceed;
  }

  public void setCanProceed(Boolean canProceed) {
    this.canProceed = canProceed;
  }

  public PurchasePackageECRespAllOfData errorCode(String errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  public String getErrorCode() {
    return this.errorCode;
  }

  public void setErrorCode(String errorCode) {
    this.errorCode = errorCode;
  }

  public PurchasePackageECRespAllOfData errorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  public String getErrorMessage() {
    return this.errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public PurchasePackageECRespAllOfData cancelledOfferList(List<PurchasePackageECRespAllOfDataCancelledOfferList> cancelledOfferList) {
    this.cancelledOfferList = cancelledOfferList;
    return this;
  }

  /**
   * Guards against that null: the list is recreated before the item is added.
   */
  public PurchasePackageECRespAllOfData addCancelledOfferListItem(PurchasePackageECRespAllOfDataCancelledOfferList cancelledOfferListItem) {
    if (this.cancelledOfferList == null)
      this.cancelledOfferList = new ArrayList();
    this.cancelledOfferList.add(cancelledOfferListItem);
    return this;
  }

  /**
   * Returns the stored list itself, so callers may get null, and their edits change this object.
   */
  public List<PurchasePackageECRespAllOfDataCancelledOfferList> getCancelledOfferList() {
    return this.cancelledOfferList;
  }

  public void setCancelledOfferList(List<PurchasePackageECRespAllOfDataCancelledOfferList> cancelledOfferList) {
    this.cancelledOfferList = cancelledOfferList;
  }

  /**
   * Two payloads are equal only when all four fields match, with nulls matching nulls and lists
   * compared element by element in order.
   */
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (other == null || getClass() != other.getClass())
      return false;
    PurchasePackageECRespAllOfData purchasePackageECRespAllOfData = (PurchasePackageECRespAllOfData)other;
    return (Objects.equals(this.canProceed, purchasePackageECRespAllOfData.canProceed) && Objects.equals(this.errorCode, purchasePackageECRespAllOfData.errorCode) && Objects.equals(this.errorMessage, purchasePackageECRespAllOfData.errorMessage) && Objects.equals(this.cancelledOfferList, purchasePackageECRespAllOfData.cancelledOfferList));
  }

  public int hashCode() {
    return Objects.hash(new Object[] { this.canProceed, this.errorCode, this.errorMessage, this.cancelledOfferList });
  }

  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("class PurchasePackageECRespAllOfData {\n");
    stringBuilder.append("    canProceed: ").append(toIndentedString(this.canProceed)).append("\n");
    stringBuilder.append("    errorCode: ").append(toIndentedString(this.errorCode)).append("\n");
    stringBuilder.append("    errorMessage: ").append(toIndentedString(this.errorMessage)).append("\n");
    stringBuilder.append("    cancelledOfferList: ").append(toIndentedString(this.cancelledOfferList)).append("\n");
    stringBuilder.append("}");
    return stringBuilder.toString();
  }

  /**
   * Shifts nested lines right by four spaces so each cancelled-offer entry's multi-line text nests
   * under cancelledOfferList; null prints as null.
   */
  private String toIndentedString(Object object) {
    if (object == null)
      return "null";
    return object.toString().replace("\n", "\n    ");
  }
}
