/*
 * Response of the summary info query: one nested bean sums up a balance with its ids, unit
 * information, raw gross, real and consumed amounts, their preformatted strings and an unlimited
 * flag. Unlike BalanceDetail, the numbers here are primitive long, so a value missing from the
 * response reads as 0 rather than null. These classes do not implement Serializable and do not
 * compute anything.
 */
package com.selvizo.repository.balance.balance.entity.response;

public class SummaryBalanceInfo {

    /**
     * balanceSummary : {"glId":"","currencySymbol":"GB","acctId":140861,"unitTypeId":112,"precision":1073741824,"unitTypeCode":"GB","consumeBalance":0,"realBalance":1463821005,"formatConsumeBalance":"100.0KB","formatRealBalanceUnitName":"17.37","balId":52154,"formatGrossBalanceUnitName":"0.00","formatGrossBalance":"0.00GB","formatConsumeBalanceUnitName":"0","grossBalance":0,"formatRealBalance":"17.37GB"}
     */

    private BalanceSummaryBean balanceSummary;

    /**
     * Returns null when the response had no balanceSummary object, so callers must check it before
     * reading.
     */
    public BalanceSummaryBean getBalanceSummary() {
        return balanceSummary;
    }

    public void setBalanceSummary(BalanceSummaryBean balanceSummary) {
        this.balanceSummary = balanceSummary;
    }

    /**
     * Static, so it carries no reference to a SummaryBalanceInfo and can be built on its own.
     */
    public static class BalanceSummaryBean {
        /**
         * glId :
         * currencySymbol : GB
         * acctId : 140861
         * unitTypeId : 112
         * precision : 1073741824
         * unitTypeCode : GB
         * consumeBalance : 0
         * realBalance : 1463821005
         * formatConsumeBalance : 100.0KB
         * formatRealBalanceUnitName : 17.37
         * balId : 52154
         * formatGrossBalanceUnitName : 0.00
         * formatGrossBalance : 0.00GB
         * formatConsumeBalanceUnitName : 0
         * grossBalance : 0
         * formatRealBalance : 17.37GB
         */
        private String unlimitedFlag;
        /**
         * currencySymbol and unitTypeCode both read GB in the sample but are separate fields, set
         * and returned independently.
         */
        private String currencySymbol;
        /**
         * Primitive long, so it is never null and reads 0 when the response omits it, which makes
         * 0 impossible to tell apart from absent.
         */
        private long   unitTypeId;
        /**
         * precision holds the sample's 1073741824 as received; no method here scales realBalance
         * or any other amount by it.
         */
        private long   precision;
        private String unitTypeCode;
        /**
         * consumeBalance, realBalance and grossBalance hold raw amounts. The formatted strings
         * beside them, such as 17.37GB for a realBalance of 1463821005 in the sample, come from
         * the response and are not derived here.
         */
        private long   consumeBalance;
        private long   realBalance;
        private String formatConsumeBalance;
        /**
         * Each amount has a full display string and a UnitName string holding only the number
         * part, which is 17.37 in the sample.
         */
        private String formatRealBalanceUnitName;
        /**
         * balId and acctId are long here but Long in BalanceDetail, so values copied across must
         * handle null on the BalanceDetail side.
         */
        private long   balId;
        private String formatGrossBalanceUnitName;
        private String formatGrossBalance;
        private String formatConsumeBalanceUnitName;
        private long   grossBalance;
        private String formatRealBalance;
        private long   acctId;

        /**
         * Accessors read and write fields directly, and setters accept any long, including
         * negatives, with no range check.
         */
        public long getBalId() {
            return balId;
        }

        public void setBalId(long balId) {
            this.balId = balId;
        }

        public long getAcctId() {
            return acctId;
        }

        public void setAcctId(long acctId) {
            this.acctId = acctId;
        }

        public long getGrossBalance() {
            return grossBalance;
        }

        public void setGrossBalance(long grossBalance) {
            this.grossBalance = grossBalance;
        }

        public String getFormatGrossBalance() {
            return formatGrossBalance;
        }

        public void setFormatGrossBalance(String formatGrossBalance) {
            this.formatGrossBalance = formatGrossBalance;
        }

        public String getFormatGrossBalanceUnitName() {
            return formatGrossBalanceUnitName;
        }

        public void setFormatGrossBalanceUnitName(String formatGrossBalanceUnitName) {
            this.formatGrossBalanceUnitName = formatGrossBalanceUnitName;
        }

        public long getRealBalance() {
            return realBalance;
        }

        public void setRealBalance(long realBalance) {
            this.realBalance = realBalance;
        }

        public String getFormatRealBalance() {
            return formatRealBalance;
        }

        public void setFormatRealBalance(String formatRealBalance) {
            this.formatRealBalance = formatRealBalance;
        }

        public String getFormatRealBalanceUnitName() {
            return formatRealBalanceUnitName;
        }

        public void setFormatRealBalanceUnitName(String formatRealBalanceUnitName) {
            this.formatRealBalanceUnitName = formatRealBalanceUnitName;
        }

        public long getConsumeBalance() {
            return consumeBalance;
        }

        public void setConsumeBalance(long consumeBalance) {
            this.consumeBalance = consumeBalance;
        }

        public String getFormatConsumeBalance() {
            return formatConsumeBalance;
        }

        public void setFormatConsumeBalance(String formatConsumeBalance) {
            this.formatConsumeBalance = formatConsumeBalance;
        }

        public String getFormatConsumeBalanceUnitName() {
            return formatConsumeBalanceUnitName;
        }

        public void setFormatConsumeBalanceUnitName(String formatConsumeBalanceUnitName) {
            this.formatConsumeBalanceUnitName = formatConsumeBalanceUnitName;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public long getPrecision() {
            return precision;
        }

        public void setPrecision(long precision) {
            this.precision = precision;
        }

        public long getUnitTypeId() {
            return unitTypeId;
        }

        public void setUnitTypeId(long unitTypeId) {
            this.unitTypeId = unitTypeId;
        }

        public String getUnitTypeCode() {
            return unitTypeCode;
        }

        public void setUnitTypeCode(String unitTypeCode) {
            this.unitTypeCode = unitTypeCode;
        }

        /**
         * unlimitedFlag is a String and is absent from the sample header; it is returned exactly
         * as set, or null if never set.
         */
        public String getUnlimitedFlag() {
            return unlimitedFlag;
        }

        public void setUnlimitedFlag(String unlimitedFlag) {
            this.unlimitedFlag = unlimitedFlag;
        }
    }
}
