/*
 * Plain data holder used as the payload of the mark-all-read reply, carrying a bound email, a
 * reference id and an integer result code, each exposed by a getter and setter without checks.
 */
package com.selvizo.clp.inbox.entity.request;

/**
 * 统一返回类
 *
 */
public class CommonResultResp {

    /**
     * Set only through its setter; no constructor fills it, so it stays null unless set.
     */
    private String bindedEmail;
    private String referenceId;
    /**
     * 返回结果
     */
    private Integer result;

    public void setBindedEmail(String bindedEmail) {
        this.bindedEmail = bindedEmail;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getBindedEmail() {
        return bindedEmail;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }
}
