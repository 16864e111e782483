/*
 * Carries one identification entry: an id, a type and type name, a cert number, an issuing org,
 * effective and expiry dates, an address, a primary flag and an action type. The action type is a
 * nested enum of three constants whose own Gson adapter writes each as its value string and reads
 * it back by lookup; the field starts at A. The other fields map to JSON keys through the public
 * name constants and stay null until set. equals, hashCode and toString all cover the same ten
 * fields, so changing any of them, including the action type, changes equality and hashing.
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

/**
 * IdentificationForMod
 */

public class IdentificationForMod implements Serializable {
  /**
   * Fixed Java serialization version; changing it makes earlier serialized instances fail to
   * deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Public so other code can refer to the JSON key; the annotation reads this constant, so editing
   * the string changes what Gson reads and writes.
   */
  public static final String SERIALIZED_NAME_IDENTIFICATION_ID = "identificationId";
  @SerializedName(SERIALIZED_NAME_IDENTIFICATION_ID)
  private BigDecimal identificationId;

  public static final String SERIALIZED_NAME_IDENTIFICATION_TYPE = "identificationType";
  @SerializedName(SERIALIZED_NAME_IDENTIFICATION_TYPE)
  private String identificationType;

  public static final String SERIALIZED_NAME_IDENTIFICATION_TYPE_NAME = "identificationTypeName";
  @SerializedName(SERIALIZED_NAME_IDENTIFICATION_TYPE_NAME)
  private String identificationTypeName;

  public static final String SERIALIZED_NAME_CERT_NBR = "certNbr";
  @SerializedName(SERIALIZED_NAME_CERT_NBR)
  private String certNbr;

  public static final String SERIALIZED_NAME_ISSUING_ORG = "issuingOrg";
  @SerializedName(SERIALIZED_NAME_ISSUING_ORG)
  private String issuingOrg;

  public static final String SERIALIZED_NAME_EFF_DATE = "effDate";
  @SerializedName(SERIALIZED_NAME_EFF_DATE)
  private String effDate;

  public static final String SERIALIZED_NAME_EXP_DATE = "expDate";
  @SerializedName(SERIALIZED_NAME_EXP_DATE)
  private String expDate;

  public static final String SERIALIZED_NAME_ADDRESS = "address";
  @SerializedName(SERIALIZED_NAME_ADDRESS)
  private String address;

  public static final String SERIALIZED_NAME_PRIMARY = "primary";
  @SerializedName(SERIALIZED_NAME_PRIMARY)
  private Boolean primary;

  /**
   * 可选值:
   * - A
   * - M
   * - D
   */
  @JsonAdapter(ActTypeEnum.Adapter.class)
  public enum ActTypeEnum {
    A("A"),
    M("M"),
    D("D");

    /**
     * The string written to and matched from JSON; fromValue compares input against this, not
     * against the constant name.
     */
    private String value;

    ActTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Prints the value string, so the outer toString shows actType as A, M or D.
      return String.valueOf(value);
    }

