/*
 * Carries one loan record for a query result as eight Gson-mapped fields: three identifying
 * strings (prefix, serviceNumber, acctNbr), loanAmount in both String and BigDecimal form,
 * loanDate, and channel paired with channelName. Values arrive through the @SerializedName keys or
 * through the void setters and fluent methods, which store exactly what they are given. Identity
 * for equals and hashCode is the full set of eight fields, and toString prints them in the same
 * order.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * The fixed serialVersionUID of 1L keeps Java serialization from rejecting older streams on
 * version grounds; fields added later come back null.
 */
public class LoanHisForQuery implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The key constant and the annotation below it decide the JSON name, so the Java field can be
     * renamed without breaking the payload; each field below repeats this pattern.
     */
    public static final String SERIALIZED_NAME_PREFIX = "prefix";
    @SerializedName(SERIALIZED_NAME_PREFIX)
    private String prefix;

    public static final String SERIALIZED_NAME_SERVICE_NUMBER = "serviceNumber";
    @SerializedName(SERIALIZED_NAME_SERVICE_NUMBER)
    private String serviceNumber;

    /**
     * acctNbr is stored exactly as received; no format or length rule is applied here.
     */
    public static final String SERIALIZED_NAME_ACCT_NBR = "acctNbr";
    @SerializedName(SERIALIZED_NAME_ACCT_NBR)
    private String acctNbr;

    public static final String SERIALIZED_NAME_LOAN_AMOUNT = "loanAmount";
    @SerializedName(SERIALIZED_NAME_LOAN_AMOUNT)
    private String loanAmount;

    /**
     * loanAmountInt is the BigDecimal partner of loanAmount; the class sets them independently, so
     * they can disagree if a producer fills only one.
     */
    public static final String SERIALIZED_NAME_LOAN_AMOUNT_INT = "loanAmountInt";
    @SerializedName(SERIALIZED_NAME_LOAN_AMOUNT_INT)
    private BigDecimal loanAmountInt;

    /**
     * loanDate is plain text; any date format the JSON carries is stored unchanged and compared as
     * a string in equals.
     */
    public static final String SERIALIZED_NAME_LOAN_DATE = "loanDate";
    @SerializedName(SERIALIZED_NAME_LOAN_DATE)
    private String loanDate;

    public static final String SERIALIZED_NAME_CHANNEL = "channel";
    @SerializedName(SERIALIZED_NAME_CHANNEL)
    private String channel;

    /**
     * channelName is not looked up from channel; both come from the payload or the setters, and a
     * mismatch between them is not detected.
     */
    public static final String SERIALIZED_NAME_CHANNEL_NAME = "channelName";
    @SerializedName(SERIALIZED_NAME_CHANNEL_NAME)
    private String channelName;

    /**
     * Fluent setter: assigns and returns this so that calls chain; every other fluent method here
     * follows the same contract.
     */
    public LoanHisForQuery prefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    /**
     * 区域码
     *
     * @return prefix
     **/
    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public LoanHisForQuery serviceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
        return this;
    }

    /**
     * 服务号码
     *
     * @return serviceNumber
     **/
    public String getServiceNumber() {
        return serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public LoanHisForQuery acctNbr(String acctNbr) {
        this.acctNbr = acctNbr;
        return this;
    }

    /**
     * 账户
     *
     * @return acctNbr
     **/
    public String getAcctNbr() {
        return acctNbr;
    }

    public void setAcctNbr(String acctNbr) {
        this.acctNbr = acctNbr;
    }

    public LoanHisForQuery loanAmount(String loanAmount) {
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

    public LoanHisForQuery loanAmountInt(BigDecimal loanAmountInt) {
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

    public LoanHisForQuery loanDate(String loanDate) {
        this.loanDate = loanDate;
        return this;
    }

    /**
     * 授信日期
     * @return loanDate
     **/
    public String getLoanDate() {
        return loanDate;
    }

    public void setLoanDate(String loanDate) {
        this.loanDate = loanDate;
    }

    public LoanHisForQuery channel(String channel) {
        this.channel = channel;
        return this;
    }

    /**
     * 渠道编码
     *
     * @return channel
     **/
    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public LoanHisForQuery channelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    /**
     * 渠道
     *
     * @return channelName
     **/
    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so a subclass instance is never equal to a
        // LoanHisForQuery and the relation stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LoanHisForQuery loanHisForQuery = (LoanHisForQuery) o;
        // Every field must match under Objects.equals, where two nulls count as equal;
        // loanAmountInt also compares scale, so 10.0 and 10.00 differ.
        return Objects.equals(this.prefix, loanHisForQuery.prefix) &&
                Objects.equals(this.serviceNumber, loanHisForQuery.serviceNumber) &&
                Objects.equals(this.acctNbr, loanHisForQuery.acctNbr) &&
                Objects.equals(this.loanAmount, loanHisForQuery.loanAmount) &&
                Objects.equals(this.loanAmountInt, loanHisForQuery.loanAmountInt) &&
                Objects.equals(this.loanDate, loanHisForQuery.loanDate) &&
                Objects.equals(this.channel, loanHisForQuery.channel) &&
                Objects.equals(this.channelName, loanHisForQuery.channelName);
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, so two equal records always produce the same hash
        // and work as HashMap keys.
        return Objects.hash(prefix, serviceNumber, acctNbr, loanAmount, loanAmountInt, loanDate, channel, channelName);
    }


    @Override
    public String toString() {
        // Prints a braced block with one line per field, in the same order as equals and hashCode.
        StringBuilder sb = new StringBuilder();
        sb.append("class LoanHisForQuery {\n");
        sb.append("    prefix: ").append(toIndentedString(prefix)).append("\n");
        sb.append("    serviceNumber: ").append(toIndentedString(serviceNumber)).append("\n");
        sb.append("    acctNbr: ").append(toIndentedString(acctNbr)).append("\n");
        sb.append("    loanAmount: ").append(toIndentedString(loanAmount)).append("\n");
        sb.append("    loanAmountInt: ").append(toIndentedString(loanAmountInt)).append("\n");
        sb.append("    loanDate: ").append(toIndentedString(loanDate)).append("\n");
        sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
        sb.append("    channelName: ").append(toIndentedString(channelName)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null fields print as the word null, so toString never throws on an empty record.
        if (o == null) {
            return "null";
        }
        // Every newline gains four spaces, so "x\ny" prints as "x\n    y" and stays nested under
        // its label.
        return o.toString().replace("\n", "\n    ");
    }

}
