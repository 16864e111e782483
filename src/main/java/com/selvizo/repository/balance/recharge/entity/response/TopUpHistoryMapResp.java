package com.selvizo.repository.balance.recharge.entity.response;

import java.util.List;
import java.util.TreeMap;

/**
 * Same reply as TopUpHistoryResp, with each record kept as a sorted key/value map so callers can
 * show whatever columns the server sends.
 */
public class TopUpHistoryMapResp {
    private List<TreeMap<String, String>> rechargeList;

    public List<TreeMap<String, String>> getRechargeList() {
        return rechargeList;
    }

    public void setRechargeList(List<TreeMap<String, String>> rechargeList) {
        this.rechargeList = rechargeList;
    }
}
