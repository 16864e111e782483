/*
 * Callback interface that a host implements to handle three actions on family plan members:
 * switching a member's purchase on or off, buying passes, and adding to an offer at a nested list
 * position.
 */
package com.selvizo.familyplan.listener;

import android.view.View;

import com.selvizo.repository.subs.entity.response.FamilyPlanMemberListResp;

public interface FamilyPlanMemberListener {
    void onBuySwitchClick(FamilyPlanMemberListResp.BundleMemberListBean.MemberOfferListBean.SubsListBean subsListBean, boolean isChecked);
    void onBuyPassesClick(FamilyPlanMemberListResp.BundleMemberListBean.MemberOfferListBean.SubsListBean subsListBean);
    void onAddClick(int outerPosition, int middlePosition, int innerPosition, FamilyPlanMemberListResp.BundleMemberListBean.MemberOfferListBean memberOfferListBean,View view);

}
