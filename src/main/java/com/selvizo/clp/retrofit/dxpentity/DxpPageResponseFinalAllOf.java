/*
 * Holds one page of a paged result: total count, total pages, page size, page index and a list of
 * string items. Gson maps each field to the JSON key named by its constant. Each field can be set
 * by a chaining method that returns this or by a plain setter, and is read by its getter;
 * addDataItem creates the list on first use. equals and hashCode compare all five fields by value,
 * and toString prints them in a nested, indented layout.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * DxpPageResponseFinalAllOf
 */
public class DxpPageResponseFinalAllOf {
  private static final long serialVersionUID = 1L;

  /**
   * Each SERIALIZED_NAME constant is the JSON key Gson reads and writes for the field under it, so
   * renaming the Java field keeps the wire name unless this string changes too. The four counters
   * are BigDecimal, and BigDecimal.equals also compares scale, so a totalCount of 10 and one of
   * 10.0 make two pages unequal.
   */
  public static final String SERIALIZED_NAME_TOTAL_COUNT = "totalCount";
  @SerializedName(SERIALIZED_NAME_TOTAL_COUNT)
  private BigDecimal totalCount;

  public static final String SERIALIZED_NAME_TOTAL_PAGES = "totalPages";
  @SerializedName(SERIALIZED_NAME_TOTAL_PAGES)
  private BigDecimal totalPages;

  public static final String SERIALIZED_NAME_PAGE_SIZE = "pageSize";
  @SerializedName(SERIALIZED_NAME_PAGE_SIZE)
  private BigDecimal pageSize;

  public static final String SERIALIZED_NAME_PAGE_INDEX = "pageIndex";
  @SerializedName(SERIALIZED_NAME_PAGE_INDEX)
  private BigDecimal pageIndex;

  /**
   * Unlike the lists in the two request classes, data starts as null, so getData returns null
   * until data, setData or addDataItem supplies a list.
   */
  public static final String SERIALIZED_NAME_DATA = "data";
  @SerializedName(SERIALIZED_NAME_DATA)
  private List<String> data = null;

  /**
   * Returns this so settings chain, for example totalCount(a).pageSize(b) on one object.
   */
  public DxpPageResponseFinalAllOf totalCount(BigDecimal totalCount) {
    this.totalCount = totalCount;
    return this;
  }

   /**
   * 总条数
   * @return totalCount
  **/
  public BigDecimal getTotalCount() {
    return totalCount;
  }

  public void setTotalCount(BigDecimal totalCount) {
    this.totalCount = totalCount;
  }

  public DxpPageResponseFinalAllOf totalPages(BigDecimal totalPages) {
    this.totalPages = totalPages;
    return this;
  }

   /**
   * 总页数
   * @return totalPages
  **/
  public BigDecimal getTotalPages() {
    return totalPages;
  }

  public void setTotalPages(BigDecimal totalPages) {
    this.totalPages = totalPages;
  }

  public DxpPageResponseFinalAllOf pageSize(BigDecimal pageSize) {
    this.pageSize = pageSize;
    return this;
  }

   /**
   * 每页记录数
   * @return pageSize
  **/
  public BigDecimal getPageSize() {
    return pageSize;
  }

  public void setPageSize(BigDecimal pageSize) {
    this.pageSize = pageSize;
  }

  public DxpPageResponseFinalAllOf pageIndex(BigDecimal pageIndex) {
    this.pageIndex = pageIndex;
    return this;
  }

   /**
   * 当前页码
   * @return pageIndex
  **/
  public BigDecimal getPageIndex() {
    return pageIndex;
  }

  public void setPageIndex(BigDecimal pageIndex) {
    this.pageIndex = pageIndex;
  }

  /**
   * Keeps the caller's list itself, so later changes to that list show up here and in equals and
   * hashCode.
   */
  public DxpPageResponseFinalAllOf data(List<String> data) {
    this.data = data;
    return this;
  }

  /**
   * Creates an ArrayList on the first call while data is null, then appends; null items are kept
   * as given, and if data holds an unmodifiable list the add throws UnsupportedOperationException.
   */
  public DxpPageResponseFinalAllOf addDataItem(String dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  public List<String> getData() {
    return data;
  }

  public void setData(List<String> data) {
    this.data = data;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares getClass rather than using instanceof, so a subclass instance never equals an
    // instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DxpPageResponseFinalAllOf dxpPageResponseFinalAllOf = (DxpPageResponseFinalAllOf) o;
    // Objects.equals treats two nulls as equal, so two freshly built pages with no fields set
    // compare equal.
    return Objects.equals(this.totalCount, dxpPageResponseFinalAllOf.totalCount) &&
        Objects.equals(this.totalPages, dxpPageResponseFinalAllOf.totalPages) &&
        Objects.equals(this.pageSize, dxpPageResponseFinalAllOf.pageSize) &&
        Objects.equals(this.pageIndex, dxpPageResponseFinalAllOf.pageIndex) &&
        Objects.equals(this.data, dxpPageResponseFinalAllOf.data);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields equals compares, so equal pages give equal hashes; changing a
    // field after adding the object to a HashSet changes its hash.
    return Objects.hash(totalCount, totalPages, pageSize, pageIndex, data);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DxpPageResponseFinalAllOf {\n");
    sb.append("    totalCount: ").append(toIndentedString(totalCount)).append("\n");
    sb.append("    totalPages: ").append(toIndentedString(totalPages)).append("\n");
    sb.append("    pageSize: ").append(toIndentedString(pageSize)).append("\n");
    sb.append("    pageIndex: ").append(toIndentedString(pageIndex)).append("\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Shifts every line after the first four spaces right so nested multi-line values line up
    // under their label, e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
