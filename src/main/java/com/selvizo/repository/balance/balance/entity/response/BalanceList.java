/*
 * Response wrapper for the balance list query, holding the BalanceDetail entries in one list that
 * stays null if never set.
 */
package com.selvizo.repository.balance.balance.entity.response;

import java.util.ArrayList;

public class BalanceList {
    private ArrayList<BalanceDetail> balanceDetailList;

    public ArrayList<BalanceDetail> getBalanceDetailList() {
        return balanceDetailList;
    }

    public void setBalanceDetailList(ArrayList<BalanceDetail> balanceDetailList) {
        this.balanceDetailList = balanceDetailList;
    }
}
