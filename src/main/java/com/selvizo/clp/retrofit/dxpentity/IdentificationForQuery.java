/*
 * Holds one identification record as a mutable bean that Gson reads from and writes to JSON, using
 * the key names kept in the public SERIALIZED_NAME constants. Each of the nine fields has a
 * getter, a void setter and a fluent setter that returns the same instance, so calls can be
 * chained. equals, hashCode and toString all walk the same nine fields. A field added to one of
 * them must be added to the other two, or equal objects may hash differently. No field is
 * validated or given a default, so each stays null until it is set or read from JSON.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class IdentificationForQuery implements Serializable {

    /**
     * The fixed serialVersionUID keeps the Java serialization stream identifier stable, so a
     * change to the fields does not by itself reject streams written earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The constant is public so other code can name the JSON key. The annotation below reads the
     * same constant, so changing the string here changes the wire name as well.
     */
    public static final String SERIALIZED_NAME_IDENTIFICATION_ID = "identificationId";
    @SerializedName(SERIALIZED_NAME_IDENTIFICATION_ID)
    private BigDecimal identificationId;

    public static final String SERIALIZED_NAME_IDENTIFICATION_TYPE = "identificationType";
    @SerializedName(SERIALIZED_NAME_IDENTIFICATION_TYPE)
    private String identificationType;

    public static final String SERIALIZED_NAME_IDENTIFICATION_TYPE_NAME = "identificationTypeName";
    @SerializedName(SERIALIZED_NAME_IDENTIFICATION_TYPE_NAME)
    private String identificationTypeName;

    public static final String SERIALIZED_NAME_IDENTIFICATION_NBR = "identificationNbr";
    @SerializedName(SERIALIZED_NAME_IDENTIFICATION_NBR)
    private String identificationNbr;

    public static final String SERIALIZED_NAME_ISSUING_ORG = "issuingOrg";
    @SerializedName(SERIALIZED_NAME_ISSUING_ORG)
    private String issuingOrg;

    /**
     * Dates are kept as raw strings and nothing here parses or checks their format. effDate and
     * expDate therefore compare as plain text in equals.
     */
    public static final String SERIALIZED_NAME_EFF_DATE = "effDate";
    @SerializedName(SERIALIZED_NAME_EFF_DATE)
    private String effDate;

    public static final String SERIALIZED_NAME_EXP_DATE = "expDate";
    @SerializedName(SERIALIZED_NAME_EXP_DATE)
    private String expDate;

    public static final String SERIALIZED_NAME_ADDRESS = "address";
    @SerializedName(SERIALIZED_NAME_ADDRESS)
    private String address;

    /**
     * Boxed Boolean, so it has three states: true, false, and null when the JSON omitted the key
     * or it was never set.
     */
    public static final String SERIALIZED_NAME_PRIMARY = "primary";
    @SerializedName(SERIALIZED_NAME_PRIMARY)
    private Boolean primary;

    /**
     * Fluent setter that assigns the value and returns this, so calls chain, e.g. new
     * IdentificationForQuery().identificationId(BigDecimal.ONE).primary(true).
     */
    public IdentificationForQuery identificationId(BigDecimal identificationId) {

        this.identificationId = identificationId;
        return this;
    }

    public BigDecimal getIdentificationId() {
        return identificationId;
    }

    public void setIdentificationId(BigDecimal identificationId) {
        this.identificationId = identificationId;
    }

    public IdentificationForQuery identificationType(String identificationType) {

        this.identificationType = identificationType;
        return this;
    }

    public String getIdentificationType() {
        return identificationType;
    }

    public void setIdentificationType(String identificationType) {
        this.identificationType = identificationType;
    }

    public IdentificationForQuery identificationTypeName(String identificationTypeName) {

        this.identificationTypeName = identificationTypeName;
        return this;
    }

    public String getIdentificationTypeName() {
        return identificationTypeName;
    }

    public void setIdentificationTypeName(String identificationTypeName) {
        this.identificationTypeName = identificationTypeName;
    }

    public IdentificationForQuery identificationNbr(String identificationNbr) {

        this.identificationNbr = identificationNbr;
        return this;
    }

    public String getIdentificationNbr() {
        return identificationNbr;
    }

    public void setIdentificationNbr(String identificationNbr) {
        this.identificationNbr = identificationNbr;
    }

    public IdentificationForQuery issuingOrg(String issuingOrg) {

        this.issuingOrg = issuingOrg;
        return this;
    }

    public String getIssuingOrg() {
        return issuingOrg;
    }

    public void setIssuingOrg(String issuingOrg) {
        this.issuingOrg = issuingOrg;
    }

    public IdentificationForQuery effDate(String effDate) {

        this.effDate = effDate;
        return this;
    }

    public String getEffDate() {
        return effDate;
    }

    public void setEffDate(String effDate) {
        this.effDate = effDate;
    }

    public IdentificationForQuery expDate(String expDate) {

        this.expDate = expDate;
        return this;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public IdentificationForQuery address(String address) {

        this.address = address;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public IdentificationForQuery primary(Boolean primary) {

        this.primary = primary;
        return this;
    }

    public Boolean getPrimary() {
        return primary;
    }

    public void setPrimary(Boolean primary) {
        this.primary = primary;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance is never equal to an
        // instance of this class even with identical fields, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        IdentificationForQuery identificationForQuery = (IdentificationForQuery) o;
        // Objects.equals treats two nulls as equal. BigDecimal.equals also compares scale, so an
        // identificationId of 5 and one of 5.0 make two records unequal.
        return Objects.equals(this.identificationId, identificationForQuery.identificationId) &&
                Objects.equals(this.identificationType, identificationForQuery.identificationType) &&
                Objects.equals(this.identificationTypeName, identificationForQuery.identificationTypeName) &&
                Objects.equals(this.identificationNbr, identificationForQuery.identificationNbr) &&
                Objects.equals(this.issuingOrg, identificationForQuery.issuingOrg) &&
                Objects.equals(this.effDate, identificationForQuery.effDate) &&
                Objects.equals(this.expDate, identificationForQuery.expDate) &&
                Objects.equals(this.address, identificationForQuery.address) &&
                Objects.equals(this.primary, identificationForQuery.primary);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects always get equal
        // hashes. A BigDecimal id of 5 and one of 5.0 also hash differently, which matches equals.
        return Objects.hash(identificationId, identificationType, identificationTypeName, identificationNbr, issuingOrg, effDate, expDate, address, primary);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IdentificationForQuery {\n");
        // Each value goes through toIndentedString so a multi-line nested value keeps the block
        // layout. The output is for logs and debugging, not JSON.
        sb.append("    identificationId: ").append(toIndentedString(identificationId)).append("\n");
        sb.append("    identificationType: ").append(toIndentedString(identificationType)).append("\n");
        sb.append("    identificationTypeName: ").append(toIndentedString(identificationTypeName)).append("\n");
        sb.append("    identificationNbr: ").append(toIndentedString(identificationNbr)).append("\n");
        sb.append("    issuingOrg: ").append(toIndentedString(issuingOrg)).append("\n");
        sb.append("    effDate: ").append(toIndentedString(effDate)).append("\n");
        sb.append("    expDate: ").append(toIndentedString(expDate)).append("\n");
        sb.append("    address: ").append(toIndentedString(address)).append("\n");
        sb.append("    primary: ").append(toIndentedString(primary)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Returns the text "null" instead of calling toString on null, so an unset field prints
        // rather than throwing.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first, e.g. "a\nb" becomes "a\n    b", which lines a nested
        // value up under its field label.
        return o.toString().replace("\n", "\n    ");
    }

}
