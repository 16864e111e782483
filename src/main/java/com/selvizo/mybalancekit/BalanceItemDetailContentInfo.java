/*
 * Plain data holder for one balance entry inside a detail card. BalanceItemDetailBinder fills in
 * its type, color and showLine, and BalanceItemDetailView reads it to choose labels, amounts,
 * expiry and progress.
 */
package com.selvizo.mybalancekit;

public class BalanceItemDetailContentInfo {
    /**
     * Copied from the parent card. "2" makes the view show the formatted WithUnit strings; any
     * other value makes it show used, remaining and total.
     */
    private String type;
    /**
     * When empty, the view hides the expiry row; otherwise the view formats it as a property date.
     */
    private String expDate;

    /**
     * Fallback label, shown only when translating the resource code gives empty text.
     */
    private String name;
    /**
     * Forms the translation key "lb_acct_res_" plus this code; for code "DATA" the key is
     * "lb_acct_res_DATA".
     */
    private String acctResCode;
    /**
     * Preformatted texts shown by the view for types other than "2"; the total row is hidden when
     * total is null or empty.
     */
    private String remaining;
    private String total;
    private String used;
    /**
     * Divided by grossBalance to give the usage percentage when that is enabled.
     */
    private long   consumeBalance;
    /**
     * Copied from the parent card; it tints the remaining text and the progress fill.
     */
    private int    color;
    /**
     * Texts used for type "2": remaining, total (hidden when empty), and used.
     */
    private String formatRealBalanceWithUnit;
    private String formatGrossBalanceWithUnit;
    private String formatConsumeBalanceWithUnit;
    private String formatConsumeBalance;

    /**
     * True by default, so a divider shows under every entry except the one the binder turns off.
     */
    private boolean showLine = true;
    /**
     * The absolute values give the progress, as real times 100 divided by gross, in whole percent.
     */
    private long    realBalance;
    private long    grossBalance;
    /**
     * "Y" shows Unlimited, hides the total row and fills the progress bar.
     */
    private String unlimitedFlag;

    public String getAcctResCode() {
        return acctResCode;
    }

    public void setAcctResCode(String acctResCode) {
        this.acctResCode = acctResCode;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public String getFormatConsumeBalance() {
        return formatConsumeBalance;
    }

    public void setFormatConsumeBalance(String formatConsumeBalance) {
        this.formatConsumeBalance = formatConsumeBalance;
    }

    public String getFormatRealBalanceWithUnit() {
        return formatRealBalanceWithUnit;
    }

    public void setFormatRealBalanceWithUnit(String formatRealBalanceWithUnit) {
        this.formatRealBalanceWithUnit = formatRealBalanceWithUnit;
    }

    public String getFormatGrossBalanceWithUnit() {
        return formatGrossBalanceWithUnit;
    }

    public void setFormatGrossBalanceWithUnit(String formatGrossBalanceWithUnit) {
        this.formatGrossBalanceWithUnit = formatGrossBalanceWithUnit;
    }

    public String getFormatConsumeBalanceWithUnit() {
        return formatConsumeBalanceWithUnit;
    }

    public void setFormatConsumeBalanceWithUnit(String formatConsumeBalanceWithUnit) {
        this.formatConsumeBalanceWithUnit = formatConsumeBalanceWithUnit;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public long getRealBalance() {
        return realBalance;
    }

    public void setRealBalance(long realBalance) {
        this.realBalance = realBalance;
    }

    public long getGrossBalance() {
        return grossBalance;
    }

    public void setGrossBalance(long grossBalance) {
        this.grossBalance = grossBalance;
    }

    public String getRemaining() {
        return remaining;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getUsed() {
        return used;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public long getConsumeBalance() {
        return consumeBalance;
    }

    public void setConsumeBalance(long consumeBalance) {
        this.consumeBalance = consumeBalance;
    }

    public String getUnlimitedFlag() {
        return unlimitedFlag;
    }

    public void setUnlimitedFlag(String unlimitedFlag) {
        this.unlimitedFlag = unlimitedFlag;
    }
}
