/*
 * Request body for queryUserPermission, naming the single permission point whose display and
 * operation flags are asked for.
 */
package com.selvizo.repository.user.user.entity.request;

public class UserPermissionReq {

    private String permissionPoint;

    public String getPermissionPoint() {
        return permissionPoint;
    }

    public void setPermissionPoint(String permissionPoint) {
        this.permissionPoint = permissionPoint;
    }
}
