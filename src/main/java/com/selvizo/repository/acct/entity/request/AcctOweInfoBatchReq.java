/*
 * Request body for ApiService.acctOweInfoBatch. It holds the account id list by the same reference
 * that was set.
 */
package com.selvizo.repository.acct.entity.request;

import java.util.List;

public class AcctOweInfoBatchReq {
    private List<Long> acctIdList;

    public List<Long> getAcctIdList() {
        return acctIdList;
    }

    public void setAcctIdList(List<Long> acctIdList) {
        this.acctIdList = acctIdList;
    }
}
