/*
 * Bundles one info-list entry from a PagerContent props block with that props block and a
 * BalanceDetail. The dashboard beans use it as the element type of dataProgressList. It is
 * Serializable, but Java serialization only succeeds if the referenced objects are serializable
 * too.
 */
package com.selvizo.pagerbuild.uibean;

import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.repository.balance.balance.entity.response.BalanceDetail;

import java.io.Serializable;

public class DashBoardDataBean implements Serializable {
    private PagerContent.PropsDTO.InfoListDTO info;
    private PagerContent.PropsDTO propsDTO;
    private BalanceDetail balanceDetail;

    /**
     * No-arg constructor that leaves all three fields null until the setters run.
     */
    public DashBoardDataBean() { }

    public PagerContent.PropsDTO.InfoListDTO getInfo() { return info; }

    public PagerContent.PropsDTO getPropsDTO() {
        return propsDTO;
    }

    public void setPropsDTO(PagerContent.PropsDTO propsDTO) {
        this.propsDTO = propsDTO;
    }

    public void setInfo(PagerContent.PropsDTO.InfoListDTO info) {
        this.info = info;
    }

    public BalanceDetail getBalanceDetail() {
        return balanceDetail;
    }

    public void setBalanceDetail(BalanceDetail balanceDetail) {
        this.balanceDetail = balanceDetail;
    }
}
