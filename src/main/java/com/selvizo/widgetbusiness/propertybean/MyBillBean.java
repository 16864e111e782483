/*
 * Holds the settings for a bill view: mostly boolean flags, plus a few strings and an int year,
 * each with a plain getter and setter and no logic or validation between them. Fields without an
 * initialiser take the Java defaults (false, null, 0), while several are set explicitly, some of
 * them to true. Fields are declared next to their accessors through the class rather than grouped
 * at the top; this has no effect on behaviour.
 */
package com.selvizo.widgetbusiness.propertybean;

public class MyBillBean {

    /**
     * This field, like the other String fields without an initialiser, stays null until its setter
     * runs, so readers must allow for null.
     */
    private String billingCycleDisplay;
    private String payBillBthShowType;
    /**
     * This flag and the next two default to false.
     */
    private boolean receiptByEmail;
    private boolean payAndSign;
    private boolean canDownloadAnnualBill;
    /**
     * Starts at 3 rather than the int default of 0; setYear stores any int, including zero or
     * negative values, without checks.
     */
    private int year = 3;

    public String getBillingCycleDisplay() {
        return billingCycleDisplay;
    }

    public void setBillingCycleDisplay(String billingCycleDisplay) {
        this.billingCycleDisplay = billingCycleDisplay;
    }

    public String getPayBillBthShowType() {
        return payBillBthShowType;
    }

    public void setPayBillBthShowType(String payBillBthShowType) {
        this.payBillBthShowType = payBillBthShowType;
    }

    public boolean isReceiptByEmail() {
        return receiptByEmail;
    }

    public void setReceiptByEmail(boolean receiptByEmail) {
        this.receiptByEmail = receiptByEmail;
    }

    public boolean isPayAndSign() {
        return payAndSign;
    }

    public void setPayAndSign(boolean payAndSign) {
        this.payAndSign = payAndSign;
    }

    public boolean isCanDownloadAnnualBill() {
        return canDownloadAnnualBill;
    }

    public void setCanDownloadAnnualBill(boolean canDownloadAnnualBill) {
        this.canDownloadAnnualBill = canDownloadAnnualBill;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Defaults to false until set.
     */
    private boolean subsEventPreCheck;

    public boolean isSubsEventPreCheck() {
        return subsEventPreCheck;
    }

    public void setSubsEventPreCheck(boolean subsEventPreCheck) {
        this.subsEventPreCheck = subsEventPreCheck;
    }

    /**
     * Defaults to true, as do showHis and canDownloadBill, so a new bean has these enabled until a
     * setter passes false.
     */
    private boolean showBillDetail = true;

    public boolean isShowBillDetail() {
        return showBillDetail;
    }

    public void setShowBillDetail(boolean showBillDetail) {
        this.showBillDetail = showBillDetail;
    }

    private boolean showHis = true;

    public boolean isShowHis() {
        return showHis;
    }

    public void setShowHis(boolean showHis) {
        this.showHis = showHis;
    }

    private boolean canPayForOthers;

    public boolean isCanPayForOthers() {
        return canPayForOthers;
    }

    public void setCanPayForOthers(boolean canPayForOthers) {
        this.canPayForOthers = canPayForOthers;
    }

    private boolean canDownloadBill = true;
    /**
     * Null until set; no format is checked here.
     */
    private String cardNbrBreakRule;

    public boolean isCanDownloadBill() {
        return canDownloadBill;
    }

    public void setCanDownloadBill(boolean canDownloadBill) {
        this.canDownloadBill = canDownloadBill;
    }

    public String getCardNbrBreakRule() {
        return cardNbrBreakRule;
    }

    public void setCardNbrBreakRule(String cardNbrBreakRule) {
        this.cardNbrBreakRule = cardNbrBreakRule;
    }

    /**
     * Defaults to the string "beginDate"; the setter accepts any string, including null.
     */
    private String cycleMonthDisplay = "beginDate";

    public String getCycleMonthDisplay() {
        return cycleMonthDisplay;
    }

    public void setCycleMonthDisplay(String cycleMonthDisplay) {
        this.cycleMonthDisplay = cycleMonthDisplay;
    }

    /**
     * Explicitly false, which matches the Java default.
     */
    private boolean canPayBill = false;

    public boolean isCanPayBill() {
        return canPayBill;
    }

    public void setCanPayBill(boolean canPayBill) {
        this.canPayBill = canPayBill;
    }

    /**
     * This flag and showCreditLimit default to false.
     */
    private boolean canAutoPay;

    public boolean isCanAutoPay() {
        return canAutoPay;
    }

    public void setCanAutoPay(boolean canAutoPay) {
        this.canAutoPay = canAutoPay;
    }

    private boolean showCreditLimit;

    public boolean isShowCreditLimit() {
        return showCreditLimit;
    }

    public void setShowCreditLimit(boolean showCreditLimit) {
        this.showCreditLimit = showCreditLimit;
    }

    /**
     * Explicitly false, which matches the Java default.
     */
    private boolean acctNbrSingleLineDisplay = false;

    public boolean isAcctNbrSingleLineDisplay() {
        return acctNbrSingleLineDisplay;
    }

    public void setAcctNbrSingleLineDisplay(boolean acctNbrSingleLineDisplay) {
        this.acctNbrSingleLineDisplay = acctNbrSingleLineDisplay;
    }
}
