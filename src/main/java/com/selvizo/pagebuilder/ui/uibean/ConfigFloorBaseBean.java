/*
 * Common state for a configured page floor: its page content, a UI type string, an immersive flag
 * and the height covered by the toolbar. The floor data classes here that extend it add nothing of
 * their own.
 */
package com.selvizo.pagebuilder.ui.uibean;

import com.selvizo.pagebuilder.ui.entity.response.PagerContent;

import java.io.Serializable;

public class ConfigFloorBaseBean implements Serializable {
    // cms配置楼层bean，通用cms界面配置项
    private PagerContent pagerContent;
    private String uiType;
    // 是否沉浸式界面设置
    private boolean isImmersive;
    /**
     * 页面或者楼层 顶部内容被toolbar遮挡的高度
     */
    private int toolBarHeight;


    /**
     * The fallback object is built anew on each null read and never stored, so changes made to it
     * are lost; set the content first if changes must stick.
     */
    public PagerContent getPagerContent() {
        if (pagerContent == null) {
            //为null时返回空的PagerContent作为保底
            return new PagerContent();
        }
        return pagerContent;
    }

    public void setPagerContent(PagerContent pagerContent) {
        this.pagerContent = pagerContent;
    }

    public String getUiType() {
        return uiType;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public boolean isImmersive() {
        return isImmersive;
    }

    public void setImmersive(boolean immersive) {
        isImmersive = immersive;
    }

    public int getToolBarHeight() {
        return toolBarHeight;
    }

    public void setToolBarHeight(int toolBarHeight) {
        this.toolBarHeight = toolBarHeight;
    }
}
