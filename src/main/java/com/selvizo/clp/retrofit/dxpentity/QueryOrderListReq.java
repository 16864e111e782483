/*
 * Carries the filters and paging for an order-list query, serialized to JSON by Gson under the
 * keys held in the SERIALIZED_NAME_ constants. Every field starts null and is filled through
 * either its setter or the fluent method of the same name, which returns this for chaining. No
 * method checks or converts a value, so strings such as dates and states go out exactly as given.
 * equals, hashCode and toString each walk all thirteen fields in the same order.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * 查询申请单列表请求
 */

public class QueryOrderListReq implements Serializable {
  /**
   * The JSON key comes from this public constant, not from the Java field name, so renaming the
   * field leaves the wire format unchanged while editing the constant changes it.
   */
  public static final String SERIALIZED_NAME_PAGE_INDEX = "pageIndex";
  @SerializedName(SERIALIZED_NAME_PAGE_INDEX)
  private BigDecimal pageIndex;

  /**
   * Paging values are BigDecimal and accepted as given; nothing here checks that pageIndex or
   * pageSize is positive or a whole number.
   */
  public static final String SERIALIZED_NAME_PAGE_SIZE = "pageSize";
  @SerializedName(SERIALIZED_NAME_PAGE_SIZE)
  private BigDecimal pageSize;

  public static final String SERIALIZED_NAME_CUST_NBR = "custNbr";
  @SerializedName(SERIALIZED_NAME_CUST_NBR)
  private String custNbr;

  public static final String SERIALIZED_NAME_PREFIX = "prefix";
  @SerializedName(SERIALIZED_NAME_PREFIX)
  private String prefix;

  public static final String SERIALIZED_NAME_SERVICE_NUMBER = "serviceNumber";
  @SerializedName(SERIALIZED_NAME_SERVICE_NUMBER)
  private String serviceNumber;

  public static final String SERIALIZED_NAME_ORDER_NBR = "orderNbr";
  @SerializedName(SERIALIZED_NAME_ORDER_NBR)
  private String orderNbr;

  /**
   * Boxed Boolean gives three states: true, false, or null for not set; with Gson's default
   * settings a null field is left out of the JSON entirely.
   */
  public static final String SERIALIZED_NAME_IN_TRANSIT = "inTransit";
  @SerializedName(SERIALIZED_NAME_IN_TRANSIT)
  private Boolean inTransit;

  /**
   * Held as one String even though the key is plural; the class does no splitting or validation,
   * so the caller's text is sent unchanged.
   */
  public static final String SERIALIZED_NAME_ORDER_STATES = "orderStates";
  @SerializedName(SERIALIZED_NAME_ORDER_STATES)
  private String orderStates;

  /**
   * The date range is kept as text with no parsing, so neither the format nor the order of
   * createdDateFrom and createdDateTo is checked here.
   */
  public static final String SERIALIZED_NAME_CREATED_DATE_FROM = "createdDateFrom";
  @SerializedName(SERIALIZED_NAME_CREATED_DATE_FROM)
  private String createdDateFrom;

  public static final String SERIALIZED_NAME_CREATED_DATE_TO = "createdDateTo";
  @SerializedName(SERIALIZED_NAME_CREATED_DATE_TO)
  private String createdDateTo;

  /**
   * businessEvents, channels and scopes are likewise single Strings passed through as given.
   */
  public static final String SERIALIZED_NAME_BUSINESS_EVENTS = "businessEvents";
  @SerializedName(SERIALIZED_NAME_BUSINESS_EVENTS)
  private String businessEvents;

  public static final String SERIALIZED_NAME_CHANNELS = "channels";
  @SerializedName(SERIALIZED_NAME_CHANNELS)
  private String channels;

  public static final String SERIALIZED_NAME_SCOPES = "scopes";
  @SerializedName(SERIALIZED_NAME_SCOPES)
  private String scopes;

