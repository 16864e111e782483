/*
 * Holds a price that Gson reads from and writes to JSON: a duty-free amount, a tax and a
 * tax-included amount, each as a String and as a BigDecimal, plus a price type taken from the
 * nested PriceTypeEnum. The enum carries its own Gson TypeAdapter, so the price type is written
 * and read as the lower-case string stored in each constant rather than as the constant's name.
 * Fields are set through chaining methods or setters, and equals, hashCode and toString cover all
 * seven fields. No code here derives or checks one amount from the others.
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

public class PriceForQuery implements Serializable
{
    private static final long serialVersionUID = 1L;

    @SerializedName(SERIALIZED_NAME_DUTY_FREE_AMOUNT)
    private String dutyFreeAmount;

    /**
     * BigDecimal twin of dutyFreeAmount under its own key, keeping the digits and scale of the
     * JSON number; it is set independently of the String.
     */
    @SerializedName(SERIALIZED_NAME_DUTY_FREE_AMOUNT_INT)
    private BigDecimal dutyFreeAmountInt;

    @SerializedName(SERIALIZED_NAME_TAX)
    private String tax;

    @SerializedName(SERIALIZED_NAME_TAX_INT)
    private BigDecimal taxInt;

    @SerializedName(SERIALIZED_NAME_TAX_INCLUDED_AMOUNT)
    private String taxIncludedAmount;

    @SerializedName(SERIALIZED_NAME_TAX_INCLUDED_AMOUNT_INT)
    private BigDecimal taxIncludedAmountInt;

    /**
     * Defaults to OTC. Because Gson builds instances through the implicit no-arg constructor, a
     * JSON object without priceType keeps OTC, while an explicit JSON null sets the field to null.
     */
    @SerializedName(SERIALIZED_NAME_PRICE_TYPE)
    private PriceTypeEnum priceType = PriceTypeEnum.OTC;

    public static final String SERIALIZED_NAME_DUTY_FREE_AMOUNT = "dutyFreeAmount";

    public static final String SERIALIZED_NAME_DUTY_FREE_AMOUNT_INT = "dutyFreeAmountInt";

    public static final String SERIALIZED_NAME_TAX = "tax";

    public static final String SERIALIZED_NAME_TAX_INT = "taxInt";

    public static final String SERIALIZED_NAME_TAX_INCLUDED_AMOUNT = "taxIncludedAmount";

    public static final String SERIALIZED_NAME_TAX_INCLUDED_AMOUNT_INT = "taxIncludedAmountInt";

    public static final String SERIALIZED_NAME_PRICE_TYPE = "priceType";

    public PriceForQuery dutyFreeAmount(String dutyFreeAmount) {
        this.dutyFreeAmount = dutyFreeAmount;
        return this;
    }

    public String getDutyFreeAmount() {
        return dutyFreeAmount;
    }

    public void setDutyFreeAmount(String dutyFreeAmount) {
        this.dutyFreeAmount = dutyFreeAmount;
    }

    public PriceForQuery dutyFreeAmountInt(BigDecimal dutyFreeAmountInt) {
        this.dutyFreeAmountInt = dutyFreeAmountInt;
        return this;
    }

    public BigDecimal getDutyFreeAmountInt() {
        return dutyFreeAmountInt;
    }

    public void setDutyFreeAmountInt(BigDecimal dutyFreeAmountInt) {
        this.dutyFreeAmountInt = dutyFreeAmountInt;
    }

    public PriceForQuery tax(String tax) {
        this.tax = tax;
        return this;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public PriceForQuery taxInt(BigDecimal taxInt) {
        this.taxInt = taxInt;
        return this;
    }

    public BigDecimal getTaxInt() {
        return taxInt;
    }

    public void setTaxInt(BigDecimal taxInt) {
        this.taxInt = taxInt;
    }

    public PriceForQuery taxIncludedAmount(String taxIncludedAmount) {
        this.taxIncludedAmount = taxIncludedAmount;
        return this;
    }

    public String getTaxIncludedAmount() {
        return taxIncludedAmount;
    }

    public void setTaxIncludedAmount(String taxIncludedAmount) {
        this.taxIncludedAmount = taxIncludedAmount;
    }

    public PriceForQuery taxIncludedAmountInt(BigDecimal taxIncludedAmountInt) {
        this.taxIncludedAmountInt = taxIncludedAmountInt;
        return this;
    }

    public BigDecimal getTaxIncludedAmountInt() {
        return taxIncludedAmountInt;
    }

    public void setTaxIncludedAmountInt(BigDecimal taxIncludedAmountInt) {
        this.taxIncludedAmountInt = taxIncludedAmountInt;
    }

    public PriceForQuery priceType(PriceTypeEnum priceType) {
        this.priceType = priceType;
        return this;
    }

    public PriceTypeEnum getPriceType() {
        return priceType;
    }

    public void setPriceType(PriceTypeEnum priceType) {
        this.priceType = priceType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PriceForQuery priceForQuery = (PriceForQuery) o;
        // The enum field compares by identity through Objects.equals, and the BigDecimal fields
        // count scale, so a tax of 5.0 and one of 5.00 are unequal.
        return Objects.equals(this.dutyFreeAmount, priceForQuery.dutyFreeAmount) && Objects.equals(this.dutyFreeAmountInt, priceForQuery.dutyFreeAmountInt) && Objects.equals(this.tax, priceForQuery.tax) && Objects.equals(this.taxInt, priceForQuery.taxInt) && Objects.equals(this.taxIncludedAmount, priceForQuery.taxIncludedAmount) && Objects.equals(this.taxIncludedAmountInt, priceForQuery.taxIncludedAmountInt) && Objects.equals(this.priceType, priceForQuery.priceType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.dutyFreeAmount, this.dutyFreeAmountInt, this.tax, this.taxInt, this.taxIncludedAmount, this.taxIncludedAmountInt, this.priceType);
    }

    @Override
    public String toString() {
        // priceType prints through PriceTypeEnum.toString, so it shows the wire string, e.g. otc,
        // not the constant name OTC.
        return "class PriceForQuery {\n" + "    dutyFreeAmount: " + toIndentedString(this.dutyFreeAmount) + "\n" + "    dutyFreeAmountInt: " + toIndentedString(this.dutyFreeAmountInt) + "\n" + "    tax: " + toIndentedString(this.tax) + "\n" + "    taxInt: " + toIndentedString(this.taxInt) + "\n" + "    taxIncludedAmount: " + toIndentedString(this.taxIncludedAmount) + "\n" + "    taxIncludedAmountInt: " + toIndentedString(this.taxIncludedAmountInt) + "\n" + "    priceType: " + toIndentedString(this.priceType) + "\n" + "}";
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Putting the adapter on the enum type makes every Gson instance use it wherever PriceTypeEnum
     * appears. With the annotation's default null-safety, a JSON null maps to a null field without
     * reaching read.
     */
    @JsonAdapter(PriceTypeEnum.Adapter.class)
    public enum PriceTypeEnum
    {
        OTC("otc"),
        MRC("mrc"),
        DEPOSIT("deposit");

        /**
         * The wire string for each constant: write emits it, and fromValue matches incoming text
         * against it.
         */
        private String value;

        PriceTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            // String.valueOf would print "null" for a null value, though none of the three
            // constants has one.
            return String.valueOf(this.value);
        }

        /**
         * Scans the three constants with a case-sensitive equals, so "mrc" returns MRC while "MRC"
         * matches nothing and raises IllegalArgumentException naming the input. A null input also
         * ends in that exception rather than a NullPointerException, because each constant's value
         * is the receiver of equals.
         */
        public static PriceTypeEnum fromValue(String value) {
            PriceTypeEnum[] values = values();
            for (PriceTypeEnum b : values) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter<PriceTypeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, PriceTypeEnum enumeration) throws IOException {
                // Writes the string from getValue, e.g. DEPOSIT becomes "deposit".
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public PriceTypeEnum read(JsonReader jsonReader) throws IOException {
                // nextString also accepts a JSON number token, whose text then fails the lookup;
                // any unknown text ends deserialization with the IllegalArgumentException from
                // fromValue.
                String value = jsonReader.nextString();
                return PriceTypeEnum.fromValue(value);
            }
        }
    }
}
