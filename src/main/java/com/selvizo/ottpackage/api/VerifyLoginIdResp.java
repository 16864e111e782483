/*
 * Response bean with a nullable Long result plus a reference ID string, both with plain getters
 * and setters.
 */
package com.selvizo.ottpackage.api;

public class VerifyLoginIdResp {

    private Long result;
    private String referenceId;

    public Long getResult() {
        return result;
    }

    public void setResult(Long result) {
        this.result = result;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }
}
