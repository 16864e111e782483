/*
 * Collects page-builder settings through chained setters and turns them into a PbConfig. Each
 * setter stores one value and returns this, so calls can come in any order. createPbConfig then
 * hands the stored values to PbConfig's ten-argument constructor. Anything never set keeps its
 * Java default (false, 0 or null).
 */
package com.selvizo.pagebuilder.ui.config;

public class PbConfigBuilder {
    private Long pageVerId;
    private boolean isMock;
    private boolean isUseLocalJson;
    private String mockUrl;
    private int listMarginBottom;
    private boolean isFixKeyBoard;
    private boolean isToolBarScrollFollowPage;
    private boolean isUseClpTime;
    private String pageCode; // 页面编号
    private String userRole;  // 用户角色
    private int localJson;  // 本地json

    /**
     * Returning this allows one expression such as new
     * PbConfigBuilder().setPageCode(code).setIsMock(true).createPbConfig().
     */
    public PbConfigBuilder setPageVerId(Long pageVerId) {
        this.pageVerId = pageVerId;
        return this;
    }

    public PbConfigBuilder setIsMock(boolean isMock) {
        this.isMock = isMock;
        return this;
    }

    public PbConfigBuilder setIsUseLocalJson(boolean isUseLocalJson) {
        this.isUseLocalJson = isUseLocalJson;
        return this;
    }

    public PbConfigBuilder setMockUrl(String mockUrl) {
        this.mockUrl = mockUrl;
        return this;
    }

    public PbConfigBuilder setListMarginBottom(int listMarginBottom) {
        this.listMarginBottom = listMarginBottom;
        return this;
    }

    public PbConfigBuilder setIsFixKeyBoard(boolean isFixKeyBoard) {
        this.isFixKeyBoard = isFixKeyBoard;
        return this;
    }

    public PbConfigBuilder setIsToolBarScrollFollowPage(boolean isToolBarScrollFollowPage) {
        this.isToolBarScrollFollowPage = isToolBarScrollFollowPage;
        return this;
    }

    public PbConfigBuilder setIsUseClpTime(boolean isUseClpTime) {
        this.isUseClpTime = isUseClpTime;
        return this;
    }

    public PbConfigBuilder setPageCode(String pageCode) {
        this.pageCode = pageCode;
        return this;
    }

    public PbConfigBuilder setUserRole(String userRole) {
        this.userRole = userRole;
        return this;
    }

    public PbConfigBuilder setLocalJson(int localJson) {
        this.localJson = localJson;
        return this;
    }

    /**
     * Reads the fields at the moment of the call, so the builder can be reused: change a value and
     * call again to get a second, separate PbConfig. The earlier instance keeps the values it was
     * given, since assignment copies primitives and references into its own fields.
     */
    public PbConfig createPbConfig() {
        PbConfig config =  new PbConfig(pageVerId, isMock, isUseLocalJson, mockUrl, listMarginBottom, isFixKeyBoard, isToolBarScrollFollowPage, pageCode, userRole, localJson);
        return config;
    }
}
