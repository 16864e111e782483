/*
 * Holds balance dashboard data for one floor: promotion points, owed-bill info, a progress list
 * and the account balance, plus a load flag. It is declared Serializable in addition to extending
 * ConfigFloorBaseBean. Compared with ItemDashboardTypeTwoData, it uses PromotionPointResp instead
 * of PointResp and has no SMS, subscriber or balance-detail fields. Setters store references as
 * given, and every object field is null until set.
 */
package com.selvizo.pagerbuild.uibean;

import com.selvizo.pagebuilder.ui.uibean.ConfigFloorBaseBean;
import com.selvizo.repository.balance.balance.entity.response.AccountBalance;
import com.selvizo.repository.billing.bill.entity.response.BillAcctOweInfoResp;
import com.selvizo.repository.point.entity.response.PromotionPointResp;

import java.io.Serializable;
import java.util.ArrayList;

public class MutiBalanceDashboardDataBean extends ConfigFloorBaseBean implements Serializable {

    /**
     * Starts false; nothing in this class sets it, so only callers of setLoadData change it.
     */
    private boolean isLoadData;

    private PromotionPointResp promotionPointResp;

    private BillAcctOweInfoResp billAcctOweInfoResp;

    /**
     * Typed as ArrayList, so only ArrayList instances can be passed to the setter.
     */
    private ArrayList<DashBoardDataBean> dataProgressList;

    private AccountBalance accountBalance;

    public boolean isLoadData() {
        return isLoadData;
    }

    public void setLoadData(boolean loadData) {
        isLoadData = loadData;
    }

    public PromotionPointResp getPromotionPointResp() {
        return promotionPointResp;
    }

    public void setPromotionPointResp(PromotionPointResp promotionPointResp) {
        this.promotionPointResp = promotionPointResp;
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

    public AccountBalance getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(AccountBalance accountBalance) {
        this.accountBalance = accountBalance;
    }
}
