/*
 * Holds loan screen switches for unpaid loans, an event pre-check, loan history and repayment
 * history. All four are primitive booleans starting false, three by explicit initializer and
 * showRepayHis by the Java default.
 */
package com.selvizo.widgetbusiness.propertybean;

public class LoanBean {
    private boolean showUnpaidLoan = false;
    private boolean subsEventPreCheck = false;
    private boolean showHis = false;
    /**
     * No initializer, but a primitive boolean field still starts false, matching the other three.
     */
    private boolean showRepayHis;

    public boolean isShowUnpaidLoan() {
        return showUnpaidLoan;
    }

    public void setShowUnpaidLoan(boolean showUnpaidLoan) {
        this.showUnpaidLoan = showUnpaidLoan;
    }

    public boolean isSubsEventPreCheck() {
        return subsEventPreCheck;
    }

    public void setSubsEventPreCheck(boolean subsEventPreCheck) {
        this.subsEventPreCheck = subsEventPreCheck;
    }

    public boolean isShowHis() {
        return showHis;
    }

    public void setShowHis(boolean showHis) {
        this.showHis = showHis;
    }

    public boolean isShowRepayHis() {
        return showRepayHis;
    }

    public void setShowRepayHis(boolean showRepayHis) {
        this.showRepayHis = showRepayHis;
    }
}
