/*
 * Carries the two values of a number lock request, the service number and the lock expiry, which
 * Gson maps to the JSON keys serviceNumber and expDate. The fluent methods and setters assign
 * without any check. equals, hashCode and toString cover exactly these two fields.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * 号码锁定请求参数
 */
public class ServiceNumberForLock implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_SERVICE_NUMBER = "serviceNumber";
  @SerializedName(SERIALIZED_NAME_SERVICE_NUMBER)
  private String serviceNumber;

  /**
   * The expiry is kept as plain text exactly as given: no date parsing or format check happens
   * here. equals therefore compares it character by character, and two spellings of the same
   * instant are unequal.
   */
  public static final String SERIALIZED_NAME_EXP_DATE = "expDate";
  @SerializedName(SERIALIZED_NAME_EXP_DATE)
  private String expDate;

  /**
   * Returns this, so a request can be built as new
   * ServiceNumberForLock().serviceNumber(n).expDate(d).
   */
  public ServiceNumberForLock serviceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
    return this;
  }

   /**
   * 服务号，即用户号码
   * @return serviceNumber
  **/
  public String getServiceNumber() {
    return serviceNumber;
  }

  public void setServiceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
  }

  public ServiceNumberForLock expDate(String expDate) {
    this.expDate = expDate;
    return this;
  }

   /**
   * 号码锁定到期时间
   * @return expDate
  **/
  public String getExpDate() {
    return expDate;
  }

  public void setExpDate(String expDate) {
    this.expDate = expDate;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() means a subclass instance is never equal to a plain one, even with the
    // same number and expiry.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ServiceNumberForLock serviceNumberForLock = (ServiceNumberForLock) o;
    return Objects.equals(this.serviceNumber, serviceNumberForLock.serviceNumber) &&
        Objects.equals(this.expDate, serviceNumberForLock.expDate);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal requests share a hash code; null
    // fields contribute 0.
    return Objects.hash(serviceNumber, expDate);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ServiceNumberForLock {\n");
    sb.append("    serviceNumber: ").append(toIndentedString(serviceNumber)).append("\n");
    sb.append("    expDate: ").append(toIndentedString(expDate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null rather than throwing, so toString works on a partly
    // filled request.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
