/*
 * A Gson-mapped data holder for one offer instance as returned by a query, carrying its
 * identifiers, name, type, attribute values, validity and state dates, flags, a free-form
 * extensions object and the nested offer specification. Gson fills and writes the private fields
 * by the JSON keys given in the public name constants, while code uses the fluent methods or the
 * getters and setters. The nested enum restricts offerType to three string codes, and its adapter
 * maps them to and from JSON. equals, hashCode and toString all cover the same fifteen fields, so
 * two instances read from identical JSON compare equal.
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
 * 商品实例基本信息
 */
public class OfferInstWithSpecForQuery implements Serializable {
    /**
     * Fixed serialization version; Java deserialization of stored instances fails if it no longer
     * matches the class.
     */
    private static final long serialVersionUID = 1L;

    public static final String SERIALIZED_NAME_OFFER_NBR = "offerNbr";
    @SerializedName(SERIALIZED_NAME_OFFER_NBR)
    private String offerNbr;

    public static final String SERIALIZED_NAME_OFFER_INST_ID = "offerInstId";
    @SerializedName(SERIALIZED_NAME_OFFER_INST_ID)
    private BigDecimal offerInstId;

    public static final String SERIALIZED_NAME_OFFER_NAME = "offerName";
    @SerializedName(SERIALIZED_NAME_OFFER_NAME)
    private String offerName;

    /**
     * 细分类型
     */
    @JsonAdapter(OfferTypeEnum.Adapter.class)
    public enum OfferTypeEnum {
        /**
         * The constant names carry a leading underscore because a Java identifier cannot start
         * with a digit; only the string passed to each constructor appears in JSON.
         */
        _2("2"),
        _3("3"),
        _4("4");

