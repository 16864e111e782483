/*
 * Holds one bundle group for the fold popup: its bundle type, whether it is expanded, its header
 * row and its member rows. The popup window builds it in setData and flips the expand flag on
 * header taps; the group binder reads all four fields.
 */
package com.selvizo.widgetbusiness.subsinfocard;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubsFoldInfoGroupPopupBean implements Serializable {

    private String bundleType;//捆绑类型

    /**
     * Starts false, so each new group appears collapsed. The binder expands the group only when
     * this flag is true and the type is "A".
     */
    private boolean isFoldShow;

    private SubsInfoPopupBean groupBean;

    private List<SubsInfoPopupBean> subsInfoPopupBean = new ArrayList<>();

    public String getBundleType() {
        return bundleType;
    }

    public void setBundleType(String bundleType) {
        this.bundleType = bundleType;
    }

    public boolean isFoldShow() {
        return isFoldShow;
    }

    public void setFoldShow(boolean foldShow) {
        isFoldShow = foldShow;
    }

    public void setGroupBean(SubsInfoPopupBean groupBean) {
        this.groupBean = groupBean;
    }

    public SubsInfoPopupBean getGroupBean() {
        return groupBean;
    }

    public void setSubsInfoPopupBean(List<SubsInfoPopupBean> subsInfoPopupBean) {
        this.subsInfoPopupBean = subsInfoPopupBean;
    }

    public List<SubsInfoPopupBean> getSubsInfoPopupBean() {
        return subsInfoPopupBean;
    }


}
