/*
 * Mutable three-field data holder (a code, a numeric id and a name) that Gson maps to and from
 * JSON under the keys held in its public constants. It follows the same pattern as
 * CaseProcessForQuery. Fluent setters return this for chaining, getters and bean setters act on
 * the same fields without checks, and equals, hashCode and toString each cover all three fields.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class CaseServiceTypeForQuery implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The constant fixes the JSON key, so renaming the Java field does not change what is read or
   * written.
   */
  public static final String SERIALIZED_NAME_SERVICE_TYPE_CODE = "serviceTypeCode";
  @SerializedName(SERIALIZED_NAME_SERVICE_TYPE_CODE)
  private String serviceTypeCode;

  public static final String SERIALIZED_NAME_SERVICE_TYPE_ID = "serviceTypeId";
  @SerializedName(SERIALIZED_NAME_SERVICE_TYPE_ID)
  private BigDecimal serviceTypeId;

  public static final String SERIALIZED_NAME_SERVICE_TYPE_NAME = "serviceTypeName";
  @SerializedName(SERIALIZED_NAME_SERVICE_TYPE_NAME)
  private String serviceTypeName;


  /**
   * Returns this so calls can chain, e.g. new
   * CaseServiceTypeForQuery().serviceTypeCode("c").serviceTypeId(BigDecimal.ONE).
   */
  public CaseServiceTypeForQuery serviceTypeCode(String serviceTypeCode) {
    
    this.serviceTypeCode = serviceTypeCode;
    return this;
  }

   /**
   * Get serviceTypeCode
   * @return serviceTypeCode
  **/
  public String getServiceTypeCode() {
    return serviceTypeCode;
  }

  public void setServiceTypeCode(String serviceTypeCode) {
    this.serviceTypeCode = serviceTypeCode;
  }


  public CaseServiceTypeForQuery serviceTypeId(BigDecimal serviceTypeId) {
    
    this.serviceTypeId = serviceTypeId;
    return this;
  }

   /**
   * Get serviceTypeId
   * @return serviceTypeId
  **/
  public BigDecimal getServiceTypeId() {
    return serviceTypeId;
  }

  public void setServiceTypeId(BigDecimal serviceTypeId) {
    this.serviceTypeId = serviceTypeId;
  }


  public CaseServiceTypeForQuery serviceTypeName(String serviceTypeName) {
    
    this.serviceTypeName = serviceTypeName;
    return this;
  }

   /**
   * Get serviceTypeName
   * @return serviceTypeName
  **/
  public String getServiceTypeName() {
    return serviceTypeName;
  }

  public void setServiceTypeName(String serviceTypeName) {
    this.serviceTypeName = serviceTypeName;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass keeps subclass instances unequal to this class and guards against a
    // ClassCastException on the cast below.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CaseServiceTypeForQuery caseServiceTypeForQuery = (CaseServiceTypeForQuery) o;
    // Null-safe comparison of the three fields; a serviceTypeId of 2 and one of 2.00 count as
    // different, because BigDecimal equality includes scale.
    return Objects.equals(this.serviceTypeCode, caseServiceTypeForQuery.serviceTypeCode) &&
        Objects.equals(this.serviceTypeId, caseServiceTypeForQuery.serviceTypeId) &&
        Objects.equals(this.serviceTypeName, caseServiceTypeForQuery.serviceTypeName);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal objects always hash alike.
    return Objects.hash(serviceTypeCode, serviceTypeId, serviceTypeName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CaseServiceTypeForQuery {\n");
    sb.append("    serviceTypeCode: ").append(toIndentedString(serviceTypeCode)).append("\n");
    sb.append("    serviceTypeId: ").append(toIndentedString(serviceTypeId)).append("\n");
    sb.append("    serviceTypeName: ").append(toIndentedString(serviceTypeName)).append("\n");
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
    // Indents every line after the first by four spaces so that nested values stay aligned; a null
    // value prints as "null".
    return o.toString().replace("\n", "\n    ");
  }
}
