/*
 * Plain holder for an account id, a billing cycle id and a file type, all strings that start null
 * and have matching getters and setters.
 */
package com.selvizo.repository.billing.bill.entity.request;

public class BillPdfDownLoadReq {
    private String acctId;
    private String billingCycleId;
    /**
     * fileType is free text, and no set of allowed values is enforced here.
     */
    private String fileType;

    public String getAcctId() {
        return acctId;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public String getBillingCycleId() {
        return billingCycleId;
    }

    public void setBillingCycleId(String billingCycleId) {
        this.billingCycleId = billingCycleId;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
