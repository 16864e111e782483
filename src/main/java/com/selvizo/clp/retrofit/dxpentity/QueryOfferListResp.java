/*
 * Holds one page of an offer-list query result: a result code and message, paging counters and a
 * list of OfferSpecDetailForQuery rows, each mapped to a JSON key through Gson's @SerializedName.
 * Values are set either by plain setters or by fluent methods of the same name that return this,
 * so calls can be chained in any order. equals, hashCode and toString all walk the same seven
 * fields, so two responses built with the same values compare equal and hash alike.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 列表响应对象
 */

public class QueryOfferListResp implements Serializable {
  public static final String SERIALIZED_NAME_RESULT_CODE = "resultCode";
  @SerializedName(SERIALIZED_NAME_RESULT_CODE)
  private String resultCode;

  public static final String SERIALIZED_NAME_RESULT_MSG = "resultMsg";
  @SerializedName(SERIALIZED_NAME_RESULT_MSG)
  private String resultMsg;

  /**
   * Counters are BigDecimal, so equality is scale-sensitive: a totalCount of 10 and one of 10.0
   * make two otherwise identical responses unequal.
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
   * The list starts empty rather than null, so getData on a fresh response yields an empty list;
   * data or setData with null can still make it null.
   */
  public static final String SERIALIZED_NAME_DATA = "data";
  @SerializedName(SERIALIZED_NAME_DATA)
  private List<OfferSpecDetailForQuery> data = new ArrayList<OfferSpecDetailForQuery>();

  /**
   * Pinned stream version for Java serialization; changing it makes previously serialized
   * instances fail to read back with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  public QueryOfferListResp resultCode(String resultCode) {
    this.resultCode = resultCode;
    return this;
  }

   /**
   * 响应编码
   * @return resultCode
  **/
  public String getResultCode() {
    return resultCode;
  }

  public void setResultCode(String resultCode) {
    this.resultCode = resultCode;
  }

  public QueryOfferListResp resultMsg(String resultMsg) {
    this.resultMsg = resultMsg;
    return this;
  }

   /**
   * 响应信息
   * @return resultMsg
  **/
  public String getResultMsg() {
    return resultMsg;
  }

  public void setResultMsg(String resultMsg) {
    this.resultMsg = resultMsg;
  }

  public QueryOfferListResp totalCount(BigDecimal totalCount) {
    this.totalCount = totalCount;
    return this;
  }

   /**
   * 响应数据总条数
   * @return totalCount
  **/
  public BigDecimal getTotalCount() {
    return totalCount;
  }

  public void setTotalCount(BigDecimal totalCount) {
    this.totalCount = totalCount;
  }

  public QueryOfferListResp totalPages(BigDecimal totalPages) {
    this.totalPages = totalPages;
    return this;
  }

   /**
   * 响应数据总页数
   * @return totalPages
  **/
  public BigDecimal getTotalPages() {
    return totalPages;
  }

  public void setTotalPages(BigDecimal totalPages) {
    this.totalPages = totalPages;
  }

  public QueryOfferListResp pageSize(BigDecimal pageSize) {
    this.pageSize = pageSize;
    return this;
  }

   /**
   * 每页的记录数
   * @return pageSize
  **/
  public BigDecimal getPageSize() {
    return pageSize;
  }

  public void setPageSize(BigDecimal pageSize) {
    this.pageSize = pageSize;
  }

  public QueryOfferListResp pageIndex(BigDecimal pageIndex) {
    this.pageIndex = pageIndex;
    return this;
  }

   /**
   * 记录当前的页码
   * @return pageIndex
  **/
  public BigDecimal getPageIndex() {
    return pageIndex;
  }

  public void setPageIndex(BigDecimal pageIndex) {
    this.pageIndex = pageIndex;
  }

  public QueryOfferListResp data(List<OfferSpecDetailForQuery> data) {
    // Stores the caller's list itself, so later addDataItem calls write into that same list, and
    // an unmodifiable list such as one from List.of makes them throw
    // UnsupportedOperationException.
    this.data = data;
    return this;
  }

  public QueryOfferListResp addDataItem(OfferSpecDetailForQuery dataItem) {
    // Recreates the list when data or setData left it null, so the first added item lands in a new
    // one-element list instead of raising a NullPointerException.
    if (this.data == null) {
      this.data = new ArrayList<OfferSpecDetailForQuery>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * 数据明细
   * @return data
  **/
  public List<OfferSpecDetailForQuery> getData() {
    return data;
  }

  public void setData(List<OfferSpecDetailForQuery> data) {
    this.data = data;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof means a subclass instance never equals a plain
    // QueryOfferListResp, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QueryOfferListResp queryOfferListResp = (QueryOfferListResp) o;
    return Objects.equals(this.resultCode, queryOfferListResp.resultCode) &&
        Objects.equals(this.resultMsg, queryOfferListResp.resultMsg) &&
        Objects.equals(this.totalCount, queryOfferListResp.totalCount) &&
        Objects.equals(this.totalPages, queryOfferListResp.totalPages) &&
        Objects.equals(this.pageSize, queryOfferListResp.pageSize) &&
        Objects.equals(this.pageIndex, queryOfferListResp.pageIndex) &&
        Objects.equals(this.data, queryOfferListResp.data);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal responses always share a hash
    // code; add any new field to both.
    return Objects.hash(resultCode, resultMsg, totalCount, totalPages, pageSize, pageIndex, data);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // A freshly built response prints every scalar as null and the list as [], because data starts
    // as an empty ArrayList.
    sb.append("class QueryOfferListResp {\n");
    
    sb.append("    resultCode: ").append(toIndentedString(resultCode)).append("\n");
    sb.append("    resultMsg: ").append(toIndentedString(resultMsg)).append("\n");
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
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so a nested value sits under its label; a
    // value "a\nb" is appended as "a\n    b", and a null prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }

}
