/*
 * Carries the picture entries shown as a banner under a quick-access child menu, next to the
 * inherited floor fields.
 */
package com.selvizo.pagebuilder.ui.uibean;

import com.selvizo.pagebuilder.ui.entity.response.PagerContent;

import java.util.List;

/**
 * 说明： 快速访问首页 子菜单下的轮播块数据
 */
public class ItemQuickAccessProdChildBannerBean extends ConfigFloorBaseBean {

    private List<PagerContent.PropsDTO.PicturesDTO> dataList;

    public List<PagerContent.PropsDTO.PicturesDTO> getDataList() {
        // Returns the stored list as is; it stays null until setDataList is called.
        return dataList;
    }

    public void setDataList(List<PagerContent.PropsDTO.PicturesDTO> dataList) {
        this.dataList = dataList;
    }
}
