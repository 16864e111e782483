/*
 * Request object for JSON via Gson, with five scalar fields (prefix, service number, numeric
 * subscriber id, account number and new main offer number) plus a list of OfferInstForReq items.
 * Callers build it with chained fluent setters or bean setters, and they either add offers one at
 * a time through addOfferListItem or replace the whole list. equals, hashCode and toString cover
 * all six fields, and the list is compared, hashed and printed through its own List methods.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 套餐变更试算
 */
public class ChangePlanCalcFeeReq implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_PREFIX = "prefix";
  @SerializedName(SERIALIZED_NAME_PREFIX)
  private String prefix;

  public static final String SERIALIZED_NAME_SERVICE_NUMBER = "serviceNumber";
  @SerializedName(SERIALIZED_NAME_SERVICE_NUMBER)
  private String serviceNumber;

  /**
   * Kept as BigDecimal, so the id stays null when unset and large values are not truncated.
   */
  public static final String SERIALIZED_NAME_SUBS_ID = "subsId";
  @SerializedName(SERIALIZED_NAME_SUBS_ID)
  private BigDecimal subsId;

  public static final String SERIALIZED_NAME_ACCT_NBR = "acctNbr";
  @SerializedName(SERIALIZED_NAME_ACCT_NBR)
  private String acctNbr;

  public static final String SERIALIZED_NAME_NEW_MAIN_OFFER_NBR = "newMainOfferNbr";
  @SerializedName(SERIALIZED_NAME_NEW_MAIN_OFFER_NBR)
  private String newMainOfferNbr;

  /**
   * The list starts as an empty ArrayList, so a newly built request has a non-null list to add to
   * before any setter runs.
   */
  public static final String SERIALIZED_NAME_OFFER_LIST = "offerList";
  @SerializedName(SERIALIZED_NAME_OFFER_LIST)
  private List<OfferInstForReq> offerList = new ArrayList<>();


  public ChangePlanCalcFeeReq prefix(String prefix) {
    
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


  public ChangePlanCalcFeeReq serviceNumber(String serviceNumber) {
    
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


  public ChangePlanCalcFeeReq subsId(BigDecimal subsId) {
    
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


  public ChangePlanCalcFeeReq acctNbr(String acctNbr) {
    
    this.acctNbr = acctNbr;
    return this;
  }

   /**
   * Get acctNbr
   * @return acctNbr
  **/
  public String getAcctNbr() {
    return acctNbr;
  }

  public void setAcctNbr(String acctNbr) {
    this.acctNbr = acctNbr;
  }


  public ChangePlanCalcFeeReq newMainOfferNbr(String newMainOfferNbr) {
    
    this.newMainOfferNbr = newMainOfferNbr;
    return this;
  }

   /**
   * Get newMainOfferNbr
   * @return newMainOfferNbr
  **/
  public String getNewMainOfferNbr() {
    return newMainOfferNbr;
  }

  public void setNewMainOfferNbr(String newMainOfferNbr) {
    this.newMainOfferNbr = newMainOfferNbr;
  }


  public ChangePlanCalcFeeReq offerList(List<OfferInstForReq> offerList) {
    
    // Stores the caller's list reference itself, not a copy, so later changes made through either
    // reference show up in both. Null is accepted here.
    this.offerList = offerList;
    return this;
  }

  public ChangePlanCalcFeeReq addOfferListItem(OfferInstForReq offerListItem) {
    
    // Re-creates the list when an earlier offerList(null) or setOfferList(null) left it null, so
    // adding items never fails for a missing list.
    if (this.offerList == null) {
      this.offerList = new ArrayList<>();
    }

    // Appends at the end, so the items keep the order in which they were added; adding the same
    // item twice stores it twice.
    this.offerList.add(offerListItem);
    return this;
  }

   /**
   * Get offerList
   * @return offerList
  **/
  public List<OfferInstForReq> getOfferList() {
    // Returns the live list, not a copy, so adding or removing through it changes this request
    // directly.
    return offerList;
  }

  public void setOfferList(List<OfferInstForReq> offerList) {
    this.offerList = offerList;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChangePlanCalcFeeReq changePlanCalcFeeReq = (ChangePlanCalcFeeReq) o;
    // List equality compares the elements one by one in order, so two requests holding the same
    // offers in a different order are unequal.
    return Objects.equals(this.prefix, changePlanCalcFeeReq.prefix) &&
        Objects.equals(this.serviceNumber, changePlanCalcFeeReq.serviceNumber) &&
        Objects.equals(this.subsId, changePlanCalcFeeReq.subsId) &&
        Objects.equals(this.acctNbr, changePlanCalcFeeReq.acctNbr) &&
        Objects.equals(this.newMainOfferNbr, changePlanCalcFeeReq.newMainOfferNbr) &&
        Objects.equals(this.offerList, changePlanCalcFeeReq.offerList);
  }

  @Override
  public int hashCode() {
    // The list's hash depends on its current elements, so adding an offer changes this request's
    // hash code.
    return Objects.hash(prefix, serviceNumber, subsId, acctNbr, newMainOfferNbr, offerList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ChangePlanCalcFeeReq {\n");
    sb.append("    prefix: ").append(toIndentedString(prefix)).append("\n");
    sb.append("    serviceNumber: ").append(toIndentedString(serviceNumber)).append("\n");
    sb.append("    subsId: ").append(toIndentedString(subsId)).append("\n");
    sb.append("    acctNbr: ").append(toIndentedString(acctNbr)).append("\n");
    sb.append("    newMainOfferNbr: ").append(toIndentedString(newMainOfferNbr)).append("\n");
    // The list prints through its own toString, and any newlines in that text get the four-space
    // indent from toIndentedString.
    sb.append("    offerList: ").append(toIndentedString(offerList)).append("\n");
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
    // Adds four spaces after every newline so multi-line nested values align under their field; a
    // null value prints as "null".
    return o.toString().replace("\n", "\n    ");
  }
}
