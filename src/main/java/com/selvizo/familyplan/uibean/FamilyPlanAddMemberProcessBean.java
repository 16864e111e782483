/*
 * Serializable carrier for the add-member flow. It holds the fee calculation result, the
 * subscribers chosen to add, and the member offer being extended.
 */
package com.selvizo.familyplan.uibean;

import com.selvizo.repository.order.entity.response.CalcVasFeeResp;
import com.selvizo.repository.subs.entity.response.AddMemberListResp;
import com.selvizo.repository.subs.entity.response.FamilyPlanMemberListResp;

import java.io.Serializable;
import java.util.List;

public class FamilyPlanAddMemberProcessBean implements Serializable {

    /**
     * Fee calculation response for adding bundle members; null until set.
     */
    private CalcVasFeeResp calcAddBundleMemberFeeResp;
    /**
     * The subscriber entries the user picked; the bean stores the caller's list reference as
     * given.
     */
    private List<AddMemberListResp.SubsListBean> selectedDataList;
    /**
     * The member offer the new subscribers will join.
     */
    private FamilyPlanMemberListResp.BundleMemberListBean.MemberOfferListBean currentMemberOfferListBean;


    public CalcVasFeeResp getCalcAddBundleMemberFeeResp() {
        return calcAddBundleMemberFeeResp;
    }

    public void setCalcAddBundleMemberFeeResp(CalcVasFeeResp calcAddBundleMemberFeeResp) {
        this.calcAddBundleMemberFeeResp = calcAddBundleMemberFeeResp;
    }

    public List<AddMemberListResp.SubsListBean> getSelectedDataList() {
        return selectedDataList;
    }

    public void setSelectedDataList(List<AddMemberListResp.SubsListBean> selectedDataList) {
        this.selectedDataList = selectedDataList;
    }

    public FamilyPlanMemberListResp.BundleMemberListBean.MemberOfferListBean getCurrentMemberOfferListBean() {
        return currentMemberOfferListBean;
    }

    public void setCurrentMemberOfferListBean(FamilyPlanMemberListResp.BundleMemberListBean.MemberOfferListBean currentMemberOfferListBean) {
        this.currentMemberOfferListBean = currentMemberOfferListBean;
    }
}
