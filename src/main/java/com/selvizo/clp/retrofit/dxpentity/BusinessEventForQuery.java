/*
 * Carries one business event code and its display name, as returned in query results, mapped to
 * JSON by Gson. Each field has a chained setter, a getter and a plain setter. Both fields take
 * part in equals, hashCode and toString.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * 商品业务事件出参
 */
public class BusinessEventForQuery implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The constant is both the JSON key for Gson and a public name callers can use for that key.
   */
  public static final String SERIALIZED_NAME_BUSINESS_EVENT = "businessEvent";
  @SerializedName(SERIALIZED_NAME_BUSINESS_EVENT)
  private String businessEvent;

  public static final String SERIALIZED_NAME_BUSINESS_EVENT_NAME = "businessEventName";
  @SerializedName(SERIALIZED_NAME_BUSINESS_EVENT_NAME)
  private String businessEventName;

  public BusinessEventForQuery businessEvent(String businessEvent) {
    this.businessEvent = businessEvent;
    return this;
  }

  /**
   * 业务事件编码
   * @return businessEvent
   */
  public String getBusinessEvent() {
    return businessEvent;
  }

  public void setBusinessEvent(String businessEvent) {
    this.businessEvent = businessEvent;
  }


  public BusinessEventForQuery businessEventName(String businessEventName) {
    this.businessEventName = businessEventName;
    return this;
  }

  /**
   * 业务事件名称
   * @return businessEventName
   */
  public String getBusinessEventName() {
    return businessEventName;
  }

  public void setBusinessEventName(String businessEventName) {
    this.businessEventName = businessEventName;
  }


  /**
   * Equal only when the other object is exactly this class and both strings match. Two nulls count
   * as a match.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    BusinessEventForQuery businessEventForQuery = (BusinessEventForQuery) obj;
    return Objects.equals(this.businessEvent, businessEventForQuery.businessEvent) &&
            Objects.equals(this.businessEventName, businessEventForQuery.businessEventName);
  }

  /**
   * Hashes the same two fields equals compares, so equal events share a hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(businessEvent, businessEventName);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BusinessEventForQuery {\n");

    sb.append("    businessEvent: ").append(toIndentedString(businessEvent)).append("\n");
    sb.append("    businessEventName: ").append(toIndentedString(businessEventName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as null rather than failing; otherwise continuation lines are indented
    // by four spaces.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
