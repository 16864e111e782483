/*
 * Holds one point-history record that Gson reads from and writes to JSON, with each field bound to
 * the key named by one of the public SERIALIZED_NAME constants. Callers fill it through the fluent
 * methods, which assign a field and return this so calls can be chained, or through the plain
 * setters, which assign the same field and return nothing. Several values travel twice, once as a
 * String and once as a BigDecimal under a key ending in Int, and no code here ties the two copies
 * together, so each must be set on its own. equals, hashCode and toString all read the same
 * fifteen fields, so a new field has to be added to all three to keep them consistent.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class PointHisRes implements Serializable
{
    /**
     * Kept fixed so that Java serialization stays compatible; changing it makes instances
     * serialized earlier fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The annotation can name a constant declared further down because an annotation value only
     * needs to be a compile-time constant. Gson reads and writes this field under the key
     * "pointHisId", and under Gson's default settings a null value is left out of the output.
     */
    @SerializedName(SERIALIZED_NAME_POINT_HIS_ID)
    private BigDecimal pointHisId;

    @SerializedName(SERIALIZED_NAME_CHANGE_TYPE)
    private String changeType;

    @SerializedName(SERIALIZED_NAME_TRANSACTION_TYPE)
    private String transactionType;

    @SerializedName(SERIALIZED_NAME_POINT_VALUE)
    private String pointValue;

    /**
     * A second value under its own key, held as a BigDecimal so the JSON number keeps every digit
     * and its scale, e.g. 10.50 stays 10.50 rather than becoming 10.5; nothing here keeps it in
     * step with the String in pointValue.
     */
    @SerializedName(SERIALIZED_NAME_POINT_VALUE_INT)
    private BigDecimal pointValueInt;

    /**
     * Dates are kept as raw Strings, so Gson does no parsing or format check and whatever text
     * arrives is passed through unchanged.
     */
    @SerializedName(SERIALIZED_NAME_EFF_DATE)
    private String effDate;

    @SerializedName(SERIALIZED_NAME_EXP_DATE)
    private String expDate;

    @SerializedName(SERIALIZED_NAME_POINT_VALUE_BEFORE)
    private String pointValueBefore;

    @SerializedName(SERIALIZED_NAME_POINT_VALUE_BEFORE_INT)
    private BigDecimal pointValueBeforeInt;

    @SerializedName(SERIALIZED_NAME_POINT_VALUE_AFTER)
    private String pointValueAfter;

    @SerializedName(SERIALIZED_NAME_POINT_VALUE_AFTER_INT)
    private BigDecimal pointValueAfterInt;

    @SerializedName(SERIALIZED_NAME_BUSINESS_TYPE)
    private String businessType;

    @SerializedName(SERIALIZED_NAME_TRANSACTION_DATE)
    private String transactionDate;

    @SerializedName(SERIALIZED_NAME_TRANSACTION_ID)
    private String transactionId;

    @SerializedName(SERIALIZED_NAME_REASON)
    private String reason;

    /**
     * Public so other code can refer to the JSON key; editing a value renames the key on the wire
     * for reading and writing alike.
     */
    public static final String SERIALIZED_NAME_POINT_HIS_ID = "pointHisId";

    public static final String SERIALIZED_NAME_CHANGE_TYPE = "changeType";

    public static final String SERIALIZED_NAME_TRANSACTION_TYPE = "transactionType";

    public static final String SERIALIZED_NAME_POINT_VALUE = "pointValue";

    public static final String SERIALIZED_NAME_POINT_VALUE_INT = "pointValueInt";

    public static final String SERIALIZED_NAME_EFF_DATE = "effDate";

    public static final String SERIALIZED_NAME_EXP_DATE = "expDate";

    public static final String SERIALIZED_NAME_POINT_VALUE_BEFORE = "pointValueBefore";

    public static final String SERIALIZED_NAME_POINT_VALUE_BEFORE_INT = "pointValueBeforeInt";

    public static final String SERIALIZED_NAME_POINT_VALUE_AFTER = "pointValueAfter";

    public static final String SERIALIZED_NAME_POINT_VALUE_AFTER_INT = "pointValueAfterInt";

    public static final String SERIALIZED_NAME_BUSINESS_TYPE = "businessType";

    public static final String SERIALIZED_NAME_TRANSACTION_DATE = "transactionDate";

    public static final String SERIALIZED_NAME_TRANSACTION_ID = "transactionId";

    public static final String SERIALIZED_NAME_REASON = "reason";

    /**
     * Fluent counterpart of setPointHisId: it makes the same assignment but returns this, so new
     * PointHisRes().pointHisId(id).reason(r) builds and fills an instance in one expression.
     */
    public PointHisRes pointHisId(BigDecimal pointHisId) {
        this.pointHisId = pointHisId;
        return this;
    }

    public BigDecimal getPointHisId() {
        return pointHisId;
    }

    public void setPointHisId(BigDecimal pointHisId) {
        this.pointHisId = pointHisId;
    }

    public PointHisRes changeType(String changeType) {
        this.changeType = changeType;
        return this;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public PointHisRes transactionType(String transactionType) {
        this.transactionType = transactionType;
        return this;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public PointHisRes pointValue(String pointValue) {
        this.pointValue = pointValue;
        return this;
    }

    public String getPointValue() {
        return pointValue;
    }

    public void setPointValue(String pointValue) {
        this.pointValue = pointValue;
    }

    public PointHisRes pointValueInt(BigDecimal pointValueInt) {
        this.pointValueInt = pointValueInt;
        return this;
    }

    public BigDecimal getPointValueInt() {
        return pointValueInt;
    }

    public void setPointValueInt(BigDecimal pointValueInt) {
        this.pointValueInt = pointValueInt;
    }

    public PointHisRes effDate(String effDate) {
        this.effDate = effDate;
        return this;
    }

    public String getEffDate() {
        return effDate;
    }

    public void setEffDate(String effDate) {
        this.effDate = effDate;
    }

    public PointHisRes expDate(String expDate) {
        this.expDate = expDate;
        return this;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public PointHisRes pointValueBefore(String pointValueBefore) {
        this.pointValueBefore = pointValueBefore;
        return this;
    }

    public String getPointValueBefore() {
        return pointValueBefore;
    }

    public void setPointValueBefore(String pointValueBefore) {
        this.pointValueBefore = pointValueBefore;
    }

    public PointHisRes pointValueBeforeInt(BigDecimal pointValueBeforeInt) {
        this.pointValueBeforeInt = pointValueBeforeInt;
        return this;
    }

    public BigDecimal getPointValueBeforeInt() {
        return pointValueBeforeInt;
    }

    public void setPointValueBeforeInt(BigDecimal pointValueBeforeInt) {
        this.pointValueBeforeInt = pointValueBeforeInt;
    }

    public PointHisRes pointValueAfter(String pointValueAfter) {
        this.pointValueAfter = pointValueAfter;
        return this;
    }

    public String getPointValueAfter() {
        return pointValueAfter;
    }

    public void setPointValueAfter(String pointValueAfter) {
        this.pointValueAfter = pointValueAfter;
    }

    public PointHisRes pointValueAfterInt(BigDecimal pointValueAfterInt) {
        this.pointValueAfterInt = pointValueAfterInt;
        return this;
    }

    public BigDecimal getPointValueAfterInt() {
        return pointValueAfterInt;
    }

    public void setPointValueAfterInt(BigDecimal pointValueAfterInt) {
        this.pointValueAfterInt = pointValueAfterInt;
    }

    public PointHisRes businessType(String businessType) {
        this.businessType = businessType;
        return this;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public PointHisRes transactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
        return this;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public PointHisRes transactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public PointHisRes reason(String reason) {
        this.reason = reason;
        return this;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object o) {
        // Same-reference shortcut, which also makes x.equals(x) true without comparing any fields.
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain PointHisRes, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PointHisRes pointHisRes = (PointHisRes) o;
        // Objects.equals treats two nulls as equal. BigDecimal fields compare both value and
        // scale, so a pointValueInt of 1.0 against one of 1.00 makes two otherwise identical
        // records unequal.
        return Objects.equals(this.pointHisId, pointHisRes.pointHisId) && Objects.equals(this.changeType, pointHisRes.changeType) && Objects.equals(this.transactionType, pointHisRes.transactionType) && Objects.equals(this.pointValue, pointHisRes.pointValue) && Objects.equals(this.pointValueInt, pointHisRes.pointValueInt) && Objects.equals(this.effDate, pointHisRes.effDate) && Objects.equals(this.expDate, pointHisRes.expDate) && Objects.equals(this.pointValueBefore, pointHisRes.pointValueBefore) && Objects.equals(this.pointValueBeforeInt, pointHisRes.pointValueBeforeInt) && Objects.equals(this.pointValueAfter, pointHisRes.pointValueAfter) && Objects.equals(this.pointValueAfterInt, pointHisRes.pointValueAfterInt) && Objects.equals(this.businessType, pointHisRes.businessType) && Objects.equals(this.transactionDate, pointHisRes.transactionDate) && Objects.equals(this.transactionId, pointHisRes.transactionId) && Objects.equals(this.reason, pointHisRes.reason);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal records always share a hash;
        // Objects.hash accepts null fields.
        return Objects.hash(this.pointHisId, this.changeType, this.transactionType, this.pointValue, this.pointValueInt, this.effDate, this.expDate, this.pointValueBefore, this.pointValueBeforeInt, this.pointValueAfter, this.pointValueAfterInt, this.businessType, this.transactionDate, this.transactionId, this.reason);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one field per line, indented four spaces. Every value goes
        // through toIndentedString, so a null prints as null and nested multi-line text stays
        // indented.
        return "class PointHisRes {\n" + "    pointHisId: " + toIndentedString(this.pointHisId) + "\n" + "    changeType: " + toIndentedString(this.changeType) + "\n" + "    transactionType: " + toIndentedString(this.transactionType) + "\n" + "    pointValue: " + toIndentedString(this.pointValue) + "\n" + "    pointValueInt: " + toIndentedString(this.pointValueInt) + "\n" + "    effDate: " + toIndentedString(this.effDate) + "\n" + "    expDate: " + toIndentedString(this.expDate) + "\n" + "    pointValueBefore: " + toIndentedString(this.pointValueBefore) + "\n" + "    pointValueBeforeInt: " + toIndentedString(this.pointValueBeforeInt) + "\n" + "    pointValueAfter: " + toIndentedString(this.pointValueAfter) + "\n" + "    pointValueAfterInt: " + toIndentedString(this.pointValueAfterInt) + "\n" + "    businessType: " + toIndentedString(this.businessType) + "\n" + "    transactionDate: " + toIndentedString(this.transactionDate) + "\n" + "    transactionId: " + toIndentedString(this.transactionId) + "\n" + "    reason: " + toIndentedString(this.reason) + "\n" + "}";
    }

    /**
     * Returns "null" for a missing value. Otherwise it returns the value's toString with four
     * spaces added after every newline, e.g. "a\nb" becomes "a\n    b", so continuation lines line
     * up under the field.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
