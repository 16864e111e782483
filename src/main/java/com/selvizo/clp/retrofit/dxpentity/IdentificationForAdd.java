/*
 * Carries the fields of one identification record (type, number, issuing org, effective and expiry
 * dates, address and a primary flag) as a bean that Gson maps to the JSON keys held in the name
 * constants. Every field is a nullable reference type, including the Boolean flag, so an unset
 * value stays null and, under Gson's default settings, is left out of the output. Values are
 * stored without any checks, and no format or ordering between the two date strings is enforced
 * here. equals, hashCode and toString all use the same seven fields.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * IdentificationForAdd
 */

public class IdentificationForAdd implements Serializable {
  /**
   * Fixed Java serialization version; a different value would make previously serialized instances
   * fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Public so other code can name the JSON key; the annotation below reads it, so editing this
   * string changes the key Gson reads and writes.
   */
  public static final String SERIALIZED_NAME_IDENTIFICATION_TYPE = "identificationType";
  @SerializedName(SERIALIZED_NAME_IDENTIFICATION_TYPE)
  private String identificationType;

  public static final String SERIALIZED_NAME_IDENTIFICATION_NBR = "identificationNbr";
  @SerializedName(SERIALIZED_NAME_IDENTIFICATION_NBR)
  private String identificationNbr;

  public static final String SERIALIZED_NAME_ISSUING_ORG = "issuingOrg";
  @SerializedName(SERIALIZED_NAME_ISSUING_ORG)
  private String issuingOrg;

  public static final String SERIALIZED_NAME_EFF_DATE = "effDate";
  /**
   * Held as a String, not a date type, so Gson passes the text through unchanged and nothing here
   * parses or validates it; expDate below works the same way.
   */
  @SerializedName(SERIALIZED_NAME_EFF_DATE)
  private String effDate;

  public static final String SERIALIZED_NAME_EXP_DATE = "expDate";
  @SerializedName(SERIALIZED_NAME_EXP_DATE)
  private String expDate;

  public static final String SERIALIZED_NAME_ADDRESS = "address";
  @SerializedName(SERIALIZED_NAME_ADDRESS)
  private String address;

  public static final String SERIALIZED_NAME_PRIMARY = "primary";
  /**
   * Boxed Boolean allows three states, true, false and null for unset; getPrimary can therefore
   * return null, and unboxing that result into a boolean would throw NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_PRIMARY)
  private Boolean primary;

  /**
   * Chainable setters let one expression build the object, for example new
   * IdentificationForAdd().identificationType(t).identificationNbr(n).primary(true), leaving the
   * other four fields null.
   */
  public IdentificationForAdd identificationType(String identificationType) {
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


  public IdentificationForAdd identificationNbr(String identificationNbr) {
    this.identificationNbr = identificationNbr;
    return this;
  }

   /**
   * identificationNbr
   * @return identificationNbr
  **/
  public String getIdentificationNbr() {
    return identificationNbr;
  }


  public void setIdentificationNbr(String identificationNbr) {
    this.identificationNbr = identificationNbr;
  }


  public IdentificationForAdd issuingOrg(String issuingOrg) {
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


  public IdentificationForAdd effDate(String effDate) {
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


  public IdentificationForAdd expDate(String expDate) {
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


  public IdentificationForAdd address(String address) {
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


  public IdentificationForAdd primary(Boolean primary) {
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
   * Requires the same runtime class; Objects.equals treats two nulls as equal, so two objects with
   * every field unset are equal, while unset versus false for primary differs.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IdentificationForAdd identificationForAdd = (IdentificationForAdd) o;
    return Objects.equals(this.identificationType, identificationForAdd.identificationType) &&
        Objects.equals(this.identificationNbr, identificationForAdd.identificationNbr) &&
        Objects.equals(this.issuingOrg, identificationForAdd.issuingOrg) &&
        Objects.equals(this.effDate, identificationForAdd.effDate) &&
        Objects.equals(this.expDate, identificationForAdd.expDate) &&
        Objects.equals(this.address, identificationForAdd.address) &&
        Objects.equals(this.primary, identificationForAdd.primary);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields, in the same order, that equals compares; null fields add a
    // fixed contribution, so equal objects always get equal hash codes.
    return Objects.hash(identificationType, identificationNbr, issuingOrg, effDate, expDate, address, primary);
  }

  @Override
  public String toString() {
    // Builds a multi-line text with one "name: value" line per field, in declaration order,
    // printing unset fields as the word null.
    StringBuilder sb = new StringBuilder();
    sb.append("class IdentificationForAdd {\n");
    sb.append("    identificationType: ").append(toIndentedString(identificationType)).append("\n");
    sb.append("    identificationNbr: ").append(toIndentedString(identificationNbr)).append("\n");
    sb.append("    issuingOrg: ").append(toIndentedString(issuingOrg)).append("\n");
    sb.append("    effDate: ").append(toIndentedString(effDate)).append("\n");
    sb.append("    expDate: ").append(toIndentedString(expDate)).append("\n");
    sb.append("    address: ").append(toIndentedString(address)).append("\n");
    sb.append("    primary: ").append(toIndentedString(primary)).append("\n");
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
    // Indents every line after the first by four spaces so multi-line values stay inside the
    // printed block, for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
