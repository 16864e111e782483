/*
 * Response payload of tmAccountRecovery, delivered inside BaseResp, holding the recovery URL, a
 * schema type and an open id.
 */
package com.selvizo.ottpackage.api;

public class AccountRecoveryResp {

    /**
     * 账号回收地址
     */
    private String recoveryUrl;
    private Integer schemaType;
    private String openId;

    public String getRecoveryUrl() {
        return recoveryUrl;
    }

    public void setRecoveryUrl(String recoveryUrl) {
        this.recoveryUrl = recoveryUrl;
    }

    public Integer getSchemaType() {
        return schemaType;
    }

    public void setSchemaType(Integer schemaType) {
        this.schemaType = schemaType;
    }

    /**
     * Unlike the other getters here, it maps a null openId to an empty string, so callers need no
     * null check.
     */
    public String getOpenId() {
        return openId == null ? "" : openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
