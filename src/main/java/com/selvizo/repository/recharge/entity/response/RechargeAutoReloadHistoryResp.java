/*
 * Response bean for one history entry: three strings holding the action code, the operation date
 * and the bank card number.
 */
package com.selvizo.repository.recharge.entity.response;

/**
 * One auto reload history entry. actType is "A" signed, "D" cancelled or "M" modified.
 */
public class RechargeAutoReloadHistoryResp {
    /**
     * Held as a raw code string, so any value outside A, D and M passes through unchanged.
     */
    private String actType;
    private String operationDate;
    private String bankCardNbr;

    public String getActType() {
        return actType;
    }

    public void setActType(String actType) {
        this.actType = actType;
    }

    public String getOperationDate() {
        return operationDate;
    }

    public void setOperationDate(String operationDate) {
        this.operationDate = operationDate;
    }

    public String getBankCardNbr() {
        return bankCardNbr;
    }

    public void setBankCardNbr(String bankCardNbr) {
        this.bankCardNbr = bankCardNbr;
    }
}
