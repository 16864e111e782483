package com.selvizo.repository.balance.recharge.entity.response;

/**
 * Result of the top-up pre-check; null when the server sends none.
 */
public class TopUpPreCheckResp {
    private Integer result;

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }
}
