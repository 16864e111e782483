/*
 * Holds the data part of a services response: a list of offer-instance entries under offerInstList
 * and one subscribableOfferList object, each mapped to its JSON key by Gson. The list starts empty
 * and can be replaced whole or grown item by item, while the second field starts null. equals and
 * hashCode need both fields to match, and toString prints both, indenting any multi-line nested
 * output.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DxpProjSubscriberManagementV1ServicesGet200ResponseAllOfData implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * offerInstList starts as an empty ArrayList, but subscribableOfferList starts null, so a reader
   * of a fresh object gets an empty list for the first and has to check the second for null.
   */
  public static final String SERIALIZED_NAME_OFFER_INST_LIST = "offerInstList";
  @SerializedName(SERIALIZED_NAME_OFFER_INST_LIST)
  private List<DxpProjSubscriberManagementV1ServicesGet200ResponseAllOfDataAllOfOfferInstListInner> offerInstList = new ArrayList<>();

  public static final String SERIALIZED_NAME_SUBSCRIBABLE_OFFER_LIST = "subscribableOfferList";
  @SerializedName(SERIALIZED_NAME_SUBSCRIBABLE_OFFER_LIST)
  private TMSubscriberServicesForQuerySubscribableOfferList subscribableOfferList;

  public DxpProjSubscriberManagementV1ServicesGet200ResponseAllOfData() {}

  /**
   * Keeps the given list reference rather than a copy; a null stored here is replaced by a new
   * list on the next addOfferInstListItem call.
   */
  public DxpProjSubscriberManagementV1ServicesGet200ResponseAllOfData offerInstList(List<DxpProjSubscriberManagementV1ServicesGet200ResponseAllOfDataAllOfOfferInstListInner> offerInstList) {
    this.offerInstList = offerInstList;
    return this;
  }

  public DxpProjSubscriberManagementV1ServicesGet200ResponseAllOfData addOfferInstListItem(DxpProjSubscriberManagementV1ServicesGet200ResponseAllOfDataAllOfOfferInstListInner offerInstListItem) {
    // After the list was set to null, the first add starts a fresh ArrayList holding just this
    // item.
    if (this.offerInstList == null) {
      this.offerInstList = new ArrayList<>();
    }
    this.offerInstList.add(offerInstListItem);
    return this;
  }

   /**
   * offerInstList
   * @return offerInstList
  **/
  public List<DxpProjSubscriberManagementV1ServicesGet200ResponseAllOfDataAllOfOfferInstListInner> getOfferInstList() {
    // Returns the live list, so changes made through it alter this object and its hash code.
    return offerInstList;
  }

  public void setOfferInstList(List<DxpProjSubscriberManagementV1ServicesGet200ResponseAllOfDataAllOfOfferInstListInner> offerInstList) {
    this.offerInstList = offerInstList;
  }

  /**
   * The nested object is kept by reference, so later changes made to it through another reference
   * appear here too.
   */
  public DxpProjSubscriberManagementV1ServicesGet200ResponseAllOfData subscribableOfferList(TMSubscriberServicesForQuerySubscribableOfferList subscribableOfferList) {
    this.subscribableOfferList = subscribableOfferList;
    return this;
  }

   /**
   * Get subscribableOfferList
   * @return subscribableOfferList
  **/
  public TMSubscriberServicesForQuerySubscribableOfferList getSubscribableOfferList() {
    return subscribableOfferList;
  }

  public void setSubscribableOfferList(TMSubscriberServicesForQuerySubscribableOfferList subscribableOfferList) {
    this.subscribableOfferList = subscribableOfferList;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DxpProjSubscriberManagementV1ServicesGet200ResponseAllOfData dxpProjSubscriberManagementV1ServicesGet200ResponseAllOfData = (DxpProjSubscriberManagementV1ServicesGet200ResponseAllOfData) o;
    // The list is compared element by element in order; the nested object is compared through its
    // own equals.
    return Objects.equals(this.offerInstList, dxpProjSubscriberManagementV1ServicesGet200ResponseAllOfData.offerInstList) &&
        Objects.equals(this.subscribableOfferList, dxpProjSubscriberManagementV1ServicesGet200ResponseAllOfData.subscribableOfferList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(offerInstList, subscribableOfferList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DxpProjSubscriberManagementV1ServicesGet200ResponseAllOfData {\n");
    
    sb.append("    offerInstList: ").append(toIndentedString(offerInstList)).append("\n");
    // A multi-line dump of the nested object is shifted right by toIndentedString so its lines sit
    // beneath this field's label.
    sb.append("    subscribableOfferList: ").append(toIndentedString(subscribableOfferList)).append("\n");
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