  /**
   * Pinned stream version for Java serialization; changing it makes previously serialized requests
   * fail to read back with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Assigns and returns this, so a request can be built in one expression, for example new
   * QueryOrderListReq().pageIndex(BigDecimal.ONE).pageSize(BigDecimal.TEN).custNbr(c).
   */
  public QueryOrderListReq pageIndex(BigDecimal pageIndex) {
    this.pageIndex = pageIndex;
    return this;
  }

   /**
   * 记录当前页码
   * @return pageIndex
  **/
  public BigDecimal getPageIndex() {
    return pageIndex;
  }

  public void setPageIndex(BigDecimal pageIndex) {
    this.pageIndex = pageIndex;
  }

  public QueryOrderListReq pageSize(BigDecimal pageSize) {
    this.pageSize = pageSize;
    return this;
  }

   /**
   * 每页显示的记录数
   * @return pageSize
  **/
  public BigDecimal getPageSize() {
    return pageSize;
  }

  public void setPageSize(BigDecimal pageSize) {
    this.pageSize = pageSize;
  }

  public QueryOrderListReq custNbr(String custNbr) {
    this.custNbr = custNbr;
    return this;
  }

   /**
   * 客户号
   * @return custNbr
  **/
  public String getCustNbr() {
    return custNbr;
  }

  public void setCustNbr(String custNbr) {
    this.custNbr = custNbr;
  }

  public QueryOrderListReq prefix(String prefix) {
    this.prefix = prefix;
    return this;
  }

   /**
   * 业务账号前缀
   * @return prefix
  **/
  public String getPrefix() {
    return prefix;
  }

  public void setPrefix(String prefix) {
    this.prefix = prefix;
  }

