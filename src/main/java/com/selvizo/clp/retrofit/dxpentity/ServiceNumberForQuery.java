/*
 * Describes one number record for Gson: prefix, service number, the linked ICCID, a bound flag,
 * and the card type id and name, each under the JSON key in its SERIALIZED_NAME constant. The
 * fluent methods return this for chaining, and the plain setters assign. No value is checked, so
 * any field may be null. equals, hashCode and toString all walk the same six fields in the same
 * order, so a field added here must be added to all three.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * 号码信息
 */
public class ServiceNumberForQuery implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_PREFIX = "prefix";
  @SerializedName(SERIALIZED_NAME_PREFIX)
  private String prefix;

  public static final String SERIALIZED_NAME_SERVICE_NUMBER = "serviceNumber";
  @SerializedName(SERIALIZED_NAME_SERVICE_NUMBER)
  private String serviceNumber;

  /**
   * Kept as a String, so leading zeros and long digit runs come through exactly as sent, which a
   * numeric type would not keep.
   */
  public static final String SERIALIZED_NAME_ICCID = "iccid";
  @SerializedName(SERIALIZED_NAME_ICCID)
  private String iccid;

  /**
   * A Boolean object rather than boolean: it stays null when the JSON lacks the key, and unboxing
   * getBound() in a condition then throws NullPointerException. Boolean.TRUE.equals(getBound())
   * treats a missing value as false.
   */
  public static final String SERIALIZED_NAME_BOUND = "bound";
  @SerializedName(SERIALIZED_NAME_BOUND)
  private Boolean bound;

  /**
   * BigDecimal equality also compares scale, so type ids 3 and 3.0 make two records unequal.
   */
  public static final String SERIALIZED_NAME_SIM_TYPE_ID = "simTypeId";
  @SerializedName(SERIALIZED_NAME_SIM_TYPE_ID)
  private BigDecimal simTypeId;

  public static final String SERIALIZED_NAME_SIM_TYPE_NAME = "simTypeName";
  @SerializedName(SERIALIZED_NAME_SIM_TYPE_NAME)
  private String simTypeName;

  public ServiceNumberForQuery prefix(String prefix) {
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

  public ServiceNumberForQuery serviceNumber(String serviceNumber) {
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

  public ServiceNumberForQuery iccid(String iccid) {
    this.iccid = iccid;
    return this;
  }

   /**
   * 号码对应的iccid
   * @return iccid
  **/
  public String getIccid() {
    return iccid;
  }

  public void setIccid(String iccid) {
    this.iccid = iccid;
  }

  /**
   * Accepts null as well as true or false, so this call can also clear the flag.
   */
  public ServiceNumberForQuery bound(Boolean bound) {
    this.bound = bound;
    return this;
  }

  public Boolean getBound() {
    return bound;
  }

  public void setBound(Boolean bound) {
    this.bound = bound;
  }

  public ServiceNumberForQuery simTypeId(BigDecimal simTypeId) {
    this.simTypeId = simTypeId;
    return this;
  }

   /**
   * 号码对应的iccid的卡类型
   * @return simTypeId
  **/
  public BigDecimal getSimTypeId() {
    return simTypeId;
  }

  public void setSimTypeId(BigDecimal simTypeId) {
    this.simTypeId = simTypeId;
  }

  public ServiceNumberForQuery simTypeName(String simTypeName) {
    this.simTypeName = simTypeName;
    return this;
  }

   /**
   * 号码对应的iccid的卡类型名称
   * @return simTypeName
  **/
  public String getSimTypeName() {
    return simTypeName;
  }

  public void setSimTypeName(String simTypeName) {
    this.simTypeName = simTypeName;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof keeps equals symmetric: a subclass instance never equals a
    // plain record.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ServiceNumberForQuery serviceNumberForQuery = (ServiceNumberForQuery) o;
    // The fields are compared in declaration order, and && stops at the first mismatch. Two nulls
    // count as equal.
    return Objects.equals(this.prefix, serviceNumberForQuery.prefix) &&
        Objects.equals(this.serviceNumber, serviceNumberForQuery.serviceNumber) &&
        Objects.equals(this.iccid, serviceNumberForQuery.iccid) &&
        Objects.equals(this.bound, serviceNumberForQuery.bound) &&
        Objects.equals(this.simTypeId, serviceNumberForQuery.simTypeId) &&
        Objects.equals(this.simTypeName, serviceNumberForQuery.simTypeName);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal records hash alike; a null field
    // contributes 0.
    return Objects.hash(prefix, serviceNumber, iccid, bound, simTypeId, simTypeName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ServiceNumberForQuery {\n");
    sb.append("    prefix: ").append(toIndentedString(prefix)).append("\n");
    sb.append("    serviceNumber: ").append(toIndentedString(serviceNumber)).append("\n");
    sb.append("    iccid: ").append(toIndentedString(iccid)).append("\n");
    // The Boolean prints as true, false or null, so toString shows a missing flag as null, not as
    // false.
    sb.append("    bound: ").append(toIndentedString(bound)).append("\n");
    sb.append("    simTypeId: ").append(toIndentedString(simTypeId)).append("\n");
    sb.append("    simTypeName: ").append(toIndentedString(simTypeName)).append("\n");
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
    // Indents every line after the first by four spaces, so a multi-line value stays under its
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}
