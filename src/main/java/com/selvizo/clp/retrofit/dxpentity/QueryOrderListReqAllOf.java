/*
 * Holds the eleven customer, number, state, date, event, channel and scope filters of an
 * order-list query without paging, each mapped to a JSON key by Gson's @SerializedName. Field
 * names, keys and accessors match the filter part of QueryOrderListReq, but neither class extends
 * or converts to the other, so values move between them only field by field. Every field starts
 * null, fluent methods return this for chaining, and equals, hashCode and toString all cover the
 * same eleven fields.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * QueryOrderListReqAllOf
 */

public class QueryOrderListReqAllOf {
  /**
   * The JSON key is read from this constant rather than the field name, so the two must be edited
   * together only when the wire key itself should change.
   */
  public static final String SERIALIZED_NAME_CUST_NBR = "custNbr";
  @SerializedName(SERIALIZED_NAME_CUST_NBR)
  private String custNbr;

  public static final String SERIALIZED_NAME_PREFIX = "prefix";
  @SerializedName(SERIALIZED_NAME_PREFIX)
  private String prefix;

  public static final String SERIALIZED_NAME_SERVICE_NUMBER = "serviceNumber";
  @SerializedName(SERIALIZED_NAME_SERVICE_NUMBER)
  private String serviceNumber;

  /**
   * Like every other filter here, no format is enforced; the caller's text goes out unchanged.
   */
  public static final String SERIALIZED_NAME_ORDER_NBR = "orderNbr";
  @SerializedName(SERIALIZED_NAME_ORDER_NBR)
  private String orderNbr;

  /**
   * Boxed Boolean allows three states, with null meaning the filter is not set; under Gson's
   * default settings a null field is omitted from the JSON.
   */
  public static final String SERIALIZED_NAME_IN_TRANSIT = "inTransit";
  @SerializedName(SERIALIZED_NAME_IN_TRANSIT)
  private Boolean inTransit;

  /**
   * A single String despite the plural key; nothing here splits or validates it.
   */
  public static final String SERIALIZED_NAME_ORDER_STATES = "orderStates";
  @SerializedName(SERIALIZED_NAME_ORDER_STATES)
  private String orderStates;

  /**
   * The creation-date bounds stay plain text, so this class checks neither their format nor that
   * the start precedes the end.
   */
  public static final String SERIALIZED_NAME_CREATED_DATE_FROM = "createdDateFrom";
  @SerializedName(SERIALIZED_NAME_CREATED_DATE_FROM)
  private String createdDateFrom;

  public static final String SERIALIZED_NAME_CREATED_DATE_TO = "createdDateTo";
  @SerializedName(SERIALIZED_NAME_CREATED_DATE_TO)
  private String createdDateTo;

  public static final String SERIALIZED_NAME_BUSINESS_EVENTS = "businessEvents";
  @SerializedName(SERIALIZED_NAME_BUSINESS_EVENTS)
  private String businessEvents;

  public static final String SERIALIZED_NAME_CHANNELS = "channels";
  @SerializedName(SERIALIZED_NAME_CHANNELS)
  private String channels;

  public static final String SERIALIZED_NAME_SCOPES = "scopes";
  @SerializedName(SERIALIZED_NAME_SCOPES)
  private String scopes;

  private static final long serialVersionUID = 1L;

  /**
   * Assigns and returns this, allowing chains such as new
   * QueryOrderListReqAllOf().custNbr(c).inTransit(true).channels(ch).
   */
  public QueryOrderListReqAllOf custNbr(String custNbr) {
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

  public QueryOrderListReqAllOf prefix(String prefix) {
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

  public QueryOrderListReqAllOf serviceNumber(String serviceNumber) {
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

  public QueryOrderListReqAllOf orderNbr(String orderNbr) {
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
   * Passing null clears the filter back to not set rather than meaning false.
   */
  public QueryOrderListReqAllOf inTransit(Boolean inTransit) {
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

  public QueryOrderListReqAllOf orderStates(String orderStates) {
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

  public QueryOrderListReqAllOf createdDateFrom(String createdDateFrom) {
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

  public QueryOrderListReqAllOf createdDateTo(String createdDateTo) {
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

  public QueryOrderListReqAllOf businessEvents(String businessEvents) {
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

  public QueryOrderListReqAllOf channels(String channels) {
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

  public QueryOrderListReqAllOf scopes(String scopes) {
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
    // getClass rather than instanceof keeps equals symmetric, and a QueryOrderListReq with
    // identical filter values is still never equal to this object.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QueryOrderListReqAllOf queryOrderListReqAllOf = (QueryOrderListReqAllOf) o;
    // Objects.equals is null-safe, so two freshly constructed instances compare equal because
    // every pair of fields is null.
    return Objects.equals(this.custNbr, queryOrderListReqAllOf.custNbr) &&
        Objects.equals(this.prefix, queryOrderListReqAllOf.prefix) &&
        Objects.equals(this.serviceNumber, queryOrderListReqAllOf.serviceNumber) &&
        Objects.equals(this.orderNbr, queryOrderListReqAllOf.orderNbr) &&
        Objects.equals(this.inTransit, queryOrderListReqAllOf.inTransit) &&
        Objects.equals(this.orderStates, queryOrderListReqAllOf.orderStates) &&
        Objects.equals(this.createdDateFrom, queryOrderListReqAllOf.createdDateFrom) &&
        Objects.equals(this.createdDateTo, queryOrderListReqAllOf.createdDateTo) &&
        Objects.equals(this.businessEvents, queryOrderListReqAllOf.businessEvents) &&
        Objects.equals(this.channels, queryOrderListReqAllOf.channels) &&
        Objects.equals(this.scopes, queryOrderListReqAllOf.scopes);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields that equals compares, so equal objects always share a hash
    // code; a new field must go into both.
    return Objects.hash(custNbr, prefix, serviceNumber, orderNbr, inTransit, orderStates, createdDateFrom, createdDateTo, businessEvents, channels, scopes);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints one labelled line per field, so an instance with only custNbr set shows that value
    // followed by ten lines reading null.
    sb.append("class QueryOrderListReqAllOf {\n");
    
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
    // Indents each line after the first by four spaces so a multi-line value stays under its
    // label, turning "a\nb" into "a\n    b"; a null field prints as null.
    return o.toString().replace("\n", "\n    ");
  }

}
