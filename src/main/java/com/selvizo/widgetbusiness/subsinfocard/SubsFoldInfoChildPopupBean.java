/*
 * Holds the member rows for a block with no bundle header. The list starts empty, so the binder
 * can add it even if the setter is never called.
 */
package com.selvizo.widgetbusiness.subsinfocard;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubsFoldInfoChildPopupBean implements Serializable {

    private List<SubsInfoPopupBean> subsInfoPopupBean = new ArrayList<>();

    public void setSubsInfoPopupBean(List<SubsInfoPopupBean> subsInfoPopupBean) {
        this.subsInfoPopupBean = subsInfoPopupBean;
    }

    public List<SubsInfoPopupBean> getSubsInfoPopupBean() {
        return subsInfoPopupBean;
    }
}
