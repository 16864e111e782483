/*
 * Same shape as DashBoardDataBean, but the info field holds a PagerContent SevenDashInfoBean in
 * place of an InfoListDTO. It pairs that entry with its props block and a BalanceDetail. It is
 * Serializable only as far as the referenced objects also are.
 */
package com.selvizo.pagerbuild.uibean;

import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.repository.balance.balance.entity.response.BalanceDetail;

import java.io.Serializable;

public class DashBoardSevenDataBean implements Serializable {
    private PagerContent.PropsDTO.SevenDashInfoBean info;
    private PagerContent.PropsDTO propsDTO;
    private BalanceDetail balanceDetail;

    /**
     * No-arg constructor, so info, propsDTO and balanceDetail all start null.
     */
    public DashBoardSevenDataBean() { }

    public PagerContent.PropsDTO.SevenDashInfoBean getInfo() { return info; }

    public PagerContent.PropsDTO getPropsDTO() {
        return propsDTO;
    }

    public void setPropsDTO(PagerContent.PropsDTO propsDTO) {
        this.propsDTO = propsDTO;
    }

    public void setInfo(PagerContent.PropsDTO.SevenDashInfoBean info) {
        this.info = info;
    }

    public BalanceDetail getBalanceDetail() {
        return balanceDetail;
    }

    public void setBalanceDetail(BalanceDetail balanceDetail) {
        this.balanceDetail = balanceDetail;
    }
}
