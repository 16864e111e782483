/*
 * Describes one goods line (an offer number, a model id, a quantity, an sn string and an action
 * type) as a bean that Gson maps to JSON keys through the name constants. The action type is a
 * nested enum with one constant, and its own Gson adapter writes it as its value string and reads
 * it back by looking that string up. The action type field starts at that constant, so it is sent
 * unless changed. equals, hashCode and toString all cover the same five fields.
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
 * GoodsForMod
 */

public class GoodsForMod implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_OFFER_NBR = "offerNbr";
  @SerializedName(SERIALIZED_NAME_OFFER_NBR)
  private String offerNbr;

  public static final String SERIALIZED_NAME_MODEL_ID = "modelId";
  @SerializedName(SERIALIZED_NAME_MODEL_ID)
  private BigDecimal modelId;

  public static final String SERIALIZED_NAME_QTY = "qty";
  @SerializedName(SERIALIZED_NAME_QTY)
  private BigDecimal qty;

  public static final String SERIALIZED_NAME_SN = "sn";
  @SerializedName(SERIALIZED_NAME_SN)
  private String sn;

  /**
   * 可选值:
   * - A
   */
  @JsonAdapter(ActTypeEnum.Adapter.class)
  public enum ActTypeEnum {
    A("A");

    /**
     * The string written to and matched from JSON for each constant; fromValue searches on this,
     * not on the constant name.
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
      // Prints the value string, which is also what the outer object's toString shows for actType.
      return String.valueOf(value);
    }

    /**
     * Searches every constant with an exact, case-sensitive match: "A" returns A, while "a", an
     * unknown string or null throws IllegalArgumentException, since no stored value equals null;
     * for input "x" the message reads Unexpected value 'x'.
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
        // Writes the constant's value string, so A becomes the JSON string "A".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ActTypeEnum read(final JsonReader jsonReader) throws IOException {
        // nextString reads a string token, and also returns the text of a number token; the lookup
        // then throws for anything that is not a known value.
        String value = jsonReader.nextString();
        return ActTypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_ACT_TYPE = "actType";
  @SerializedName(SERIALIZED_NAME_ACT_TYPE)
  private ActTypeEnum actType = ActTypeEnum.A;

  public GoodsForMod offerNbr(String offerNbr) {
    this.offerNbr = offerNbr;
    return this;
  }

   /**
   * offerNbr
   * @return offerNbr
  **/
  public String getOfferNbr() {
    return offerNbr;
  }


  public void setOfferNbr(String offerNbr) {
    this.offerNbr = offerNbr;
  }


  public GoodsForMod modelId(BigDecimal modelId) {
    this.modelId = modelId;
    return this;
  }

   /**
   * modelId
   * @return modelId
  **/
  public BigDecimal getModelId() {
    return modelId;
  }


  public void setModelId(BigDecimal modelId) {
    this.modelId = modelId;
  }


  public GoodsForMod qty(BigDecimal qty) {
    this.qty = qty;
    return this;
  }

   /**
   * qty
   * @return qty
  **/
  public BigDecimal getQty() {
    return qty;
  }


  public void setQty(BigDecimal qty) {
    this.qty = qty;
  }


  public GoodsForMod sn(String sn) {
    this.sn = sn;
    return this;
  }

   /**
   * sn
   * @return sn
  **/
  public String getSn() {
    return sn;
  }


  public void setSn(String sn) {
    this.sn = sn;
  }


  public GoodsForMod actType(ActTypeEnum actType) {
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
   * Compares all five fields after an exact class check; BigDecimal equality counts scale, so qty
   * 2 and qty 2.0 make otherwise identical lines unequal and usually give different hash codes.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GoodsForMod goodsForMod = (GoodsForMod) o;
    return Objects.equals(this.offerNbr, goodsForMod.offerNbr) &&
        Objects.equals(this.modelId, goodsForMod.modelId) &&
        Objects.equals(this.qty, goodsForMod.qty) &&
        Objects.equals(this.sn, goodsForMod.sn) &&
        Objects.equals(this.actType, goodsForMod.actType);
  }

  @Override
  public int hashCode() {
    return Objects.hash(offerNbr, modelId, qty, sn, actType);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GoodsForMod {\n");
    sb.append("    offerNbr: ").append(toIndentedString(offerNbr)).append("\n");
    sb.append("    modelId: ").append(toIndentedString(modelId)).append("\n");
    sb.append("    qty: ").append(toIndentedString(qty)).append("\n");
    sb.append("    sn: ").append(toIndentedString(sn)).append("\n");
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
    // the printed block; a null field prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }

}
