/*
 * Holds an expiring-points entry: the date as a string, plus the point amount both as a string and
 * as a BigDecimal. Gson maps each field to JSON through the SERIALIZED_NAME keys. The two amount
 * fields are set independently and never reconciled, and equals, hashCode and toString use all
 * three fields.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class LatestExpiringPoint implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Unparsed date text; nothing here checks its format or compares it as a date.
     */
    public static final String SERIALIZED_NAME_EXPIRING_DATE = "expiringDate";
    @SerializedName(SERIALIZED_NAME_EXPIRING_DATE)
    private String expiringDate;

    public static final String SERIALIZED_NAME_EXPIRING_POINT = "expiringPoint";
    @SerializedName(SERIALIZED_NAME_EXPIRING_POINT)
    private String expiringPoint;

    /**
     * BigDecimal partner of expiringPoint. Setting one does not update the other.
     */
    public static final String SERIALIZED_NAME_EXPIRING_POINT_INT = "expiringPointInt";
    @SerializedName(SERIALIZED_NAME_EXPIRING_POINT_INT)
    private BigDecimal expiringPointInt;

    /**
     * Fluent setter that returns this, e.g. new
     * LatestExpiringPoint().expiringDate(d).expiringPointInt(BigDecimal.TEN).
     */
    public LatestExpiringPoint expiringDate(String expiringDate) {

        this.expiringDate = expiringDate;
        return this;
    }

    public String getExpiringDate() {
        return expiringDate;
    }

    public void setExpiringDate(String expiringDate) {
        this.expiringDate = expiringDate;
    }

    public LatestExpiringPoint expiringPoint(String expiringPoint) {

        this.expiringPoint = expiringPoint;
        return this;
    }

    public String getExpiringPoint() {
        return expiringPoint;
    }

    public void setExpiringPoint(String expiringPoint) {
        this.expiringPoint = expiringPoint;
    }

    public LatestExpiringPoint expiringPointInt(BigDecimal expiringPointInt) {

        this.expiringPointInt = expiringPointInt;
        return this;
    }

    public BigDecimal getExpiringPointInt() {
        return expiringPointInt;
    }

    public void setExpiringPointInt(BigDecimal expiringPointInt) {
        this.expiringPointInt = expiringPointInt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LatestExpiringPoint latestExpiringPoint = (LatestExpiringPoint) o;
        // Dates compare as text, so one day written in two formats makes entries unequal.
        // expiringPointInt compares with scale, so 10 and 10.0 differ.
        return Objects.equals(this.expiringDate, latestExpiringPoint.expiringDate) &&
                Objects.equals(this.expiringPoint, latestExpiringPoint.expiringPoint) &&
                Objects.equals(this.expiringPointInt, latestExpiringPoint.expiringPointInt);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares.
        return Objects.hash(expiringDate, expiringPoint, expiringPointInt);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LatestExpiringPoint {\n");
        sb.append("    expiringDate: ").append(toIndentedString(expiringDate)).append("\n");
        sb.append("    expiringPoint: ").append(toIndentedString(expiringPoint)).append("\n");
        sb.append("    expiringPointInt: ").append(toIndentedString(expiringPointInt)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Returns the text "null" so an unset field prints without throwing.
        if (o == null) {
            return "null";
        }
        // Indents each continuation line by four spaces, e.g. "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
