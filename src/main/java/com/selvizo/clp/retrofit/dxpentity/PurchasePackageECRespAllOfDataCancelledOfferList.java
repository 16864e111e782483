/*
 * Models one entry of a cancelled-offer list: a cancellation type code, the offer number and the
 * offer name. The type is a two-value enum whose nested Gson TypeAdapter writes and reads it as
 * the strings "1" and "2". The other fields map to their JSON keys by annotation. Fluent methods
 * return this for chaining, and equals, hashCode and toString cover all three fields.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

public class PurchasePackageECRespAllOfDataCancelledOfferList implements Serializable {
  public static final String SERIALIZED_NAME_CANCELLED_TYPE = "cancelledType";

  public static final String SERIALIZED_NAME_OFFER_NAME = "offerName";

  public static final String SERIALIZED_NAME_OFFER_NBR = "offerNbr";

  private static final long serialVersionUID = 1L;

  /**
   * Defaults to _1, so an entry parsed from JSON without cancelledType reports type 1 instead of
   * null.
   */
  @SerializedName("cancelledType")
  private CancelledTypeEnum cancelledType = CancelledTypeEnum._1;

  @SerializedName("offerNbr")
  private String offerNbr;

  @SerializedName("offerName")
  private String offerName;

  public PurchasePackageECRespAllOfDataCancelledOfferList cancelledType(CancelledTypeEnum cancelledType) {
    this.cancelledType = cancelledType;
    return this;
  }

  public CancelledTypeEnum getCancelledType() {
    return this.cancelledType;
  }

  public void setCancelledType(CancelledTypeEnum cancelledType) {
    this.cancelledType = cancelledType;
  }

  public PurchasePackageECRespAllOfDataCancelledOfferList offerNbr(String offerNbr) {
    this.offerNbr = offerNbr;
    return this;
  }

  public String getOfferNbr() {
    return this.offerNbr;
  }

  public void setOfferNbr(String offerNbr) {
    this.offerNbr = offerNbr;
  }

  public PurchasePackageECRespAllOfDataCancelledOfferList offerName(String offerName) {
    this.offerName = offerName;
    return this;
  }

  public String getOfferName() {
    return this.offerName;
  }

  public void setOfferName(String offerName) {
    this.offerName = offerName;
  }

  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (other == null || getClass() != other.getClass())
      return false;
    PurchasePackageECRespAllOfDataCancelledOfferList purchasePackageECRespAllOfDataCancelledOfferList = (PurchasePackageECRespAllOfDataCancelledOfferList)other;
    return (Objects.equals(this.cancelledType, purchasePackageECRespAllOfDataCancelledOfferList.cancelledType) && Objects.equals(this.offerNbr, purchasePackageECRespAllOfDataCancelledOfferList.offerNbr) && Objects.equals(this.offerName, purchasePackageECRespAllOfDataCancelledOfferList.offerName));
  }

  public int hashCode() {
    return Objects.hash(new Object[] { this.cancelledType, this.offerNbr, this.offerName });
  }

  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("class PurchasePackageECRespAllOfDataCancelledOfferList {\n");
    // Because the enum's toString returns its value, this line prints 1 or 2, not _1 or _2.
    stringBuilder.append("    cancelledType: ").append(toIndentedString(this.cancelledType)).append("\n");
    stringBuilder.append("    offerNbr: ").append(toIndentedString(this.offerNbr)).append("\n");
    stringBuilder.append("    offerName: ").append(toIndentedString(this.offerName)).append("\n");
    stringBuilder.append("}");
    return stringBuilder.toString();
  }

  private String toIndentedString(Object object) {
    if (object == null)
      return "null";
    return object.toString().replace("\n", "\n    ");
  }

  /**
   * Constant names carry an underscore because a Java identifier cannot begin with a digit; the
   * wire values are the bare digits.
   */
  @JsonAdapter(CancelledTypeEnum.Adapter.class)
  public enum CancelledTypeEnum {
    _1("1"),
    _2("2");

    private String value;

    CancelledTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return this.value;
    }

    public String toString() {
      return String.valueOf(this.value);
    }

    /**
     * Matches exactly on the digit string: "2" gives _2, while "_2", "3" or null all reach the
     * IllegalArgumentException.
     */
    public static CancelledTypeEnum fromValue(String value) {
      for (CancelledTypeEnum cancelledTypeEnum : values()) {
        if (cancelledTypeEnum.value.equals(value))
          return cancelledTypeEnum;
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<CancelledTypeEnum> {
      /**
       * Sends the value as a JSON string, so a receiver sees "1" in quotes even though it looks
       * numeric.
       */
      public void write(JsonWriter writer, PurchasePackageECRespAllOfDataCancelledOfferList.CancelledTypeEnum cancelledTypeEnum) throws IOException {
        writer.value(cancelledTypeEnum.getValue());
      }

      /**
       * nextString returns the text of a number token too, so both "cancelledType": 1 and
       * "cancelledType": "1" give _1, whereas 1.0 reads as "1.0" and fails in fromValue.
       */
      public PurchasePackageECRespAllOfDataCancelledOfferList.CancelledTypeEnum read(JsonReader reader) throws IOException {
        String value = reader.nextString();
        return PurchasePackageECRespAllOfDataCancelledOfferList.CancelledTypeEnum.fromValue(value);
      }
    }
  }
}
