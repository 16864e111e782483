/*
 * Holds a point summary that Gson reads from and writes to JSON: several totals, each carried as a
 * String and as a BigDecimal, an expiry date String, and a list of LatestExpiringPoint entries.
 * Fields are filled through fluent methods that return this or through plain setters, and the list
 * also has an add method that creates it when needed. equals, hashCode and toString cover the same
 * ten fields. This code never reconciles the String and BigDecimal copies of a total.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PointInfoRes implements Serializable
{
    /**
     * Kept fixed for Java serialization compatibility; changing it makes instances serialized
     * earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName(SERIALIZED_NAME_TOTAL_POINT)
    private String totalPoint;

    /**
     * BigDecimal twin of totalPoint under its own key, which keeps the exact digits and scale of
     * the JSON number; setting one never updates the other.
     */
    @SerializedName(SERIALIZED_NAME_TOTAL_POINT_INT)
    private BigDecimal totalPointInt;

    @SerializedName(SERIALIZED_NAME_AVAILABLE_POINT)
    private String availablePoint;

    @SerializedName(SERIALIZED_NAME_AVAILABLE_POINT_INT)
    private BigDecimal availablePointInt;

    @SerializedName(SERIALIZED_NAME_USED_POINT)
    private String usedPoint;

    @SerializedName(SERIALIZED_NAME_USED_POINT_INT)
    private BigDecimal usedPointInt;

    @SerializedName(SERIALIZED_NAME_EXPIRING_POINT)
    private String expiringPoint;

    @SerializedName(SERIALIZED_NAME_EXPIRING_POINT_INT)
    private BigDecimal expiringPointInt;

    @SerializedName(SERIALIZED_NAME_EXPIRING_DATE)
    private String expiringDate;

    /**
     * Starts as an empty ArrayList. Gson builds objects through the implicit no-arg constructor,
     * so a response without this key keeps the empty list, while an explicit JSON null, or a null
     * passed to the setter, leaves the field null.
     */
    @SerializedName(SERIALIZED_NAME_LATEST_EXPIRING_POINT_LIST)
    private List<LatestExpiringPoint> latestExpiringPointList = new ArrayList<>();

    public static final String SERIALIZED_NAME_TOTAL_POINT = "totalPoint";

    public static final String SERIALIZED_NAME_TOTAL_POINT_INT = "totalPointInt";

    public static final String SERIALIZED_NAME_AVAILABLE_POINT = "availablePoint";

    public static final String SERIALIZED_NAME_AVAILABLE_POINT_INT = "availablePointInt";

    public static final String SERIALIZED_NAME_USED_POINT = "usedPoint";

    public static final String SERIALIZED_NAME_USED_POINT_INT = "usedPointInt";

    public static final String SERIALIZED_NAME_EXPIRING_POINT = "expiringPoint";

    public static final String SERIALIZED_NAME_EXPIRING_POINT_INT = "expiringPointInt";

    public static final String SERIALIZED_NAME_EXPIRING_DATE = "expiringDate";

    /**
     * Public key name; editing it renames the JSON key for both reading and writing.
     */
    public static final String SERIALIZED_NAME_LATEST_EXPIRING_POINT_LIST = "latestExpiringPointList";

    public PointInfoRes totalPoint(String totalPoint) {
        this.totalPoint = totalPoint;
        return this;
    }

    public String getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(String totalPoint) {
        this.totalPoint = totalPoint;
    }

    public PointInfoRes totalPointInt(BigDecimal totalPointInt) {
        this.totalPointInt = totalPointInt;
        return this;
    }

    public BigDecimal getTotalPointInt() {
        return totalPointInt;
    }

    public void setTotalPointInt(BigDecimal totalPointInt) {
        this.totalPointInt = totalPointInt;
    }

    public PointInfoRes availablePoint(String availablePoint) {
        this.availablePoint = availablePoint;
        return this;
    }

    public String getAvailablePoint() {
        return availablePoint;
    }

    public void setAvailablePoint(String availablePoint) {
        this.availablePoint = availablePoint;
    }

    public PointInfoRes availablePointInt(BigDecimal availablePointInt) {
        this.availablePointInt = availablePointInt;
        return this;
    }

    public BigDecimal getAvailablePointInt() {
        return availablePointInt;
    }

    public void setAvailablePointInt(BigDecimal availablePointInt) {
        this.availablePointInt = availablePointInt;
    }

    public PointInfoRes usedPoint(String usedPoint) {
        this.usedPoint = usedPoint;
        return this;
    }

    public String getUsedPoint() {
        return usedPoint;
    }

    public void setUsedPoint(String usedPoint) {
        this.usedPoint = usedPoint;
    }

    public PointInfoRes usedPointInt(BigDecimal usedPointInt) {
        this.usedPointInt = usedPointInt;
        return this;
    }

    public BigDecimal getUsedPointInt() {
        return usedPointInt;
    }

    public void setUsedPointInt(BigDecimal usedPointInt) {
        this.usedPointInt = usedPointInt;
    }

    public PointInfoRes expiringPoint(String expiringPoint) {
        this.expiringPoint = expiringPoint;
        return this;
    }

    public String getExpiringPoint() {
        return expiringPoint;
    }

    public void setExpiringPoint(String expiringPoint) {
        this.expiringPoint = expiringPoint;
    }

    public PointInfoRes expiringPointInt(BigDecimal expiringPointInt) {
        this.expiringPointInt = expiringPointInt;
        return this;
    }

    public BigDecimal getExpiringPointInt() {
        return expiringPointInt;
    }

    public void setExpiringPointInt(BigDecimal expiringPointInt) {
        this.expiringPointInt = expiringPointInt;
    }

    public PointInfoRes expiringDate(String expiringDate) {
        this.expiringDate = expiringDate;
        return this;
    }

    public String getExpiringDate() {
        return expiringDate;
    }

    public void setExpiringDate(String expiringDate) {
        this.expiringDate = expiringDate;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up
     * here. A later addLatestExpiringPointListItem appends into that same list, and throws
     * UnsupportedOperationException if the list is unmodifiable, such as one from List.of.
     */
    public PointInfoRes latestExpiringPointList(List<LatestExpiringPoint> latestExpiringPointList) {
        this.latestExpiringPointList = latestExpiringPointList;
        return this;
    }

    public PointInfoRes addLatestExpiringPointListItem(LatestExpiringPoint latestExpiringPointListItem) {
        // Recreates the list when a setter or a JSON null left it null, so appending does not fail
        // on a null field. Duplicate and null items are appended as given, since ArrayList accepts
        // both.
        if (this.latestExpiringPointList == null) {
            this.latestExpiringPointList = new ArrayList<>();
        }
        this.latestExpiringPointList.add(latestExpiringPointListItem);
        return this;
    }

    /**
     * Returns the live list, so a caller that modifies it also changes this object's equals and
     * hashCode results.
     */
    public List<LatestExpiringPoint> getLatestExpiringPointList() {
        return latestExpiringPointList;
    }

    public void setLatestExpiringPointList(List<LatestExpiringPoint> latestExpiringPointList) {
        this.latestExpiringPointList = latestExpiringPointList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PointInfoRes pointInfoRes = (PointInfoRes) o;
        // The list compares element by element, in order, through each LatestExpiringPoint's
        // equals. An empty list and a null list are not equal, so an object built by hand and one
        // parsed from JSON can differ on this field alone.
        return Objects.equals(this.totalPoint, pointInfoRes.totalPoint) && Objects.equals(this.totalPointInt, pointInfoRes.totalPointInt) && Objects.equals(this.availablePoint, pointInfoRes.availablePoint) && Objects.equals(this.availablePointInt, pointInfoRes.availablePointInt) && Objects.equals(this.usedPoint, pointInfoRes.usedPoint) && Objects.equals(this.usedPointInt, pointInfoRes.usedPointInt) && Objects.equals(this.expiringPoint, pointInfoRes.expiringPoint) && Objects.equals(this.expiringPointInt, pointInfoRes.expiringPointInt) && Objects.equals(this.expiringDate, pointInfoRes.expiringDate) && Objects.equals(this.latestExpiringPointList, pointInfoRes.latestExpiringPointList);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals; the list's hash depends on the order of its elements.
        return Objects.hash(this.totalPoint, this.totalPointInt, this.availablePoint, this.availablePointInt, this.usedPoint, this.usedPointInt, this.expiringPoint, this.expiringPointInt, this.expiringDate, this.latestExpiringPointList);
    }

    @Override
    public String toString() {
        // The list is printed through its own toString, and toIndentedString indents each line
        // break inside that text by four spaces so nested entries stay under their field.
        return "class PointInfoRes {\n" + "    totalPoint: " + toIndentedString(this.totalPoint) + "\n" + "    totalPointInt: " + toIndentedString(this.totalPointInt) + "\n" + "    availablePoint: " + toIndentedString(this.availablePoint) + "\n" + "    availablePointInt: " + toIndentedString(this.availablePointInt) + "\n" + "    usedPoint: " + toIndentedString(this.usedPoint) + "\n" + "    usedPointInt: " + toIndentedString(this.usedPointInt) + "\n" + "    expiringPoint: " + toIndentedString(this.expiringPoint) + "\n" + "    expiringPointInt: " + toIndentedString(this.expiringPointInt) + "\n" + "    expiringDate: " + toIndentedString(this.expiringDate) + "\n" + "    latestExpiringPointList: " + toIndentedString(this.latestExpiringPointList) + "\n" + "}";
    }

    /**
     * Returns "null" for a missing value, otherwise the value's text with four spaces inserted
     * after each newline, e.g. "x\ny" becomes "x\n    y".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
