/*
 * Describes one identification type as a Gson-mapped bean: a code, a display name, an enum
 * category, numeric minLength and maxLength bounds, and a regex string. custType is the only field
 * with a default; it starts as A. Its nested enum carries its own Gson adapter, which writes and
 * reads the enum's string value. Setters, fluent setters, equals, hashCode and toString follow one
 * pattern over the six fields. No bound or pattern is checked or compiled here.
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

public class IdentificationTypeForQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String SERIALIZED_NAME_IDENTIFICATION_TYPE = "identificationType";
    @SerializedName(SERIALIZED_NAME_IDENTIFICATION_TYPE)
    private String identificationType;

    public static final String SERIALIZED_NAME_IDENTIFICATION_TYPE_NAME = "identificationTypeName";
    @SerializedName(SERIALIZED_NAME_IDENTIFICATION_TYPE_NAME)
    private String identificationTypeName;

    /**
     * Defaults to A at construction. Gson builds this class through its no-argument constructor,
     * so a JSON object without custType keeps A, while the setters can still change it to B or
     * null.
     */
    public static final String SERIALIZED_NAME_CUST_TYPE = "custType";
    @SerializedName(SERIALIZED_NAME_CUST_TYPE)
    private CustTypeEnum custType = CustTypeEnum.A;

    /**
     * The bounds are independent BigDecimal values. Nothing here checks that minLength is at most
     * maxLength, or that either is a whole or non-negative number.
     */
    public static final String SERIALIZED_NAME_MIN_LENGTH = "minLength";
    @SerializedName(SERIALIZED_NAME_MIN_LENGTH)
    private BigDecimal minLength;

    public static final String SERIALIZED_NAME_MAX_LENGTH = "maxLength";
    @SerializedName(SERIALIZED_NAME_MAX_LENGTH)
    private BigDecimal maxLength;

    /**
     * Stored as plain text and never compiled here, so a malformed pattern goes unnoticed until
     * some caller compiles it.
     */
    public static final String SERIALIZED_NAME_REGEX = "regex";
    @SerializedName(SERIALIZED_NAME_REGEX)
    private String regex;

    public IdentificationTypeForQuery identificationType(String identificationType) {

        this.identificationType = identificationType;
        return this;
    }

    public String getIdentificationType() {
        return identificationType;
    }

    public void setIdentificationType(String identificationType) {
        this.identificationType = identificationType;
    }

    public IdentificationTypeForQuery identificationTypeName(String identificationTypeName) {

        this.identificationTypeName = identificationTypeName;
        return this;
    }

    public String getIdentificationTypeName() {
        return identificationTypeName;
    }

    public void setIdentificationTypeName(String identificationTypeName) {
        this.identificationTypeName = identificationTypeName;
    }

    public IdentificationTypeForQuery custType(CustTypeEnum custType) {

        this.custType = custType;
        return this;
    }

    public CustTypeEnum getCustType() {
        return custType;
    }

    public void setCustType(CustTypeEnum custType) {
        this.custType = custType;
    }

    public IdentificationTypeForQuery minLength(BigDecimal minLength) {

        this.minLength = minLength;
        return this;
    }

    public BigDecimal getMinLength() {
        return minLength;
    }

    public void setMinLength(BigDecimal minLength) {
        this.minLength = minLength;
    }

    public IdentificationTypeForQuery maxLength(BigDecimal maxLength) {

        this.maxLength = maxLength;
        return this;
    }

    public BigDecimal getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(BigDecimal maxLength) {
        this.maxLength = maxLength;
    }

    public IdentificationTypeForQuery regex(String regex) {

        this.regex = regex;
        return this;
    }

    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        IdentificationTypeForQuery identificationTypeForQuery = (IdentificationTypeForQuery) o;
        // custType compares by enum identity. The BigDecimal bounds compare with scale, so a
        // maxLength of 10 and one of 10.0 make two types unequal.
        return Objects.equals(this.identificationType, identificationTypeForQuery.identificationType) &&
                Objects.equals(this.identificationTypeName, identificationTypeForQuery.identificationTypeName) &&
                Objects.equals(this.custType, identificationTypeForQuery.custType) &&
                Objects.equals(this.minLength, identificationTypeForQuery.minLength) &&
                Objects.equals(this.maxLength, identificationTypeForQuery.maxLength) &&
                Objects.equals(this.regex, identificationTypeForQuery.regex);
    }

    @Override
    public int hashCode() {
        // Covers the same six fields as equals, so equal instances hash alike.
        return Objects.hash(identificationType, identificationTypeName, custType, minLength, maxLength, regex);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IdentificationTypeForQuery {\n");
        sb.append("    identificationType: ").append(toIndentedString(identificationType)).append("\n");
        sb.append("    identificationTypeName: ").append(toIndentedString(identificationTypeName)).append("\n");
        // Prints custType through the enum's toString, which returns its string value rather than
        // the constant name.
        sb.append("    custType: ").append(toIndentedString(custType)).append("\n");
        sb.append("    minLength: ").append(toIndentedString(minLength)).append("\n");
        sb.append("    maxLength: ").append(toIndentedString(maxLength)).append("\n");
        sb.append("    regex: ").append(toIndentedString(regex)).append("\n");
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
        // Indents each line after the first by four spaces, e.g. "x\ny" becomes "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * The class-level JsonAdapter makes Gson use Adapter for every CustTypeEnum value, so JSON
     * carries the value string through fromValue and getValue.
     */
    @JsonAdapter(CustTypeEnum.Adapter.class)
    public enum CustTypeEnum {
        A("A"),

        B("B");

        /**
         * The string used on the wire. fromValue looks it up separately from the constant name.
         */
        private String value;

        CustTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // String.valueOf yields the text "null" instead of throwing if value were ever null.
            return String.valueOf(value);
        }

        /**
         * Scans values() in declaration order and returns the first constant whose string equals
         * the input exactly. Matching is case-sensitive, so "a" finds nothing.
         */
        public static CustTypeEnum fromValue(String value) {
            for (CustTypeEnum b : CustTypeEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            // Reached for any unmatched input, including null, because b.value.equals(null) is
            // false for each constant. A bad custType in JSON therefore aborts parsing with this
            // exception.
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter<CustTypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final CustTypeEnum enumeration) throws IOException {
                // Writes the string value, so B becomes the JSON string "B".
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public CustTypeEnum read(final JsonReader jsonReader) throws IOException {
                // Reads the next token as a string and maps it through fromValue: "A" yields A,
                // and any other text throws IllegalArgumentException.
                String value = jsonReader.nextString();
                return CustTypeEnum.fromValue(value);
            }
        }
    }

}
