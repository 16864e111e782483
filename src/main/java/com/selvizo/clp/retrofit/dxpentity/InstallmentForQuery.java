/*
 * Carries one installment as a Gson-mapped bean. It holds three money amounts, each stored twice:
 * once as a String and once as a BigDecimal under a key ending in Int. It also holds a date
 * string, a rated flag and a sequence number. The paired fields are independent: no setter derives
 * one from the other or checks that they agree, so a caller that sets one should also set its
 * partner. equals, hashCode and toString cover the same nine fields in the same order.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class InstallmentForQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Text form of the duty-free amount. Its numeric partner is dutyFreeAmountInt, and neither is
     * parsed from the other.
     */
    public static final String SERIALIZED_NAME_DUTY_FREE_AMOUNT = "dutyFreeAmount";
    @SerializedName(SERIALIZED_NAME_DUTY_FREE_AMOUNT)
    private String dutyFreeAmount;

    /**
     * Numeric partner of dutyFreeAmount. Despite the Int suffix it is a BigDecimal, so it can hold
     * a fraction, and nothing here rounds it.
     */
    public static final String SERIALIZED_NAME_DUTY_FREE_AMOUNT_INT = "dutyFreeAmountInt";
    @SerializedName(SERIALIZED_NAME_DUTY_FREE_AMOUNT_INT)
    private BigDecimal dutyFreeAmountInt;

    /**
     * Text form of the tax. taxInt holds the number, and the two can disagree because each is set
     * on its own.
     */
    public static final String SERIALIZED_NAME_TAX = "tax";
    @SerializedName(SERIALIZED_NAME_TAX)
    private String tax;

    public static final String SERIALIZED_NAME_TAX_INT = "taxInt";
    @SerializedName(SERIALIZED_NAME_TAX_INT)
    private BigDecimal taxInt;

    /**
     * Nothing here computes this from the duty-free amount and the tax. For example, setting
     * dutyFreeAmountInt to 100 and taxInt to 10 leaves taxIncludedAmountInt null until it is set
     * directly.
     */
    public static final String SERIALIZED_NAME_TAX_INCLUDED_AMOUNT = "taxIncludedAmount";
    @SerializedName(SERIALIZED_NAME_TAX_INCLUDED_AMOUNT)
    private String taxIncludedAmount;

    public static final String SERIALIZED_NAME_TAX_INCLUDED_AMOUNT_INT = "taxIncludedAmountInt";
    @SerializedName(SERIALIZED_NAME_TAX_INCLUDED_AMOUNT_INT)
    private BigDecimal taxIncludedAmountInt;

    /**
     * Kept as an unparsed string, so its format is whatever the JSON or caller supplied.
     */
    public static final String SERIALIZED_NAME_INSTALLMENT_DATE = "installmentDate";
    @SerializedName(SERIALIZED_NAME_INSTALLMENT_DATE)
    private String installmentDate;

    /**
     * Boxed, so null marks a missing key as distinct from false.
     */
    public static final String SERIALIZED_NAME_RATED = "rated";
    @SerializedName(SERIALIZED_NAME_RATED)
    private Boolean rated;

    /**
     * Sequence number as a BigDecimal. Nothing checks that it is whole, positive or unique among
     * installments.
     */
    public static final String SERIALIZED_NAME_SEQ = "seq";
    @SerializedName(SERIALIZED_NAME_SEQ)
    private BigDecimal seq;

    /**
     * Each fluent setter assigns the value and returns this, so a record builds in one chain, e.g.
     * new InstallmentForQuery().taxInt(new BigDecimal("10")).seq(BigDecimal.ONE).
     */
    public InstallmentForQuery dutyFreeAmount(String dutyFreeAmount) {

        this.dutyFreeAmount = dutyFreeAmount;
        return this;
    }

    public String getDutyFreeAmount() {
        return dutyFreeAmount;
    }

    public void setDutyFreeAmount(String dutyFreeAmount) {
        this.dutyFreeAmount = dutyFreeAmount;
    }

    public InstallmentForQuery dutyFreeAmountInt(BigDecimal dutyFreeAmountInt) {

        this.dutyFreeAmountInt = dutyFreeAmountInt;
        return this;
    }

    public BigDecimal getDutyFreeAmountInt() {
        return dutyFreeAmountInt;
    }

    public void setDutyFreeAmountInt(BigDecimal dutyFreeAmountInt) {
        this.dutyFreeAmountInt = dutyFreeAmountInt;
    }

    public InstallmentForQuery tax(String tax) {

        this.tax = tax;
        return this;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public InstallmentForQuery taxInt(BigDecimal taxInt) {

        this.taxInt = taxInt;
        return this;
    }

    public BigDecimal getTaxInt() {
        return taxInt;
    }

    public void setTaxInt(BigDecimal taxInt) {
        this.taxInt = taxInt;
    }

    public InstallmentForQuery taxIncludedAmount(String taxIncludedAmount) {

        this.taxIncludedAmount = taxIncludedAmount;
        return this;
    }

    public String getTaxIncludedAmount() {
        return taxIncludedAmount;
    }

    public void setTaxIncludedAmount(String taxIncludedAmount) {
        this.taxIncludedAmount = taxIncludedAmount;
    }

    public InstallmentForQuery taxIncludedAmountInt(BigDecimal taxIncludedAmountInt) {

        this.taxIncludedAmountInt = taxIncludedAmountInt;
        return this;
    }

    public BigDecimal getTaxIncludedAmountInt() {
        return taxIncludedAmountInt;
    }

    public void setTaxIncludedAmountInt(BigDecimal taxIncludedAmountInt) {
        this.taxIncludedAmountInt = taxIncludedAmountInt;
    }

    public InstallmentForQuery installmentDate(String installmentDate) {

        this.installmentDate = installmentDate;
        return this;
    }

    public String getInstallmentDate() {
        return installmentDate;
    }

    public void setInstallmentDate(String installmentDate) {
        this.installmentDate = installmentDate;
    }

    public InstallmentForQuery rated(Boolean rated) {

        this.rated = rated;
        return this;
    }

    public Boolean getRated() {
        return rated;
    }

    public void setRated(Boolean rated) {
        this.rated = rated;
    }

    public InstallmentForQuery seq(BigDecimal seq) {

        this.seq = seq;
        return this;
    }

    public BigDecimal getSeq() {
        return seq;
    }

    public void setSeq(BigDecimal seq) {
        this.seq = seq;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass equality means a subclass instance never equals a plain InstallmentForQuery.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InstallmentForQuery installmentForQuery = (InstallmentForQuery) o;
        // String and numeric amounts compare separately. Two records with the same taxInt are
        // unequal if tax is "10" in one and "10.00" in the other. taxInt 10 and 10.00 are also
        // unequal, because BigDecimal.equals checks scale.
        return Objects.equals(this.dutyFreeAmount, installmentForQuery.dutyFreeAmount) &&
                Objects.equals(this.dutyFreeAmountInt, installmentForQuery.dutyFreeAmountInt) &&
                Objects.equals(this.tax, installmentForQuery.tax) &&
                Objects.equals(this.taxInt, installmentForQuery.taxInt) &&
                Objects.equals(this.taxIncludedAmount, installmentForQuery.taxIncludedAmount) &&
                Objects.equals(this.taxIncludedAmountInt, installmentForQuery.taxIncludedAmountInt) &&
                Objects.equals(this.installmentDate, installmentForQuery.installmentDate) &&
                Objects.equals(this.rated, installmentForQuery.rated) &&
                Objects.equals(this.seq, installmentForQuery.seq);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields as equals, keeping hash-based collections consistent with
        // equality.
        return Objects.hash(dutyFreeAmount, dutyFreeAmountInt, tax, taxInt, taxIncludedAmount, taxIncludedAmountInt, installmentDate, rated, seq);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class InstallmentForQuery {\n");
        // Both forms of each amount are printed, so a mismatch between a string and its numeric
        // partner shows up in the output.
        sb.append("    dutyFreeAmount: ").append(toIndentedString(dutyFreeAmount)).append("\n");
        sb.append("    dutyFreeAmountInt: ").append(toIndentedString(dutyFreeAmountInt)).append("\n");
        sb.append("    tax: ").append(toIndentedString(tax)).append("\n");
        sb.append("    taxInt: ").append(toIndentedString(taxInt)).append("\n");
        sb.append("    taxIncludedAmount: ").append(toIndentedString(taxIncludedAmount)).append("\n");
        sb.append("    taxIncludedAmountInt: ").append(toIndentedString(taxIncludedAmountInt)).append("\n");
        sb.append("    installmentDate: ").append(toIndentedString(installmentDate)).append("\n");
        sb.append("    rated: ").append(toIndentedString(rated)).append("\n");
        sb.append("    seq: ").append(toIndentedString(seq)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // An unset field prints as the text "null" rather than throwing.
        if (o == null) {
            return "null";
        }
        // Shifts every line after the first right by four spaces, e.g. "p\nq" becomes "p\n    q".
        return o.toString().replace("\n", "\n    ");
    }

}
