/*
 * Carries one offer instance in a request payload, serialized by Gson under the @SerializedName
 * keys, with the operation to perform given by ActTypeEnum. Unlike the query-side object it holds
 * only an id, a number, an action, attribute values of type AttrValueForAdd and a free-form
 * extensions object. The action defaults to A and the attribute list to an empty list, so a newly
 * built instance serializes with both present unless a setter replaces them; equals, hashCode and
 * toString cover the same five fields.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

// CHECKSTYLE:OFF
/**
 * 客户优惠对象
 */
public class OfferInstForReq implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * 操作类型
   */
  @JsonAdapter(ActTypeEnum.Adapter.class)
  public enum ActTypeEnum {
    A("A"),
    M("M"),
    D("D");

    private String value;

    ActTypeEnum(String value) {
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
     * Exact, case-sensitive match on the wire string: "M" gives M, while "m" or null throws
     * IllegalArgumentException naming the input.
     */
    public static ActTypeEnum fromValue(String input) {
      for (ActTypeEnum b : ActTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + input + "'");
    }

    public static class Adapter extends TypeAdapter<ActTypeEnum> {
      @Override
      public void write(JsonWriter jsonWriter, ActTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ActTypeEnum read(JsonReader jsonReader) throws IOException {
        // Reads the token as text; a value outside A, M and D is rejected by fromValue rather than
        // mapped to a default, and the exception escapes read to fail the whole Gson parse.
        String value = jsonReader.nextString();
        return ActTypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_OFFER_INST_ID = "offerInstId";
  @SerializedName(SERIALIZED_NAME_OFFER_INST_ID)
  private BigDecimal offerInstId;

  public static final String SERIALIZED_NAME_OFFER_NBR = "offerNbr";
  @SerializedName(SERIALIZED_NAME_OFFER_NBR)
  private String offerNbr;

  public static final String SERIALIZED_NAME_ACT_TYPE = "actType";
  @SerializedName(SERIALIZED_NAME_ACT_TYPE)
  private ActTypeEnum actType = ActTypeEnum.A;

  public static final String SERIALIZED_NAME_ATTR_VALUE_LIST = "attrValueList";
  /**
   * Starts empty rather than null; attrValueList(...) and the setter store the given list without
   * copying, and addAttrValueListItem builds a new list if null was stored.
   */
  @SerializedName(SERIALIZED_NAME_ATTR_VALUE_LIST)
  private List<AttrValueForAdd> attrValueList = new ArrayList<>();

  public static final String SERIALIZED_NAME_EXTENSIONS = "extensions";
  @SerializedName(SERIALIZED_NAME_EXTENSIONS)
  private Object extensions;

  public OfferInstForReq offerInstId(BigDecimal offerInstId) {

    this.offerInstId = offerInstId;
    return this;
  }

  /**
   * Get offerInstId
   * @return offerInstId
  **/
  public BigDecimal getOfferInstId() {
    return offerInstId;
  }

  public void setOfferInstId(BigDecimal offerInstId) {
    this.offerInstId = offerInstId;
  }

  public OfferInstForReq offerNbr(String offerNbr) {

    this.offerNbr = offerNbr;
    return this;
  }

  /**
   * Get offerNbr
   * @return offerNbr
  **/
  public String getOfferNbr() {
    return offerNbr;
  }

  public void setOfferNbr(String offerNbr) {
    this.offerNbr = offerNbr;
  }

  public OfferInstForReq attrValueList(List<AttrValueForAdd> attrValueList) {

    this.attrValueList = attrValueList;
    return this;
  }

  public OfferInstForReq addAttrValueListItem(AttrValueForAdd attrValueListItem) {
    if (this.attrValueList == null) {
      this.attrValueList = new ArrayList<>();
    }
    this.attrValueList.add(attrValueListItem);
    return this;
  }

  /**
   * Get attrValueList
   * @return attrValueList
  **/
  public List<AttrValueForAdd> getAttrValueList() {
    // Returns the live list, not a copy, so edits through it change this object's equals and
    // hashCode results.
    return attrValueList;
  }

  public void setAttrValueList(List<AttrValueForAdd> attrValueList) {
    this.attrValueList = attrValueList;
  }

  public OfferInstForReq actType(ActTypeEnum actType) {

    this.actType = actType;
    return this;
  }

  /**
   * Get actType
   * @return actType
  **/
  public ActTypeEnum getActType() {
    return actType;
  }

  public void setActType(ActTypeEnum actType) {
    this.actType = actType;
  }

  public OfferInstForReq extensions(Object extensions) {

    this.extensions = extensions;
    return this;
  }

  /**
   * Get extensions
   * @return extensions
  **/
  public Object getExtensions() {
    return extensions;
  }

  public void setExtensions(Object extensions) {
    this.extensions = extensions;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass check: an instance of a subclass never equals an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OfferInstForReq offerInstForReq = (OfferInstForReq) o;
    // Compares the same five fields that hashCode hashes, so equal requests share a hash; the list
    // comparison is element-wise and order-sensitive.
    return Objects.equals(this.offerInstId, offerInstForReq.offerInstId) &&
        Objects.equals(this.offerNbr, offerInstForReq.offerNbr) &&
        Objects.equals(this.attrValueList, offerInstForReq.attrValueList) &&
        Objects.equals(this.actType, offerInstForReq.actType) &&
        Objects.equals(this.extensions, offerInstForReq.extensions);
  }

  @Override
  public int hashCode() {
    return Objects.hash(offerInstId, offerNbr, attrValueList, actType, extensions);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OfferInstForReq {\n");
    
    sb.append("    offerInstId: ").append(toIndentedString(offerInstId)).append("\n");
    sb.append("    offerNbr: ").append(toIndentedString(offerNbr)).append("\n");
    sb.append("    attrValueList: ").append(toIndentedString(attrValueList)).append("\n");
    sb.append("    actType: ").append(toIndentedString(actType)).append("\n");
    sb.append("    extensions: ").append(toIndentedString(extensions)).append("\n");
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
    // Every newline in a nested value gains four spaces so its later lines nest under its key;
    // null prints as "null".
    return o.toString().replace("\n", "\n    ");
  }

}
// CHECKSTYLE:ON
