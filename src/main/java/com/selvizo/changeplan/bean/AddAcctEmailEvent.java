/*
 * Carries one email string, mutable and null until setEmail is called.
 */
package com.selvizo.changeplan.bean;

public class AddAcctEmailEvent {

    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
