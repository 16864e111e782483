/*
 * Holds the outcome of a common operation: a nullable Integer result plus three optional Strings
 * for a received number, a bound email and a reference id, all set and read independently.
 */
package com.selvizo.repository.common.entity.response;

public class CommonResultResp {
    /**
     * Boxed, so an absent result stays null and unboxing it without a check would throw.
     */
    private Integer result;
    private String receivedNumber;
    private String bindedEmail;
    private String referenceId;

    public void setReceivedNumber(String receivedNumber) {
        this.receivedNumber = receivedNumber;
    }

    public String getReceivedNumber() {
        return receivedNumber;
    }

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
