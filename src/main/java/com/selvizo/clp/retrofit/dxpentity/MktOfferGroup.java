/*
 * Groups a list of MktOffer entries with display text and links for the group, mapped to JSON by
 * Gson through @SerializedName keys. Fields are filled through chaining fluent methods or plain
 * setters. offerList is the only nested structure, so each offer's own equals, hashCode and
 * toString feed into this group's.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 权益分组
 */
public class MktOfferGroup implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_OFFER_GROUP_NAME = "offerGroupName";
  @SerializedName(SERIALIZED_NAME_OFFER_GROUP_NAME)
  private String offerGroupName;

  public static final String SERIALIZED_NAME_OFFER_GROUP_DESCRIPTION = "offerGroupDescription";
  @SerializedName(SERIALIZED_NAME_OFFER_GROUP_DESCRIPTION)
  private String offerGroupDescription;

  public static final String SERIALIZED_NAME_OFFER_GROUP_URL = "offerGroupUrl";
  @SerializedName(SERIALIZED_NAME_OFFER_GROUP_URL)
  private String offerGroupUrl;

  public static final String SERIALIZED_NAME_OFFER_GROUP_IMG_TIPS = "offerGroupImgTips";
  @SerializedName(SERIALIZED_NAME_OFFER_GROUP_IMG_TIPS)
  private String offerGroupImgTips;

  public static final String SERIALIZED_NAME_OFFER_LIST = "offerList";
  @SerializedName(SERIALIZED_NAME_OFFER_LIST)
  private List<MktOffer> offerList = new ArrayList<MktOffer>();

  public MktOfferGroup offerGroupName(String offerGroupName) {
    
    this.offerGroupName = offerGroupName;
    return this;
  }

   /**
   * 权益分组名称
   * @return offerGroupName
  **/
  public String getOfferGroupName() {
    return offerGroupName;
  }


  public void setOfferGroupName(String offerGroupName) {
    this.offerGroupName = offerGroupName;
  }


  public MktOfferGroup offerGroupDescription(String offerGroupDescription) {
    
    this.offerGroupDescription = offerGroupDescription;
    return this;
  }

   /**
   * 权益分组描述
   * @return offerGroupDescription
  **/
  public String getOfferGroupDescription() {
    return offerGroupDescription;
  }


  public void setOfferGroupDescription(String offerGroupDescription) {
    this.offerGroupDescription = offerGroupDescription;
  }


  public MktOfferGroup offerGroupUrl(String offerGroupUrl) {
    
    this.offerGroupUrl = offerGroupUrl;
    return this;
  }

   /**
   * 权益分组url
   * @return offerGroupUrl
  **/
  public String getOfferGroupUrl() {
    return offerGroupUrl;
  }


  public void setOfferGroupUrl(String offerGroupUrl) {
    this.offerGroupUrl = offerGroupUrl;
  }


  public MktOfferGroup offerGroupImgTips(String offerGroupImgTips) {
    
    this.offerGroupImgTips = offerGroupImgTips;
    return this;
  }

   /**
   * 权益分组图片
   * @return offerGroupImgTips
  **/
  public String getOfferGroupImgTips() {
    return offerGroupImgTips;
  }


  public void setOfferGroupImgTips(String offerGroupImgTips) {
    this.offerGroupImgTips = offerGroupImgTips;
  }


  /**
   * Keeps the passed list reference without copying, so later edits by the caller appear in this
   * group.
   */
  public MktOfferGroup offerList(List<MktOffer> offerList) {
    
    this.offerList = offerList;
    return this;
  }

  /**
   * Recreates an empty ArrayList when offerList was set to null, then appends. Duplicates are
   * allowed, so adding the same offer twice stores it twice.
   */
  public MktOfferGroup addOfferListItem(MktOffer offerListItem) {
    if (this.offerList == null) {
      this.offerList = new ArrayList<MktOffer>();
    }
    this.offerList.add(offerListItem);
    return this;
  }

   /**
   * 获取offerList
   * @return offerList
  **/
  public List<MktOffer> getOfferList() {
    return offerList;
  }


  public void setOfferList(List<MktOffer> offerList) {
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
    MktOfferGroup mktOfferGroup = (MktOfferGroup) o;
    return Objects.equals(this.offerGroupName, mktOfferGroup.offerGroupName) &&
        Objects.equals(this.offerGroupDescription, mktOfferGroup.offerGroupDescription) &&
        Objects.equals(this.offerGroupUrl, mktOfferGroup.offerGroupUrl) &&
        Objects.equals(this.offerGroupImgTips, mktOfferGroup.offerGroupImgTips) &&
        Objects.equals(this.offerList, mktOfferGroup.offerList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(offerGroupName, offerGroupDescription, offerGroupUrl, offerGroupImgTips, offerList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MktOfferGroup {\n");
    
    sb.append("    offerGroupName: ").append(toIndentedString(offerGroupName)).append("\n");
    sb.append("    offerGroupDescription: ").append(toIndentedString(offerGroupDescription)).append("\n");
    sb.append("    offerGroupUrl: ").append(toIndentedString(offerGroupUrl)).append("\n");
    sb.append("    offerGroupImgTips: ").append(toIndentedString(offerGroupImgTips)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
