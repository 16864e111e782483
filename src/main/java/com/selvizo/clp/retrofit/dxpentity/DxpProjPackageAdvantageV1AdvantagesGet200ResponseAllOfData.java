/*
 * Holds the data part of a response as one list of subsList entries, mapped to and from the JSON
 * key subsList by Gson. The list starts empty, and it can be replaced whole through the chained
 * method or setter or grown one entry at a time with addSubsListItem. equals, hashCode and
 * toString are based on the list alone.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DxpProjPackageAdvantageV1AdvantagesGet200ResponseAllOfData implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Starting with an empty ArrayList lets getSubsList and addSubsListItem work on a fresh object
   * without a prior set.
   */
  public static final String SERIALIZED_NAME_SUBS_LIST = "subsList";
  @SerializedName(SERIALIZED_NAME_SUBS_LIST)
  private List<DxpProjPackageAdvantageV1AdvantagesGet200ResponseAllOfDataSubsListInner> subsList = new ArrayList<>();

  public DxpProjPackageAdvantageV1AdvantagesGet200ResponseAllOfData() {}

  /**
   * Stores the caller's list itself, not a copy, so later changes made through either reference
   * show up in both.
   */
  public DxpProjPackageAdvantageV1AdvantagesGet200ResponseAllOfData subsList(List<DxpProjPackageAdvantageV1AdvantagesGet200ResponseAllOfDataSubsListInner> subsList) {
    this.subsList = subsList;
    return this;
  }

  public DxpProjPackageAdvantageV1AdvantagesGet200ResponseAllOfData addSubsListItem(DxpProjPackageAdvantageV1AdvantagesGet200ResponseAllOfDataSubsListInner subsListItem) {
    // Recreates the list when an earlier set stored null, so setSubsList(null) followed by an add
    // still works; adding to an unmodifiable list passed in earlier throws
    // UnsupportedOperationException.
    if (this.subsList == null) {
      this.subsList = new ArrayList<>();
    }
    this.subsList.add(subsListItem);
    return this;
  }

   /**
   * Get subsList
   * @return subsList
  **/
  public List<DxpProjPackageAdvantageV1AdvantagesGet200ResponseAllOfDataSubsListInner> getSubsList() {
    // Returns the live list, so adding to it changes this object's equality and hash code.
    return subsList;
  }

  public void setSubsList(List<DxpProjPackageAdvantageV1AdvantagesGet200ResponseAllOfDataSubsListInner> subsList) {
    this.subsList = subsList;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DxpProjPackageAdvantageV1AdvantagesGet200ResponseAllOfData dxpProjPackageAdvantageV1AdvantagesGet200ResponseAllOfData = (DxpProjPackageAdvantageV1AdvantagesGet200ResponseAllOfData) o;
    // List equality compares entries pairwise in order, so the same entries in a different order
    // make two objects unequal.
    return Objects.equals(this.subsList, dxpProjPackageAdvantageV1AdvantagesGet200ResponseAllOfData.subsList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(subsList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DxpProjPackageAdvantageV1AdvantagesGet200ResponseAllOfData {\n");
    
    sb.append("    subsList: ").append(toIndentedString(subsList)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
