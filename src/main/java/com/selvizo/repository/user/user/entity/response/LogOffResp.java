package com.selvizo.repository.user.user.entity.response;

/**
 * Reply of closing the account; 1 means success.
 */
public class LogOffResp {
    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
