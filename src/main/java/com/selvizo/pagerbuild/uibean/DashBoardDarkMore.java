package com.selvizo.pagerbuild.uibean;

import com.selvizo.pagebuilder.ui.entity.response.PagerContent;

/**
 * The "more" tile of the dark-mode dashboard, which opens the configured page.
 */
public class DashBoardDarkMore {

    /** Type of the dashboard floor, used as module name in tracking. */
    private String moduleName;

    private PagerContent.PropsDTO.IconBean blackGoldDashMore;

    /** Color or an image. */
    private String bgType;

    private String bgColor;

    /** Opacity of bgColor in percent. */
    private Integer colorOpacity;

    private PagerContent.PropsDTO.IconBean bgImg;

    /**
     * @param moduleName type of the dashboard floor the tile belongs to
     */
    public DashBoardDarkMore(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public PagerContent.PropsDTO.IconBean getBlackGoldDashMore() {
        return blackGoldDashMore;
    }

    public void setBlackGoldDashMore(PagerContent.PropsDTO.IconBean blackGoldDashMore) {
        this.blackGoldDashMore = blackGoldDashMore;
    }

    public String getBgType() {
        return bgType;
    }

    public void setBgType(String bgType) {
        this.bgType = bgType;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public Integer getColorOpacity() {
        return colorOpacity;
    }

    public void setColorOpacity(Integer colorOpacity) {
        this.colorOpacity = colorOpacity;
    }

    public PagerContent.PropsDTO.IconBean getBgImg() {
        return bgImg;
    }

    public void setBgImg(PagerContent.PropsDTO.IconBean bgImg) {
        this.bgImg = bgImg;
    }
}
