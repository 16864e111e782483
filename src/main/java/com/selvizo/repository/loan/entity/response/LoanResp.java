package com.selvizo.repository.loan.entity.response;

/**
 * Reply of a loan: the loaned amount and the balance after it, both display strings.
 */
public class LoanResp {
    private String amountDisplay;
    private String afterBalDisplay;

    public String getAmountDisplay() {
        return amountDisplay;
    }

    public void setAmountDisplay(String amountDisplay) {
        this.amountDisplay = amountDisplay;
    }

    public String getAfterBalDisplay() {
        return afterBalDisplay;
    }

    public void setAfterBalDisplay(String afterBalDisplay) {
        this.afterBalDisplay = afterBalDisplay;
    }
}
