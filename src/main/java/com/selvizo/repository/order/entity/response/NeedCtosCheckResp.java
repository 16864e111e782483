package com.selvizo.repository.order.entity.response;

/**
 * Result of /ecare/online/order/need-ctos-check; result "1" or "2" asks for a check.
 */
public class NeedCtosCheckResp {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
