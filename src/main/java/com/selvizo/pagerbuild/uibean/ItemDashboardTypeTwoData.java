/*
 * Holds data for one dashboard floor: SMS charge, owed bill, points, account balance, a progress
 * list, a balance detail list, and subscribers grouped into nested lists. It adds one summary flag
 * to what ConfigFloorBaseBean provides. It has no logic. Each setter stores the reference it is
 * given and each getter returns that same reference, so a caller that later mutates a list also
 * changes what this bean exposes. Every object field stays null until its setter is called.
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

public class ItemDashboardTypeTwoData extends ConfigFloorBaseBean {

    /**
     * Starts as true, so a new bean reports the summary as default until setSummaryDefault(false)
     * is called.
     */
    private boolean isSummaryDefault = true;

    /**
     * Accessor pair follows the JavaBean boolean pattern for a property named summaryDefault (isX
     * / setX), not for the field name isSummaryDefault.
     */
    public boolean isSummaryDefault() {
        return isSummaryDefault;
    }

    public void setSummaryDefault(boolean summaryDefault) {
        isSummaryDefault = summaryDefault;
    }

    private SmsPerChargeResp smsPerChargeResp;

    private BillAcctOweInfoResp billAcctOweInfoResp;

    /**
     * Declared as ArrayList rather than List, so the setter accepts only ArrayList instances.
     */
    private ArrayList<DashBoardDataBean> dataProgressList;

    private PointResp pointResp;

    /**
     * Each inner list is a group of SubsDetail; the caller of setSubsList decides how the groups
     * are formed and in what order.
     */
    private List<List<SubsDetail>> subsList;

    private AccountBalance accountBalance;

    /**
     * Also fixed to ArrayList, like dataProgressList, so another List implementation cannot be
     * passed in.
     */
    private ArrayList<BalanceDetail> balanceSummaryList;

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
}
