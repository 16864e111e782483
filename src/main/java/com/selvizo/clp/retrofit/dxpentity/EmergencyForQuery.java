/*
 * Describes one emergency entry by a numeric id, a code, a name and remarks, each mapped to its
 * JSON key by Gson. Fields start null and are filled either through chained methods that return
 * the instance or through void setters. equals, hashCode and toString all use the same four
 * fields.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class EmergencyForQuery implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * BigDecimal keeps the exact digits of a JSON number, so a large id neither overflows nor
   * rounds; its equals also compares scale, so ids 7 and 7.0 count as different here.
   */
  public static final String SERIALIZED_NAME_EMERGENCY_ID = "emergencyId";
  @SerializedName(SERIALIZED_NAME_EMERGENCY_ID)
  private BigDecimal emergencyId;

  public static final String SERIALIZED_NAME_EMERGENCY_CODE = "emergencyCode";
  @SerializedName(SERIALIZED_NAME_EMERGENCY_CODE)
  private String emergencyCode;

  public static final String SERIALIZED_NAME_EMERGENCY_NAME = "emergencyName";
  @SerializedName(SERIALIZED_NAME_EMERGENCY_NAME)
  private String emergencyName;

  public static final String SERIALIZED_NAME_REMARKS = "remarks";
  @SerializedName(SERIALIZED_NAME_REMARKS)
  private String remarks;

  /**
   * Leaves all four fields null; Gson can use this constructor when it builds an instance from
   * JSON.
   */
  public EmergencyForQuery() {}

  /**
   * BigDecimal is immutable, so keeping the caller's instance means the stored id cannot change
   * behind this object.
   */
  public EmergencyForQuery emergencyId(BigDecimal emergencyId) {
    this.emergencyId = emergencyId;
    return this;
  }

   /**
   * Get emergencyId
   * @return emergencyId
  **/
  public BigDecimal getEmergencyId() {
    return emergencyId;
  }

  public void setEmergencyId(BigDecimal emergencyId) {
    this.emergencyId = emergencyId;
  }

  public EmergencyForQuery emergencyCode(String emergencyCode) {
    this.emergencyCode = emergencyCode;
    return this;
  }

   /**
   * Get emergencyCode
   * @return emergencyCode
  **/
  public String getEmergencyCode() {
    return emergencyCode;
  }

  public void setEmergencyCode(String emergencyCode) {
    this.emergencyCode = emergencyCode;
  }

  public EmergencyForQuery emergencyName(String emergencyName) {
    this.emergencyName = emergencyName;
    return this;
  }

   /**
   * Get emergencyName
   * @return emergencyName
  **/
  public String getEmergencyName() {
    return emergencyName;
  }

  public void setEmergencyName(String emergencyName) {
    this.emergencyName = emergencyName;
  }

  public EmergencyForQuery remarks(String remarks) {
    this.remarks = remarks;
    return this;
  }

   /**
   * 备注
   * @return remarks
  **/
  public String getRemarks() {
    return remarks;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EmergencyForQuery emergencyForQuery = (EmergencyForQuery) o;
    // Fields are compared with null-safe Objects.equals, so two objects whose four fields are all
    // null are equal.
    return Objects.equals(this.emergencyId, emergencyForQuery.emergencyId) &&
        Objects.equals(this.emergencyCode, emergencyForQuery.emergencyCode) &&
        Objects.equals(this.emergencyName, emergencyForQuery.emergencyName) &&
        Objects.equals(this.remarks, emergencyForQuery.remarks);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal objects hash alike; a scale difference in
    // emergencyId changes both results together, because BigDecimal's hash also depends on scale.
    return Objects.hash(emergencyId, emergencyCode, emergencyName, remarks);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EmergencyForQuery {\n");
    
    // Each field prints on its own indented line, and an unset field shows as the word null.
    sb.append("    emergencyId: ").append(toIndentedString(emergencyId)).append("\n");
    sb.append("    emergencyCode: ").append(toIndentedString(emergencyCode)).append("\n");
    sb.append("    emergencyName: ").append(toIndentedString(emergencyName)).append("\n");
    sb.append("    remarks: ").append(toIndentedString(remarks)).append("\n");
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
    // Only newlines get extra indentation, so a single-line value such as a code or name prints
    // unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
