/*
 * Holds the settings that a page-builder screen reads, as a plain mutable object. Values come in
 * through the ten-argument constructor, which PbConfigBuilder.createPbConfig calls, or through the
 * no-argument constructor followed by setters. Implementing Serializable lets the whole object
 * travel through Java serialization.
 */
package com.selvizo.pagebuilder.ui.config;

import java.io.Serializable;

public class PbConfig implements Serializable {
    /**
     * Boxed so it can be absent. A null here comes back from getPageVerId, and unboxing that into
     * a long throws NullPointerException.
     */
    private Long pageVerId;
    private boolean isMock;
    private boolean isUseLocalJson;
    private String mockUrl;
    private int listMarginBottom;
    private boolean isFixKeyBoard;
    private boolean isToolBarScrollFollowPage;
    private String pageCode; // 页面编号
    private String userRole;  // 用户角色
    private int localJson;  // 本地JSON

    /**
     * Arguments are positional and several share a type: four booleans, two ints and three
     * Strings. Swapping two of the same type still compiles, which is why PbConfigBuilder names
     * each value instead.
     */
    public PbConfig(Long pageVerId, boolean isMock, boolean isUseLocalJson, String mockUrl, int listMarginBottom, boolean isFixKeyBoard, boolean isToolBarScrollFollowPage, String pageCode, String userRole, int localJson) {
        this.pageVerId = pageVerId;
        this.isMock = isMock;
        this.isUseLocalJson = isUseLocalJson;
        this.mockUrl = mockUrl;
        this.listMarginBottom = listMarginBottom;
        this.isFixKeyBoard = isFixKeyBoard;
        this.isToolBarScrollFollowPage = isToolBarScrollFollowPage;
        this.pageCode = pageCode;
        this.userRole = userRole;
        this.localJson = localJson;
    }

    public Long getPageVerId() {
        return pageVerId;
    }

    public void setPageVerId(Long pageVerId) {
        this.pageVerId = pageVerId;
    }

    public boolean isMock() {
        return isMock;
    }

    /**
     * Setters drop the is prefix of the field they write: setMock writes isMock, setUseLocalJson
     * writes isUseLocalJson and setFixKeyBoard writes isFixKeyBoard.
     */
    public void setMock(boolean mock) {
        isMock = mock;
    }

    public boolean isUseLocalJson() {
        return isUseLocalJson;
    }

    public void setUseLocalJson(boolean useLocalJson) {
        isUseLocalJson = useLocalJson;
    }

    public String getMockUrl() {
        return mockUrl;
    }

    public void setMockUrl(String mockUrl) {
        this.mockUrl = mockUrl;
    }

    public int getListMarginBottom() {
        return listMarginBottom;
    }

    public void setListMarginBottom(int listMarginBottom) {
        this.listMarginBottom = listMarginBottom;
    }

    public boolean isFixKeyBoard() {
        return isFixKeyBoard;
    }

    public void setFixKeyBoard(boolean fixKeyBoard) {
        isFixKeyBoard = fixKeyBoard;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public int getLocalJson() {
        return localJson;
    }

    public void setLocalJson(int localJson) {
        this.localJson = localJson;
    }

    /**
     * Leaves every field at its Java default: false for the flags, 0 for listMarginBottom and
     * localJson, and null for pageVerId and the three strings.
     */
    public PbConfig() {
    }
}
