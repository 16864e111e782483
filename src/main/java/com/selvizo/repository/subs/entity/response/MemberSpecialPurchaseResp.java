package com.selvizo.repository.subs.entity.response;

/**
 * Result of /ecare/online/subs/setMemberSpecialPurchasePriv; result 1 means the change was applied.
 */
public class MemberSpecialPurchaseResp {
    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
