/*
 * Holds one billing cycle type as six Gson-mapped fields: a BigDecimal id, a code, a name, a paid
 * flag, a numeric cycle count, and a unit from the nested CycleUnitEnum. JSON keys come from the
 * public constants read by @SerializedName. The enum's Adapter writes and reads each unit as its
 * single-letter string. Each field has both a chaining method and a setter that assign
 * identically, and no call order matters. equals, hashCode and toString all span the same six
 * fields.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class BillingCycleTypeForQuery implements Serializable {
  /**
   * Kept at 1L, so Java serialization accepts streams written by earlier shapes of this class
   * unless the number is raised.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Cycle unit Y-Year M-Month W-Week D-Day
   */
  @JsonAdapter(CycleUnitEnum.Adapter.class)
  public enum CycleUnitEnum {
    /**
     * The string inside each constant is the wire value. Gson writes and reads it through Adapter,
     * never through the constant's name or ordinal.
     */
    Y("Y"),
    M("M"),
    W("W"),
    D("D");

    private String value;

    CycleUnitEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Matches the four letters exactly and case-sensitively: "W" returns W, while "w", "" or null
     * reach the throw, which aborts deserialization of the enclosing object.
     */
    public static CycleUnitEnum fromValue(String value) {
      for (CycleUnitEnum b : CycleUnitEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<CycleUnitEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CycleUnitEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CycleUnitEnum read(final JsonReader jsonReader) throws IOException {
        // nextString accepts a JSON string or a number as text. A JSON null or another token type
        // throws here before the lookup runs.
        String value = jsonReader.nextString();
        return CycleUnitEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_BILLING_CYCLE_TYPE_ID = "billingCycleTypeId";
  @SerializedName(SERIALIZED_NAME_BILLING_CYCLE_TYPE_ID)
  private BigDecimal billingCycleTypeId;

  public static final String SERIALIZED_NAME_BILLING_CYCLE_TYPE_CODE = "billingCycleTypeCode";
  @SerializedName(SERIALIZED_NAME_BILLING_CYCLE_TYPE_CODE)
  private String billingCycleTypeCode;

  public static final String SERIALIZED_NAME_BILLING_CYCLE_TYPE_NAME = "billingCycleTypeName";
  @SerializedName(SERIALIZED_NAME_BILLING_CYCLE_TYPE_NAME)
  private String billingCycleTypeName;

  public static final String SERIALIZED_NAME_PAID_FLAG = "paidFlag";
  /**
   * Kept as free text with no allowed set enforced here, so any string, including null, is stored
   * and sent as given.
   */
  @SerializedName(SERIALIZED_NAME_PAID_FLAG)
  private String paidFlag;

  public static final String SERIALIZED_NAME_CYCLE = "cycle";
  /**
   * Any BigDecimal is accepted, including zero, negative or fractional values, because no range
   * check is made here.
   */
  @SerializedName(SERIALIZED_NAME_CYCLE)
  private BigDecimal cycle;

  public static final String SERIALIZED_NAME_CYCLE_UNIT = "cycleUnit";
  /**
   * A new object defaults to M, so a cycle type built without calling cycleUnit or setCycleUnit
   * reports M. Passing null replaces the default.
   */
  @SerializedName(SERIALIZED_NAME_CYCLE_UNIT)
  private CycleUnitEnum cycleUnit = CycleUnitEnum.M;


  /**
   * Performs the same assignment as setBillingCycleTypeId and returns this, allowing a chain such
   * as billingCycleTypeId(id).cycle(c).cycleUnit(CycleUnitEnum.W).
   */
  public BillingCycleTypeForQuery billingCycleTypeId(BigDecimal billingCycleTypeId) {
    
    this.billingCycleTypeId = billingCycleTypeId;
    return this;
  }

   /**
   * bill cycle type id
   * @return billingCycleTypeId
  **/
  public BigDecimal getBillingCycleTypeId() {
    return billingCycleTypeId;
  }


  public void setBillingCycleTypeId(BigDecimal billingCycleTypeId) {
    this.billingCycleTypeId = billingCycleTypeId;
  }


  public BillingCycleTypeForQuery billingCycleTypeCode(String billingCycleTypeCode) {
    
    this.billingCycleTypeCode = billingCycleTypeCode;
    return this;
  }

   /**
   * bill cycle type code
   * @return billingCycleTypeCode
  **/
  public String getBillingCycleTypeCode() {
    return billingCycleTypeCode;
  }


  public void setBillingCycleTypeCode(String billingCycleTypeCode) {
    this.billingCycleTypeCode = billingCycleTypeCode;
  }


  public BillingCycleTypeForQuery billingCycleTypeName(String billingCycleTypeName) {
    
    this.billingCycleTypeName = billingCycleTypeName;
    return this;
  }

   /**
   * bill cycle type name
   * @return billingCycleTypeName
  **/
  public String getBillingCycleTypeName() {
    return billingCycleTypeName;
  }


  public void setBillingCycleTypeName(String billingCycleTypeName) {
    this.billingCycleTypeName = billingCycleTypeName;
  }


  public BillingCycleTypeForQuery paidFlag(String paidFlag) {
    
    this.paidFlag = paidFlag;
    return this;
  }

   /**
   * Payment cycle flag
   * @return paidFlag
  **/
  public String getPaidFlag() {
    return paidFlag;
  }


  public void setPaidFlag(String paidFlag) {
    this.paidFlag = paidFlag;
  }


  public BillingCycleTypeForQuery cycle(BigDecimal cycle) {
    
    this.cycle = cycle;
    return this;
  }

   /**
   * cycle number, such as:1,2,3
   * @return cycle
  **/
  public BigDecimal getCycle() {
    return cycle;
  }


  public void setCycle(BigDecimal cycle) {
    this.cycle = cycle;
  }


  public BillingCycleTypeForQuery cycleUnit(CycleUnitEnum cycleUnit) {
    
    this.cycleUnit = cycleUnit;
    return this;
  }

   /**
   * Cycle unit Y-Year M-Month W-Week D-Day
   * @return cycleUnit
  **/
  public CycleUnitEnum getCycleUnit() {
    return cycleUnit;
  }


  public void setCycleUnit(CycleUnitEnum cycleUnit) {
    this.cycleUnit = cycleUnit;
  }


  /**
   * A getClass check means a subclass instance never equals an instance of this class. Because
   * BigDecimal equality includes scale, a cycle of 1 and a cycle of 1.00 make otherwise identical
   * objects unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BillingCycleTypeForQuery billingCycleTypeForQuery = (BillingCycleTypeForQuery) o;
    return Objects.equals(this.billingCycleTypeId, billingCycleTypeForQuery.billingCycleTypeId) &&
        Objects.equals(this.billingCycleTypeCode, billingCycleTypeForQuery.billingCycleTypeCode) &&
        Objects.equals(this.billingCycleTypeName, billingCycleTypeForQuery.billingCycleTypeName) &&
        Objects.equals(this.paidFlag, billingCycleTypeForQuery.paidFlag) &&
        Objects.equals(this.cycle, billingCycleTypeForQuery.cycle) &&
        Objects.equals(this.cycleUnit, billingCycleTypeForQuery.cycleUnit);
  }

  @Override
  public int hashCode() {
    // Combines the same six fields that equals compares. An object whose field changes after it
    // was put in a hash-based collection is then looked up in the wrong bucket.
    return Objects.hash(billingCycleTypeId, billingCycleTypeCode, billingCycleTypeName, paidFlag, cycle, cycleUnit);
  }


  @Override
  public String toString() {
    // Prints each field on its own line, four spaces in, between a class header and a closing
    // brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class BillingCycleTypeForQuery {\n");
    
    sb.append("    billingCycleTypeId: ").append(toIndentedString(billingCycleTypeId)).append("\n");
    sb.append("    billingCycleTypeCode: ").append(toIndentedString(billingCycleTypeCode)).append("\n");
    sb.append("    billingCycleTypeName: ").append(toIndentedString(billingCycleTypeName)).append("\n");
    sb.append("    paidFlag: ").append(toIndentedString(paidFlag)).append("\n");
    sb.append("    cycle: ").append(toIndentedString(cycle)).append("\n");
    sb.append("    cycleUnit: ").append(toIndentedString(cycleUnit)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null rather than failing.
    if (o == null) {
      return "null";
    }
    // Pushes every line after the first four spaces further right, so a value "x\ny" prints as
    // "x\n    y" under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