  public QueryOrderListReq serviceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
    return this;
  }

   /**
   * 业务账号
   * @return serviceNumber
  **/
  public String getServiceNumber() {
    return serviceNumber;
  }

  public void setServiceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
  }

  public QueryOrderListReq orderNbr(String orderNbr) {
    this.orderNbr = orderNbr;
    return this;
  }

   /**
   * 申请单流水
   * @return orderNbr
  **/
  public String getOrderNbr() {
    return orderNbr;
  }

  public void setOrderNbr(String orderNbr) {
    this.orderNbr = orderNbr;
  }

  /**
   * Passing null here puts the filter back to not set rather than meaning false.
   */
  public QueryOrderListReq inTransit(Boolean inTransit) {
    this.inTransit = inTransit;
    return this;
  }

   /**
   * 是否在途单
   * @return inTransit
  **/
  public Boolean getInTransit() {
    return inTransit;
  }

  public void setInTransit(Boolean inTransit) {
    this.inTransit = inTransit;
  }

  public QueryOrderListReq orderStates(String orderStates) {
    this.orderStates = orderStates;
    return this;
  }

   /**
   * 订单状态
   * @return orderStates
  **/
  public String getOrderStates() {
    return orderStates;
  }

  public void setOrderStates(String orderStates) {
    this.orderStates = orderStates;
  }

  public QueryOrderListReq createdDateFrom(String createdDateFrom) {
    this.createdDateFrom = createdDateFrom;
    return this;
  }

   /**
   * 订单创建时间从
   * @return createdDateFrom
  **/
  public String getCreatedDateFrom() {
    return createdDateFrom;
  }

  public void setCreatedDateFrom(String createdDateFrom) {
    this.createdDateFrom = createdDateFrom;
  }

  public QueryOrderListReq createdDateTo(String createdDateTo) {
    this.createdDateTo = createdDateTo;
    return this;
  }

   /**
   * 订单创建时间到
   * @return createdDateTo
  **/
  public String getCreatedDateTo() {
    return createdDateTo;
  }

  public void setCreatedDateTo(String createdDateTo) {
    this.createdDateTo = createdDateTo;
  }

  public QueryOrderListReq businessEvents(String businessEvents) {
    this.businessEvents = businessEvents;
    return this;
  }

   /**
   * 业务事件
   * @return businessEvents
  **/
  public String getBusinessEvents() {
    return businessEvents;
  }

  public void setBusinessEvents(String businessEvents) {
    this.businessEvents = businessEvents;
  }

  public QueryOrderListReq channels(String channels) {
    this.channels = channels;
    return this;
  }

   /**
   * 渠道标识
   * @return channels
  **/
  public String getChannels() {
    return channels;
  }

  public void setChannels(String channels) {
    this.channels = channels;
  }

  public QueryOrderListReq scopes(String scopes) {
    this.scopes = scopes;
    return this;
  }

   /**
   * 权限标识
   * @return scopes
  **/
  public String getScopes() {
    return scopes;
  }

  public void setScopes(String scopes) {
    this.scopes = scopes;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof keeps equals symmetric, and it also means a
    // QueryOrderListReqAllOf holding the same filter values is never equal to this request.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QueryOrderListReq queryOrderListReq = (QueryOrderListReq) o;
    // Objects.equals treats two nulls as equal, so unset matches unset; for the BigDecimal paging
    // fields it also compares scale, so pageSize 10 and 10.00 make requests unequal.
    return Objects.equals(this.pageIndex, queryOrderListReq.pageIndex) &&
        Objects.equals(this.pageSize, queryOrderListReq.pageSize) &&
        Objects.equals(this.custNbr, queryOrderListReq.custNbr) &&
        Objects.equals(this.prefix, queryOrderListReq.prefix) &&
        Objects.equals(this.serviceNumber, queryOrderListReq.serviceNumber) &&
        Objects.equals(this.orderNbr, queryOrderListReq.orderNbr) &&
        Objects.equals(this.inTransit, queryOrderListReq.inTransit) &&
        Objects.equals(this.orderStates, queryOrderListReq.orderStates) &&
        Objects.equals(this.createdDateFrom, queryOrderListReq.createdDateFrom) &&
        Objects.equals(this.createdDateTo, queryOrderListReq.createdDateTo) &&
        Objects.equals(this.businessEvents, queryOrderListReq.businessEvents) &&
        Objects.equals(this.channels, queryOrderListReq.channels) &&
        Objects.equals(this.scopes, queryOrderListReq.scopes);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields that equals compares, so equal requests always share a hash
    // code; add any new field to both.
    return Objects.hash(pageIndex, pageSize, custNbr, prefix, serviceNumber, orderNbr, inTransit, orderStates, createdDateFrom, createdDateTo, businessEvents, channels, scopes);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QueryOrderListReq {\n");
    
    // Each line names a field and its value, so a request with only pageIndex set to 1 prints
    // "pageIndex: 1" followed by twelve lines ending in null.
    sb.append("    pageIndex: ").append(toIndentedString(pageIndex)).append("\n");
    sb.append("    pageSize: ").append(toIndentedString(pageSize)).append("\n");
    sb.append("    custNbr: ").append(toIndentedString(custNbr)).append("\n");
    sb.append("    prefix: ").append(toIndentedString(prefix)).append("\n");
    sb.append("    serviceNumber: ").append(toIndentedString(serviceNumber)).append("\n");
    sb.append("    orderNbr: ").append(toIndentedString(orderNbr)).append("\n");
    sb.append("    inTransit: ").append(toIndentedString(inTransit)).append("\n");
    sb.append("    orderStates: ").append(toIndentedString(orderStates)).append("\n");
    sb.append("    createdDateFrom: ").append(toIndentedString(createdDateFrom)).append("\n");
    sb.append("    createdDateTo: ").append(toIndentedString(createdDateTo)).append("\n");
    sb.append("    businessEvents: ").append(toIndentedString(businessEvents)).append("\n");
    sb.append("    channels: ").append(toIndentedString(channels)).append("\n");
    sb.append("    scopes: ").append(toIndentedString(scopes)).append("\n");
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
    // Indents every line after the first by four spaces so a nested multi-line value stays under
    // its label; "a\nb" becomes "a\n    b", and a null prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }

}
