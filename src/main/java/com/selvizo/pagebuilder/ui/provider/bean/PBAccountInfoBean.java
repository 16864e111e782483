package com.selvizo.pagebuilder.ui.provider.bean;

/**
 * The signed-in account as the page builder's host reports it.
 */
public class PBAccountInfoBean {

    private String accNbr;

    private String custName;

    private String subsId;

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getSubsId() {
        return subsId;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }
}
