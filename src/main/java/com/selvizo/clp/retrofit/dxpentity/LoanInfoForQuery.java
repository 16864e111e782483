/*
 * Holds a loan's running totals as Gson-mapped fields. The loan, paid, unpaid, service-fee, total
 * and maximum figures are each kept as a String and a BigDecimal, next to a currency symbol and a
 * list of AvailableAmountForLoanInfo entries. Each value is stored exactly as given, through JSON,
 * a void setter or a fluent method that returns this. No total is derived here and no field is
 * checked against another. equals, hashCode and toString all cover the same sixteen fields, so a
 * new field has to be added to all three to keep them consistent.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * serialVersionUID is pinned at 1L; serializing an instance also writes availableAmountList, so it
 * succeeds only when that list and every element in it are serializable.
 */
public class LoanInfoForQuery implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Each public constant supplies the JSON key to the annotation under it, so Java field names
     * can change without changing the payload; the pattern repeats for every field.
     */
    public static final String SERIALIZED_NAME_LOAN_AMOUNT = "loanAmount";
    @SerializedName(SERIALIZED_NAME_LOAN_AMOUNT)
    private String loanAmount;

    /**
     * loanAmountInt is the BigDecimal partner of loanAmount; the class never converts one into the
     * other, so a caller that updates one must update both.
     */
    public static final String SERIALIZED_NAME_LOAN_AMOUNT_INT = "loanAmountInt";
    @SerializedName(SERIALIZED_NAME_LOAN_AMOUNT_INT)
    private BigDecimal loanAmountInt;

    /**
     * paidAmount and paidAmountInt form another independent String and BigDecimal pair, stored as
     * received.
     */
    public static final String SERIALIZED_NAME_PAID_AMOUNT = "paidAmount";
    @SerializedName(SERIALIZED_NAME_PAID_AMOUNT)
    private String paidAmount;

    public static final String SERIALIZED_NAME_PAID_AMOUNT_INT = "paidAmountInt";
    @SerializedName(SERIALIZED_NAME_PAID_AMOUNT_INT)
    private BigDecimal paidAmountInt;

    /**
     * No check ties unpaidAmountInt to loanAmountInt minus paidAmountInt: a payload with loan 100,
     * paid 30 and unpaid 50 is stored without complaint.
     */
    public static final String SERIALIZED_NAME_UNPAID_AMOUNT = "unpaidAmount";
    @SerializedName(SERIALIZED_NAME_UNPAID_AMOUNT)
    private String unpaidAmount;

    public static final String SERIALIZED_NAME_UNPAID_AMOUNT_INT = "unpaidAmountInt";
    @SerializedName(SERIALIZED_NAME_UNPAID_AMOUNT_INT)
    private BigDecimal unpaidAmountInt;

    /**
     * The paid and unpaid service fee pairs are kept apart from the principal figures above and
     * are never added to them here.
     */
    public static final String SERIALIZED_NAME_PAID_SERVICE_FEE = "paidServiceFee";
    @SerializedName(SERIALIZED_NAME_PAID_SERVICE_FEE)
    private String paidServiceFee;

    public static final String SERIALIZED_NAME_PAID_SERVICE_FEE_INT = "paidServiceFeeInt";
    @SerializedName(SERIALIZED_NAME_PAID_SERVICE_FEE_INT)
    private BigDecimal paidServiceFeeInt;

    public static final String SERIALIZED_NAME_UNPAID_SERVICE_FEE = "unpaidServiceFee";
    @SerializedName(SERIALIZED_NAME_UNPAID_SERVICE_FEE)
    private String unpaidServiceFee;

    public static final String SERIALIZED_NAME_UNPAID_SERVICE_FEE_INT = "unpaidServiceFeeInt";
    @SerializedName(SERIALIZED_NAME_UNPAID_SERVICE_FEE_INT)
    private BigDecimal unpaidServiceFeeInt;

    /**
     * unpaidTotalAmount is stored as received, not summed from unpaidAmount and unpaidServiceFee;
     * with those at 70 and 5, the total field still holds whatever the JSON sent.
     */
    public static final String SERIALIZED_NAME_UNPAID_TOTAL_AMOUNT = "unpaidTotalAmount";
    @SerializedName(SERIALIZED_NAME_UNPAID_TOTAL_AMOUNT)
    private String unpaidTotalAmount;

    public static final String SERIALIZED_NAME_UNPAID_TOTAL_AMOUNT_INT = "unpaidTotalAmountInt";
    @SerializedName(SERIALIZED_NAME_UNPAID_TOTAL_AMOUNT_INT)
    private BigDecimal unpaidTotalAmountInt;

    /**
     * availableMaxAmountInt is not compared here with loanAmountInt or with the entries of
     * availableAmountList.
     */
    public static final String SERIALIZED_NAME_AVAILABLE_MAX_AMOUNT = "availableMaxAmount";
    @SerializedName(SERIALIZED_NAME_AVAILABLE_MAX_AMOUNT)
    private String availableMaxAmount;

    public static final String SERIALIZED_NAME_AVAILABLE_MAX_AMOUNT_INT = "availableMaxAmountInt";
    @SerializedName(SERIALIZED_NAME_AVAILABLE_MAX_AMOUNT_INT)
    private BigDecimal availableMaxAmountInt;

    /**
     * currencySymbol is kept on its own; the String amounts are not prefixed or formatted with it
     * by this class.
     */
    public static final String SERIALIZED_NAME_CURRENCY_SYMBOL = "currencySymbol";
    @SerializedName(SERIALIZED_NAME_CURRENCY_SYMBOL)
    private String currencySymbol;

    /**
     * Starts as an empty ArrayList, so a freshly constructed instance returns an empty list rather
     * than null and can take items at once.
     */
    public static final String SERIALIZED_NAME_AVAILABLE_AMOUNT_LIST = "availableAmountList";
    @SerializedName(SERIALIZED_NAME_AVAILABLE_AMOUNT_LIST)
    private List<AvailableAmountForLoanInfo> availableAmountList = new ArrayList<AvailableAmountForLoanInfo>();

    /**
     * Fluent setter: assigns the value and returns this so that calls chain; all other fluent
     * methods below behave the same.
     */
    public LoanInfoForQuery loanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
        return this;
    }

    /**
     * 授信金额
     *
     * @return loanAmount
     **/
    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public LoanInfoForQuery loanAmountInt(BigDecimal loanAmountInt) {
        this.loanAmountInt = loanAmountInt;
        return this;
    }

    /**
     * 授信金额数
     *
     * @return loanAmountInt
     **/
    public BigDecimal getLoanAmountInt() {
        return loanAmountInt;
    }

    public void setLoanAmountInt(BigDecimal loanAmountInt) {
        this.loanAmountInt = loanAmountInt;
    }

    public LoanInfoForQuery paidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
        return this;
    }

    /**
     * 已还款额
     *
     * @return paidAmount
     **/
    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public LoanInfoForQuery paidAmountInt(BigDecimal paidAmountInt) {
        this.paidAmountInt = paidAmountInt;
        return this;
    }

    /**
     * 已还款额数
     *
     * @return paidAmountInt
     **/
    public BigDecimal getPaidAmountInt() {
        return paidAmountInt;
    }

    public void setPaidAmountInt(BigDecimal paidAmountInt) {
        this.paidAmountInt = paidAmountInt;
    }

    public LoanInfoForQuery paidServiceFee(String paidServiceFee) {
        this.paidServiceFee = paidServiceFee;
        return this;
    }

    /**
     * 已还款的服务费
     *
     * @return paidServiceFee
     **/
    public String getPaidServiceFee() {
        return paidServiceFee;
    }

    public void setPaidServiceFee(String paidServiceFee) {
        this.paidServiceFee = paidServiceFee;
    }

    public LoanInfoForQuery paidServiceFeeInt(BigDecimal paidServiceFeeInt) {
        this.paidServiceFeeInt = paidServiceFeeInt;
        return this;
    }

    /**
     * 已还款的服务费数
     *
     * @return paidServiceFeeInt
     **/
    public BigDecimal getPaidServiceFeeInt() {
        return paidServiceFeeInt;
    }

    public void setPaidServiceFeeInt(BigDecimal paidServiceFeeInt) {
        this.paidServiceFeeInt = paidServiceFeeInt;
    }

    /**
     * The unpaidAmountInt accessors come before the unpaidAmount ones here, and equals, hashCode
     * and toString use that same order.
     */
    public LoanInfoForQuery unpaidAmountInt(BigDecimal unpaidAmountInt) {
        this.unpaidAmountInt = unpaidAmountInt;
        return this;
    }

    /**
     * 未还款额数
     *
     * @return unpaidAmountInt
     **/
    public BigDecimal getUnpaidAmountInt() {
        return unpaidAmountInt;
    }

    public void setUnpaidAmountInt(BigDecimal unpaidAmountInt) {
        this.unpaidAmountInt = unpaidAmountInt;
    }

    public LoanInfoForQuery unpaidAmount(String unpaidAmount) {
        this.unpaidAmount = unpaidAmount;
        return this;
    }

    /**
     * 未还款额
     *
     * @return unpaidAmount
     **/
    public String getUnpaidAmount() {
        return unpaidAmount;
    }

    public void setUnpaidAmount(String unpaidAmount) {
        this.unpaidAmount = unpaidAmount;
    }

    public LoanInfoForQuery unpaidServiceFee(String unpaidServiceFee) {
        this.unpaidServiceFee = unpaidServiceFee;
        return this;
    }

    /**
     * 待还款的服务费
     *
     * @return unpaidServiceFee
     **/
    public String getUnpaidServiceFee() {
        return unpaidServiceFee;
    }

    public void setUnpaidServiceFee(String unpaidServiceFee) {
        this.unpaidServiceFee = unpaidServiceFee;
    }

    public LoanInfoForQuery unpaidServiceFeeInt(BigDecimal unpaidServiceFeeInt) {
        this.unpaidServiceFeeInt = unpaidServiceFeeInt;
        return this;
    }

    /**
     * 待还款的服务费数
     *
     * @return unpaidServiceFeeInt
     **/
    public BigDecimal getUnpaidServiceFeeInt() {
        return unpaidServiceFeeInt;
    }

    public void setUnpaidServiceFeeInt(BigDecimal unpaidServiceFeeInt) {
        this.unpaidServiceFeeInt = unpaidServiceFeeInt;
    }

    public LoanInfoForQuery unpaidTotalAmount(String unpaidTotalAmount) {
        this.unpaidTotalAmount = unpaidTotalAmount;
        return this;
    }

    /**
     * 总待还款额
     *
     * @return unpaidTotalAmount
     **/
    public String getUnpaidTotalAmount() {
        return unpaidTotalAmount;
    }

    public void setUnpaidTotalAmount(String unpaidTotalAmount) {
        this.unpaidTotalAmount = unpaidTotalAmount;
    }

    public LoanInfoForQuery unpaidTotalAmountInt(BigDecimal unpaidTotalAmountInt) {
        this.unpaidTotalAmountInt = unpaidTotalAmountInt;
        return this;
    }

    /**
     * 总待还款额数
     *
     * @return unpaidTotalAmountInt
     **/
    public BigDecimal getUnpaidTotalAmountInt() {
        return unpaidTotalAmountInt;
    }

    public void setUnpaidTotalAmountInt(BigDecimal unpaidTotalAmountInt) {
        this.unpaidTotalAmountInt = unpaidTotalAmountInt;
    }

    public LoanInfoForQuery availableMaxAmount(String availableMaxAmount) {
        this.availableMaxAmount = availableMaxAmount;
        return this;
    }

    /**
     * 可授信最大金额
     *
     * @return availableMaxAmount
     **/
    public String getAvailableMaxAmount() {
        return availableMaxAmount;
    }

    public void setAvailableMaxAmount(String availableMaxAmount) {
        this.availableMaxAmount = availableMaxAmount;
    }

    public LoanInfoForQuery availableMaxAmountInt(BigDecimal availableMaxAmountInt) {
        this.availableMaxAmountInt = availableMaxAmountInt;
        return this;
    }

    /**
     * 可授信最大金额数
     *
     * @return availableMaxAmountInt
     **/
    public BigDecimal getAvailableMaxAmountInt() {
        return availableMaxAmountInt;
    }

    public void setAvailableMaxAmountInt(BigDecimal availableMaxAmountInt) {
        this.availableMaxAmountInt = availableMaxAmountInt;
    }

    public LoanInfoForQuery currencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
        return this;
    }

    /**
     * 货币符号
     *
     * @return currencySymbol
     **/
    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * this object. Null is accepted too, and addAvailableAmountListItem then starts a fresh list.
     */
    public LoanInfoForQuery availableAmountList(List<AvailableAmountForLoanInfo> availableAmountList) {
        this.availableAmountList = availableAmountList;
        return this;
    }

    public LoanInfoForQuery addAvailableAmountListItem(AvailableAmountForLoanInfo availableAmountListItem) {
        // Recreates the list when it has been set to null, for example through
        // setAvailableAmountList(null), so appending never hits a null list.
        if (this.availableAmountList == null) {
            this.availableAmountList = new ArrayList<AvailableAmountForLoanInfo>();
        }
        // Appends at the end, keeping insertion order, which matters to equals and toString;
        // ArrayList accepts null items and duplicates, so both are kept.
        this.availableAmountList.add(availableAmountListItem);
        return this;
    }

    /**
     * 可授信金额信息
     *
     * @return availableAmountList
     **/
    public List<AvailableAmountForLoanInfo> getAvailableAmountList() {
        // Returns the live list, so a caller that adds or removes entries changes this object's
        // equals and hashCode results.
        return availableAmountList;
    }

    /**
     * Same reference semantics as the fluent availableAmountList method: the list is shared with
     * the caller, not copied.
     */
    public void setAvailableAmountList(List<AvailableAmountForLoanInfo> availableAmountList) {
        this.availableAmountList = availableAmountList;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison means subclass instances never compare equal, which keeps the
        // relation symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LoanInfoForQuery loanInfoForQuery = (LoanInfoForQuery) o;
        // All sixteen fields must match under Objects.equals. BigDecimal values differ by scale
        // (1.0 vs 1.00), and the list uses List.equals: same size and pairwise equal elements in
        // order, so [a, b] and [b, a] are not equal.
        return Objects.equals(this.loanAmount, loanInfoForQuery.loanAmount) &&
                Objects.equals(this.loanAmountInt, loanInfoForQuery.loanAmountInt) &&
                Objects.equals(this.paidAmount, loanInfoForQuery.paidAmount) &&
                Objects.equals(this.paidAmountInt, loanInfoForQuery.paidAmountInt) &&
                Objects.equals(this.paidServiceFee, loanInfoForQuery.paidServiceFee) &&
                Objects.equals(this.paidServiceFeeInt, loanInfoForQuery.paidServiceFeeInt) &&
                Objects.equals(this.unpaidAmountInt, loanInfoForQuery.unpaidAmountInt) &&
                Objects.equals(this.unpaidAmount, loanInfoForQuery.unpaidAmount) &&
                Objects.equals(this.unpaidServiceFee, loanInfoForQuery.unpaidServiceFee) &&
                Objects.equals(this.unpaidServiceFeeInt, loanInfoForQuery.unpaidServiceFeeInt) &&
                Objects.equals(this.unpaidTotalAmount, loanInfoForQuery.unpaidTotalAmount) &&
                Objects.equals(this.unpaidTotalAmountInt, loanInfoForQuery.unpaidTotalAmountInt) &&
                Objects.equals(this.availableMaxAmount, loanInfoForQuery.availableMaxAmount) &&
                Objects.equals(this.availableMaxAmountInt, loanInfoForQuery.availableMaxAmountInt) &&
                Objects.equals(this.currencySymbol, loanInfoForQuery.currencySymbol) &&
                Objects.equals(this.availableAmountList, loanInfoForQuery.availableAmountList);
    }

    @Override
    public int hashCode() {
        // Hashes the same sixteen fields as equals in the same order, so equal objects share a
        // hash; changing list contents afterwards changes the hash, so avoid mutating an instance
        // held in a hashed collection.
        return Objects.hash(loanAmount, loanAmountInt, paidAmount, paidAmountInt, paidServiceFee, paidServiceFeeInt, unpaidAmountInt, unpaidAmount, unpaidServiceFee, unpaidServiceFeeInt, unpaidTotalAmount, unpaidTotalAmountInt, availableMaxAmount, availableMaxAmountInt, currencySymbol, availableAmountList);
    }


    @Override
    public String toString() {
        // Prints the fields in the order equals uses, which differs from declaration order for
        // unpaidAmountInt and unpaidAmount.
        StringBuilder sb = new StringBuilder();
        sb.append("class LoanInfoForQuery {\n");
        sb.append("    loanAmount: ").append(toIndentedString(loanAmount)).append("\n");
        sb.append("    loanAmountInt: ").append(toIndentedString(loanAmountInt)).append("\n");
        sb.append("    paidAmount: ").append(toIndentedString(paidAmount)).append("\n");
        sb.append("    paidAmountInt: ").append(toIndentedString(paidAmountInt)).append("\n");
        sb.append("    paidServiceFee: ").append(toIndentedString(paidServiceFee)).append("\n");
        sb.append("    paidServiceFeeInt: ").append(toIndentedString(paidServiceFeeInt)).append("\n");
        sb.append("    unpaidAmountInt: ").append(toIndentedString(unpaidAmountInt)).append("\n");
        sb.append("    unpaidAmount: ").append(toIndentedString(unpaidAmount)).append("\n");
        sb.append("    unpaidServiceFee: ").append(toIndentedString(unpaidServiceFee)).append("\n");
        sb.append("    unpaidServiceFeeInt: ").append(toIndentedString(unpaidServiceFeeInt)).append("\n");
        sb.append("    unpaidTotalAmount: ").append(toIndentedString(unpaidTotalAmount)).append("\n");
        sb.append("    unpaidTotalAmountInt: ").append(toIndentedString(unpaidTotalAmountInt)).append("\n");
        sb.append("    availableMaxAmount: ").append(toIndentedString(availableMaxAmount)).append("\n");
        sb.append("    availableMaxAmountInt: ").append(toIndentedString(availableMaxAmountInt)).append("\n");
        sb.append("    currencySymbol: ").append(toIndentedString(currencySymbol)).append("\n");
        // The list's own toString output passes through toIndentedString, so line breaks inside
        // element text gain an indent and stay inside this block.
        sb.append("    availableAmountList: ").append(toIndentedString(availableAmountList)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field or a null list prints as the word null rather than throwing.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline: "a\nb" becomes "a\n    b", keeping nested output
        // aligned under its label while the first line follows the label directly.
        return o.toString().replace("\n", "\n    ");
    }

}
