/*
 * Describes one offer in a request body: an offerNbr string and a list of AttrValueForAdd entries,
 * both written to JSON by Gson under the keys held in the SERIALIZED_NAME_ constants. Entries can
 * be set as a whole list or appended one at a time. equals, hashCode and toString cover both
 * fields.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 新入网套餐请求结构体
 */
public class PackageForNewConnectionReq implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_OFFER_NBR = "offerNbr";

  @SerializedName(SERIALIZED_NAME_OFFER_NBR)
  private String offerNbr;

  public static final String SERIALIZED_NAME_ATTR_VALUE_LIST = "attrValueList";

  /**
   * Starts as an empty list, so addAttrValueListItem and getAttrValueList work on a new instance
   * without a null check.
   */
  @SerializedName(SERIALIZED_NAME_ATTR_VALUE_LIST)
  private List<AttrValueForAdd> attrValueList = new ArrayList<>();

  public PackageForNewConnectionReq offerNbr(String offerNbr) {
    this.offerNbr = offerNbr;
    return this;
  }

   /**
   * Offer编码
   *
   * @return offerNbr
  **/
  public String getOfferNbr() {
    return offerNbr;
  }

  public void setOfferNbr(String offerNbr) {
    this.offerNbr = offerNbr;
  }

  /**
   * Stores the caller's list reference itself, so later changes the caller makes to that list show
   * up here; null is accepted.
   */
  public PackageForNewConnectionReq attrValueList(List<AttrValueForAdd> attrValueList) {
    this.attrValueList = attrValueList;
    return this;
  }

  public PackageForNewConnectionReq addAttrValueListItem(AttrValueForAdd attrValueListItem) {
    // Re-creates the list when a setter has set it to null, so appending still works after
    // attrValueList(null).
    if (this.attrValueList == null) {
      this.attrValueList = new ArrayList<>();
    }
    this.attrValueList.add(attrValueListItem);
    return this;
  }

   /**
   * Offer关联的属性列表
   *
   * @return attrValueList
  **/
  
  public List<AttrValueForAdd> getAttrValueList() {
    return attrValueList;
  }

  public void setAttrValueList(List<AttrValueForAdd> attrValueList) {
    this.attrValueList = attrValueList;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PackageForNewConnectionReq packageForNewConnection = (PackageForNewConnectionReq) o;
    // List.equals compares elements in order, so an empty list and a null list are unequal, and so
    // are the same items in a different order.
    return Objects.equals(this.offerNbr, packageForNewConnection.offerNbr) &&
        Objects.equals(this.attrValueList, packageForNewConnection.attrValueList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(offerNbr, attrValueList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PackageForNewConnectionReq {\n");
    
    sb.append("    offerNbr: ").append(toIndentedString(offerNbr)).append("\n");
    sb.append("    attrValueList: ").append(toIndentedString(attrValueList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
