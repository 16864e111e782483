/*
 * Holds the filter and paging values of a trouble-ticket list query as a mutable bean whose
 * private fields are tied to JSON keys through Gson's @SerializedName. Values go in through
 * chainable methods that return the same instance, or through void setters, and come out through
 * getters; nothing is checked or converted along the way. equals, hashCode and toString all walk
 * the same eleven fields. A field added later must be added to all three and given its own key
 * constant.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * QueryTroubleTicketListReq  the model
 */
public class QueryTroubleTicketListReq implements Serializable {


  /**
   * The version number is fixed, so Java serialization keeps accepting older streams after fields
   * change, as long as the types still fit. Without it, the JVM would compute a new number and
   * reject them.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each constant repeats the key string in the annotation below it. Renaming a JSON key means
   * changing both, or code that reads the constant will drift from what Gson writes.
   */
  public static final String SERIALIZED_NAME_PAGE_INDEX = "pageIndex";
  /**
   * BigDecimal takes any numeric value, including fractions, zero or negatives. Nothing in this
   * class limits the page number to whole positive values, so that check must happen elsewhere.
   */
  @SerializedName("pageIndex")
  private BigDecimal pageIndex;

  public static final String SERIALIZED_NAME_PAGE_SIZE = "pageSize";
  @SerializedName("pageSize")
  private BigDecimal pageSize;

  public static final String SERIALIZED_NAME_SERVICE_NUMBER = "serviceNumber";
  @SerializedName("serviceNumber")
  private String serviceNumber;

  public static final String SERIALIZED_NAME_CASE_NBR = "caseNbr";
  @SerializedName("caseNbr")
  private String caseNbr;

  public static final String SERIALIZED_NAME_CASE_STATE = "caseState";
  @SerializedName("caseState")
  private String caseState;

  /**
   * Both date bounds are plain strings passed through unparsed. This class neither checks their
   * format nor rejects a start that falls after the end.
   */
  public static final String SERIALIZED_NAME_CREATED_DATE_FROM = "createdDateFrom";
  @SerializedName("createdDateFrom")
  private String createdDateFrom;

  public static final String SERIALIZED_NAME_CREATED_DATE_TO = "createdDateTo";
  @SerializedName("createdDateTo")
  private String createdDateTo;

  public static final String SERIALIZED_NAME_CUST_NBR = "custNbr";
  @SerializedName("custNbr")
  private String custNbr;

  public static final String SERIALIZED_NAME_INCLUDE_DETAIL = "includeDetail";
  /**
   * A boxed Boolean has three states: null (not set), true and false. Callers that unbox it into a
   * boolean will get a NullPointerException when it was never set.
   */
  @SerializedName("includeDetail")
  private Boolean includeDetail;

  public static final String SERIALIZED_NAME_SERVICE_TYPE_CODE = "serviceTypeCode";
  @SerializedName("serviceTypeCode")
  private String serviceTypeCode;

  public static final String SERIALIZED_NAME_SERVICE_TYPE_ID = "serviceTypeId";
  @SerializedName("serviceTypeId")
  private BigDecimal serviceTypeId;


  /**
   * Every field starts as null, so a freshly built request carries no filters and no paging until
   * values are set.
   */
  public QueryTroubleTicketListReq() {
  }

