/*
 * Holds a text description and a list of tag objects for Gson to map to and from JSON under the
 * keys in the SERIALIZED_NAME constants. Fields are set through chaining methods that return this
 * or through plain setters, and addTagListItem appends a tag after creating the list if it is
 * null. The equals, hashCode and toString methods use both fields.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 商品描述
 */
public class OfferDescription implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  private String description;

  /**
   * The tag list starts empty, so a new description writes an empty array; description starts null
   * and is left out of the JSON under Gson's defaults.
   */
  public static final String SERIALIZED_NAME_TAG_LIST = "tagList";
  @SerializedName(SERIALIZED_NAME_TAG_LIST)
  private List<OfferTagDto> tagList = new ArrayList<OfferTagDto>();

  
  public OfferDescription description(String description) {
    
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  
  /**
   * Keeps the caller's list itself, so later changes to it show up here; null is allowed.
   */
  public OfferDescription tagList(List<OfferTagDto> tagList) {
    
    this.tagList = tagList;
    return this;
  }

  /**
   * Appends in call order, first making a new list if the field is null. Starting from null,
   * adding t1 then t2 gives [t1, t2].
   */
  public OfferDescription addTagListItem(OfferTagDto tagListItem) {
    if (this.tagList == null) {
      this.tagList = new ArrayList<OfferTagDto>();
    }
    this.tagList.add(tagListItem);
    return this;
  }

   /**
   * Get tagList
   * @return tagList
  **/
  public List<OfferTagDto> getTagList() {
    // Hands out the live list, so edits through it change this object.
    return tagList;
  }

  public void setTagList(List<OfferTagDto> tagList) {
    this.tagList = tagList;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OfferDescription offerDescription = (OfferDescription) o;
    // Both fields must match; tags must be equal element by element in the same order, and a null
    // list differs from an empty one.
    return Objects.equals(this.description, offerDescription.description) &&
        Objects.equals(this.tagList, offerDescription.tagList);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal objects hash alike.
    return Objects.hash(description, tagList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OfferDescription {\n");
    
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    tagList: ").append(toIndentedString(tagList)).append("\n");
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
    // Adds four spaces after each newline so that nested tag output is indented under its label.
    return o.toString().replace("\n", "\n    ");
  }


}
