/*
 * Request parameters with an account id and a user role, both nullable strings with plain getters
 * and setters and no validation.
 */
package com.selvizo.clp.inbox.entity.request;

/**
 * 流水接口请求参数类
 *
 */
public class PersistentFlowReq {
    //	账户Id
    private String acctId;
    //	角色
    private String userRole;

    public String getAcctId() {
        return acctId;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

}
