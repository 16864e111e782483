/*
 * Holds one subscribed plan as returned by a plan query, mapped to and from JSON by Gson. Each
 * private field is paired with a public constant naming its JSON key through @SerializedName. Two
 * nested enums carry their own Gson adapters, which write each constant as its wire string and
 * reject unknown strings when reading. Callers fill an instance through chainable methods or plain
 * setters, in any order. equals, hashCode and toString all cover the full set of fields.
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

/**
* Plan model structure (subscribed offering detail)
*/
public class PlanDetailForQuery  implements Serializable {
  /**
   * Version tag for Java serialization; changing it makes instances serialized under the old value
   * fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_OFFER_NBR = "offerNbr";
  @SerializedName(SERIALIZED_NAME_OFFER_NBR)
  private String offerNbr;

  /**
   * Offer instance ID
   */
  public static final String SERIALIZED_NAME_OFFER_INST_ID = "offerInstId";
  /**
   * BigDecimal keeps every digit of the ID exactly, however long it is, with no rounding.
   */
  @SerializedName(SERIALIZED_NAME_OFFER_INST_ID)
  private BigDecimal offerInstId;

  /**
   * package/plan name
   */
  public static final String SERIALIZED_NAME_OFFER_NAME = "offerName";
  @SerializedName(SERIALIZED_NAME_OFFER_NAME)
  private String offerName;

  /**
   * Gets or Sets offerType
   */
  @JsonAdapter(OfferTypeEnum.Adapter.class)
  public enum OfferTypeEnum {
    /**
     * Java names cannot start with a digit, hence the underscore prefix; the string in parentheses
     * is what appears in JSON, so _2 is written as "2".
     */
    _2 ("2"),
    _3 ("3"),
    _4 ("4");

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
     * Scans values() in declaration order and compares case-sensitively with equals: "3" returns
     * _3, while "5", " 3" or null match no constant and throw IllegalArgumentException.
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
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public OfferTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next JSON token as a string and maps it through fromValue; an unlisted value
        // surfaces as IllegalArgumentException thrown out of this read.
        String value = jsonReader.nextString();
        return OfferTypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_OFFER_TYPE = "offerType";
  @SerializedName(SERIALIZED_NAME_OFFER_TYPE)
  private OfferTypeEnum offerType;

  public static final String SERIALIZED_NAME_ATTR_VALUE_LIST = "attrValueList";
  @SerializedName(SERIALIZED_NAME_ATTR_VALUE_LIST)
  private List<AttrValueForQuery> attrValueList = new ArrayList<AttrValueForQuery>();

  /**
   * Effective time of plan instance
   */
  public static final String SERIALIZED_NAME_EFF_DATE = "effDate";
  @SerializedName(SERIALIZED_NAME_EFF_DATE)
  private String effDate;

  /**
   * Expiration time of plan instance
   */
  public static final String SERIALIZED_NAME_EXP_DATE = "expDate";
  @SerializedName(SERIALIZED_NAME_EXP_DATE)
  private String expDate;

  /**
   * The status of the plan
   */
  public static final String SERIALIZED_NAME_STATE = "state";
  /**
   * Free-form status text; no set of allowed values is enforced, unlike offerType.
   */
  @SerializedName(SERIALIZED_NAME_STATE)
  private String state;

  /**
   * Instance status time
   */
  public static final String SERIALIZED_NAME_STATE_DATE = "stateDate";
  @SerializedName(SERIALIZED_NAME_STATE_DATE)
  private String stateDate;

  /**
   * The meaning of state
   */
  public static final String SERIALIZED_NAME_STATE_NAME = "stateName";
  @SerializedName(SERIALIZED_NAME_STATE_NAME)
  private String stateName;

  /**
   * Whether the plan instance can be revoked
   */
  public static final String SERIALIZED_NAME_CANCELLABLE = "cancellable";
  @SerializedName(SERIALIZED_NAME_CANCELLABLE)
  private Boolean cancellable;

  /**
   * Scheduled activation time of the plan
   */
  public static final String SERIALIZED_NAME_APPOINTMENT_ACTIVATION_DATE = "appointmentActivationDate";
  @SerializedName(SERIALIZED_NAME_APPOINTMENT_ACTIVATION_DATE)
  private String appointmentActivationDate;

