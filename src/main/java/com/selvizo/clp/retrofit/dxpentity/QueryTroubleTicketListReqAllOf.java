/*
 * Models the query filters of a trouble-ticket list request without the page index and page size.
 * Each private field is bound to the same JSON key that the request class uses, through Gson's
 * @SerializedName. Values are set with chainable methods that return this, or with void setters,
 * and are read with getters, with no validation in between. equals, hashCode and toString each
 * cover the same nine fields, so a new field needs adding to all three and a matching key
 * constant.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * QueryTroubleTicketListReqAllOf  the model
 */
public class QueryTroubleTicketListReqAllOf {
      private static final long serialVersionUID = 1L;

  /**
   * The public constant holds the same text as the annotation on the field below. If one is edited
   * without the other, code that looks up a key by the constant will no longer match the JSON Gson
   * produces.
   */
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
   * The date bounds stay unparsed strings. This class does not check their format, and it does not
   * reject a start later than the end.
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
   * As a boxed Boolean this has three states, and null means the caller left it unset. Unboxing a
   * null value throws NullPointerException, so readers should test for null first.
   */
  @SerializedName("includeDetail")
  private Boolean includeDetail;

  public static final String SERIALIZED_NAME_SERVICE_TYPE_CODE = "serviceTypeCode";
  @SerializedName("serviceTypeCode")
  private String serviceTypeCode;

  public static final String SERIALIZED_NAME_SERVICE_TYPE_ID = "serviceTypeId";
  /**
   * The type id is a BigDecimal, so it may hold a fraction or a negative value. This class does
   * nothing to restrict it to whole numbers.
   */
  @SerializedName("serviceTypeId")
  private BigDecimal serviceTypeId;


  /**
   * All fields begin as null, so an object built here and never filled describes a query with no
   * filter values.
   */
  public QueryTroubleTicketListReqAllOf() {
  }

  /**
   * Stores the value and hands back the same object, which lets several filters be set in a single
   * chained expression.
   */
  public QueryTroubleTicketListReqAllOf serviceNumber(String serviceNumber) {
    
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


  /**
   * The void setter is the JavaBean form of the same assignment, for code that discovers
   * properties by reflection.
   */
  public void setServiceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
  }


  public QueryTroubleTicketListReqAllOf caseNbr(String caseNbr) {
    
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


  public QueryTroubleTicketListReqAllOf caseState(String caseState) {
    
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


  public QueryTroubleTicketListReqAllOf createdDateFrom(String createdDateFrom) {
    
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


  public QueryTroubleTicketListReqAllOf createdDateTo(String createdDateTo) {
    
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


  public QueryTroubleTicketListReqAllOf custNbr(String custNbr) {
    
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


  public QueryTroubleTicketListReqAllOf includeDetail(Boolean includeDetail) {
    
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


  public QueryTroubleTicketListReqAllOf serviceTypeCode(String serviceTypeCode) {
    
    this.serviceTypeCode = serviceTypeCode;
    return this;
  }

  public String getServiceTypeCode() {
    return serviceTypeCode;
  }


  public void setServiceTypeCode(String serviceTypeCode) {
    this.serviceTypeCode = serviceTypeCode;
  }


  public QueryTroubleTicketListReqAllOf serviceTypeId(BigDecimal serviceTypeId) {
    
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
    // The getClass() comparison means an object of a subclass is never equal to one of this class,
    // even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QueryTroubleTicketListReqAllOf queryTroubleTicketListReqAllOf = (QueryTroubleTicketListReqAllOf) o;
    // Nulls on both sides count as equal through Objects.equals. The BigDecimal id compares scale
    // too, so an id of 5 does not equal an id of 5.00.
    return Objects.equals(this.serviceNumber, queryTroubleTicketListReqAllOf.serviceNumber) &&
        Objects.equals(this.caseNbr, queryTroubleTicketListReqAllOf.caseNbr) &&
        Objects.equals(this.caseState, queryTroubleTicketListReqAllOf.caseState) &&
        Objects.equals(this.createdDateFrom, queryTroubleTicketListReqAllOf.createdDateFrom) &&
        Objects.equals(this.createdDateTo, queryTroubleTicketListReqAllOf.createdDateTo) &&
        Objects.equals(this.custNbr, queryTroubleTicketListReqAllOf.custNbr) &&
        Objects.equals(this.includeDetail, queryTroubleTicketListReqAllOf.includeDetail) &&
        Objects.equals(this.serviceTypeCode, queryTroubleTicketListReqAllOf.serviceTypeCode) &&
        Objects.equals(this.serviceTypeId, queryTroubleTicketListReqAllOf.serviceTypeId);
  }

  @Override
  public int hashCode() {
    // Covers the same nine fields as equals, so two equal objects always produce the same hash. An
    // id that differs only in scale can still hash differently.
    return Objects.hash(serviceNumber, caseNbr, caseState, createdDateFrom, createdDateTo, custNbr, includeDetail, serviceTypeCode, serviceTypeId);
  }

  @Override
  public String toString() {
    // Produces a header line, then one four-space-indented "name: value" line per field, then a
    // closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class QueryTroubleTicketListReqAllOf {\n");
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
    // Prints the text null for a missing value instead of calling toString on null, which would
    // throw.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after each embedded newline so that a multi-line value stays under its
    // label. For example, "x\ny" comes out as "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }
}
