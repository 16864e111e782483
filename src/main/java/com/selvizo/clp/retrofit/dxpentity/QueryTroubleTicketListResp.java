/*
 * Holds the reply to a trouble-ticket list query: a result code and message, paging totals, and
 * the page of CaseForQuery records. Fields are bound to JSON keys through Gson's @SerializedName
 * and can be filled by chainable methods or setters and read by getters. The list starts empty and
 * can be grown one item at a time. equals, hashCode and toString cover all seven fields.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * QueryTroubleTicketListResp  the model
 */
public class QueryTroubleTicketListResp   implements Serializable {


  /**
   * With a fixed version number, Java serialization does not reject data written before a
   * compatible field change. The default computed number would change and cause that rejection.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The code and message are kept as raw strings. Nothing here interprets them, so deciding
   * whether a call succeeded is up to the caller.
   */
  public static final String SERIALIZED_NAME_RESULT_CODE = "resultCode";
  @SerializedName("resultCode")
  private String resultCode;

  public static final String SERIALIZED_NAME_RESULT_MSG = "resultMsg";
  @SerializedName("resultMsg")
  private String resultMsg;

  /**
   * totalCount and totalPages are stored exactly as received. No code here derives one from the
   * other. For example, a count of 45 with a page size of 10 is not checked against a page total
   * of 5.
   */
  public static final String SERIALIZED_NAME_TOTAL_COUNT = "totalCount";
  @SerializedName("totalCount")
  private BigDecimal totalCount;

  public static final String SERIALIZED_NAME_TOTAL_PAGES = "totalPages";
  @SerializedName("totalPages")
  private BigDecimal totalPages;

  public static final String SERIALIZED_NAME_PAGE_SIZE = "pageSize";
  @SerializedName("pageSize")
  private BigDecimal pageSize;

  public static final String SERIALIZED_NAME_PAGE_INDEX = "pageIndex";
  @SerializedName("pageIndex")
  private BigDecimal pageIndex;

  public static final String SERIALIZED_NAME_DATA = "data";
  /**
   * Starting with an empty list means a response built here, and not given a list, returns an
   * empty list rather than null from getData.
   */
  @SerializedName("data")
  private List<CaseForQuery> data = new ArrayList<>();


  public QueryTroubleTicketListResp() {
  }

  public QueryTroubleTicketListResp resultCode(String resultCode) {
    
    this.resultCode = resultCode;
    return this;
  }

   /**
   * 接口结果代码 
   * @return resultCode
  **/
  public String getResultCode() {
    return resultCode;
  }


  public void setResultCode(String resultCode) {
    this.resultCode = resultCode;
  }


  public QueryTroubleTicketListResp resultMsg(String resultMsg) {
    
    this.resultMsg = resultMsg;
    return this;
  }

   /**
   * 接口结果说明 
   * @return resultMsg
  **/
  public String getResultMsg() {
    return resultMsg;
  }


  public void setResultMsg(String resultMsg) {
    this.resultMsg = resultMsg;
  }


  public QueryTroubleTicketListResp totalCount(BigDecimal totalCount) {
    
    this.totalCount = totalCount;
    return this;
  }

   /**
   * 总数据量 
   * @return totalCount
  **/
  public BigDecimal getTotalCount() {
    return totalCount;
  }


  public void setTotalCount(BigDecimal totalCount) {
    this.totalCount = totalCount;
  }


  public QueryTroubleTicketListResp totalPages(BigDecimal totalPages) {
    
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


  public QueryTroubleTicketListResp pageSize(BigDecimal pageSize) {
    
    this.pageSize = pageSize;
    return this;
  }

   /**
   * 每页数据条数 
   * @return pageSize
  **/
  public BigDecimal getPageSize() {
    return pageSize;
  }


  public void setPageSize(BigDecimal pageSize) {
    this.pageSize = pageSize;
  }


  public QueryTroubleTicketListResp pageIndex(BigDecimal pageIndex) {
    
    this.pageIndex = pageIndex;
    return this;
  }

   /**
   * 页码 
   * @return pageIndex
  **/
  public BigDecimal getPageIndex() {
    return pageIndex;
  }


  public void setPageIndex(BigDecimal pageIndex) {
    this.pageIndex = pageIndex;
  }


  /**
   * Stores the caller's list reference itself, not a copy. Later changes the caller makes to that
   * list appear in this response, and passing null makes getData return null.
   */
  public QueryTroubleTicketListResp data(List<CaseForQuery> data) {
    
    this.data = data;
    return this;
  }

  public QueryTroubleTicketListResp addDataItem(CaseForQuery dataItem) {
    // Recreates the list when an earlier data(null) or setData(null) left it null, so adding an
    // item never dereferences null.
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
  public List<CaseForQuery> getData() {
    return data;
  }


  /**
   * Like data(...), this keeps the given reference as is and accepts null.
   */
  public void setData(List<CaseForQuery> data) {
    this.data = data;
  }

 

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QueryTroubleTicketListResp queryTroubleTicketListResp = (QueryTroubleTicketListResp) o;
    // List equality compares elements pairwise in order through CaseForQuery.equals, so the same
    // records in a different order make two responses unequal. The BigDecimal fields also compare
    // scale.
    return Objects.equals(this.resultCode, queryTroubleTicketListResp.resultCode) &&
        Objects.equals(this.resultMsg, queryTroubleTicketListResp.resultMsg) &&
        Objects.equals(this.totalCount, queryTroubleTicketListResp.totalCount) &&
        Objects.equals(this.totalPages, queryTroubleTicketListResp.totalPages) &&
        Objects.equals(this.pageSize, queryTroubleTicketListResp.pageSize) &&
        Objects.equals(this.pageIndex, queryTroubleTicketListResp.pageIndex) &&
        Objects.equals(this.data, queryTroubleTicketListResp.data);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields as equals, including the list's order-dependent hash, so equal
    // responses share a hash code.
    return Objects.hash(resultCode, resultMsg, totalCount, totalPages, pageSize, pageIndex, data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QueryTroubleTicketListResp {\n");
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
    // Returns the text null for a missing value, such as a list set to null, instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents each line after the first by four spaces, so a multi-line list dump stays nested
    // under the data label.
    return o.toString().replace("\n", "\n    ");
  }

 
}
