/*
 * Holds one result string, null until set, with no check here.
 */
package com.selvizo.sim;

public class TmSimAutoBindResp {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
