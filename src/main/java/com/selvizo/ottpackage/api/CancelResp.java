/*
 * Response bean holding one nullable Long result.
 */
package com.selvizo.ottpackage.api;

public class CancelResp {

    private Long result;

    public Long getResult() {
        return result;
    }

    public void setResult(Long result) {
        this.result = result;
    }
}
