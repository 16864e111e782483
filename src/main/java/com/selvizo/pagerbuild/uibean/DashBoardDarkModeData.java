/*
 * Holds the data for a dark-mode dashboard floor: an account balance, a list of balance details,
 * and two flags for load and refresh state. It extends ConfigFloorBaseBean, and its accessors are
 * plain field reads and writes with no copying.
 */
package com.selvizo.pagerbuild.uibean;

import com.selvizo.pagebuilder.ui.uibean.ConfigFloorBaseBean;
import com.selvizo.repository.balance.balance.entity.response.AccountBalance;
import com.selvizo.repository.balance.balance.entity.response.BalanceDetail;

import java.util.ArrayList;

public class DashBoardDarkModeData extends ConfigFloorBaseBean {

    private AccountBalance accountBalance;
    /**
     * The getter returns this same list object, so changes made through it also change this bean.
     */
    private ArrayList<BalanceDetail> balanceSummaryList;

    /**
     * Package-private and false until setDataLoad(true) is called. It is read through isDataLoad.
     */
    boolean isDataLoad = false;

    public boolean isRefreshFlag() {
        return refreshFlag;
    }

    public void setRefreshFlag(boolean refreshFlag) {
        this.refreshFlag = refreshFlag;
    }

    /**
     * Declared below its accessors, which has no effect in Java. Like isDataLoad, it starts false.
     */
    boolean refreshFlag = false;

    public boolean isDataLoad() {
        return isDataLoad;
    }

    public void setDataLoad(boolean dataLoad) {
        isDataLoad = dataLoad;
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
