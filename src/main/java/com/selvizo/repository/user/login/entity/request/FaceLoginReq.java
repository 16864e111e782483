/*
 * Request body for face login holding an account and a file path string, with trim() stripping
 * surrounding whitespace from the account only.
 */
package com.selvizo.repository.user.login.entity.request;

public class FaceLoginReq {

    private String account;
    private String charcFilePath;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCharcFilePath(String charcFilePath) {
        this.charcFilePath = charcFilePath;
    }

    public String getAccount() {
        return account;
    }

    public String getCharcFilePath() {
        return charcFilePath;
    }

    public void trim()
    {
        // Throws NullPointerException if account was never set.
        account = account.trim();
    }

}
