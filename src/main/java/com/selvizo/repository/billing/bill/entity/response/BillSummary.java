/*
 * Holds one billing-cycle summary for an account: identifiers, cycle and bill dates, and money
 * figures that are mostly kept twice, as a raw string and a matching display string, plus a
 * currency code and symbol. Every field is a String that plain accessors set and read with no
 * parsing or checks, so any format rules belong to the callers that fill it. Detail lines live in
 * a list that the getter creates on first read. A separate flag records whether loading those
 * details succeeded, and nothing ties the flag to the list.
 */
package com.selvizo.repository.billing.bill.entity.response;

import java.util.ArrayList;

// 汇总账单结构
public class BillSummary {
    private String billId;
    private String billNumber; // 账单编号
    private String accountNumber; // 账号
    private String billingCycleId; // 账期ID

    private String cycleBeginDate; // 账期开始日期
    private String cycleEndDate; // 账期结束日期
    /**
     * The raw amount and its display text are separate fields; setting preBalance does not update
     * preBalanceDisplay, and the same holds for every raw/display pair below.
     */
    private String preBalance; // 期初余额

    private String preBalanceDisplay; // 期初余额显示信息
    /**
     * Amounts are held as strings, so no arithmetic or rounding happens in this class.
     */
    private String due;    // 应出账金额
    private String dueDisplay; // 应出账金额显示信息

    private String disputeCharge;                // 争议费用
    private String disputeChargeDisplay; // 争议费用显示信息
    private String settleCharge;    // 已结算费用
    private String settleChargeDisplay;    // 已结算费用显示信息
    private String writeOffCharge;        // 已核销费用
    private String writeOffChargeDisplay;    // 已核销费用显示信息
    private String currencyCode;    // 币种
    private String billType;
    private String downloadUrl;        // 账单下载链接
    /**
     * acctId is stored apart from accountNumber, and no relation between the two is kept here.
     */
    private String acctId; // 账户ID
    private String dueDate; // 应付日期

    private String recvCharge; // 应收总额
    private String recvChargeDisplay; // 应收总额显示信息
    private String adjustCharge; // 调账费用
    private String adjustChargeDisplay; // 调账费用显示信息
    /**
     * These bill dates are independent of cycleBeginDate and cycleEndDate; neither pair is derived
     * from the other.
     */
    private String billBeginDate;
    private String billEndDate;
    private String unpayCharge;
    private String unpayChargeDisplay; // 未交费用显示信息
    /**
     * openingAmount is a field of its own beside preBalance, though both display fields carry the
     * same label; setting one never changes the other.
     */
    private String openingAmount;
    private String openingAmountDisplay; // 期初余额显示信息
    private String currencySymbol; // 币种符号
    private String entryDate;
    /**
     * Starts false and changes only through setQueryDetailSuccess. An empty details list can
     * therefore sit beside either value, and a caller must read this flag to tell a failed load
     * from a bill with no lines.
     */
    private boolean isQueryDetailSuccess = false;

    /**
     * Kept as a concrete ArrayList because both accessors use that type; may be null until the
     * first getDetails call.
     */
    private ArrayList<BillDetailResp.BillDetailListDTO> details;

