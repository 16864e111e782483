/*
 * Holds one installment plan inside a fee entry and maps it to and from JSON with Gson, binding
 * each field to the key in the matching SERIALIZED_NAME constant. Three nested enums restrict the
 * installment type, pay mode and cycle unit fields; each reads and writes its value string through
 * its own adapter and rejects unknown strings with IllegalArgumentException. Chaining methods and
 * void setters write the same fields, and the itemList of AgreementInstallItem entries takes part
 * in equals, hashCode and toString. Two fields start with defaults, cycleUnit as D and itemList as
 * an empty list, and both stay in place when the JSON leaves those keys out.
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

public class AgreementFeeInstallmentForQuery implements Serializable {
    /**
     * Fixed version number for Java serialization; changing it makes instances serialized earlier
     * unreadable by this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 分期类型
     */
    @JsonAdapter(InstallmentTypeEnum.Adapter.class)
    public enum InstallmentTypeEnum {
        /**
         * Constant names and value strings are identical here, but fromValue and the adapter use
         * only the value string, so renaming a constant without its string leaves the JSON form
         * unchanged.
         */
        OTC("OTC"),
        REBATE("REBATE");

        private String value;

        InstallmentTypeEnum(String value) {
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
         * Linear scan over the constants, comparing value with equals; only an exact,
         * case-sensitive match resolves, so "REBATE" works, while "rebate" or null ends in
         * IllegalArgumentException naming the rejected input.
         */
        public static InstallmentTypeEnum fromValue(String input) {
            for (InstallmentTypeEnum b : InstallmentTypeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + input + "'");
        }

        public static class Adapter extends TypeAdapter<InstallmentTypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final InstallmentTypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public InstallmentTypeEnum read(final JsonReader jsonReader) throws IOException {
                // nextString consumes the next token as text, which then has to match a value
                // exactly or reading the enclosing object fails.
                String value = jsonReader.nextString();
                return InstallmentTypeEnum.fromValue(value);
            }
        }
    }

    public static final String SERIALIZED_NAME_INSTALLMENT_TYPE = "installmentType";
    @SerializedName(SERIALIZED_NAME_INSTALLMENT_TYPE)
    private InstallmentTypeEnum installmentType;

    @JsonAdapter(PayModeEnum.Adapter.class)
    public enum PayModeEnum {
        /**
         * JSON accepts exactly these four strings for payMode; any other string fails in
         * fromValue.
         */
        PERCENT("PERCENT"),
        FIXED("FIXED"),
        MIXED("MIXED"),
        AVERAGE_PERCENT("AVERAGE_PERCENT");

        private String value;

        PayModeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static PayModeEnum fromValue(String input) {
            for (PayModeEnum b : PayModeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + input + "'");
        }

        public static class Adapter extends TypeAdapter<PayModeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final PayModeEnum enumeration) throws IOException {
                // Writes getValue(), the same string fromValue matches, so a value written by this
                // adapter reads back as the same constant.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public PayModeEnum read(final JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                return PayModeEnum.fromValue(value);
            }
        }
    }

    public static final String SERIALIZED_NAME_PAY_MODE = "payMode";
    @SerializedName(SERIALIZED_NAME_PAY_MODE)
    private PayModeEnum payMode;

    public static final String SERIALIZED_NAME_COUNT = "count";
    /**
     * Held as a BigDecimal, so JSON numbers with fractions or many digits are kept without
     * rounding; the class places no range on it and does not require a whole number.
     */
    @SerializedName(SERIALIZED_NAME_COUNT)
    private BigDecimal count;

    public static final String SERIALIZED_NAME_FIRST_PAY_AMOUNT = "firstPayAmount";
    /**
     * firstPayAmount is text and firstPayAmountInt a number; neither is derived from the other, so
     * each is set and compared on its own.
     */
    @SerializedName(SERIALIZED_NAME_FIRST_PAY_AMOUNT)
    private String firstPayAmount;

    public static final String SERIALIZED_NAME_FIRST_PAY_AMOUNT_INT = "firstPayAmountInt";
    @SerializedName(SERIALIZED_NAME_FIRST_PAY_AMOUNT_INT)
    private BigDecimal firstPayAmountInt;

    @JsonAdapter(CycleUnitEnum.Adapter.class)
    public enum CycleUnitEnum {
        /**
         * Each constant's value is its own one-letter name, so fromValue accepts exactly these
         * five upper-case letters and nothing else.
         */
        D("D"),
        M("M"),
        B("B"),
        Y("Y"),
        W("W");

        private String value;

        CycleUnitEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static CycleUnitEnum fromValue(String input) {
            for (CycleUnitEnum b : CycleUnitEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + input + "'");
        }

        public static class Adapter extends TypeAdapter<CycleUnitEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final CycleUnitEnum enumeration) throws IOException {
                // Emits the single letter held in value, which CycleUnitEnum.fromValue resolves
                // back to the same constant when read.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public CycleUnitEnum read(final JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                return CycleUnitEnum.fromValue(value);
            }
        }
    }

    public static final String SERIALIZED_NAME_CYCLE_UNIT = "cycleUnit";
    @SerializedName(SERIALIZED_NAME_CYCLE_UNIT)
    private CycleUnitEnum cycleUnit = CycleUnitEnum.D;

    public static final String SERIALIZED_NAME_AVERAGE_AMOUNT = "averageAmount";
    @SerializedName(SERIALIZED_NAME_AVERAGE_AMOUNT)
    private String averageAmount;

    public static final String SERIALIZED_NAME_AVERAGE_AMOUNT_INT = "averageAmountInt";
    @SerializedName(SERIALIZED_NAME_AVERAGE_AMOUNT_INT)
    private BigDecimal averageAmountInt;

    public static final String SERIALIZED_NAME_ITEM_LIST = "itemList";
    /**
     * Starts empty so addItemListItem can append at once and toString prints [] rather than null;
     * JSON without an itemList key keeps this empty list.
     */
    @SerializedName(SERIALIZED_NAME_ITEM_LIST)
    private List<AgreementInstallItem> itemList = new ArrayList<>();

    public AgreementFeeInstallmentForQuery installmentType(InstallmentTypeEnum installmentType) {
        this.installmentType = installmentType;
        return this;
    }


    public InstallmentTypeEnum getInstallmentType() {
        return installmentType;
    }

    public void setInstallmentType(InstallmentTypeEnum installmentType) {
        this.installmentType = installmentType;
    }


    public AgreementFeeInstallmentForQuery payMode(PayModeEnum payMode) {
        this.payMode = payMode;
        return this;
    }


    public PayModeEnum getPayMode() {
        return payMode;
    }

    public void setPayMode(PayModeEnum payMode) {
        this.payMode = payMode;
    }


    public AgreementFeeInstallmentForQuery count(BigDecimal count) {
        this.count = count;
        return this;
    }


    public BigDecimal getCount() {
        return count;
    }

    public void setCount(BigDecimal count) {
        this.count = count;
    }


    public AgreementFeeInstallmentForQuery firstPayAmount(String firstPayAmount) {
        this.firstPayAmount = firstPayAmount;
        return this;
    }

    public String getFirstPayAmount() {
        return firstPayAmount;
    }

    public void setFirstPayAmount(String firstPayAmount) {
        this.firstPayAmount = firstPayAmount;
    }


    public AgreementFeeInstallmentForQuery firstPayAmountInt(BigDecimal firstPayAmountInt) {
        this.firstPayAmountInt = firstPayAmountInt;
        return this;
    }

    public BigDecimal getFirstPayAmountInt() {
        return firstPayAmountInt;
    }

    public void setFirstPayAmountInt(BigDecimal firstPayAmountInt) {
        this.firstPayAmountInt = firstPayAmountInt;
    }


    public AgreementFeeInstallmentForQuery cycleUnit(CycleUnitEnum cycleUnit) {
        this.cycleUnit = cycleUnit;
        return this;
    }


    public CycleUnitEnum getCycleUnit() {
        return cycleUnit;
    }

    public void setCycleUnit(CycleUnitEnum cycleUnit) {
        this.cycleUnit = cycleUnit;
    }


    public AgreementFeeInstallmentForQuery averageAmount(String averageAmount) {
        this.averageAmount = averageAmount;
        return this;
    }


    public String getAverageAmount() {
        return averageAmount;
    }

    public void setAverageAmount(String averageAmount) {
        this.averageAmount = averageAmount;
    }


    public AgreementFeeInstallmentForQuery averageAmountInt(BigDecimal averageAmountInt) {
        this.averageAmountInt = averageAmountInt;
        return this;
    }


    public BigDecimal getAverageAmountInt() {
        return averageAmountInt;
    }

    public void setAverageAmountInt(BigDecimal averageAmountInt) {
        this.averageAmountInt = averageAmountInt;
    }


    /**
     * Keeps the passed list itself, so outside changes to it show up here; null is stored as given
     * and replaced only when addItemListItem next runs.
     */
    public AgreementFeeInstallmentForQuery itemList(List<AgreementInstallItem> itemList) {
        this.itemList = itemList;
        return this;
    }

    public AgreementFeeInstallmentForQuery addItemListItem(AgreementInstallItem itemListItem) {
        // Recreates the list after an earlier call stored null, so appending does not throw
        // NullPointerException on that path.
        if (this.itemList == null) {
            this.itemList = new ArrayList<>();
        }
        this.itemList.add(itemListItem);
        return this;
    }

    /**
     * Returns the live list rather than a copy; changes made through it alter this object's equals
     * and hashCode results.
     */
    public List<AgreementInstallItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<AgreementInstallItem> itemList) {
        this.itemList = itemList;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so instances of a subclass never equal instances
        // of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AgreementFeeInstallmentForQuery agreementFeeInstallmentForQuery = (AgreementFeeInstallmentForQuery) o;
        // Compares all nine fields null-safely; two freshly built instances are equal because both
        // hold D and an empty list, while BigDecimal scale matters, so a count of 3 does not equal
        // a count of 3.0.
        return Objects.equals(this.installmentType, agreementFeeInstallmentForQuery.installmentType) &&
                Objects.equals(this.payMode, agreementFeeInstallmentForQuery.payMode) &&
                Objects.equals(this.count, agreementFeeInstallmentForQuery.count) &&
                Objects.equals(this.firstPayAmount, agreementFeeInstallmentForQuery.firstPayAmount) &&
                Objects.equals(this.firstPayAmountInt, agreementFeeInstallmentForQuery.firstPayAmountInt) &&
                Objects.equals(this.cycleUnit, agreementFeeInstallmentForQuery.cycleUnit) &&
                Objects.equals(this.averageAmount, agreementFeeInstallmentForQuery.averageAmount) &&
                Objects.equals(this.averageAmountInt, agreementFeeInstallmentForQuery.averageAmountInt) &&
                Objects.equals(this.itemList, agreementFeeInstallmentForQuery.itemList);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal instances share a hash code;
        // mutating a field or the item list after putting an instance in a hash-based set or map
        // leaves it stored under a stale hash.
        return Objects.hash(installmentType, payMode, count, firstPayAmount, firstPayAmountInt, cycleUnit, averageAmount, averageAmountInt, itemList);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AgreementFeeInstallmentForQuery {\n");

        // Fields print in declaration order; enum fields show their value string through their
        // toString, and a null field prints as null.
        sb.append("    installmentType: ").append(toIndentedString(installmentType)).append("\n");
        sb.append("    payMode: ").append(toIndentedString(payMode)).append("\n");
        sb.append("    count: ").append(toIndentedString(count)).append("\n");
        sb.append("    firstPayAmount: ").append(toIndentedString(firstPayAmount)).append("\n");
        sb.append("    firstPayAmountInt: ").append(toIndentedString(firstPayAmountInt)).append("\n");
        sb.append("    cycleUnit: ").append(toIndentedString(cycleUnit)).append("\n");
        sb.append("    averageAmount: ").append(toIndentedString(averageAmount)).append("\n");
        sb.append("    averageAmountInt: ").append(toIndentedString(averageAmountInt)).append("\n");
        sb.append("    itemList: ").append(toIndentedString(itemList)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Every line break gains four spaces, so an item list printing "[class A {\n    x: 1\n}]"
        // becomes "[class A {\n        x: 1\n    }]" and lines up under the itemList label.
        return o.toString().replace("\n", "\n    ");
    }

}
