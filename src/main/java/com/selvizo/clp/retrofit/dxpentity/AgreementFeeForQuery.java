/*
 * Holds one fee entry of a query result and maps it to and from JSON with Gson, binding each field
 * to the JSON key kept in the matching SERIALIZED_NAME constant. Callers fill it either through
 * the chaining methods, which set a field and return this, or through the void setters; both write
 * the same field, so the two styles can be mixed. Its installment list holds
 * AgreementFeeInstallmentForQuery entries, so equals, hashCode and toString descend into those
 * entries. The two nested enums carry their own Gson adapters, which read and write the string in
 * each constant's value field and make reading fail on any unknown string.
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

public class AgreementFeeForQuery implements Serializable {
    /**
     * Fixed version number for Java serialization; changing it makes instances serialized earlier
     * unreadable by this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Public so other code can refer to the JSON key; changing the string here changes the key
     * used by every read and write of this class.
     */
    public static final String SERIALIZED_NAME_FEE_TYPE = "feeType";
    @SerializedName(SERIALIZED_NAME_FEE_TYPE)
    private FeeTypeEnum feeType;

    public static final String SERIALIZED_NAME_ACCT_ITEM_TYPE_ID = "acctItemTypeId";
    @SerializedName(SERIALIZED_NAME_ACCT_ITEM_TYPE_ID)
    private BigDecimal acctItemTypeId;

    public static final String SERIALIZED_NAME_ACCT_ITEM_TYPE_NAME = "acctItemTypeName";
    @SerializedName(SERIALIZED_NAME_ACCT_ITEM_TYPE_NAME)
    private String acctItemTypeName;

    public static final String SERIALIZED_NAME_AMOUNT = "amount";
    /**
     * amount is kept as a String while amountInt is a BigDecimal; the class never derives one from
     * the other, so a caller that changes one must set the other itself if both are to be sent.
     */
    @SerializedName(SERIALIZED_NAME_AMOUNT)
    private String amount;

    public static final String SERIALIZED_NAME_AMOUNT_INT = "amountInt";
    @SerializedName(SERIALIZED_NAME_AMOUNT_INT)
    private BigDecimal amountInt;

    /**
     * The annotation makes Gson read and write this enum through the nested Adapter instead of its
     * default enum handling.
     */
    @JsonAdapter(PriceObjectEnum.Adapter.class)
    public enum PriceObjectEnum {
        HANDSET("HANDSET"),
        AGREEMENT("AGREEMENT");

        private String value;

        PriceObjectEnum(String value) {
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
         * Scans the constants in declaration order and returns the first whose value equals the
         * input exactly; "HANDSET" matches, while "handset" or null finds nothing and ends in
         * IllegalArgumentException, which aborts a Gson read in progress.
         */
        public static PriceObjectEnum fromValue(String input) {
            for (PriceObjectEnum b : PriceObjectEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + input + "'");
        }

        public static class Adapter extends TypeAdapter<PriceObjectEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final PriceObjectEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public PriceObjectEnum read(final JsonReader jsonReader) throws IOException {
                // The next token is taken as text and resolved by fromValue, so any string other
                // than the two values makes reading the enclosing object fail.
                String value = jsonReader.nextString();
                return PriceObjectEnum.fromValue(value);
            }
        }
    }

    public static final String SERIALIZED_NAME_PRICE_OBJECT = "priceObject";
    @SerializedName(SERIALIZED_NAME_PRICE_OBJECT)
    private PriceObjectEnum priceObject;

    public static final String SERIALIZED_NAME_INSTALLMENT_LIST = "installmentList";
    /**
     * Starts as an empty list so addInstallmentListItem can append at once and toString prints []
     * rather than null; Gson builds this class through its no-arg constructor, so JSON without an
     * installmentList key leaves this empty list in place.
     */
    @SerializedName(SERIALIZED_NAME_INSTALLMENT_LIST)
    private List<AgreementFeeInstallmentForQuery> installmentList = new ArrayList<>();

    public AgreementFeeForQuery feeType(FeeTypeEnum feeType) {
        this.feeType = feeType;
        return this;
    }

    public FeeTypeEnum getFeeType() {
        return feeType;
    }

    public void setFeeType(FeeTypeEnum feeType) {
        this.feeType = feeType;
    }


    public AgreementFeeForQuery acctItemTypeId(BigDecimal acctItemTypeId) {
        this.acctItemTypeId = acctItemTypeId;
        return this;
    }

    public BigDecimal getAcctItemTypeId() {
        return acctItemTypeId;
    }

    public void setAcctItemTypeId(BigDecimal acctItemTypeId) {
        this.acctItemTypeId = acctItemTypeId;
    }


    public AgreementFeeForQuery acctItemTypeName(String acctItemTypeName) {
        this.acctItemTypeName = acctItemTypeName;
        return this;
    }


    public String getAcctItemTypeName() {
        return acctItemTypeName;
    }

    public void setAcctItemTypeName(String acctItemTypeName) {
        this.acctItemTypeName = acctItemTypeName;
    }


    public AgreementFeeForQuery amount(String amount) {
        this.amount = amount;
        return this;
    }


    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }


    public AgreementFeeForQuery amountInt(BigDecimal amountInt) {
        this.amountInt = amountInt;
        return this;
    }

    public BigDecimal getAmountInt() {
        return amountInt;
    }

    public void setAmountInt(BigDecimal amountInt) {
        this.amountInt = amountInt;
    }

    public AgreementFeeForQuery priceObject(PriceObjectEnum priceObject) {
        this.priceObject = priceObject;
        return this;
    }


    public PriceObjectEnum getPriceObject() {
        return priceObject;
    }

    public void setPriceObject(PriceObjectEnum priceObject) {
        this.priceObject = priceObject;
    }


    /**
     * Stores the caller's list itself, so later changes made through either reference are seen by
     * both; null is stored as given and is replaced only by the next addInstallmentListItem call.
     */
    public AgreementFeeForQuery installmentList(List<AgreementFeeInstallmentForQuery> installmentList) {
        this.installmentList = installmentList;
        return this;
    }

    public AgreementFeeForQuery addInstallmentListItem(AgreementFeeInstallmentForQuery installmentListItem) {
        // Rebuilds the list when an earlier installmentList or setInstallmentList call stored
        // null, so appending does not throw NullPointerException on that path.
        if (this.installmentList == null) {
            this.installmentList = new ArrayList<>();
        }
        this.installmentList.add(installmentListItem);
        return this;
    }

    /**
     * Returns the live list, not a copy; adding to it changes this object and its equals and
     * hashCode results.
     */
    public List<AgreementFeeInstallmentForQuery> getInstallmentList() {
        return installmentList;
    }

    public void setInstallmentList(List<AgreementFeeInstallmentForQuery> installmentList) {
        this.installmentList = installmentList;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class, even with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AgreementFeeForQuery agreementFeeForQuery = (AgreementFeeForQuery) o;
        // Compares all seven fields null-safely; BigDecimal equality counts scale, so an
        // acctItemTypeId of 1.0 does not equal one of 1.00, and the lists match only with equal
        // elements in the same order.
        return Objects.equals(this.feeType, agreementFeeForQuery.feeType) &&
                Objects.equals(this.acctItemTypeId, agreementFeeForQuery.acctItemTypeId) &&
                Objects.equals(this.acctItemTypeName, agreementFeeForQuery.acctItemTypeName) &&
                Objects.equals(this.amount, agreementFeeForQuery.amount) &&
                Objects.equals(this.amountInt, agreementFeeForQuery.amountInt) &&
                Objects.equals(this.priceObject, agreementFeeForQuery.priceObject) &&
                Objects.equals(this.installmentList, agreementFeeForQuery.installmentList);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal objects get equal hash
        // codes; changing any of them, including an element of the list, changes the hash of an
        // instance already stored as a key in a hash map or set.
        return Objects.hash(feeType, acctItemTypeId, acctItemTypeName, amount, amountInt, priceObject, installmentList);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AgreementFeeForQuery {\n");

        // Fields print in declaration order, one per line, with a null field shown as the word
        // null.
        sb.append("    feeType: ").append(toIndentedString(feeType)).append("\n");
        sb.append("    acctItemTypeId: ").append(toIndentedString(acctItemTypeId)).append("\n");
        sb.append("    acctItemTypeName: ").append(toIndentedString(acctItemTypeName)).append("\n");
        sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
        sb.append("    amountInt: ").append(toIndentedString(amountInt)).append("\n");
        sb.append("    priceObject: ").append(toIndentedString(priceObject)).append("\n");
        sb.append("    installmentList: ").append(toIndentedString(installmentList)).append("\n");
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
        // Only line breaks after the first are indented: a nested value printing "class X {\n
        // a: 1\n}" comes out as "class X {\n        a: 1\n    }", which nests under the four-space
        // field label.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Declared after the feeType field that uses it; its adapter treats feeType the same way
     * PriceObjectEnum.Adapter treats priceObject.
     */
    @JsonAdapter(FeeTypeEnum.Adapter.class)
    public enum FeeTypeEnum {
        OTC("OTC"),
        PRE_CHARGE("PRE_CHARGE");

        private String value;

        FeeTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static FeeTypeEnum fromValue(String input) {
            for (FeeTypeEnum b : FeeTypeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + input + "'");
        }

        public static class Adapter extends TypeAdapter<FeeTypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final FeeTypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public FeeTypeEnum read(final JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                return FeeTypeEnum.fromValue(value);
            }
        }
    }
}
