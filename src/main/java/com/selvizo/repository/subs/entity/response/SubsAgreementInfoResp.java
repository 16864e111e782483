package com.selvizo.repository.subs.entity.response;

import java.util.List;

/**
 * Agreements (contracts) active on a subscriber.
 */
public class SubsAgreementInfoResp {
    private List<PhoneAgreementListBean> phoneAgreementList;
    private List<PlanAgreementListBean> planAgreementList;
    private List<AddonAgreementListBean> addonAgreementList;

    public List<PhoneAgreementListBean> getPhoneAgreementList() {
        return phoneAgreementList;
    }

    public void setPhoneAgreementList(List<PhoneAgreementListBean> phoneAgreementList) {
        this.phoneAgreementList = phoneAgreementList;
    }

    public List<PlanAgreementListBean> getPlanAgreementList() {
        return planAgreementList;
    }

    public void setPlanAgreementList(List<PlanAgreementListBean> planAgreementList) {
        this.planAgreementList = planAgreementList;
    }

    public List<AddonAgreementListBean> getAddonAgreementList() {
        return addonAgreementList;
    }

    public void setAddonAgreementList(List<AddonAgreementListBean> addonAgreementList) {
        this.addonAgreementList = addonAgreementList;
    }

    /**
     * Same body as the top-level PhoneAgreementListBean; callers name it through this response.
     */
    public static class PhoneAgreementListBean extends com.selvizo.repository.subs.entity.response.PhoneAgreementListBean {
    }

    /**
     * Same body as the top-level PlanAgreementListBean; callers name it through this response.
     */
    public static class PlanAgreementListBean extends com.selvizo.repository.subs.entity.response.PlanAgreementListBean {
    }

    /**
     * Same body as the top-level AddonAgreementListBean; callers name it through this response.
     */
    public static class AddonAgreementListBean extends com.selvizo.repository.subs.entity.response.AddonAgreementListBean {
    }
}
