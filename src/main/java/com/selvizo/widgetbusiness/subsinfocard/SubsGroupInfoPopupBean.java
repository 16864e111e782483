/*
 * Holds one group of subscription items that is shown as a single row with its own nested list.
 */
package com.selvizo.widgetbusiness.subsinfocard;

import java.util.List;

public class SubsGroupInfoPopupBean {

    private List<SubsInfoPopupBean> groupInfo;

    public void setGroupInfo(List<SubsInfoPopupBean> groupInfo) {
        this.groupInfo = groupInfo;
    }

    public List<SubsInfoPopupBean> getGroupInfo() {
        return groupInfo;
    }

}
