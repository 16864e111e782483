/*
 * Holds only the agreement period of a plan, its unit and its length, mapped to and from JSON by
 * Gson through the @SerializedName keys. The nested enum converts between its constants and the
 * wire strings D, M and Y, and rejects any other string when reading. Values are set through
 * chainable methods or setters in any order; equals, hashCode and toString cover both fields.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Objects;

/**
* &#x60;PlanDetailForQuery&#x60; and planned product details
*/
public class PlanDetailForQueryAllOf {
  private static final long serialVersionUID = 1L;

  /**
   * Gets or Sets agreementPeriodUnit
   */
  @JsonAdapter(AgreementPeriodUnitEnum.Adapter.class)
  public enum AgreementPeriodUnitEnum {
    /**
     * This enum is its own type, separate from PlanDetailForQuery.AgreementPeriodUnitEnum, so a
     * value of one cannot be assigned to a field of the other without converting through the wire
     * string.
     */
    D ("D"),
    M ("M"),
    Y ("Y");

    private String value;

    AgreementPeriodUnitEnum(String value) {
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
     * Compares case-sensitively in declaration order: "M" returns M, while "m", "" or null throw
     * IllegalArgumentException.
     */
    public static AgreementPeriodUnitEnum fromValue(String value) {
      for (AgreementPeriodUnitEnum b : AgreementPeriodUnitEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<AgreementPeriodUnitEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final AgreementPeriodUnitEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public AgreementPeriodUnitEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as a string; an unknown unit ends the read with the exception from
        // fromValue.
        String value = jsonReader.nextString();
        return AgreementPeriodUnitEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_AGREEMENT_PERIOD_UNIT = "agreementPeriodUnit";
  @SerializedName(SERIALIZED_NAME_AGREEMENT_PERIOD_UNIT)
  private AgreementPeriodUnitEnum agreementPeriodUnit = AgreementPeriodUnitEnum.D;

  public static final String SERIALIZED_NAME_AGREEMENT_PERIOD = "agreementPeriod";
  @SerializedName(SERIALIZED_NAME_AGREEMENT_PERIOD)
  private BigDecimal agreementPeriod;

  public PlanDetailForQueryAllOf() { }

  public PlanDetailForQueryAllOf agreementPeriodUnit(AgreementPeriodUnitEnum agreementPeriodUnit) {
    this.agreementPeriodUnit = agreementPeriodUnit;
    return this;
  }

   /**
   * Get agreementPeriodUnit
   * @return agreementPeriodUnit
  **/
  public AgreementPeriodUnitEnum getAgreementPeriodUnit() {
    return agreementPeriodUnit;
  }

  public void setAgreementPeriodUnit(AgreementPeriodUnitEnum agreementPeriodUnit) {
    this.agreementPeriodUnit = agreementPeriodUnit;
  }

  public PlanDetailForQueryAllOf agreementPeriod(BigDecimal agreementPeriod) {
    this.agreementPeriod = agreementPeriod;
    return this;
  }

   /**
   * Get agreementPeriod
   * @return agreementPeriod
  **/
  public BigDecimal getAgreementPeriod() {
    return agreementPeriod;
  }

  public void setAgreementPeriod(BigDecimal agreementPeriod) {
    this.agreementPeriod = agreementPeriod;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Both fields go through Objects.equals, so a period of 12 and one of 12.00 differ because
    // BigDecimal equality compares scale.
    PlanDetailForQueryAllOf planDetailForQueryAllOf = (PlanDetailForQueryAllOf) o;
    return Objects.equals(this.agreementPeriodUnit, planDetailForQueryAllOf.agreementPeriodUnit) &&
        Objects.equals(this.agreementPeriod, planDetailForQueryAllOf.agreementPeriod);
  }

  @Override
  public int hashCode() {
    return Objects.hash(agreementPeriodUnit, agreementPeriod);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PlanDetailForQueryAllOf {\n");
    
    sb.append("    agreementPeriodUnit: ").append(toIndentedString(agreementPeriodUnit)).append("\n");
    sb.append("    agreementPeriod: ").append(toIndentedString(agreementPeriod)).append("\n");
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
    // Puts four spaces after each line break so nested output lines up beneath its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
