/*
 * Request bean holding a screenshot result, a DOM tree and a permission value. Each is a plain
 * string that stays null until set and is returned unchanged.
 */
package com.selvizo.nudges.repository.entity.req;

public class WsSnapshotReq {
    /* 截图结果 */
    private String screenShot;
    /* DOM树 */
    private String domTree;

    /* 权限 */
    private String permission;

    public String getScreenShot() {
        return screenShot;
    }

    public void setScreenShot(String screenShot) {
        this.screenShot = screenShot;
    }

    public String getDomTree() {
        return domTree;
    }

    public void setDomTree(String domTree) {
        this.domTree = domTree;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }
}
