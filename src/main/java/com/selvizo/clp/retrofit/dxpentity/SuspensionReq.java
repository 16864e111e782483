/*
 * Carries one suspension request as a Gson-mapped value object holding subsId, prefix,
 * serviceNumber, reasonId, reason and a list of OrderPaymentForAdd entries. Fields are filled by
 * chained calls that return this or by plain setters, and read back with getters; nothing is
 * validated. equals, hashCode and toString all cover the same six fields, so a new field needs
 * adding to each of them.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * SuspensionReq
 */

public class SuspensionReq implements Serializable  {
  private static final long serialVersionUID = 1L;

  /**
   * Each SERIALIZED_NAME_ constant is the JSON key for the field below it, usable by other code
   * instead of repeating the literal.
   */
  public static final String SERIALIZED_NAME_SUBS_ID = "subsId";
  @SerializedName(SERIALIZED_NAME_SUBS_ID)
  private BigDecimal subsId;

  public static final String SERIALIZED_NAME_PREFIX = "prefix";
  @SerializedName(SERIALIZED_NAME_PREFIX)
  private String prefix;

  public static final String SERIALIZED_NAME_SERVICE_NUMBER = "serviceNumber";
  @SerializedName(SERIALIZED_NAME_SERVICE_NUMBER)
  private String serviceNumber;

  public static final String SERIALIZED_NAME_REASON_ID = "reasonId";
  @SerializedName(SERIALIZED_NAME_REASON_ID)
  private BigDecimal reasonId;

  public static final String SERIALIZED_NAME_REASON = "reason";
  @SerializedName(SERIALIZED_NAME_REASON)
  private String reason;

  /**
   * The list starts empty rather than null, so addPaymentInfoListItem works on a fresh instance
   * and Gson output of a fresh object includes paymentInfoList as [].
   */
  public static final String SERIALIZED_NAME_PAYMENT_INFO_LIST = "paymentInfoList";
  @SerializedName(SERIALIZED_NAME_PAYMENT_INFO_LIST)
  private List<OrderPaymentForAdd> paymentInfoList = new ArrayList<OrderPaymentForAdd>();

  public SuspensionReq subsId(BigDecimal subsId) {
    this.subsId = subsId;
    return this;
  }

  /**
   * Get subsId
   * @return subsId
  **/
  public BigDecimal getSubsId() {
    return subsId;
  }

  public void setSubsId(BigDecimal subsId) {
    this.subsId = subsId;
  }


  public SuspensionReq prefix(String prefix) {
    this.prefix = prefix;
    return this;
  }

  /**
   * Get prefix
   * @return prefix
  **/
  public String getPrefix() {
    return prefix;
  }

  public void setPrefix(String prefix) {
    this.prefix = prefix;
  }


  public SuspensionReq serviceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
    return this;
  }

  /**
   * Get serviceNumber
   * @return serviceNumber
  **/
  public String getServiceNumber() {
    return serviceNumber;
  }

  public void setServiceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
  }


  public SuspensionReq reasonId(BigDecimal reasonId) {
    this.reasonId = reasonId;
    return this;
  }

  /**
   * Get reasonId
   * @return reasonId
  **/
  public BigDecimal getReasonId() {
    return reasonId;
  }

  public void setReasonId(BigDecimal reasonId) {
    this.reasonId = reasonId;
  }


  public SuspensionReq reason(String reason) {
    this.reason = reason;
    return this;
  }

  /**
   * Get reason
   * @return reason
  **/
  public String getReason() {
    return reason;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }


  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show up here and
   * vice versa; passing null clears the field.
   */
  public SuspensionReq paymentInfoList(List<OrderPaymentForAdd> paymentInfoList) {
    this.paymentInfoList = paymentInfoList;
    return this;
  }

  public SuspensionReq addPaymentInfoListItem(OrderPaymentForAdd paymentInfoListItem) {
    // Recreates an empty ArrayList when the field was set to null, so adding after
    // paymentInfoList(null) or setPaymentInfoList(null) still works.
    if (this.paymentInfoList == null) {
      this.paymentInfoList = new ArrayList<OrderPaymentForAdd>();
    }
    this.paymentInfoList.add(paymentInfoListItem);
    return this;
  }

  /**
   * Get paymentInfoList
   * @return paymentInfoList
  **/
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
    // Exact class match, so a subclass instance never equals a SuspensionReq.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SuspensionReq suspensionReq = (SuspensionReq) o;
    // The list is compared with List.equals, in order and element by element, so an empty list and
    // a null list are unequal, as are two lists holding the same entries in different order.
    return Objects.equals(this.subsId, suspensionReq.subsId) &&
        Objects.equals(this.prefix, suspensionReq.prefix) &&
        Objects.equals(this.serviceNumber, suspensionReq.serviceNumber) &&
        Objects.equals(this.reasonId, suspensionReq.reasonId) &&
        Objects.equals(this.reason, suspensionReq.reason) &&
        Objects.equals(this.paymentInfoList, suspensionReq.paymentInfoList);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals; the list's hash follows its contents, so a request whose
    // list changes while held in a HashSet can no longer be found there.
    return Objects.hash(subsId, prefix, serviceNumber, reasonId, reason, paymentInfoList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SuspensionReq {\n");
    sb.append("    subsId: ").append(toIndentedString(subsId)).append("\n");
    sb.append("    prefix: ").append(toIndentedString(prefix)).append("\n");
    sb.append("    serviceNumber: ").append(toIndentedString(serviceNumber)).append("\n");
    sb.append("    reasonId: ").append(toIndentedString(reasonId)).append("\n");
    sb.append("    reason: ").append(toIndentedString(reason)).append("\n");
    // The list prints in its own bracketed form, and any line breaks inside entries get four extra
    // spaces from toIndentedString.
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
      return "null";
    }
    // A value whose toString is "a\nb" becomes "a\n    b", keeping nested lines inside this
    // object's block.
    return o.toString().replace("\n", "\n    ");
  }

}
