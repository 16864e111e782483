/*
 * Wraps a list of bill summaries for a response; the list is package-visible and stays null until
 * set.
 */
package com.selvizo.repository.billing.bill.entity.response;

import java.util.List;

public class BillSummaryResp {

    List<BillSummary> billSummaryList;
    public List<BillSummary> getBillSummaryList() {
        return billSummaryList;
    }

    public void setBillSummaryList(List<BillSummary> billSummaryList) {
        this.billSummaryList = billSummaryList;
    }
}
