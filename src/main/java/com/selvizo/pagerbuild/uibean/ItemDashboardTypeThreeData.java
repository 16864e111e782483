/*
 * Floor bean with the same fields and behaviour as the type One bean: balance, balance details,
 * grouped subscriptions, points, data-progress items, owed-bill and SMS charge info, plus a
 * summary flag. It extends ConfigFloorBaseBean. The fields are filled independently and start null
 * except the flag, so readers must handle any unset section. Accessors neither copy nor validate.
 */
package com.selvizo.pagerbuild.uibean;

import com.selvizo.pagebuilder.ui.uibean.ConfigFloorBaseBean;
import com.selvizo.repository.balance.balance.entity.response.AccountBalance;
import com.selvizo.repository.balance.balance.entity.response.BalanceDetail;
import com.selvizo.repository.billing.bill.entity.response.BillAcctOweInfoResp;
import com.selvizo.repository.common.entity.response.SmsPerChargeResp;
import com.selvizo.repository.point.entity.response.PointResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;

import java.util.ArrayList;
import java.util.List;

public class ItemDashboardTypeThreeData extends ConfigFloorBaseBean{

    private AccountBalance accountBalance;
    private ArrayList<BalanceDetail> balanceSummaryList;
    /**
     * Subscriptions held as groups. Either level of the list may be null or empty, depending on
     * the producer.
     */
    private List<List<SubsDetail>> subsList;
    private PointResp pointResp;
    /**
     * Each DashBoardDataBean pairs an info entry and its props with a BalanceDetail.
     */
    private ArrayList<DashBoardDataBean> dataProgressList;
    private BillAcctOweInfoResp billAcctOweInfoResp;
    private SmsPerChargeResp smsPerChargeResp;
    /**
     * Starts true. It is the only field here with a non-null default.
     */
    private boolean isSummaryDefault = true;

    public boolean isSummaryDefault() {
        return isSummaryDefault;
    }

    public void setSummaryDefault(boolean summaryDefault) {
        isSummaryDefault = summaryDefault;
    }

    public SmsPerChargeResp getSmsPerChargeResp() {
        return smsPerChargeResp;
    }

    public void setSmsPerChargeResp(SmsPerChargeResp smsPerChargeResp) {
        this.smsPerChargeResp = smsPerChargeResp;
    }

    public BillAcctOweInfoResp getBillAcctOweInfoResp() {
        return billAcctOweInfoResp;
    }

    public void setBillAcctOweInfoResp(BillAcctOweInfoResp billAcctOweInfoResp) {
        this.billAcctOweInfoResp = billAcctOweInfoResp;
    }

    /**
     * The stored list is returned directly, so changes through it are visible in this bean.
     */
    public ArrayList<DashBoardDataBean> getDataProgressList() {
        return dataProgressList;
    }

    public void setDataProgressList(ArrayList<DashBoardDataBean> dataProgressList) {
        this.dataProgressList = dataProgressList;
    }

    public PointResp getPointResp() {
        return pointResp;
    }

    public void setPointResp(PointResp pointResp) {
        this.pointResp = pointResp;
    }

    public List<List<SubsDetail>> getSubsList() {
        return subsList;
    }

    /**
     * Stored by reference, so the caller's later changes to the list show up here.
     */
    public void setSubsList(List<List<SubsDetail>> subsList) {
        this.subsList = subsList;
    }

    public AccountBalance getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(AccountBalance accountBalance) {
        this.accountBalance = accountBalance;
    }

    public ArrayList<BalanceDetail> getBalanceSummaryList() {
        return balanceSummaryList;
    }

    /**
     * Replaces the list outright, and null is accepted.
     */
    public void setBalanceSummaryList(ArrayList<BalanceDetail> balanceSummaryList) {
        this.balanceSummaryList = balanceSummaryList;
    }
}
