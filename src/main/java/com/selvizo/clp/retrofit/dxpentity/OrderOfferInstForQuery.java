/*
 * Holds one offer-instance record that Gson reads from and writes to JSON, with each field bound
 * by @SerializedName to a fixed key and offerType converted through the nested enum's own adapter.
 * Fluent methods store a value and return this so calls can be chained, while plain getters and
 * setters give bean-style access. The two add*Item methods grow the list fields and recreate them
 * first if they are null. equals, hashCode and toString all cover the same fourteen fields, so the
 * three stay consistent with each other.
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

public class OrderOfferInstForQuery implements Serializable {
  /**
   * Java serialization compares this fixed value when reading a stream back, so it must stay the
   * same for stored instances to remain readable.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The same constant feeds the annotation, so code that builds or inspects JSON by key can use it
   * and stay in step with the field's wire name.
   */
  public static final String SERIALIZED_NAME_OFFER_NBR = "offerNbr";
  @SerializedName(SERIALIZED_NAME_OFFER_NBR)
  private String offerNbr;

  /**
   * BigDecimal lets Gson parse numeric ids of any length or scale without the rounding a double
   * would introduce.
   */
  public static final String SERIALIZED_NAME_SUBS_ID = "subsId";
  @SerializedName(SERIALIZED_NAME_SUBS_ID)
  private BigDecimal subsId;

  public static final String SERIALIZED_NAME_OFFER_INST_ID = "offerInstId";
  @SerializedName(SERIALIZED_NAME_OFFER_INST_ID)
  private BigDecimal offerInstId;

  public static final String SERIALIZED_NAME_OFFER_NAME = "offerName";
  @SerializedName(SERIALIZED_NAME_OFFER_NAME)
  private String offerName;

  /**
   * Gets or Sets offerType
   */
  @JsonAdapter(OfferTypeEnum.Adapter.class)
  public enum OfferTypeEnum {
    /**
     * Java identifiers cannot start with a digit, so the constants are prefixed with an underscore
     * and the actual JSON code is kept in value.
     */
    _1("1"),
    
    _2("2"),
    
    _3("3"),
    
    _4("4"),
    
    _5("5");

    private String value;

    OfferTypeEnum(String value) {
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
     * Scans every constant in order and compares codes with equals, so "3" returns _3. Any other
     * string, such as "6", " 3" or null, falls through the loop and throws
     * IllegalArgumentException.
     */
    public static OfferTypeEnum fromValue(String value) {
      for (OfferTypeEnum b : OfferTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<OfferTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final OfferTypeEnum enumeration) throws IOException {
        // Emits the string code rather than the constant name, so _2 is written as "2".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public OfferTypeEnum read(final JsonReader jsonReader) throws IOException {
        // JsonReader.nextString also accepts a numeric token and returns its text, so both
        // "offerType": "3" and "offerType": 3 map to _3. An unknown code makes the
        // IllegalArgumentException from fromValue propagate out of the read.
        String value =  jsonReader.nextString();
        return OfferTypeEnum.fromValue(value);
      }
    }
  }

  /**
   * The field defaults to _1. Gson builds the object through the implicit no-argument constructor,
   * so JSON that omits this key leaves offerType as _1 rather than null.
   */
  public static final String SERIALIZED_NAME_OFFER_TYPE = "offerType";
  @SerializedName(SERIALIZED_NAME_OFFER_TYPE)
  private OfferTypeEnum offerType = OfferTypeEnum._1;

  public static final String SERIALIZED_NAME_EFF_DATE = "effDate";
  @SerializedName(SERIALIZED_NAME_EFF_DATE)
  private String effDate;

  public static final String SERIALIZED_NAME_EXP_DATE = "expDate";
  @SerializedName(SERIALIZED_NAME_EXP_DATE)
  private String expDate;

  public static final String SERIALIZED_NAME_STATE = "state";
  @SerializedName(SERIALIZED_NAME_STATE)
  private String state;

  public static final String SERIALIZED_NAME_STATE_DATE = "stateDate";
  @SerializedName(SERIALIZED_NAME_STATE_DATE)
  private String stateDate;

  public static final String SERIALIZED_NAME_STATE_NAME = "stateName";
  @SerializedName(SERIALIZED_NAME_STATE_NAME)
  private String stateName;

  /**
   * Starts as an empty list so a fresh object can be iterated without a null check. A setter or an
   * explicit JSON null can still replace it with null, which is why the add method checks for it.
   */
  public static final String SERIALIZED_NAME_ATTR_VALUE_LIST = "attrValueList";
  @SerializedName(SERIALIZED_NAME_ATTR_VALUE_LIST)
  private List<AttrValueForQuery> attrValueList = new ArrayList<>();

  public static final String SERIALIZED_NAME_PRICE_LIST = "priceList";
  @SerializedName(SERIALIZED_NAME_PRICE_LIST)
  private List<PriceForQuery> priceList = new ArrayList<>();

  public static final String SERIALIZED_NAME_ACT_TYPE = "actType";
  @SerializedName(SERIALIZED_NAME_ACT_TYPE)
  private String actType;

  public static final String SERIALIZED_NAME_OFFER_SPECIFICATION = "offerSpecification";
  @SerializedName(SERIALIZED_NAME_OFFER_SPECIFICATION)
  private OrderOfferInstForQueryOfferSpecification offerSpecification;

  /**
   * Fluent counterpart of setOfferNbr; returning this allows chains such as new
   * OrderOfferInstForQuery().offerNbr("A").offerName("B").
   */
  public OrderOfferInstForQuery offerNbr(String offerNbr) {
    
    this.offerNbr = offerNbr;
    return this;
  }

  public String getOfferNbr() {
    return offerNbr;
  }

  public void setOfferNbr(String offerNbr) {
    this.offerNbr = offerNbr;
  }

  public OrderOfferInstForQuery subsId(BigDecimal subsId) {
    
    this.subsId = subsId;
    return this;
  }

  public BigDecimal getSubsId() {
    return subsId;
  }

  public void setSubsId(BigDecimal subsId) {
    this.subsId = subsId;
  }

  public OrderOfferInstForQuery offerInstId(BigDecimal offerInstId) {
    
    this.offerInstId = offerInstId;
    return this;
  }

  public BigDecimal getOfferInstId() {
    return offerInstId;
  }

  public void setOfferInstId(BigDecimal offerInstId) {
    this.offerInstId = offerInstId;
  }

  public OrderOfferInstForQuery offerName(String offerName) {
    
    this.offerName = offerName;
    return this;
  }

  public String getOfferName() {
    return offerName;
  }

  public void setOfferName(String offerName) {
    this.offerName = offerName;
  }

  public OrderOfferInstForQuery offerType(OfferTypeEnum offerType) {
    
    this.offerType = offerType;
    return this;
  }

  public OfferTypeEnum getOfferType() {
    return offerType;
  }

  public void setOfferType(OfferTypeEnum offerType) {
    this.offerType = offerType;
  }

  public OrderOfferInstForQuery effDate(String effDate) {
    
    this.effDate = effDate;
    return this;
  }

  public String getEffDate() {
    return effDate;
  }

  public void setEffDate(String effDate) {
    this.effDate = effDate;
  }

  public OrderOfferInstForQuery expDate(String expDate) {
    
    this.expDate = expDate;
    return this;
  }

  public String getExpDate() {
    return expDate;
  }

  public void setExpDate(String expDate) {
    this.expDate = expDate;
  }

  public OrderOfferInstForQuery state(String state) {
    
    this.state = state;
    return this;
  }

  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public OrderOfferInstForQuery stateDate(String stateDate) {
    
    this.stateDate = stateDate;
    return this;
  }

  public String getStateDate() {
    return stateDate;
  }

  public void setStateDate(String stateDate) {
    this.stateDate = stateDate;
  }

  public OrderOfferInstForQuery stateName(String stateName) {
    
    this.stateName = stateName;
    return this;
  }

  public String getStateName() {
    return stateName;
  }

  public void setStateName(String stateName) {
    this.stateName = stateName;
  }

  /**
   * Stores the caller's list reference as given, so later changes the caller makes to that list
   * show up in this object.
   */
  public OrderOfferInstForQuery attrValueList(List<AttrValueForQuery> attrValueList) {
    
    this.attrValueList = attrValueList;
    return this;
  }

  /**
   * Recreates the list only when it is null, then appends the item. Duplicates and null items are
   * added as they are.
   */
  public OrderOfferInstForQuery addAttrValueListItem(AttrValueForQuery attrValueListItem) {
    if (this.attrValueList == null) {
      this.attrValueList = new ArrayList<>();
    }
    this.attrValueList.add(attrValueListItem);
    return this;
  }

  /**
   * Returns the live list rather than a copy, so changes made through it alter this object and its
   * equals and hashCode results.
   */
  public List<AttrValueForQuery> getAttrValueList() {
    return attrValueList;
  }

  public void setAttrValueList(List<AttrValueForQuery> attrValueList) {
    this.attrValueList = attrValueList;
  }

  public OrderOfferInstForQuery priceList(List<PriceForQuery> priceList) {
    
    this.priceList = priceList;
    return this;
  }

  public OrderOfferInstForQuery addPriceListItem(PriceForQuery priceListItem) {
    if (this.priceList == null) {
      this.priceList = new ArrayList<>();
    }
    this.priceList.add(priceListItem);
    return this;
  }

  public List<PriceForQuery> getPriceList() {
    return priceList;
  }

  public void setPriceList(List<PriceForQuery> priceList) {
    this.priceList = priceList;
  }

  public OrderOfferInstForQuery actType(String actType) {
    
    this.actType = actType;
    return this;
  }

  public String getActType() {
    return actType;
  }

  public void setActType(String actType) {
    this.actType = actType;
  }

  public OrderOfferInstForQuery offerSpecification(OrderOfferInstForQueryOfferSpecification offerSpecification) {
    
    this.offerSpecification = offerSpecification;
    return this;
  }

  public OrderOfferInstForQueryOfferSpecification getOfferSpecification() {
    return offerSpecification;
  }

  public void setOfferSpecification(OrderOfferInstForQueryOfferSpecification offerSpecification) {
    this.offerSpecification = offerSpecification;
  }


  /**
   * Requires the exact same runtime class, so a subclass instance never equals a base-class
   * instance. Fields are compared null-safely with Objects.equals, and the lists match only when
   * they hold equal elements in the same order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderOfferInstForQuery orderOfferInstForQuery = (OrderOfferInstForQuery) o;
    return Objects.equals(this.offerNbr, orderOfferInstForQuery.offerNbr) &&
        Objects.equals(this.subsId, orderOfferInstForQuery.subsId) &&
        Objects.equals(this.offerInstId, orderOfferInstForQuery.offerInstId) &&
        Objects.equals(this.offerName, orderOfferInstForQuery.offerName) &&
        Objects.equals(this.offerType, orderOfferInstForQuery.offerType) &&
        Objects.equals(this.effDate, orderOfferInstForQuery.effDate) &&
        Objects.equals(this.expDate, orderOfferInstForQuery.expDate) &&
        Objects.equals(this.state, orderOfferInstForQuery.state) &&
        Objects.equals(this.stateDate, orderOfferInstForQuery.stateDate) &&
        Objects.equals(this.stateName, orderOfferInstForQuery.stateName) &&
        Objects.equals(this.attrValueList, orderOfferInstForQuery.attrValueList) &&
        Objects.equals(this.priceList, orderOfferInstForQuery.priceList) &&
        Objects.equals(this.actType, orderOfferInstForQuery.actType) &&
        Objects.equals(this.offerSpecification, orderOfferInstForQuery.offerSpecification);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, keeping the equals/hashCode contract. Because
    // the mutable lists are included, changing them after the object is placed in a HashSet or
    // used as a HashMap key changes its hash.
    return Objects.hash(offerNbr, subsId, offerInstId, offerName, offerType, effDate, expDate, state, stateDate, stateName, attrValueList, priceList, actType, offerSpecification);
  }


  /**
   * Builds a multi-line dump with one line per field. Each value passes through toIndentedString
   * so that a nested object's own multi-line output lines up beneath its field label.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderOfferInstForQuery {\n");
    
    sb.append("    offerNbr: ").append(toIndentedString(offerNbr)).append("\n");
    sb.append("    subsId: ").append(toIndentedString(subsId)).append("\n");
    sb.append("    offerInstId: ").append(toIndentedString(offerInstId)).append("\n");
    sb.append("    offerName: ").append(toIndentedString(offerName)).append("\n");
    sb.append("    offerType: ").append(toIndentedString(offerType)).append("\n");
    sb.append("    effDate: ").append(toIndentedString(effDate)).append("\n");
    sb.append("    expDate: ").append(toIndentedString(expDate)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    stateDate: ").append(toIndentedString(stateDate)).append("\n");
    sb.append("    stateName: ").append(toIndentedString(stateName)).append("\n");
    sb.append("    attrValueList: ").append(toIndentedString(attrValueList)).append("\n");
    sb.append("    priceList: ").append(toIndentedString(priceList)).append("\n");
    sb.append("    actType: ").append(toIndentedString(actType)).append("\n");
    sb.append("    offerSpecification: ").append(toIndentedString(offerSpecification)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the literal text "null" instead of causing a NullPointerException
    // when its toString is called.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, so "a\nb" becomes "a\n    b". The first line is left
    // alone because the caller already places it after the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
