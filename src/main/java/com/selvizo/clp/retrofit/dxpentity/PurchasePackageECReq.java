/*
 * Describes a request that names one offer by its number for a subscriber, identified by prefix,
 * service number and subscriber id, together with an action code from a two-value enum. Gson maps
 * each field to its JSON key. The nested enum carries its own TypeAdapter, so the action is
 * written and read as its string value. The fluent methods return this for chaining, and equals,
 * hashCode and toString cover all five fields.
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

public class PurchasePackageECReq implements Serializable {
  public static final String SERIALIZED_NAME_ACT_TYPE = "actType";

  public static final String SERIALIZED_NAME_OFFER_NBR = "offerNbr";

  public static final String SERIALIZED_NAME_PREFIX = "prefix";

  public static final String SERIALIZED_NAME_SERVICE_NUMBER = "serviceNumber";

  public static final String SERIALIZED_NAME_SUBS_ID = "subsId";

  private static final long serialVersionUID = 1L;

  @SerializedName("prefix")
  private String prefix;

  @SerializedName("serviceNumber")
  private String serviceNumber;

  @SerializedName("subsId")
  private BigDecimal subsId;

  @SerializedName("offerNbr")
  private String offerNbr;

  /**
   * Defaults to A, so a request built without calling actType sends "actType": "A".
   */
  @SerializedName("actType")
  private ActTypeEnum actType = ActTypeEnum.A;

  public PurchasePackageECReq prefix(String prefix) {
    this.prefix = prefix;
    return this;
  }

  public String getPrefix() {
    return this.prefix;
  }

  public void setPrefix(String prefix) {
    this.prefix = prefix;
  }

  public PurchasePackageECReq serviceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
    return this;
  }

  public String getServiceNumber() {
    return this.serviceNumber;
  }

  public void setServiceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
  }

  public PurchasePackageECReq subsId(BigDecimal subsId) {
    this.subsId = subsId;
    return this;
  }

  public BigDecimal getSubsId() {
    return this.subsId;
  }

  public void setSubsId(BigDecimal subsId) {
    this.subsId = subsId;
  }

  public PurchasePackageECReq offerNbr(String offerNbr) {
    this.offerNbr = offerNbr;
    return this;
  }

  public String getOfferNbr() {
    return this.offerNbr;
  }

  public void setOfferNbr(String offerNbr) {
    this.offerNbr = offerNbr;
  }

  /**
   * Accepts null, which replaces the A default; equals and hashCode then compare and hash that
   * null.
   */
  public PurchasePackageECReq actType(ActTypeEnum actType) {
    this.actType = actType;
    return this;
  }

  public ActTypeEnum getActType() {
    return this.actType;
  }

  public void setActType(ActTypeEnum actType) {
    this.actType = actType;
  }

  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (other == null || getClass() != other.getClass())
      return false;
    PurchasePackageECReq purchasePackageECReq = (PurchasePackageECReq)other;
    return (Objects.equals(this.prefix, purchasePackageECReq.prefix) && Objects.equals(this.serviceNumber, purchasePackageECReq.serviceNumber) && Objects.equals(this.subsId, purchasePackageECReq.subsId) && Objects.equals(this.offerNbr, purchasePackageECReq.offerNbr) && Objects.equals(this.actType, purchasePackageECReq.actType));
  }

  public int hashCode() {
    return Objects.hash(new Object[] { this.prefix, this.serviceNumber, this.subsId, this.offerNbr, this.actType });
  }

  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("class PurchasePackageECReq {\n");
    stringBuilder.append("    prefix: ").append(toIndentedString(this.prefix)).append("\n");
    stringBuilder.append("    serviceNumber: ").append(toIndentedString(this.serviceNumber)).append("\n");
    stringBuilder.append("    subsId: ").append(toIndentedString(this.subsId)).append("\n");
    stringBuilder.append("    offerNbr: ").append(toIndentedString(this.offerNbr)).append("\n");
    stringBuilder.append("    actType: ").append(toIndentedString(this.actType)).append("\n");
    stringBuilder.append("}");
    return stringBuilder.toString();
  }

  private String toIndentedString(Object object) {
    if (object == null)
      return "null";
    return object.toString().replace("\n", "\n    ");
  }

  /**
   * The annotation makes Gson use Adapter for this enum wherever it appears, so the JSON carries
   * the string from getValue rather than Gson's default of the constant name.
   */
  @JsonAdapter(ActTypeEnum.Adapter.class)
  public enum ActTypeEnum {
    A("A"),
    D("D");

    private String value;

    ActTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return this.value;
    }

    /**
     * Returns the wire value, so toString output and the JSON agree even if a constant name
     * differs from its value.
     */
    public String toString() {
      return String.valueOf(this.value);
    }

    /**
     * Linear search comparing wire values exactly and case-sensitively: "D" returns D, while "d"
     * or null reaches the throw.
     */
    public static ActTypeEnum fromValue(String value) {
      for (ActTypeEnum actTypeEnum : values()) {
        if (actTypeEnum.value.equals(value))
          return actTypeEnum;
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    /**
     * Writes the enum as its plain string value and reads it back through fromValue, so an unknown
     * action in incoming JSON raises IllegalArgumentException during parsing instead of yielding
     * null.
     */
    public static class Adapter extends TypeAdapter<ActTypeEnum> {
      public void write(JsonWriter writer, PurchasePackageECReq.ActTypeEnum actTypeEnum) throws IOException {
        writer.value(actTypeEnum.getValue());
      }

      public PurchasePackageECReq.ActTypeEnum read(JsonReader reader) throws IOException {
        // nextString also accepts a JSON number token and returns its text, so fromValue always
        // receives a string.
        String value = reader.nextString();
        return PurchasePackageECReq.ActTypeEnum.fromValue(value);
      }
    }
  }
}