    /**
     * Checks the constants in declaration order, A then M then D, and returns the first whose
     * value equals the input exactly; "M" yields M, while "m" or null throws
     * IllegalArgumentException, whose message quotes the input, for example Unexpected value 'm'.
     */
    public static ActTypeEnum fromValue(String value) {
      for (ActTypeEnum b : ActTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<ActTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ActTypeEnum enumeration) throws IOException {
        // Writes the constant's value string, so D becomes the JSON string "D".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ActTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as text (a number token is also returned as its text) and hands it
        // to fromValue, so any unknown value ends deserialization with IllegalArgumentException.
        String value = jsonReader.nextString();
        return ActTypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_ACT_TYPE = "actType";
  @SerializedName(SERIALIZED_NAME_ACT_TYPE)
  private ActTypeEnum actType = ActTypeEnum.A;

  /**
   * Chainable setter returning this; for example new
   * IdentificationForMod().identificationId(id).actType(ActTypeEnum.D) yields an entry with
   * actType D and every other field null.
   */
  public IdentificationForMod identificationId(BigDecimal identificationId) {
    this.identificationId = identificationId;
    return this;
  }

   /**
   * identificationId
   * @return identificationId
  **/
  public BigDecimal getIdentificationId() {
    return identificationId;
  }


  public void setIdentificationId(BigDecimal identificationId) {
    this.identificationId = identificationId;
  }


  public IdentificationForMod identificationType(String identificationType) {
    this.identificationType = identificationType;
    return this;
  }

   /**
   * identificationType
   * @return identificationType
  **/
  public String getIdentificationType() {
    return identificationType;
  }


  public void setIdentificationType(String identificationType) {
    this.identificationType = identificationType;
  }


  public IdentificationForMod identificationTypeName(String identificationTypeName) {
    this.identificationTypeName = identificationTypeName;
    return this;
  }

   /**
   * identificationTypeName
   * @return identificationTypeName
  **/
  public String getIdentificationTypeName() {
    return identificationTypeName;
  }


  public void setIdentificationTypeName(String identificationTypeName) {
    this.identificationTypeName = identificationTypeName;
  }


  public IdentificationForMod certNbr(String certNbr) {
    this.certNbr = certNbr;
    return this;
  }

   /**
   * certNbr
   * @return certNbr
  **/
  public String getCertNbr() {
    return certNbr;
  }


  public void setCertNbr(String certNbr) {
    this.certNbr = certNbr;
  }


  public IdentificationForMod issuingOrg(String issuingOrg) {
    this.issuingOrg = issuingOrg;
    return this;
  }

   /**
   * issuingOrg
   * @return issuingOrg
  **/
  public String getIssuingOrg() {
    return issuingOrg;
  }


  public void setIssuingOrg(String issuingOrg) {
    this.issuingOrg = issuingOrg;
  }


  public IdentificationForMod effDate(String effDate) {
    this.effDate = effDate;
    return this;
  }

   /**
   * effDate
   * @return effDate
  **/
  public String getEffDate() {
    return effDate;
  }


  public void setEffDate(String effDate) {
    this.effDate = effDate;
  }


  public IdentificationForMod expDate(String expDate) {
    this.expDate = expDate;
    return this;
  }

   /**
   * expDate
   * @return expDate
  **/
  public String getExpDate() {
    return expDate;
  }


  public void setExpDate(String expDate) {
    this.expDate = expDate;
  }


  public IdentificationForMod address(String address) {
    this.address = address;
    return this;
  }

   /**
   * address
   * @return address
  **/
  public String getAddress() {
    return address;
  }


  public void setAddress(String address) {
    this.address = address;
  }


  public IdentificationForMod primary(Boolean primary) {
    this.primary = primary;
    return this;
  }

   /**
   * primary
   * @return primary
  **/
  public Boolean getPrimary() {
    return primary;
  }


  public void setPrimary(Boolean primary) {
    this.primary = primary;
  }


  /**
   * Accepts any constant or null and replaces the A default; passing null leaves the field unset.
   */
  public IdentificationForMod actType(ActTypeEnum actType) {
    this.actType = actType;
    return this;
  }

   /**
   * actType
   * @return actType
  **/
  public ActTypeEnum getActType() {
    return actType;
  }


  public void setActType(ActTypeEnum actType) {
    this.actType = actType;
  }


  /**
   * Requires the same runtime class, then compares all ten fields null-safely; two entries that
   * differ only in actType, such as A and D, are unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IdentificationForMod identificationForMod = (IdentificationForMod) o;
    return Objects.equals(this.identificationId, identificationForMod.identificationId) &&
        Objects.equals(this.identificationType, identificationForMod.identificationType) &&
        Objects.equals(this.identificationTypeName, identificationForMod.identificationTypeName) &&
        Objects.equals(this.certNbr, identificationForMod.certNbr) &&
        Objects.equals(this.issuingOrg, identificationForMod.issuingOrg) &&
        Objects.equals(this.effDate, identificationForMod.effDate) &&
        Objects.equals(this.expDate, identificationForMod.expDate) &&
        Objects.equals(this.address, identificationForMod.address) &&
        Objects.equals(this.primary, identificationForMod.primary) &&
        Objects.equals(this.actType, identificationForMod.actType);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, so equal entries always share a hash code;
    // changing any field, including actType, usually changes the result.
    return Objects.hash(identificationId, identificationType, identificationTypeName, certNbr, issuingOrg, effDate, expDate, address, primary, actType);
  }

  @Override
  public String toString() {
    // Builds one "name: value" line per field in declaration order; enum and BigDecimal values
    // print through their own toString, and unset fields print as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class IdentificationForMod {\n");
    sb.append("    identificationId: ").append(toIndentedString(identificationId)).append("\n");
    sb.append("    identificationType: ").append(toIndentedString(identificationType)).append("\n");
    sb.append("    identificationTypeName: ").append(toIndentedString(identificationTypeName)).append("\n");
    sb.append("    certNbr: ").append(toIndentedString(certNbr)).append("\n");
    sb.append("    issuingOrg: ").append(toIndentedString(issuingOrg)).append("\n");
    sb.append("    effDate: ").append(toIndentedString(effDate)).append("\n");
    sb.append("    expDate: ").append(toIndentedString(expDate)).append("\n");
    sb.append("    address: ").append(toIndentedString(address)).append("\n");
    sb.append("    primary: ").append(toIndentedString(primary)).append("\n");
    sb.append("    actType: ").append(toIndentedString(actType)).append("\n");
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
    // Indents every line after the first by four spaces so a multi-line field value stays inside
    // the printed block, for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
