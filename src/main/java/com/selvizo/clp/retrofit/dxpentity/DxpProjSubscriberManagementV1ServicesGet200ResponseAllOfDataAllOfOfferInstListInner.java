/*
 * Describes one offer instance as an offer type code plus a nested offer specification, both
 * mapped to JSON keys by Gson. The type is held in a nested enum whose own Gson adapter writes and
 * reads the code text ("2", "3" or "4") instead of the constant names, and rejects any other code
 * when reading. The outer class has chained and void setters, and it bases equals, hashCode and
 * toString on both fields.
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

public class DxpProjSubscriberManagementV1ServicesGet200ResponseAllOfDataAllOfOfferInstListInner implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * offerType can only hold one of the three enum constants or null; while reading, a code outside
   * them makes fromValue throw instead of being stored.
   */
  public static final String SERIALIZED_NAME_OFFER_TYPE = "offerType";
  @SerializedName(SERIALIZED_NAME_OFFER_TYPE)
  private OfferTypeEnum offerType;

  public static final String SERIALIZED_NAME_OFFER_SPECIFICATION = "offerSpecification";
  @SerializedName(SERIALIZED_NAME_OFFER_SPECIFICATION)
  private DxpProjSubscriberManagementV1ServicesGet200ResponseAllOfDataAllOfOfferInstListInnerOfferSpecification offerSpecification;

  public DxpProjSubscriberManagementV1ServicesGet200ResponseAllOfDataAllOfOfferInstListInner() {}

  public DxpProjSubscriberManagementV1ServicesGet200ResponseAllOfDataAllOfOfferInstListInner offerType(OfferTypeEnum offerType) {
    this.offerType = offerType;
    return this;
  }

   /**
   * offerType
   * @return offerType
  **/
  public OfferTypeEnum getOfferType() {
    return offerType;
  }

  public void setOfferType(OfferTypeEnum offerType) {
    this.offerType = offerType;
  }

  public DxpProjSubscriberManagementV1ServicesGet200ResponseAllOfDataAllOfOfferInstListInner offerSpecification(DxpProjSubscriberManagementV1ServicesGet200ResponseAllOfDataAllOfOfferInstListInnerOfferSpecification offerSpecification) {
    this.offerSpecification = offerSpecification;
    return this;
  }

   /**
   * Get offerSpecification
   * @return offerSpecification
  **/
  public DxpProjSubscriberManagementV1ServicesGet200ResponseAllOfDataAllOfOfferInstListInnerOfferSpecification getOfferSpecification() {
    return offerSpecification;
  }

  public void setOfferSpecification(DxpProjSubscriberManagementV1ServicesGet200ResponseAllOfDataAllOfOfferInstListInnerOfferSpecification offerSpecification) {
    this.offerSpecification = offerSpecification;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DxpProjSubscriberManagementV1ServicesGet200ResponseAllOfDataAllOfOfferInstListInner dxpProjSubscriberManagementV1ServicesGet200ResponseAllOfDataAllOfOfferInstListInner = (DxpProjSubscriberManagementV1ServicesGet200ResponseAllOfDataAllOfOfferInstListInner) o;
    // Enum constants are compared by identity, so the type must be the same constant;
    // offerSpecification is compared through its own equals.
    return Objects.equals(this.offerType, dxpProjSubscriberManagementV1ServicesGet200ResponseAllOfDataAllOfOfferInstListInner.offerType) &&
        Objects.equals(this.offerSpecification, dxpProjSubscriberManagementV1ServicesGet200ResponseAllOfDataAllOfOfferInstListInner.offerSpecification);
  }

  @Override
  public int hashCode() {
    return Objects.hash(offerType, offerSpecification);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DxpProjSubscriberManagementV1ServicesGet200ResponseAllOfDataAllOfOfferInstListInner {\n");
    
    sb.append("    offerType: ").append(toIndentedString(offerType)).append("\n");
    sb.append("    offerSpecification: ").append(toIndentedString(offerSpecification)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * offerType
   */
  @JsonAdapter(OfferTypeEnum.Adapter.class)
  public enum OfferTypeEnum {
    _2("2"),
    
    _3("3"),
    
    _4("4");

    /**
     * Holds the code text set once by the constructor; getValue, toString, fromValue and the
     * adapter all work from it.
     */
    private String value;

    OfferTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * Returning the code means the outer toString prints "offerType: 3" rather than "offerType:
     * _3".
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Linear search comparing each constant's stored code with the input: "3" returns _3, while
     * "5" or null matches nothing, so the method throws IllegalArgumentException naming the value,
     * for example "Unexpected value '5'".
     */
    public static OfferTypeEnum fromValue(String value) {
      for (OfferTypeEnum b : OfferTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    /**
     * Keeps the JSON form and the enum in step, writing through getValue and reading through
     * fromValue.
     */
    public static class Adapter extends TypeAdapter<OfferTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final OfferTypeEnum enumeration) throws IOException {
        // Writes the code as a JSON string, so _4 goes out as "4".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public OfferTypeEnum read(final JsonReader jsonReader) throws IOException {
        // JsonReader.nextString also returns a JSON number in its text form, so both "2" and 2 map
        // to _2; any other code fails in fromValue.
        String value =  jsonReader.nextString();
        return OfferTypeEnum.fromValue(value);
      }
    }
  }
}
