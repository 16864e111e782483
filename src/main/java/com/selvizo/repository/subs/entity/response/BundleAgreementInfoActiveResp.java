/*
 * Groups agreement lists at two levels: top-level addon, phone and plan lists plus
 * subsAgreementList, whose SubsAgreementListBean entries repeat addon, plan and phone lists
 * alongside subsId, accNbr and serviceTypeCode. The same bean types are used at both levels. Every
 * list is stored and returned by reference and stays null until set.
 */
package com.selvizo.repository.subs.entity.response;

import java.util.List;

public class BundleAgreementInfoActiveResp {
    private List<AddonAgreementListBean> addonAgreementList;
    private List<PhoneAgreementListBean> phoneAgreementList;
    private List<PlanAgreementListBean> planAgreementList;
    /**
     * Each element carries its own nested lists, so an agreement may appear both at the top level
     * and inside an entry; nothing here prevents or detects that.
     */
    private List<SubsAgreementListBean> subsAgreementList;

    public List<AddonAgreementListBean> getAddonAgreementList() {
        return addonAgreementList;
    }

    public void setAddonAgreementList(List<AddonAgreementListBean> addonAgreementList) {
        this.addonAgreementList = addonAgreementList;
    }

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

    public List<SubsAgreementListBean> getSubsAgreementList() {
        return subsAgreementList;
    }

    public void setSubsAgreementList(List<SubsAgreementListBean> subsAgreementList) {
        this.subsAgreementList = subsAgreementList;
    }



    /**
     * Ties addon, plan and phone agreement lists to one subsId, accNbr and serviceTypeCode;
     * nothing here checks that subsIds across entries are unique.
     */
    public static class SubsAgreementListBean {
        private List<AddonAgreementListBean> addonAgreementList;
        /**
         * subsId is a String here while MemberSpecialPurchaseReq holds subsId as a Long, so
         * copying between them needs a conversion.
         */
        private String subsId;
        private String accNbr;
        /**
         * serviceTypeCode is a plain String with no check against any fixed set of codes.
         */
        private String serviceTypeCode;
        private List<PlanAgreementListBean> planAgreementList;
        private List<PhoneAgreementListBean> phoneAgreementList;

        public List<AddonAgreementListBean> getAddonAgreementList() {
            return addonAgreementList;
        }

        public void setAddonAgreementList(List<AddonAgreementListBean> addonAgreementList) {
            this.addonAgreementList = addonAgreementList;
        }

        public String getSubsId() {
            return subsId;
        }

        public void setSubsId(String subsId) {
            this.subsId = subsId;
        }

        public String getAccNbr() {
            return accNbr;
        }

        public void setAccNbr(String accNbr) {
            this.accNbr = accNbr;
        }

        public String getServiceTypeCode() {
            return serviceTypeCode;
        }

        public void setServiceTypeCode(String serviceTypeCode) {
            this.serviceTypeCode = serviceTypeCode;
        }

        public List<PlanAgreementListBean> getPlanAgreementList() {
            return planAgreementList;
        }

        public void setPlanAgreementList(List<PlanAgreementListBean> planAgreementList) {
            this.planAgreementList = planAgreementList;
        }

        public List<PhoneAgreementListBean> getPhoneAgreementList() {
            return phoneAgreementList;
        }

        public void setPhoneAgreementList(List<PhoneAgreementListBean> phoneAgreementList) {
            this.phoneAgreementList = phoneAgreementList;
        }





    }
}