        /**
         * Holds the exact JSON code, which fromValue matches by case-sensitive string equality.
         */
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
         * Linear search over the three constants; for example "3" returns _3, while "5", "03" or
         * null match nothing and throw IllegalArgumentException, so an unknown code from the
         * server fails the whole read.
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
            public void write(final JsonWriter jsonWriter, final OfferTypeEnum enumeration) throws IOException {
                // Writes the code as a JSON string, e.g. _4 becomes "4", not the number 4.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public OfferTypeEnum read(final JsonReader jsonReader) throws IOException {
                // JsonReader.nextString also accepts an unquoted JSON number and returns its text,
                // so both "2" and 2 resolve to _2 through fromValue.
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

    public static final String SERIALIZED_NAME_CANCELLABLE = "cancellable";
    /**
     * A Boolean wrapper rather than a primitive, so null can stand for the key being absent,
     * distinct from true or false.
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
     * Declared as Object, so Gson reads this key into its generic form of maps, lists, strings,
     * numbers and booleans rather than a typed model.
     */
    @SerializedName(SERIALIZED_NAME_EXTENSIONS)
    private Object extensions;

    public static final String SERIALIZED_NAME_OFFER_SPECIFICATION = "offerSpecification";
    @SerializedName(SERIALIZED_NAME_OFFER_SPECIFICATION)
    private OfferSpecDetailForQuery offerSpecification;

    /**
     * Each fluent method sets one field and returns this, so calls can be chained, e.g. new
     * OfferInstWithSpecForQuery().offerNbr("A").state("1").
     */
    public OfferInstWithSpecForQuery offerNbr(String offerNbr) {

        this.offerNbr = offerNbr;
        return this;
    }

    public String getOfferNbr() {
        return offerNbr;
    }

    public void setOfferNbr(String offerNbr) {
        this.offerNbr = offerNbr;
    }

    /**
     * BigDecimal keeps the identifier's digits as sent, without the rounding a double would apply
     * to long numeric values.
     */
    public OfferInstWithSpecForQuery offerInstId(BigDecimal offerInstId) {

        this.offerInstId = offerInstId;
        return this;
    }

    public BigDecimal getOfferInstId() {
        return offerInstId;
    }

    public void setOfferInstId(BigDecimal offerInstId) {
        this.offerInstId = offerInstId;
    }

    public OfferInstWithSpecForQuery offerName(String offerName) {

        this.offerName = offerName;
        return this;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public OfferInstWithSpecForQuery offerType(OfferTypeEnum offerType) {

        this.offerType = offerType;
        return this;
    }

    public OfferTypeEnum getOfferType() {
        return offerType;
    }

    public void setOfferType(OfferTypeEnum offerType) {
        this.offerType = offerType;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * this object and through equals and hashCode.
     */
    public OfferInstWithSpecForQuery attrValueList(List<AttrValueForQuery> attrValueList) {

        this.attrValueList = attrValueList;
        return this;
    }

    /**
     * The null check covers a list cleared by a setter or by a JSON null; without it add would
     * throw NullPointerException. A fresh list is created only on the first add after that.
     */
    public OfferInstWithSpecForQuery addAttrValueListItem(AttrValueForQuery attrValueListItem) {
        if (this.attrValueList == null) {
            this.attrValueList = new ArrayList<AttrValueForQuery>();
        }
        this.attrValueList.add(attrValueListItem);
        return this;
    }

    public List<AttrValueForQuery> getAttrValueList() {
        return attrValueList;
    }

    public void setAttrValueList(List<AttrValueForQuery> attrValueList) {
        this.attrValueList = attrValueList;
    }

    /**
     * Dates are kept as raw strings; nothing here parses or validates them, so equality and
     * ordering are purely textual.
     */
    public OfferInstWithSpecForQuery effDate(String effDate) {

        this.effDate = effDate;
        return this;
    }

    public String getEffDate() {
        return effDate;
    }

    public void setEffDate(String effDate) {
        this.effDate = effDate;
    }

    public OfferInstWithSpecForQuery expDate(String expDate) {

        this.expDate = expDate;
        return this;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public OfferInstWithSpecForQuery state(String state) {

        this.state = state;
        return this;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public OfferInstWithSpecForQuery stateDate(String stateDate) {

        this.stateDate = stateDate;
        return this;
    }

    public String getStateDate() {
        return stateDate;
    }

    public void setStateDate(String stateDate) {
        this.stateDate = stateDate;
    }

    public OfferInstWithSpecForQuery stateName(String stateName) {

        this.stateName = stateName;
        return this;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public OfferInstWithSpecForQuery cancellable(Boolean cancellable) {

        this.cancellable = cancellable;
        return this;
    }

    public Boolean getCancellable() {
        return cancellable;
    }

    public void setCancellable(Boolean cancellable) {
        this.cancellable = cancellable;
    }

    public OfferInstWithSpecForQuery appointmentActivationDate(String appointmentActivationDate) {

        this.appointmentActivationDate = appointmentActivationDate;
        return this;
    }

    public String getAppointmentActivationDate() {
        return appointmentActivationDate;
    }

    public void setAppointmentActivationDate(String appointmentActivationDate) {
        this.appointmentActivationDate = appointmentActivationDate;
    }

    public OfferInstWithSpecForQuery appointmentDeactivationDate(String appointmentDeactivationDate) {

        this.appointmentDeactivationDate = appointmentDeactivationDate;
        return this;
    }

    public String getAppointmentDeactivationDate() {
        return appointmentDeactivationDate;
    }

    public void setAppointmentDeactivationDate(String appointmentDeactivationDate) {
        this.appointmentDeactivationDate = appointmentDeactivationDate;
    }

    public OfferInstWithSpecForQuery extensions(Object extensions) {

        this.extensions = extensions;
        return this;
    }

    public Object getExtensions() {
        return extensions;
    }

    public void setExtensions(Object extensions) {
        this.extensions = extensions;
    }

    public OfferInstWithSpecForQuery offerSpecification(OfferSpecDetailForQuery offerSpecification) {

        this.offerSpecification = offerSpecification;
        return this;
    }

    public OfferSpecDetailForQuery getOfferSpecification() {
        return offerSpecification;
    }

    public void setOfferSpecification(OfferSpecDetailForQuery offerSpecification) {
        this.offerSpecification = offerSpecification;
    }

    /**
     * Requires the exact same runtime class, so an instance of a subclass never equals an instance
     * of this class even with matching fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OfferInstWithSpecForQuery offerInstWithSpecForQuery = (OfferInstWithSpecForQuery)o;
        // Objects.equals treats two nulls as equal, and the lists are compared element by element
        // in order, so the same attributes in a different order make the objects unequal.
        return Objects.equals(this.offerNbr, offerInstWithSpecForQuery.offerNbr) &&
               Objects.equals(this.offerInstId, offerInstWithSpecForQuery.offerInstId) &&
               Objects.equals(this.offerName, offerInstWithSpecForQuery.offerName) &&
               Objects.equals(this.offerType, offerInstWithSpecForQuery.offerType) &&
               Objects.equals(this.attrValueList, offerInstWithSpecForQuery.attrValueList) &&
               Objects.equals(this.effDate, offerInstWithSpecForQuery.effDate) &&
               Objects.equals(this.expDate, offerInstWithSpecForQuery.expDate) &&
               Objects.equals(this.state, offerInstWithSpecForQuery.state) &&
               Objects.equals(this.stateDate, offerInstWithSpecForQuery.stateDate) &&
               Objects.equals(this.stateName, offerInstWithSpecForQuery.stateName) &&
               Objects.equals(this.cancellable, offerInstWithSpecForQuery.cancellable) &&
               Objects.equals(this.appointmentActivationDate, offerInstWithSpecForQuery.appointmentActivationDate) &&
               Objects.equals(this.appointmentDeactivationDate, offerInstWithSpecForQuery.appointmentDeactivationDate) &&
               Objects.equals(this.extensions, offerInstWithSpecForQuery.extensions) &&
               Objects.equals(this.offerSpecification, offerInstWithSpecForQuery.offerSpecification);
    }

    /**
     * Hashes the same fields equals compares, keeping the two consistent; because the attribute
     * list and other fields are mutable, changing one after the object is placed in a hash-based
     * set or used as a map key changes the hash and makes it unreachable there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(offerNbr, offerInstId, offerName, offerType, attrValueList, effDate, expDate, state, stateDate, stateName, cancellable, appointmentActivationDate, appointmentDeactivationDate, extensions, offerSpecification);
    }

    /**
     * Produces a multi-line debug form with one field per line and nested objects indented by
     * toIndentedString; it is not JSON and is not read back anywhere.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OfferInstWithSpecForQuery {\n");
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
        sb.append("}");
        return sb.toString();
    }

    /**
     * Prints null fields as the word null and shifts every continuation line of a nested toString
     * right by four spaces, e.g. "a\nb" becomes "a\n    b", so a nested object block sits inside
     * this object's braces.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
