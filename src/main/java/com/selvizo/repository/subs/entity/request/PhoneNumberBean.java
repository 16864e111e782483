/*
 * Request bean holding one number string, accNbr, which is null until set; nothing here checks its
 * format.
 */
package com.selvizo.repository.subs.entity.request;

/**
 * Request body of /ecare/subs/exists.
 */
public class PhoneNumberBean {
    private String accNbr;

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }
}
