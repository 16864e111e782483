/*
 * Holds one offer instance as returned in a query response, mapped to and from JSON by Gson
 * through the @SerializedName keys and the OfferTypeEnum adapter. Callers fill it either with the
 * chained methods, which assign a field and return this, or with the plain setters; both write the
 * same fields, so the two styles can be mixed freely. No field is parsed or validated: dates stay
 * as strings, the id as BigDecimal and extensions as an arbitrary object. equals, hashCode and
 * toString all walk the same fourteen fields, so a new field has to be added to all three.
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
public class OfferInstForQuery implements Serializable {
  /**
   * Fixed at 1 for Java serialization; changing it makes streams written with the old value fail
   * to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The annotation makes Gson use the nested Adapter wherever this enum appears, so JSON carries
   * the bare wire strings rather than constant names such as _2.
   */
  @JsonAdapter(OfferTypeEnum.Adapter.class)
  public enum OfferTypeEnum {
    /**
     * A Java identifier cannot begin with a digit, so each constant carries its wire value as the
     * string argument and the name only prefixes it with an underscore.
     */
    _2("2"),
    _3("3"),
    _4("4");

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
     * Linear, case-sensitive search over the three constants: "3" returns _3, while " 3" or null
     * matches nothing (equals on null is false) and ends in IllegalArgumentException naming the
     * input.
     */
    public static OfferTypeEnum fromValue(String input) {
      for (OfferTypeEnum b : OfferTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + input + "'");
    }

    public static class Adapter extends TypeAdapter<OfferTypeEnum> {
      @Override
      public void write(JsonWriter jsonWriter, OfferTypeEnum enumeration) throws IOException {
        // Writes the wire value as a JSON string, e.g. _4 becomes "4".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public OfferTypeEnum read(JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number and returns its text, so both 2 and "2" in the
        // payload resolve to _2; any other value makes fromValue throw, which aborts the whole
        // Gson parse.
        String value = jsonReader.nextString();
        return OfferTypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_OFFER_NBR = "offerNbr";
  @SerializedName(SERIALIZED_NAME_OFFER_NBR)
  private String offerNbr;

  public static final String SERIALIZED_NAME_OFFER_INST_ID = "offerInstId";
  @SerializedName(SERIALIZED_NAME_OFFER_INST_ID)
  private BigDecimal offerInstId;

  public static final String SERIALIZED_NAME_OFFER_NAME = "offerName";
  @SerializedName(SERIALIZED_NAME_OFFER_NAME)
  private String offerName;

  public static final String SERIALIZED_NAME_OFFER_TYPE = "offerType";
  @SerializedName(SERIALIZED_NAME_OFFER_TYPE)
  private OfferTypeEnum offerType;

  public static final String SERIALIZED_NAME_ATTR_VALUE_LIST = "attrValueList";
  /**
   * Starts as an empty list rather than null, so a freshly built object returns a non-null list;
   * the setters can still store null.
   */
  @SerializedName(SERIALIZED_NAME_ATTR_VALUE_LIST)
  private List<AttrValueForQuery> attrValueList = new ArrayList<>();

  public static final String SERIALIZED_NAME_EFF_DATE = "effDate";
  /**
   * Dates are kept as raw strings; no format is parsed or checked here, so comparing or ordering
   * them is left to the caller.
   */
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
  public static final String SERIALIZED_NAME_CANCELLABLE = "cancellable";
  /**
   * Boxed Boolean, so it has three states: true, false, or null when the value was never set or
   * the payload omitted the key.
   */
  @SerializedName(SERIALIZED_NAME_CANCELLABLE)
  private Boolean cancellable;
  public static final String SERIALIZED_NAME_APPOINTMENT_ACTIVATION_DATE = "appointmentActivationDate";
  @SerializedName(SERIALIZED_NAME_APPOINTMENT_ACTIVATION_DATE)
  private String appointmentActivationDate;
  public static final String SERIALIZED_NAME_APPOINTMENT_DEACTIVATION_DATE = "appointmentDeactivationDate";
  @SerializedName(SERIALIZED_NAME_APPOINTMENT_DEACTIVATION_DATE)
  private String appointmentDeactivationDate;
  public static final String SERIALIZED_NAME_EXTENSIONS = "extensions";
  /**
   * Typed as Object, so on read Gson picks the runtime shape itself (a map for a JSON object) and
   * the contents pass through untouched.
   */
  @SerializedName(SERIALIZED_NAME_EXTENSIONS)
  private Object extensions;

  /**
   * Fluent form of setOfferNbr: assigns the field and returns this so several fields can be set in
   * one chained expression.
   */
  public OfferInstForQuery offerNbr(String offerNbr) {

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

  public OfferInstForQuery offerInstId(BigDecimal offerInstId) {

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

  public OfferInstForQuery offerName(String offerName) {

    this.offerName = offerName;
    return this;
  }

  /**
   * Get offerName
   * @return offerName
  **/
  public String getOfferName() {
    return offerName;
  }

  public void setOfferName(String offerName) {
    this.offerName = offerName;
  }

  public OfferInstForQuery offerType(OfferTypeEnum offerType) {

    this.offerType = offerType;
    return this;
  }

  /**
   * Get offerType
   * @return offerType
  **/
  public OfferTypeEnum getOfferType() {
    return offerType;
  }

  public void setOfferType(OfferTypeEnum offerType) {
    this.offerType = offerType;
  }

  /**
   * Stores the caller's list reference without copying, so later changes to that list show up in
   * this object.
   */
  public OfferInstForQuery attrValueList(List<AttrValueForQuery> attrValueList) {

    this.attrValueList = attrValueList;
    return this;
  }

  public OfferInstForQuery addAttrValueListItem(AttrValueForQuery attrValueListItem) {
    // Recreates the list when a setter left it null, then appends; duplicates and null items are
    // accepted because ArrayList allows both.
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
  public List<AttrValueForQuery> getAttrValueList() {
    // Returns the live list, not a copy; adding through it changes this object and its hashCode.
    return attrValueList;
  }

  public void setAttrValueList(List<AttrValueForQuery> attrValueList) {
    this.attrValueList = attrValueList;
  }

  public OfferInstForQuery effDate(String effDate) {

    this.effDate = effDate;
    return this;
  }

  /**
   * Get effDate
   * @return effDate
  **/
  public String getEffDate() {
    return effDate;
  }

  public void setEffDate(String effDate) {
    this.effDate = effDate;
  }

  public OfferInstForQuery expDate(String expDate) {

    this.expDate = expDate;
    return this;
  }

  /**
   * Get expDate
   * @return expDate
  **/
  public String getExpDate() {
    return expDate;
  }

  public void setExpDate(String expDate) {
    this.expDate = expDate;
  }

  public OfferInstForQuery state(String state) {

    this.state = state;
    return this;
  }

  /**
   * Get state
   * @return state
  **/
  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public OfferInstForQuery stateDate(String stateDate) {

    this.stateDate = stateDate;
    return this;
  }

  /**
   * Get stateDate
   * @return stateDate
  **/
  public String getStateDate() {
    return stateDate;
  }

  public void setStateDate(String stateDate) {
    this.stateDate = stateDate;
  }

  public OfferInstForQuery stateName(String stateName) {

    this.stateName = stateName;
    return this;
  }

  /**
   * Get stateName
   * @return stateName
  **/
  public String getStateName() {
    return stateName;
  }

  public void setStateName(String stateName) {
    this.stateName = stateName;
  }

  public OfferInstForQuery cancellable(Boolean cancellable) {

    this.cancellable = cancellable;
    return this;
  }

  /**
   * Get cancellable
   * @return cancellable
  **/
  public Boolean getCancellable() {
    return cancellable;
  }

  public void setCancellable(Boolean cancellable) {
    this.cancellable = cancellable;
  }

  public OfferInstForQuery appointmentActivationDate(String appointmentActivationDate) {

    this.appointmentActivationDate = appointmentActivationDate;
    return this;
  }

  /**
   * Get appointmentActivationDate
   * @return appointmentActivationDate
  **/
  public String getAppointmentActivationDate() {
    return appointmentActivationDate;
  }

  public void setAppointmentActivationDate(String appointmentActivationDate) {
    this.appointmentActivationDate = appointmentActivationDate;
  }

  public OfferInstForQuery appointmentDeactivationDate(String appointmentDeactivationDate) {

    this.appointmentDeactivationDate = appointmentDeactivationDate;
    return this;
  }

  /**
   * Get appointmentDeactivationDate
   * @return appointmentDeactivationDate
  **/
  public String getAppointmentDeactivationDate() {
    return appointmentDeactivationDate;
  }

  public void setAppointmentDeactivationDate(String appointmentDeactivationDate) {
    this.appointmentDeactivationDate = appointmentDeactivationDate;
  }

  public OfferInstForQuery extensions(Object extensions) {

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
    // getClass rather than instanceof, so an instance of a subclass never equals an instance of
    // this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OfferInstForQuery offerInstForQuery = (OfferInstForQuery) o;
    // Objects.equals treats two nulls as equal; the list comparison is element-wise and
    // order-sensitive, so [a, b] differs from [b, a].
    return Objects.equals(this.offerNbr, offerInstForQuery.offerNbr) &&
        Objects.equals(this.offerInstId, offerInstForQuery.offerInstId) &&
        Objects.equals(this.offerName, offerInstForQuery.offerName) &&
        Objects.equals(this.offerType, offerInstForQuery.offerType) &&
        Objects.equals(this.attrValueList, offerInstForQuery.attrValueList) &&
        Objects.equals(this.effDate, offerInstForQuery.effDate) &&
        Objects.equals(this.expDate, offerInstForQuery.expDate) &&
        Objects.equals(this.state, offerInstForQuery.state) &&
        Objects.equals(this.stateDate, offerInstForQuery.stateDate) &&
        Objects.equals(this.stateName, offerInstForQuery.stateName) &&
        Objects.equals(this.cancellable, offerInstForQuery.cancellable) &&
        Objects.equals(this.appointmentActivationDate, offerInstForQuery.appointmentActivationDate) &&
        Objects.equals(this.appointmentDeactivationDate, offerInstForQuery.appointmentDeactivationDate) &&
        Objects.equals(this.extensions, offerInstForQuery.extensions);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects get equal hashes; since every
    // field is mutable, an instance must not be changed while it serves as a key in a hash-based
    // collection.
    return Objects.hash(offerNbr, offerInstId, offerName, offerType, attrValueList, effDate, expDate, state, stateDate, stateName, cancellable, appointmentActivationDate, appointmentDeactivationDate, extensions);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OfferInstForQuery {\n");
    
    // Each value passes through toIndentedString so a nested object's multi-line text stays
    // indented under its key.
    sb.append("    offerNbr: ").append(toIndentedString(offerNbr)).append("\n");
    sb.append("    offerInstId: ").append(toIndentedString(offerInstId)).append("\n");
    sb.append("    offerName: ").append(toIndentedString(offerName)).append("\n");
    sb.append("    offerType: ").append(toIndentedString(offerType)).append("\n");
    sb.append("    attrValueList: ").append(toIndentedString(attrValueList)).append("\n");
    sb.append("    effDate: ").append(toIndentedString(effDate)).append("\n");
    sb.append("    expDate: ").append(toIndentedString(expDate)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    stateDate: ").append(toIndentedString(stateDate)).append("\n");
    sb.append("    stateName: ").append(toIndentedString(stateName)).append("\n");
    sb.append("    cancellable: ").append(toIndentedString(cancellable)).append("\n");
    sb.append("    appointmentActivationDate: ").append(toIndentedString(appointmentActivationDate)).append("\n");
    sb.append("    appointmentDeactivationDate: ").append(toIndentedString(appointmentDeactivationDate)).append("\n");
    sb.append("    extensions: ").append(toIndentedString(extensions)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null becomes the text "null" instead of failing on toString.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first: a nested value printing "class A {\n    x: 1\n}" is
    // appended as "class A {\n        x: 1\n    }", lining it up inside this block.
    return o.toString().replace("\n", "\n    ");
  }

}
// CHECKSTYLE:ON
