/*
 * Carries the inputs for adding members to a bundle through payment: a fee calculation result, the
 * subscribers picked for adding, the offer of the member being worked on, a voucher flag and a
 * purchase string. It only stores and returns these values; nothing is checked or derived, and
 * unset fields stay null or false. Serializing it succeeds only if the referenced response types
 * are serializable too.
 */
package com.selvizo.payment.uibean;

import com.selvizo.repository.order.entity.response.CalcVasFeeResp;
import com.selvizo.repository.subs.entity.response.AddMemberListResp;
import com.selvizo.repository.subs.entity.response.FamilyPlanMemberListResp;

import java.io.Serializable;
import java.util.List;

public class AddMemberParam implements Serializable {
    private CalcVasFeeResp calcAddBundleMemberFeeResp;
    /**
     * The getter returns this same list object, not a copy, so changes a caller makes to it show
     * through every holder of this bean.
     */
    private List<AddMemberListResp.SubsListBean> selectedDataList;
    private FamilyPlanMemberListResp.BundleMemberListBean.MemberOfferListBean currentMemberOfferListBean;
    /**
     * Primitive, so an unset bean reports false rather than null.
     */
    private   boolean vasVoucher;
    private String purchase;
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

    public boolean getVasVoucher() {
        return vasVoucher;
    }

    public void setVasVoucher(boolean vasVoucher) {
        this.vasVoucher = vasVoucher;
    }

    public String getPurchase() {
        return purchase;
    }

    public void setPurchase(String purchase) {
        this.purchase = purchase;
    }
}
