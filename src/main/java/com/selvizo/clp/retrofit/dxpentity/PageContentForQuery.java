/*
 * Holds four page fields: a BigDecimal version, background colour and image strings, and a list of
 * PageCompositionForQuery entries, mapped to JSON by Gson through the SERIALIZED_NAME_ constants.
 * The list can be replaced with a fluent or plain setter or grown one entry at a time. equals,
 * hashCode and toString cover all four fields, and the list is compared element by element in
 * order.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PageContentForQuery implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_VERSION = "version";

  /**
   * Compared with BigDecimal.equals, which counts scale, so version 2 and version 2.0 make
   * otherwise identical objects unequal.
   */
  @SerializedName(SERIALIZED_NAME_VERSION)
  private BigDecimal version;

  public static final String SERIALIZED_NAME_BACKGROUND_COLOR = "backgroundColor";

  /**
   * Both background fields are stored exactly as given, with no format check.
   */
  @SerializedName(SERIALIZED_NAME_BACKGROUND_COLOR)
  private String backgroundColor;

  public static final String SERIALIZED_NAME_BACKGROUND_IMAGE = "backgroundImage";

  @SerializedName(SERIALIZED_NAME_BACKGROUND_IMAGE)
  private String backgroundImage;

  public static final String SERIALIZED_NAME_PAGE_COMPOSITION_LIST = "pageCompositionList";

  /**
   * Starts empty so a new instance can be appended to without setup, though a setter may still
   * replace it with null.
   */
  @SerializedName(SERIALIZED_NAME_PAGE_COMPOSITION_LIST)
  private List<PageCompositionForQuery> pageCompositionList = new ArrayList<>();

  public PageContentForQuery version(BigDecimal version) {
    this.version = version;
    return this;
  }

   /**
   * 版本
   *
   * @return version
  **/
  
  public BigDecimal getVersion() {
    return version;
  }

  public void setVersion(BigDecimal version) {
    this.version = version;
  }

  public PageContentForQuery backgroundColor(String backgroundColor) {
    this.backgroundColor = backgroundColor;
    return this;
  }

   /**
   * 背景色
   *
   * @return backgroundColor
  **/
  
  public String getBackgroundColor() {
    return backgroundColor;
  }

  public void setBackgroundColor(String backgroundColor) {
    this.backgroundColor = backgroundColor;
  }

  public PageContentForQuery backgroundImage(String backgroundImage) {
    this.backgroundImage = backgroundImage;
    return this;
  }

   /**
   * 背景图
   *
   * @return backgroundImage
  **/
  
  public String getBackgroundImage() {
    return backgroundImage;
  }

  public void setBackgroundImage(String backgroundImage) {
    this.backgroundImage = backgroundImage;
  }

  /**
   * Keeps the passed list itself rather than a copy, so the caller and this object share any later
   * changes to it.
   */
  public PageContentForQuery pageCompositionList(List<PageCompositionForQuery> pageCompositionList) {
    this.pageCompositionList = pageCompositionList;
    return this;
  }

  public PageContentForQuery addPageCompositionListItem(PageCompositionForQuery pageCompositionListItem) {
    // Puts back an empty list after a null was set, so the append below never hits a null
    // reference.
    if (this.pageCompositionList == null) {
      this.pageCompositionList = new ArrayList<>();
    }
    this.pageCompositionList.add(pageCompositionListItem);
    return this;
  }

  public List<PageCompositionForQuery> getPageCompositionList() {
    return pageCompositionList;
  }

  public void setPageCompositionList(List<PageCompositionForQuery> pageCompositionList) {
    this.pageCompositionList = pageCompositionList;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PageContentForQuery pageContent = (PageContentForQuery) o;
    return Objects.equals(this.version, pageContent.version) &&
        Objects.equals(this.backgroundColor, pageContent.backgroundColor) &&
        Objects.equals(this.backgroundImage, pageContent.backgroundImage) &&
        Objects.equals(this.pageCompositionList, pageContent.pageCompositionList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(version, backgroundColor, backgroundImage, pageCompositionList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PageContentForQuery {\n");
    
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    backgroundColor: ").append(toIndentedString(backgroundColor)).append("\n");
    sb.append("    backgroundImage: ").append(toIndentedString(backgroundImage)).append("\n");
    // A list prints as one bracketed line, but if an element's toString spans lines,
    // toIndentedString shifts those continuation lines four spaces right so they stay under this
    // field.
    sb.append("    pageCompositionList: ").append(toIndentedString(pageCompositionList)).append("\n");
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
