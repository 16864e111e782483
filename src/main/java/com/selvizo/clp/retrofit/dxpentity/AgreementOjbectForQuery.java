/*
 * Holds one object record for Gson to map to and from JSON: a type that is one of SUBS_PLAN,
 * HANDSET or NUMBER_GRADE, a BigDecimal objId, several text fields, and salesPrice both as a
 * String and as a BigDecimal. The nested ObjTypeEnum carries its own Gson adapter, so objType
 * travels as a plain string and is turned back into a constant by exact match. The other fields
 * are plain values set through setters or chained fluent methods, and all ten take part in equals,
 * hashCode and toString.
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

public class AgreementOjbectForQuery implements Serializable {
  /**
   * Fixed at 1 so Java serialization does not derive a version from the class layout.
   */
  private static final long serialVersionUID = 1L;

  /**
   * 对象类型
   */
  @JsonAdapter(ObjTypeEnum.Adapter.class)
  public enum ObjTypeEnum {
    /**
     * Each constant's value string equals its name; reading and writing go through that value, so
     * changing a value string changes what is written and what is accepted.
     */
    SUBS_PLAN("SUBS_PLAN"),
    
    HANDSET("HANDSET"),
    
    NUMBER_GRADE("NUMBER_GRADE");

    private String value;

    ObjTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the value string rather than the constant name; the two are the same for all three
      // constants, so both print e.g. HANDSET.
      return String.valueOf(value);
    }

    /**
     * Linear scan over the three constants with a case-sensitive equals: "HANDSET" yields HANDSET,
     * while "handset", an unknown string or null reaches the throw, since b.value.equals(null) is
     * false.
     */
    public static ObjTypeEnum fromValue(String value) {
      for (ObjTypeEnum b : ObjTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    /**
     * Gson uses this adapter for ObjTypeEnum because of the JsonAdapter annotation on the enum, in
     * place of its default enum handling.
     */
    public static class Adapter extends TypeAdapter<ObjTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ObjTypeEnum enumeration) throws IOException {
        // Writes the value string, for example NUMBER_GRADE, as a JSON string.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ObjTypeEnum read(final JsonReader jsonReader) throws IOException {
        // fromValue throws IllegalArgumentException for anything outside the three values, so an
        // unknown objType makes the whole read fail instead of yielding null.
        String value =  jsonReader.nextString();
        return ObjTypeEnum.fromValue(value);
      }
    }
  }

  /**
   * Name constants give the JSON key of each field; the annotation uses the same constant, so the
   * mapping and any code that refers to the key stay in step.
   */
  public static final String SERIALIZED_NAME_OBJ_TYPE = "objType";
  @SerializedName(SERIALIZED_NAME_OBJ_TYPE)
  private ObjTypeEnum objType;

  public static final String SERIALIZED_NAME_OBJ_ID = "objId";
  @SerializedName(SERIALIZED_NAME_OBJ_ID)
  private BigDecimal objId;

  public static final String SERIALIZED_NAME_OBJ_NAME = "objName";
  @SerializedName(SERIALIZED_NAME_OBJ_NAME)
  private String objName;

  public static final String SERIALIZED_NAME_OFFER_NBR = "offerNbr";
  @SerializedName(SERIALIZED_NAME_OFFER_NBR)
  private String offerNbr;

  public static final String SERIALIZED_NAME_OFFER_NAME = "offerName";
  @SerializedName(SERIALIZED_NAME_OFFER_NAME)
  private String offerName;

  /**
   * salesPrice and salesPriceInt are independent keys; no code here derives one from the other, so
   * a caller must set each to keep them consistent.
   */
  public static final String SERIALIZED_NAME_SALES_PRICE = "salesPrice";
  @SerializedName(SERIALIZED_NAME_SALES_PRICE)
  private String salesPrice;

  public static final String SERIALIZED_NAME_SALES_PRICE_INT = "salesPriceInt";
  @SerializedName(SERIALIZED_NAME_SALES_PRICE_INT)
  private BigDecimal salesPriceInt;

  public static final String SERIALIZED_NAME_BRIEF = "brief";
  @SerializedName(SERIALIZED_NAME_BRIEF)
  private String brief;

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  private String description;

  public static final String SERIALIZED_NAME_THUMBNAIL = "thumbnail";
  @SerializedName(SERIALIZED_NAME_THUMBNAIL)
  private String thumbnail;

  public AgreementOjbectForQuery() {
  }

  /**
   * Chainable setter: assigns as given and returns this, e.g. new
   * AgreementOjbectForQuery().objType(ObjTypeEnum.HANDSET).objName(n).
   */
  public AgreementOjbectForQuery objType(ObjTypeEnum objType) {
    
    this.objType = objType;
    return this;
  }

   /**
   * 对象类型
   * @return objType
  **/

  public ObjTypeEnum getObjType() {
    return objType;
  }


  public void setObjType(ObjTypeEnum objType) {
    this.objType = objType;
  }


  public AgreementOjbectForQuery objId(BigDecimal objId) {
    
    this.objId = objId;
    return this;
  }

   /**
   * 对象ID
   * @return objId
  **/

  public BigDecimal getObjId() {
    return objId;
  }


  public void setObjId(BigDecimal objId) {
    this.objId = objId;
  }


  public AgreementOjbectForQuery objName(String objName) {
    
    this.objName = objName;
    return this;
  }

   /**
   * 对象名称
   * @return objName
  **/

  public String getObjName() {
    return objName;
  }


  public void setObjName(String objName) {
    this.objName = objName;
  }


  public AgreementOjbectForQuery offerNbr(String offerNbr) {
    
    this.offerNbr = offerNbr;
    return this;
  }

   /**
   * 对象编码
   * @return offerNbr
  **/

  public String getOfferNbr() {
    return offerNbr;
  }


  public void setOfferNbr(String offerNbr) {
    this.offerNbr = offerNbr;
  }


  public AgreementOjbectForQuery offerName(String offerName) {
    
    this.offerName = offerName;
    return this;
  }

   /**
   * 对象名字
   * @return offerName
  **/

  public String getOfferName() {
    return offerName;
  }


  public void setOfferName(String offerName) {
    this.offerName = offerName;
  }


  public AgreementOjbectForQuery salesPrice(String salesPrice) {
    
    this.salesPrice = salesPrice;
    return this;
  }

   /**
   * 对象价格
   * @return salesPrice
  **/

  public String getSalesPrice() {
    return salesPrice;
  }


  public void setSalesPrice(String salesPrice) {
    this.salesPrice = salesPrice;
  }


  public AgreementOjbectForQuery salesPriceInt(BigDecimal salesPriceInt) {
    
    this.salesPriceInt = salesPriceInt;
    return this;
  }

   /**
   * 对象价格
   * @return salesPriceInt
  **/

  public BigDecimal getSalesPriceInt() {
    return salesPriceInt;
  }


  public void setSalesPriceInt(BigDecimal salesPriceInt) {
    this.salesPriceInt = salesPriceInt;
  }


  public AgreementOjbectForQuery brief(String brief) {
    
    this.brief = brief;
    return this;
  }

   /**
   * 简介
   * @return brief
  **/

  public String getBrief() {
    return brief;
  }


  public void setBrief(String brief) {
    this.brief = brief;
  }


  public AgreementOjbectForQuery description(String description) {
    this.description = description;
    return this;
  }

   /**
   * 详细描述
   * @return description
  **/
  public String getDescription() {
    return description;
  }


  public void setDescription(String description) {
    this.description = description;
  }


  public AgreementOjbectForQuery thumbnail(String thumbnail) {
    
    this.thumbnail = thumbnail;
    return this;
  }

   /**
   * 缩略图
   * @return thumbnail
  **/

  public String getThumbnail() {
    return thumbnail;
  }


  public void setThumbnail(String thumbnail) {
    this.thumbnail = thumbnail;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison keeps subclass instances from ever equalling instances of this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgreementOjbectForQuery agreementOjbectForQuery = (AgreementOjbectForQuery) o;
    // objType compares by enum identity; objId and salesPriceInt are BigDecimal, whose equals also
    // checks scale, so 100 and 100.00 count as different.
    return Objects.equals(this.objType, agreementOjbectForQuery.objType) &&
        Objects.equals(this.objId, agreementOjbectForQuery.objId) &&
        Objects.equals(this.objName, agreementOjbectForQuery.objName) &&
        Objects.equals(this.offerNbr, agreementOjbectForQuery.offerNbr) &&
        Objects.equals(this.offerName, agreementOjbectForQuery.offerName) &&
        Objects.equals(this.salesPrice, agreementOjbectForQuery.salesPrice) &&
        Objects.equals(this.salesPriceInt, agreementOjbectForQuery.salesPriceInt) &&
        Objects.equals(this.brief, agreementOjbectForQuery.brief) &&
        Objects.equals(this.description, agreementOjbectForQuery.description) &&
        Objects.equals(this.thumbnail, agreementOjbectForQuery.thumbnail);
  }

  @Override
  public int hashCode() {
    // Uses the same ten fields as equals, so equal objects get equal hashes.
    return Objects.hash(objType, objId, objName, offerNbr, offerName, salesPrice, salesPriceInt, brief, description, thumbnail);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgreementOjbectForQuery {\n");
    
    sb.append("    objType: ").append(toIndentedString(objType)).append("\n");
    sb.append("    objId: ").append(toIndentedString(objId)).append("\n");
    sb.append("    objName: ").append(toIndentedString(objName)).append("\n");
    sb.append("    offerNbr: ").append(toIndentedString(offerNbr)).append("\n");
    sb.append("    offerName: ").append(toIndentedString(offerName)).append("\n");
    sb.append("    salesPrice: ").append(toIndentedString(salesPrice)).append("\n");
    sb.append("    salesPriceInt: ").append(toIndentedString(salesPriceInt)).append("\n");
    sb.append("    brief: ").append(toIndentedString(brief)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    thumbnail: ").append(toIndentedString(thumbnail)).append("\n");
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
    // Pushes every line after the first four spaces further in, so multi-line text such as a
    // description containing line breaks stays under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
