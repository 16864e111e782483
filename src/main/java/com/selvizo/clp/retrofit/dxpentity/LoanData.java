/*
 * Holds one set of loan figures that Gson maps to and from JSON through the @SerializedName keys.
 * Each amount is kept twice, once as a String and once as a BigDecimal, next to before and after
 * balances and the expDate and effDate strings. Callers fill an instance either with the void
 * setters or with the same-named fluent methods that return this for chaining. equals, hashCode
 * and toString all walk the same eight fields, so adding a field means updating all three.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * serialVersionUID stays fixed at 1L, so Java serialization treats streams from any shape of this
 * class as the same version: fields added later read back as null and fields removed are skipped,
 * while an incompatible type change fails at read time.
 */
public class LoanData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The public constant holds the JSON key and the annotation on the next line uses it, so
     * renaming the Java field does not change the wire name; every field below follows the same
     * pairing.
     */
    public static final String SERIALIZED_NAME_AMOUNT = "amount";
    @SerializedName(SERIALIZED_NAME_AMOUNT)
    private String amount;

    /**
     * amountInt is the BigDecimal partner of amount; nothing in this class keeps the two in step,
     * so code that sets one must set the other itself.
     */
    public static final String SERIALIZED_NAME_AMOUNT_INT = "amountInt";
    @SerializedName(SERIALIZED_NAME_AMOUNT_INT)
    private BigDecimal amountInt;

    public static final String SERIALIZED_NAME_BEFORE_BALANCE = "beforeBalance";
    @SerializedName(SERIALIZED_NAME_BEFORE_BALANCE)
    private String beforeBalance;

    public static final String SERIALIZED_NAME_BEFORE_BALANCE_INT = "beforeBalanceInt";
    @SerializedName(SERIALIZED_NAME_BEFORE_BALANCE_INT)
    private BigDecimal beforeBalanceInt;

    public static final String SERIALIZED_NAME_AFTER_BALANCE = "afterBalance";
    @SerializedName(SERIALIZED_NAME_AFTER_BALANCE)
    private String afterBalance;

    public static final String SERIALIZED_NAME_AFTER_BALANCE_INT = "afterBalanceInt";
    @SerializedName(SERIALIZED_NAME_AFTER_BALANCE_INT)
    private BigDecimal afterBalanceInt;

    /**
     * expDate and effDate stay raw strings; no parsing, format check or ordering check between
     * them happens here, so whatever text the JSON carries is stored as is.
     */
    public static final String SERIALIZED_NAME_EXP_DATE = "expDate";
    @SerializedName(SERIALIZED_NAME_EXP_DATE)
    private String expDate;

    public static final String SERIALIZED_NAME_EFF_DATE = "effDate";
    @SerializedName(SERIALIZED_NAME_EFF_DATE)
    private String effDate;

    /**
     * Fluent form of setAmount: stores the value and returns this, so calls chain, as in new
     * LoanData().amount(a).amountInt(b); every other fluent method here works the same way.
     */
    public LoanData amount(String amount) {
        this.amount = amount;
        return this;
    }

    /**
     * 贷款金额
     *
     * @return amount
     **/
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public LoanData amountInt(BigDecimal amountInt) {
        this.amountInt = amountInt;
        return this;
    }

    /**
     * 贷款金额数
     *
     * @return amountInt
     **/
    public BigDecimal getAmountInt() {
        return amountInt;
    }

    public void setAmountInt(BigDecimal amountInt) {
        this.amountInt = amountInt;
    }

    public LoanData beforeBalance(String beforeBalance) {
        this.beforeBalance = beforeBalance;
        return this;
    }

    /**
     * 操作前的余额
     *
     * @return beforeBalance
     **/
    public String getBeforeBalance() {
        return beforeBalance;
    }

    public void setBeforeBalance(String beforeBalance) {
        this.beforeBalance = beforeBalance;
    }

    public LoanData beforeBalanceInt(BigDecimal beforeBalanceInt) {
        this.beforeBalanceInt = beforeBalanceInt;
        return this;
    }

    /**
     * 操作前的数
     *
     * @return beforeBalanceInt
     **/
    public BigDecimal getBeforeBalanceInt() {
        return beforeBalanceInt;
    }

    public void setBeforeBalanceInt(BigDecimal beforeBalanceInt) {
        this.beforeBalanceInt = beforeBalanceInt;
    }

    public LoanData afterBalance(String afterBalance) {
        this.afterBalance = afterBalance;
        return this;
    }

    /**
     * 操作后的余额
     *
     * @return afterBalance
     **/
    public String getAfterBalance() {
        return afterBalance;
    }

    public void setAfterBalance(String afterBalance) {
        this.afterBalance = afterBalance;
    }

    public LoanData afterBalanceInt(BigDecimal afterBalanceInt) {
        this.afterBalanceInt = afterBalanceInt;
        return this;
    }

    /**
     * 操作后的数
     *
     * @return afterBalanceInt
     **/
    public BigDecimal getAfterBalanceInt() {
        return afterBalanceInt;
    }

    public void setAfterBalanceInt(BigDecimal afterBalanceInt) {
        this.afterBalanceInt = afterBalanceInt;
    }

    public LoanData expDate(String expDate) {
        this.expDate = expDate;
        return this;
    }

    /**
     * 失效时间
     *
     * @return expDate
     **/
    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public LoanData effDate(String effDate) {
        this.effDate = effDate;
        return this;
    }

    /**
     * 生效时间
     *
     * @return effDate
     **/
    public String getEffDate() {
        return effDate;
    }

    public void setEffDate(String effDate) {
        this.effDate = effDate;
    }


    @Override
    public boolean equals(Object o) {
        // A reference to the same object returns true before any field is compared.
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof means an instance of a subclass never equals a LoanData,
        // which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LoanData loanData = (LoanData) o;
        // Objects.equals treats two nulls as equal; for the BigDecimal fields it also compares
        // scale, so amountInt values 5.0 and 5.00 make two otherwise identical objects unequal.
        return Objects.equals(this.amount, loanData.amount) &&
                Objects.equals(this.amountInt, loanData.amountInt) &&
                Objects.equals(this.beforeBalance, loanData.beforeBalance) &&
                Objects.equals(this.beforeBalanceInt, loanData.beforeBalanceInt) &&
                Objects.equals(this.afterBalance, loanData.afterBalance) &&
                Objects.equals(this.afterBalanceInt, loanData.afterBalanceInt) &&
                Objects.equals(this.expDate, loanData.expDate) &&
                Objects.equals(this.effDate, loanData.effDate);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects share a hash; a
        // BigDecimal's scale also feeds its hash, matching the 5.0 versus 5.00 case in equals.
        return Objects.hash(amount, amountInt, beforeBalance, beforeBalanceInt, afterBalance, afterBalanceInt, expDate, effDate);
    }


    @Override
    public String toString() {
        // Builds one labelled line per field inside a braced block; an amount of "100" prints as
        // four spaces, then amount: 100.
        StringBuilder sb = new StringBuilder();
        sb.append("class LoanData {\n");
        sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
        sb.append("    amountInt: ").append(toIndentedString(amountInt)).append("\n");
        sb.append("    beforeBalance: ").append(toIndentedString(beforeBalance)).append("\n");
        sb.append("    beforeBalanceInt: ").append(toIndentedString(beforeBalanceInt)).append("\n");
        sb.append("    afterBalance: ").append(toIndentedString(afterBalance)).append("\n");
        sb.append("    afterBalanceInt: ").append(toIndentedString(afterBalanceInt)).append("\n");
        sb.append("    expDate: ").append(toIndentedString(expDate)).append("\n");
        sb.append("    effDate: ").append(toIndentedString(effDate)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents continuation lines so a multi-line value stays under its label: "a\nb" becomes
        // "a\n    b". The first line gets no indent because the caller has already written the
        // label in front of it.
        return o.toString().replace("\n", "\n    ");
    }


}
