/*
 * Result of balanceTransfer, carrying the transaction id, balances before and after, the amount
 * moved, validity dates and the transfer date. The amount and after balance come both as numbers
 * and as display strings, while the before balance arrives only as text. It is a plain bean filled
 * by the response converter.
 */
package com.selvizo.repository.balance.transfer.entity.response;

public class TransferResp {
    private String transactionId;//交易编号
    /**
     * A String, unlike afterBal, so comparing before and after means parsing this first.
     */
    private String beforeBal;//交易前余额
    /**
     * Boxed Long: a missing amount stays null, and unboxing it then throws.
     */
    private Long amount;//交易金额
    private String formatAmount;//交易金额
    private Long afterBal;//交易后余额
    private String formatAfterBal;//交易后余额
    /**
     * Dates stay text; this class neither parses them nor checks that effDate comes before
     * expDate.
     */
    private String effDate;//生效时间
    private String expDate;//失效时间
    private String transferDate;//交易日期

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getBeforeBal() {
        return beforeBal;
    }

    public void setBeforeBal(String beforeBal) {
        this.beforeBal = beforeBal;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public String getFormatAmount() {
        return formatAmount;
    }

    public void setFormatAmount(String formatAmount) {
        this.formatAmount = formatAmount;
    }

    public Long getAfterBal() {
        return afterBal;
    }

    public void setAfterBal(Long afterBal) {
        this.afterBal = afterBal;
    }

    public String getFormatAfterBal() {
        return formatAfterBal;
    }

    public void setFormatAfterBal(String formatAfterBal) {
        this.formatAfterBal = formatAfterBal;
    }

    public String getEffDate() {
        return effDate;
    }

    public void setEffDate(String effDate) {
        this.effDate = effDate;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }
}