  /**
   * Scheduled downtime of plan
   */
  public static final String SERIALIZED_NAME_APPOINTMENT_DEACTIVATION_DATE = "appointmentDeactivationDate";
  @SerializedName(SERIALIZED_NAME_APPOINTMENT_DEACTIVATION_DATE)
  private String appointmentDeactivationDate;

  /**
   * Extension point
   */
  public static final String SERIALIZED_NAME_EXTENSIONS = "extensions";
  @SerializedName(SERIALIZED_NAME_EXTENSIONS)
  private Object extensions;

  public static final String SERIALIZED_NAME_OFFER_SPECIFICATION = "offerSpecification";
  @SerializedName(SERIALIZED_NAME_OFFER_SPECIFICATION)
  private OfferSpecDetailForQuery offerSpecification;

  /**
   * Gets or Sets agreementPeriodUnit
   */
  @JsonAdapter(AgreementPeriodUnitEnum.Adapter.class)
  public enum AgreementPeriodUnitEnum {
    /**
     * Here each wire string equals its constant name, so "M" reads as M.
     */
    D ("D"),
    M ("M"),
    Y ("Y");

    private String value;

    AgreementPeriodUnitEnum(String value) {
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
     * Same lookup as OfferTypeEnum.fromValue: "Y" returns Y, but "y" throws because the comparison
     * is case-sensitive.
     */
    public static AgreementPeriodUnitEnum fromValue(String value) {
      for (AgreementPeriodUnitEnum b : AgreementPeriodUnitEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<AgreementPeriodUnitEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final AgreementPeriodUnitEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public AgreementPeriodUnitEnum read(final JsonReader jsonReader) throws IOException {
        // An unknown unit string ends this read with IllegalArgumentException from fromValue.
        String value = jsonReader.nextString();
        return AgreementPeriodUnitEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_AGREEMENT_PERIOD_UNIT = "agreementPeriodUnit";
  @SerializedName(SERIALIZED_NAME_AGREEMENT_PERIOD_UNIT)
  private AgreementPeriodUnitEnum agreementPeriodUnit = AgreementPeriodUnitEnum.D;

  public static final String SERIALIZED_NAME_AGREEMENT_PERIOD = "agreementPeriod";
  @SerializedName(SERIALIZED_NAME_AGREEMENT_PERIOD)
  private BigDecimal agreementPeriod;

  /**
   * Leaves every field null except attrValueList, which is empty, and agreementPeriodUnit, which
   * is D.
   */
  public PlanDetailForQuery() { }

  /**
   * Each chainable method assigns the same field as its setter and returns this, for example new
   * PlanDetailForQuery().offerNbr("A").offerName("B").
   */
  public PlanDetailForQuery offerNbr(String offerNbr) {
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

  public PlanDetailForQuery offerInstId(BigDecimal offerInstId) {
    this.offerInstId = offerInstId;
    return this;
  }

   /**
   * Offer instance ID
   * @return offerInstId
  **/
  public BigDecimal getOfferInstId() {
    return offerInstId;
  }

  public void setOfferInstId(BigDecimal offerInstId) {
    this.offerInstId = offerInstId;
  }

  public PlanDetailForQuery offerName(String offerName) {
    this.offerName = offerName;
    return this;
  }

   /**
   * package/plan name
   * @return offerName
  **/
  public String getOfferName() {
    return offerName;
  }

  public void setOfferName(String offerName) {
    this.offerName = offerName;
  }

  public PlanDetailForQuery offerType(OfferTypeEnum offerType) {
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
   * Keeps the caller's list itself rather than a copy, so items later added through
   * addAttrValueListItem also appear in the caller's list, and the caller's changes show up here.
   */
  public PlanDetailForQuery attrValueList(List<AttrValueForQuery> attrValueList) {
    this.attrValueList = attrValueList;
    return this;
  }

  /**
   * Recreates an empty ArrayList when the list has been set to null, so adding never hits a null
   * list; duplicates and null items are appended as given.
   */
  public PlanDetailForQuery addAttrValueListItem(AttrValueForQuery attrValueListItem) {
    if (this.attrValueList == null) {
      this.attrValueList = new ArrayList<AttrValueForQuery>();
    }
    this.attrValueList.add(attrValueListItem);
    return this;
  }

   /**
   * Get attrValueList
   * @return attrValueList
  **/
  public List<AttrValueForQuery> getAttrValueList() {
    // Returns the stored list itself, so changing it changes this object's equals and hashCode
    // results.
    return attrValueList;
  }

  public void setAttrValueList(List<AttrValueForQuery> attrValueList) {
    this.attrValueList = attrValueList;
  }

  public PlanDetailForQuery effDate(String effDate) {
    this.effDate = effDate;
    return this;
  }

   /**
   * Effective time of plan instance
   * @return effDate
  **/
  public String getEffDate() {
    return effDate;
  }

  public void setEffDate(String effDate) {
    this.effDate = effDate;
  }

  public PlanDetailForQuery expDate(String expDate) {
    this.expDate = expDate;
    return this;
  }

   /**
   * Expiration time of plan instance
   * @return expDate
  **/
  public String getExpDate() {
    return expDate;
  }

  public void setExpDate(String expDate) {
    this.expDate = expDate;
  }

  public PlanDetailForQuery state(String state) {
    this.state = state;
    return this;
  }

   /**
   * The status of the plan
   * @return state
  **/
  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public PlanDetailForQuery stateDate(String stateDate) {
    this.stateDate = stateDate;
    return this;
  }

   /**
   * Instance status time
   * @return stateDate
  **/
  public String getStateDate() {
    return stateDate;
  }

  public void setStateDate(String stateDate) {
    this.stateDate = stateDate;
  }

  public PlanDetailForQuery stateName(String stateName) {
    this.stateName = stateName;
    return this;
  }

   /**
   * The meaning of state
   * @return stateName
  **/
  public String getStateName() {
    return stateName;
  }

  public void setStateName(String stateName) {
    this.stateName = stateName;
  }

  public PlanDetailForQuery cancellable(Boolean cancellable) {
    this.cancellable = cancellable;
    return this;
  }

   /**
   * Whether the plan instance can be revoked
   * @return cancellable
  **/
  public Boolean getCancellable() {
    return cancellable;
  }

  public void setCancellable(Boolean cancellable) {
    this.cancellable = cancellable;
  }

  public PlanDetailForQuery appointmentActivationDate(String appointmentActivationDate) {
    this.appointmentActivationDate = appointmentActivationDate;
    return this;
  }

   /**
   * Scheduled activation time of the plan
   * @return appointmentActivationDate
  **/
  public String getAppointmentActivationDate() {
    return appointmentActivationDate;
  }

  public void setAppointmentActivationDate(String appointmentActivationDate) {
    this.appointmentActivationDate = appointmentActivationDate;
  }

  public PlanDetailForQuery appointmentDeactivationDate(String appointmentDeactivationDate) {
    this.appointmentDeactivationDate = appointmentDeactivationDate;
    return this;
  }

   /**
   * Scheduled downtime of plan
   * @return appointmentDeactivationDate
  **/
  public String getAppointmentDeactivationDate() {
    return appointmentDeactivationDate;
  }

  public void setAppointmentDeactivationDate(String appointmentDeactivationDate) {
    this.appointmentDeactivationDate = appointmentDeactivationDate;
  }

  public PlanDetailForQuery extensions(Object extensions) {
    this.extensions = extensions;
    return this;
  }

   /**
   * Extension point
   * @return extensions
  **/
  public Object getExtensions() {
    return extensions;
  }

  public void setExtensions(Object extensions) {
    this.extensions = extensions;
  }

  public PlanDetailForQuery offerSpecification(OfferSpecDetailForQuery offerSpecification) {
    this.offerSpecification = offerSpecification;
    return this;
  }

   /**
   * Get offerSpecification
   * @return offerSpecification
  **/
  public OfferSpecDetailForQuery getOfferSpecification() {
    return offerSpecification;
  }

  public void setOfferSpecification(OfferSpecDetailForQuery offerSpecification) {
    this.offerSpecification = offerSpecification;
  }

  public PlanDetailForQuery agreementPeriodUnit(AgreementPeriodUnitEnum agreementPeriodUnit) {
    this.agreementPeriodUnit = agreementPeriodUnit;
    return this;
  }

   /**
   * Get agreementPeriodUnit
   * @return agreementPeriodUnit
  **/
  public AgreementPeriodUnitEnum getAgreementPeriodUnit() {
    return agreementPeriodUnit;
  }

  public void setAgreementPeriodUnit(AgreementPeriodUnitEnum agreementPeriodUnit) {
    this.agreementPeriodUnit = agreementPeriodUnit;
  }

  public PlanDetailForQuery agreementPeriod(BigDecimal agreementPeriod) {
    this.agreementPeriod = agreementPeriod;
    return this;
  }

   /**
   * Get agreementPeriod
   * @return agreementPeriod
  **/
  public BigDecimal getAgreementPeriod() {
    return agreementPeriod;
  }

  public void setAgreementPeriod(BigDecimal agreementPeriod) {
    this.agreementPeriod = agreementPeriod;
  }


  /**
   * Matches only an object of exactly this class, so subclass instances never compare equal. Every
   * field goes through Objects.equals, so two nulls count as equal, and the BigDecimal fields
   * compare scale as well: an offerInstId of 10 differs from one of 10.0.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PlanDetailForQuery planDetailForQuery = (PlanDetailForQuery) o;
    return Objects.equals(this.offerNbr, planDetailForQuery.offerNbr) &&
        Objects.equals(this.offerInstId, planDetailForQuery.offerInstId) &&
        Objects.equals(this.offerName, planDetailForQuery.offerName) &&
        Objects.equals(this.offerType, planDetailForQuery.offerType) &&
        Objects.equals(this.attrValueList, planDetailForQuery.attrValueList) &&
        Objects.equals(this.effDate, planDetailForQuery.effDate) &&
        Objects.equals(this.expDate, planDetailForQuery.expDate) &&
        Objects.equals(this.state, planDetailForQuery.state) &&
        Objects.equals(this.stateDate, planDetailForQuery.stateDate) &&
        Objects.equals(this.stateName, planDetailForQuery.stateName) &&
        Objects.equals(this.cancellable, planDetailForQuery.cancellable) &&
        Objects.equals(this.appointmentActivationDate, planDetailForQuery.appointmentActivationDate) &&
        Objects.equals(this.appointmentDeactivationDate, planDetailForQuery.appointmentDeactivationDate) &&
        Objects.equals(this.extensions, planDetailForQuery.extensions) &&
        Objects.equals(this.offerSpecification, planDetailForQuery.offerSpecification) &&
        Objects.equals(this.agreementPeriodUnit, planDetailForQuery.agreementPeriodUnit) &&
        Objects.equals(this.agreementPeriod, planDetailForQuery.agreementPeriod);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, keeping the two consistent; since attrValueList
    // can change, an instance placed in a hash set and then edited sits under an outdated hash.
    return Objects.hash(offerNbr, offerInstId, offerName, offerType, attrValueList, effDate, expDate, state, stateDate, stateName, cancellable, appointmentActivationDate, appointmentDeactivationDate, extensions, offerSpecification, agreementPeriodUnit, agreementPeriod);
  }

  @Override
  public String toString() {
    // Builds one "name: value" line per field inside braces; nested objects' multi-line output is
    // indented through toIndentedString so it stays under its label.
    StringBuilder sb = new StringBuilder();
    sb.append("class PlanDetailForQuery {\n");
    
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
    sb.append("    offerSpecification: ").append(toIndentedString(offerSpecification)).append("\n");
    sb.append("    agreementPeriodUnit: ").append(toIndentedString(agreementPeriodUnit)).append("\n");
    sb.append("    agreementPeriod: ").append(toIndentedString(agreementPeriod)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints the text null for an unset field rather than calling toString on null.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every line break, so "a\nb" becomes "a\n    b", pushing a nested
    // object's later lines one level deeper.
    return o.toString().replace("\n", "\n    ");
  }

}