    public String getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }


    /**
     * By JavaBeans naming the boolean getter isQueryDetailSuccess exposes a property named
     * queryDetailSuccess, matching the setter.
     */
    public boolean isQueryDetailSuccess() {
        return isQueryDetailSuccess;
    }

    public void setQueryDetailSuccess(boolean queryDetailSuccess) {
        isQueryDetailSuccess = queryDetailSuccess;
    }

    /**
     * Never returns null. A missing list is replaced with a new empty ArrayList that is stored in
     * the field, so a caller can add lines straight into the returned list and they stay on this
     * object. After setDetails(null), the next call again starts an empty list.
     */
    public ArrayList<BillDetailResp.BillDetailListDTO> getDetails() {
        if (details == null) {
            details = new ArrayList<>();
        }
        return details;
    }

    /**
     * Stores the reference as given. Later changes made through the caller's list show through
     * getDetails, and a null here is turned into an empty list on the next read.
     */
    public void setDetails(ArrayList<BillDetailResp.BillDetailListDTO> details) {
        this.details = details;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBillingCycleId() {
        return billingCycleId;
    }

    public void setBillingCycleId(String billingCycleId) {
        this.billingCycleId = billingCycleId;
    }

    public String getCycleBeginDate() {
        return cycleBeginDate;
    }

    public void setCycleBeginDate(String cycleBeginDate) {
        this.cycleBeginDate = cycleBeginDate;
    }

    public String getCycleEndDate() {
        return cycleEndDate;
    }

    public void setCycleEndDate(String cycleEndDate) {
        this.cycleEndDate = cycleEndDate;
    }

    public String getPreBalance() {
        return preBalance;
    }

    public void setPreBalance(String preBalance) {
        this.preBalance = preBalance;
    }

    public String getPreBalanceDisplay() {
        return preBalanceDisplay;
    }

    public void setPreBalanceDisplay(String preBalanceDisplay) {
        this.preBalanceDisplay = preBalanceDisplay;
    }

    public String getDue() {
        return due;
    }

    public void setDue(String due) {
        this.due = due;
    }

    public String getDueDisplay() {
        return dueDisplay;
    }

    public void setDueDisplay(String dueDisplay) {
        this.dueDisplay = dueDisplay;
    }

    public String getDisputeCharge() {
        return disputeCharge;
    }

    public void setDisputeCharge(String disputeCharge) {
        this.disputeCharge = disputeCharge;
    }

    public String getDisputeChargeDisplay() {
        return disputeChargeDisplay;
    }

    public void setDisputeChargeDisplay(String disputeChargeDisplay) {
        this.disputeChargeDisplay = disputeChargeDisplay;
    }

    public String getSettleCharge() {
        return settleCharge;
    }

    public void setSettleCharge(String settleCharge) {
        this.settleCharge = settleCharge;
    }

    public String getSettleChargeDisplay() {
        return settleChargeDisplay;
    }

    public void setSettleChargeDisplay(String settleChargeDisplay) {
        this.settleChargeDisplay = settleChargeDisplay;
    }

    public String getWriteOffCharge() {
        return writeOffCharge;
    }

    public void setWriteOffCharge(String writeOffCharge) {
        this.writeOffCharge = writeOffCharge;
    }

    public String getWriteOffChargeDisplay() {
        return writeOffChargeDisplay;
    }

    public void setWriteOffChargeDisplay(String writeOffChargeDisplay) {
        this.writeOffChargeDisplay = writeOffChargeDisplay;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * acctId is unrelated in code to accountNumber; each getter returns only its own field.
     */
    public String getAcctId() {
        return acctId;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getRecvCharge() {
        return recvCharge;
    }

    public void setRecvCharge(String recvCharge) {
        this.recvCharge = recvCharge;
    }

    public String getRecvChargeDisplay() {
        return recvChargeDisplay;
    }

    public void setRecvChargeDisplay(String recvChargeDisplay) {
        this.recvChargeDisplay = recvChargeDisplay;
    }

    public String getAdjustCharge() {
        return adjustCharge;
    }

    public void setAdjustCharge(String adjustCharge) {
        this.adjustCharge = adjustCharge;
    }

    public String getAdjustChargeDisplay() {
        return adjustChargeDisplay;
    }

    public void setAdjustChargeDisplay(String adjustChargeDisplay) {
        this.adjustChargeDisplay = adjustChargeDisplay;
    }

    public String getBillBeginDate() {
        return billBeginDate;
    }

    public void setBillBeginDate(String billBeginDate) {
        this.billBeginDate = billBeginDate;
    }

    public String getBillEndDate() {
        return billEndDate;
    }

    public void setBillEndDate(String billEndDate) {
        this.billEndDate = billEndDate;
    }

    public String getUnpayCharge() {
        return unpayCharge;
    }

    public void setUnpayCharge(String unpayCharge) {
        this.unpayCharge = unpayCharge;
    }

    public String getUnpayChargeDisplay() {
        return unpayChargeDisplay;
    }

    public void setUnpayChargeDisplay(String unpayChargeDisplay) {
        this.unpayChargeDisplay = unpayChargeDisplay;
    }

    public String getOpeningAmount() {
        return openingAmount;
    }

    public void setOpeningAmount(String openingAmount) {
        this.openingAmount = openingAmount;
    }

    public String getOpeningAmountDisplay() {
        return openingAmountDisplay;
    }

    public void setOpeningAmountDisplay(String openingAmountDisplay) {
        this.openingAmountDisplay = openingAmountDisplay;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }
}
