package com.selvizo.pagerbuild.uibean;

import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.repository.balance.balance.entity.response.BalanceDetail;

/**
 * One balance tile (data, call or SMS) of the dark-mode dashboard.
 */
public class DashBoardDarkBalanceSummary {

    /** Type of the dashboard floor, used as module name in tracking. */
    private String moduleName;

    private PagerContent.PropsDTO.IconBean balanceSummaryIcon;

    /** Color or an image. */
    private String bgType;

    private String bgColor;

    private PagerContent.PropsDTO.IconBean bgImg;

    private BalanceDetail balanceDetail;

    /**
     * @param moduleName type of the dashboard floor the tile belongs to
     */
    public DashBoardDarkBalanceSummary(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public PagerContent.PropsDTO.IconBean getBalanceSummaryIcon() {
        return balanceSummaryIcon;
    }

    public void setBalanceSummaryIcon(PagerContent.PropsDTO.IconBean balanceSummaryIcon) {
        this.balanceSummaryIcon = balanceSummaryIcon;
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

    public PagerContent.PropsDTO.IconBean getBgImg() {
        return bgImg;
    }

    public void setBgImg(PagerContent.PropsDTO.IconBean bgImg) {
        this.bgImg = bgImg;
    }

    public BalanceDetail getBalanceDetail() {
        return balanceDetail;
    }

    public void setBalanceDetail(BalanceDetail balanceDetail) {
        this.balanceDetail = balanceDetail;
    }
}
