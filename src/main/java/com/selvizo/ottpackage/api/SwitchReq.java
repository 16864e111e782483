/*
 * Request body for tmSwitch. It is the only request here that carries both oldOttId and newOttId,
 * and it sends no bundleSubsId or serviceTypeCode. All seven fields are strings and none is
 * checked here, so unset ones are sent as null or omitted, depending on the converter.
 */
package com.selvizo.ottpackage.api;

public class SwitchReq {
    private String subsId;	//用户号码
    private String ottRefNo;
    /**
     * Matches the productId field on OttInstListBean rows.
     */
    private String productId;
    private String oldOttId;
    private String newOttId;
    /**
     * ottLoginId and referenceId share their names with the fields of ActivateReq.
     */
    private String ottLoginId;
    private String referenceId;

    public String getOttLoginId() {
        return ottLoginId;
    }

    public void setOttLoginId(String ottLoginId) {
        this.ottLoginId = ottLoginId;
    }

    public String getNewOttId() {
        return newOttId;
    }

    public void setNewOttId(String newOttId) {
        this.newOttId = newOttId;
    }

    public String getOttRefNo() {
        return ottRefNo;
    }

    public void setOttRefNo(String ottRefNo) {
        this.ottRefNo = ottRefNo;
    }

    public String getSubsId() {
        return subsId;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getOldOttId() {
        return oldOttId;
    }

    public void setOldOttId(String oldOttId) {
        this.oldOttId = oldOttId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