  /**
   * Assigns the field and returns this, so a request can be built in one expression, for example
   * new QueryTroubleTicketListReq().pageIndex(BigDecimal.ONE).pageSize(BigDecimal.TEN).
   */
  public QueryTroubleTicketListReq pageIndex(BigDecimal pageIndex) {
    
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


  /**
   * The void setter does the same assignment as the chainable method but follows the JavaBean
   * shape that reflection-based tools look for.
   */
  public void setPageIndex(BigDecimal pageIndex) {
    this.pageIndex = pageIndex;
  }


  public QueryTroubleTicketListReq pageSize(BigDecimal pageSize) {
    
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


  public QueryTroubleTicketListReq serviceNumber(String serviceNumber) {
    
    this.serviceNumber = serviceNumber;
    return this;
  }

   /**
   * 业务号码 
   * @return serviceNumber
  **/
  public String getServiceNumber() {
    return serviceNumber;
  }


  public void setServiceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
  }


  public QueryTroubleTicketListReq caseNbr(String caseNbr) {
    
    this.caseNbr = caseNbr;
    return this;
  }

   /**
   * 业务受理工单号 
   * @return caseNbr
  **/
  public String getCaseNbr() {
    return caseNbr;
  }


  public void setCaseNbr(String caseNbr) {
    this.caseNbr = caseNbr;
  }


  public QueryTroubleTicketListReq caseState(String caseState) {
    
    this.caseState = caseState;
    return this;
  }

   /**
   * 工单完成状态 
   * @return caseState
  **/
  public String getCaseState() {
    return caseState;
  }


  public void setCaseState(String caseState) {
    this.caseState = caseState;
  }


  public QueryTroubleTicketListReq createdDateFrom(String createdDateFrom) {
    
    this.createdDateFrom = createdDateFrom;
    return this;
  }

   /**
   * 工单创建开始时间 
   * @return createdDateFrom
  **/
  public String getCreatedDateFrom() {
    return createdDateFrom;
  }


  public void setCreatedDateFrom(String createdDateFrom) {
    this.createdDateFrom = createdDateFrom;
  }


  public QueryTroubleTicketListReq createdDateTo(String createdDateTo) {
    
    this.createdDateTo = createdDateTo;
    return this;
  }

   /**
   * 工单创建截止时间 
   * @return createdDateTo
  **/
  public String getCreatedDateTo() {
    return createdDateTo;
  }


  public void setCreatedDateTo(String createdDateTo) {
    this.createdDateTo = createdDateTo;
  }


  public QueryTroubleTicketListReq custNbr(String custNbr) {
    
    this.custNbr = custNbr;
    return this;
  }

   /**
   * 客户号码 
   * @return custNbr
  **/
  public String getCustNbr() {
    return custNbr;
  }


  public void setCustNbr(String custNbr) {
    this.custNbr = custNbr;
  }


  public QueryTroubleTicketListReq includeDetail(Boolean includeDetail) {
    
    this.includeDetail = includeDetail;
    return this;
  }

   /**
   * 是否带出detail信息 
   * @return includeDetail
  **/
  public Boolean getIncludeDetail() {
    return includeDetail;
  }


  public void setIncludeDetail(Boolean includeDetail) {
    this.includeDetail = includeDetail;
  }


  public QueryTroubleTicketListReq serviceTypeCode(String serviceTypeCode) {
    
    this.serviceTypeCode = serviceTypeCode;
    return this;
  }

  public String getServiceTypeCode() {
    return serviceTypeCode;
  }


  public void setServiceTypeCode(String serviceTypeCode) {
    this.serviceTypeCode = serviceTypeCode;
  }


  public QueryTroubleTicketListReq serviceTypeId(BigDecimal serviceTypeId) {
    
    this.serviceTypeId = serviceTypeId;
    return this;
  }

  public BigDecimal getServiceTypeId() {
    return serviceTypeId;
  }


  public void setServiceTypeId(BigDecimal serviceTypeId) {
    this.serviceTypeId = serviceTypeId;
  }

 

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass never
    // equals an instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QueryTroubleTicketListReq queryTroubleTicketListReq = (QueryTroubleTicketListReq) o;
    // Objects.equals treats two nulls as equal. BigDecimal.equals also compares scale, so a
    // pageSize of new BigDecimal("10") does not equal one of new BigDecimal("10.0"), and the two
    // requests are then unequal.
    return Objects.equals(this.pageIndex, queryTroubleTicketListReq.pageIndex) &&
        Objects.equals(this.pageSize, queryTroubleTicketListReq.pageSize) &&
        Objects.equals(this.serviceNumber, queryTroubleTicketListReq.serviceNumber) &&
        Objects.equals(this.caseNbr, queryTroubleTicketListReq.caseNbr) &&
        Objects.equals(this.caseState, queryTroubleTicketListReq.caseState) &&
        Objects.equals(this.createdDateFrom, queryTroubleTicketListReq.createdDateFrom) &&
        Objects.equals(this.createdDateTo, queryTroubleTicketListReq.createdDateTo) &&
        Objects.equals(this.custNbr, queryTroubleTicketListReq.custNbr) &&
        Objects.equals(this.includeDetail, queryTroubleTicketListReq.includeDetail) &&
        Objects.equals(this.serviceTypeCode, queryTroubleTicketListReq.serviceTypeCode) &&
        Objects.equals(this.serviceTypeId, queryTroubleTicketListReq.serviceTypeId);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields that equals compares, so equal requests always give equal hash
    // codes. Because BigDecimal hashing also depends on scale, 10 and 10.0 usually hash
    // differently as well.
    return Objects.hash(pageIndex, pageSize, serviceNumber, caseNbr, caseState, createdDateFrom, createdDateTo, custNbr, includeDetail, serviceTypeCode, serviceTypeId);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one "name: value" line per field, each indented four spaces,
    // between a class header and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class QueryTroubleTicketListReq {\n");
    sb.append("    pageIndex: ").append(toIndentedString(pageIndex)).append("\n");
    sb.append("    pageSize: ").append(toIndentedString(pageSize)).append("\n");
    sb.append("    serviceNumber: ").append(toIndentedString(serviceNumber)).append("\n");
    sb.append("    caseNbr: ").append(toIndentedString(caseNbr)).append("\n");
    sb.append("    caseState: ").append(toIndentedString(caseState)).append("\n");
    sb.append("    createdDateFrom: ").append(toIndentedString(createdDateFrom)).append("\n");
    sb.append("    createdDateTo: ").append(toIndentedString(createdDateTo)).append("\n");
    sb.append("    custNbr: ").append(toIndentedString(custNbr)).append("\n");
    sb.append("    includeDetail: ").append(toIndentedString(includeDetail)).append("\n");
    sb.append("    serviceTypeCode: ").append(toIndentedString(serviceTypeCode)).append("\n");
    sb.append("    serviceTypeId: ").append(toIndentedString(serviceTypeId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing, because o.toString() would fail on
    // null.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after every newline so that nested multi-line values stay aligned. For
    // example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

 
}
