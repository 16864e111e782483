/*
 * Carries the filter and paging fields of an order-list query as a mutable bean that Gson maps to
 * and from JSON using the @SerializedName keys. Callers build it either with the chained methods,
 * which store one field and return the same instance, or with the void setters. Every field starts
 * as null, and nothing is checked, converted or defaulted on the way in. equals, hashCode and
 * toString each read the same thirteen fields, so a field added later has to be added to all three
 * to keep them consistent.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class DxpProductOrderingV1OrdersListPostRequest implements Serializable {
  /**
   * Declaring the identifier explicitly keeps Java serialization from computing a new one whenever
   * the class is edited and recompiled.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each public SERIALIZED_NAME constant is the JSON key its annotated field is written to and
   * read from, so renaming the Java field leaves the wire key unchanged, while editing the
   * constant changes the key the other side sees.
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

  public static final String SERIALIZED_NAME_ORDER_NBR = "orderNbr";
  @SerializedName(SERIALIZED_NAME_ORDER_NBR)
  private String orderNbr;

  /**
   * The Boolean wrapper rather than boolean gives three states: true, false and null, so leaving
   * the flag unset stays distinguishable from false.
   */
  public static final String SERIALIZED_NAME_IN_TRANSIT = "inTransit";
  @SerializedName(SERIALIZED_NAME_IN_TRANSIT)
  private Boolean inTransit;

  /**
   * orderStates, businessEvents, channels and scopes are each a single String; nothing here joins
   * or splits several values, so whatever text the caller puts in is sent unchanged.
   */
  public static final String SERIALIZED_NAME_ORDER_STATES = "orderStates";
  @SerializedName(SERIALIZED_NAME_ORDER_STATES)
  private String orderStates;

  /**
   * Both created-date bounds are plain strings, with no parsing, format check or check that the
   * start comes before the end.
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

  /**
   * Page position and size are BigDecimal with no range check, so zero, negative or fractional
   * values such as 1.5 are accepted and sent as given.
   */
  public static final String SERIALIZED_NAME_PAGE_INDEX = "pageIndex";
  @SerializedName(SERIALIZED_NAME_PAGE_INDEX)
  private BigDecimal pageIndex;

  public static final String SERIALIZED_NAME_PAGE_SIZE = "pageSize";
  @SerializedName(SERIALIZED_NAME_PAGE_SIZE)
  private BigDecimal pageSize;

  /**
   * Leaves every field null; Gson can use this constructor when it builds an instance from JSON.
   */
  public DxpProductOrderingV1OrdersListPostRequest() {}

  /**
   * Returns this, so a request can be built in one expression, for example new
   * DxpProductOrderingV1OrdersListPostRequest().custNbr("A").pageIndex(BigDecimal.ONE); the same
   * pattern repeats for every field.
   */
  public DxpProductOrderingV1OrdersListPostRequest custNbr(String custNbr) {
    this.custNbr = custNbr;
    return this;
  }

   /**
   * 客户编码
   * @return custNbr
  **/
  public String getCustNbr() {
    return custNbr;
  }

  /**
   * Writes the same field as the chained method, so when both styles are mixed the last call of
   * either one wins.
   */
  public void setCustNbr(String custNbr) {
    this.custNbr = custNbr;
  }

  public DxpProductOrderingV1OrdersListPostRequest prefix(String prefix) {
    this.prefix = prefix;
    return this;
  }

   /**
   * 号码前缀
   * @return prefix
  **/
  public String getPrefix() {
    return prefix;
  }

  public void setPrefix(String prefix) {
    this.prefix = prefix;
  }

  public DxpProductOrderingV1OrdersListPostRequest serviceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
    return this;
  }

   /**
   * SN号码
   * @return serviceNumber
  **/
  public String getServiceNumber() {
    return serviceNumber;
  }

  public void setServiceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
  }

  public DxpProductOrderingV1OrdersListPostRequest orderNbr(String orderNbr) {
    this.orderNbr = orderNbr;
    return this;
  }

   /**
   * 订单编号
   * @return orderNbr
  **/
  public String getOrderNbr() {
    return orderNbr;
  }

  public void setOrderNbr(String orderNbr) {
    this.orderNbr = orderNbr;
  }

  public DxpProductOrderingV1OrdersListPostRequest inTransit(Boolean inTransit) {
    this.inTransit = inTransit;
    return this;
  }

   /**
   * 是否在途订单
   * @return inTransit
  **/
  public Boolean getInTransit() {
    return inTransit;
  }

  public void setInTransit(Boolean inTransit) {
    this.inTransit = inTransit;
  }

  public DxpProductOrderingV1OrdersListPostRequest orderStates(String orderStates) {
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

  public DxpProductOrderingV1OrdersListPostRequest createdDateFrom(String createdDateFrom) {
    this.createdDateFrom = createdDateFrom;
    return this;
  }

   /**
   * 创建时间开始
   * @return createdDateFrom
  **/
  public String getCreatedDateFrom() {
    return createdDateFrom;
  }

  public void setCreatedDateFrom(String createdDateFrom) {
    this.createdDateFrom = createdDateFrom;
  }

  public DxpProductOrderingV1OrdersListPostRequest createdDateTo(String createdDateTo) {
    this.createdDateTo = createdDateTo;
    return this;
  }

   /**
   * 创建时间结束
   * @return createdDateTo
  **/
  public String getCreatedDateTo() {
    return createdDateTo;
  }

  public void setCreatedDateTo(String createdDateTo) {
    this.createdDateTo = createdDateTo;
  }

  public DxpProductOrderingV1OrdersListPostRequest businessEvents(String businessEvents) {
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

  public DxpProductOrderingV1OrdersListPostRequest channels(String channels) {
    this.channels = channels;
    return this;
  }

   /**
   * 渠道
   * @return channels
  **/
  public String getChannels() {
    return channels;
  }

  public void setChannels(String channels) {
    this.channels = channels;
  }

  public DxpProductOrderingV1OrdersListPostRequest scopes(String scopes) {
    this.scopes = scopes;
    return this;
  }

   /**
   * scopes
   * @return scopes
  **/
  public String getScopes() {
    return scopes;
  }

  public void setScopes(String scopes) {
    this.scopes = scopes;
  }

  /**
   * BigDecimal is immutable, so keeping the caller's instance means the stored page index cannot
   * change behind this object.
   */
  public DxpProductOrderingV1OrdersListPostRequest pageIndex(BigDecimal pageIndex) {
    this.pageIndex = pageIndex;
    return this;
  }

   /**
   * pageIndex
   * @return pageIndex
  **/
  public BigDecimal getPageIndex() {
    return pageIndex;
  }

  public void setPageIndex(BigDecimal pageIndex) {
    this.pageIndex = pageIndex;
  }

  public DxpProductOrderingV1OrdersListPostRequest pageSize(BigDecimal pageSize) {
    this.pageSize = pageSize;
    return this;
  }

   /**
   * pageSize
   * @return pageSize
  **/
  public BigDecimal getPageSize() {
    return pageSize;
  }

  public void setPageSize(BigDecimal pageSize) {
    this.pageSize = pageSize;
  }

  /**
   * Two requests are equal only when all thirteen fields match; the BigDecimal comparison for
   * pageIndex and pageSize includes scale, so a request with pageIndex 1 and one with 1.0 are not
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a subclass instance is never equal to
    // an instance of this class, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DxpProductOrderingV1OrdersListPostRequest dxpProductOrderingV1OrdersListPostRequest = (DxpProductOrderingV1OrdersListPostRequest) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed requests are equal; the
    // chain stops at the first field that differs.
    return Objects.equals(this.custNbr, dxpProductOrderingV1OrdersListPostRequest.custNbr) &&
        Objects.equals(this.prefix, dxpProductOrderingV1OrdersListPostRequest.prefix) &&
        Objects.equals(this.serviceNumber, dxpProductOrderingV1OrdersListPostRequest.serviceNumber) &&
        Objects.equals(this.orderNbr, dxpProductOrderingV1OrdersListPostRequest.orderNbr) &&
        Objects.equals(this.inTransit, dxpProductOrderingV1OrdersListPostRequest.inTransit) &&
        Objects.equals(this.orderStates, dxpProductOrderingV1OrdersListPostRequest.orderStates) &&
        Objects.equals(this.createdDateFrom, dxpProductOrderingV1OrdersListPostRequest.createdDateFrom) &&
        Objects.equals(this.createdDateTo, dxpProductOrderingV1OrdersListPostRequest.createdDateTo) &&
        Objects.equals(this.businessEvents, dxpProductOrderingV1OrdersListPostRequest.businessEvents) &&
        Objects.equals(this.channels, dxpProductOrderingV1OrdersListPostRequest.channels) &&
        Objects.equals(this.scopes, dxpProductOrderingV1OrdersListPostRequest.scopes) &&
        Objects.equals(this.pageIndex, dxpProductOrderingV1OrdersListPostRequest.pageIndex) &&
        Objects.equals(this.pageSize, dxpProductOrderingV1OrdersListPostRequest.pageSize);
  }

  /**
   * Hashes the same fields as equals, so equal requests give equal hash codes; changing a field
   * after the request is used as a HashMap key or HashSet element changes its hash, and the lookup
   * then misses it.
   */
  @Override
  public int hashCode() {
    return Objects.hash(custNbr, prefix, serviceNumber, orderNbr, inTransit, orderStates, createdDateFrom, createdDateTo, businessEvents, channels, scopes, pageIndex, pageSize);
  }

  /**
   * Builds a multi-line dump with one "name: value" line per field, indented four spaces inside a
   * "class ... {" header and a closing brace, with each value passed through toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DxpProductOrderingV1OrdersListPostRequest {\n");
    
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
    sb.append("    pageIndex: ").append(toIndentedString(pageIndex)).append("\n");
    sb.append("    pageSize: ").append(toIndentedString(pageSize)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returning the word null lets toString print unset fields without calling a method on null.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline in the value's own text, so a nested multi-line value
    // sits one level deeper: "a\nb" becomes "a\n    b", while its first line stays on the label
    // line.
    return o.toString().replace("\n", "\n    ");
  }

}
