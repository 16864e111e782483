/*
 * Plain holder, not a floor bean, for the same account results the other dashboard beans carry:
 * balance, balance details, grouped subscriptions, points, data-progress items, owed-bill and SMS
 * charge info, and a summary flag. It also holds a back reference to the ItemDashboardData that
 * wraps it. The Normal, Christmas, Football and Ramadan variants subclass it without adding
 * members, so only their runtime type tells them apart. Fields start null except the flag, which
 * starts true.
 */
package com.selvizo.pagerbuild.uibean;

import com.selvizo.repository.balance.balance.entity.response.AccountBalance;
import com.selvizo.repository.balance.balance.entity.response.BalanceDetail;
import com.selvizo.repository.billing.bill.entity.response.BillAcctOweInfoResp;
import com.selvizo.repository.common.entity.response.SmsPerChargeResp;
import com.selvizo.repository.point.entity.response.PointResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the type One, Three and Five beans, this does not extend ConfigFloorBaseBean. It reaches
 * floor data through itemDashboardData instead.
 */
public class ItemDashboardTypeFourData{

    private AccountBalance accountBalance;
    private ArrayList<BalanceDetail> balanceSummaryList;
    /**
     * Holds subscriptions in groups. The outer list and each inner list can be null or empty,
     * depending on who fills them.
     */
    private List<List<SubsDetail>> subsList;
    private PointResp pointResp;
    /**
     * Elements are DashBoardDataBean items, each pairing an info entry with a BalanceDetail.
     */
    private ArrayList<DashBoardDataBean> dataProgressList;
    private BillAcctOweInfoResp billAcctOweInfoResp;
    private SmsPerChargeResp smsPerChargeResp;
    /**
     * Starts true and changes only through setSummaryDefault.
     */
    private boolean isSummaryDefault = true;
    /**
     * Back reference to the wrapping floor. Setting it does not call
     * ItemDashboardData.setItemDashboardTypeFourData, so both sides must be set to link them in
     * both directions.
     */
    private ItemDashboardData itemDashboardData;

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
     * Returns the stored list without copying, so edits made through it change this bean.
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

    public void setBalanceSummaryList(ArrayList<BalanceDetail> balanceSummaryList) {
        this.balanceSummaryList = balanceSummaryList;
    }

    public ItemDashboardData getItemDashboardData() {
        return itemDashboardData;
    }

    /**
     * One-way link only. With both sides set, the two objects reference each other, so code that
     * walks the object graph recursively must stop at this link.
     */
    public void setItemDashboardData(ItemDashboardData itemDashboardData) {
        this.itemDashboardData = itemDashboardData;
    }
}
