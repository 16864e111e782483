/*
 * Decoded payload of queryBillCycle: a list of BillingCycle entries that is null when the reply
 * omits it.
 */
package com.selvizo.repository.billing.bill.entity.response;

import java.util.List;

public class BillCycleResp {


    List<BillingCycle> billingCycleList;

    public List<BillingCycle> getBillingCycleList() {
        return billingCycleList;
    }

    public void setBillingCycleList(List<BillingCycle> billingCycleList) {
        this.billingCycleList = billingCycleList;
    }
}
