/*
 * Payload of queryUserPermission with two flags, displayFlag and operationFlag. Both are kept as
 * the strings received and are never parsed into booleans, so callers compare the text themselves.
 */
package com.selvizo.repository.user.user.entity.response;

public class UserPermissionResp {

    private String displayFlag;
    private String operationFlag;

    public String getDisplayFlag() {
        return displayFlag;
    }

    public void setDisplayFlag(String displayFlag) {
        this.displayFlag = displayFlag;
    }

    public String getOperationFlag() {
        return operationFlag;
    }

    public void setOperationFlag(String operationFlag) {
        this.operationFlag = operationFlag;
    }
}
