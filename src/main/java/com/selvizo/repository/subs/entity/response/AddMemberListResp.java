/*
 * Wraps a list of candidate subscribers, with one SubsListBean per entry holding identifiers,
 * offer details, two string flags and a selection flag. The list is stored and returned by
 * reference, so a caller that changes the list or its entries through the getter changes this
 * response object itself.
 */
package com.selvizo.repository.subs.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * Subscribers that may be added to the family plan.
 */
public class AddMemberListResp {
    /**
     * Is null, not an empty list, until setSubsList is called, so readers have to handle the null
     * case.
     */
    private List<SubsListBean> subsList;

    public List<SubsListBean> getSubsList() {
        return subsList;
    }

    public void setSubsList(List<SubsListBean> subsList) {
        this.subsList = subsList;
    }

    /**
     * Serializable with serialVersionUID fixed at 1L, so adding or removing fields does not change
     * the id that Java serialization checks.
     */
    public static class SubsListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String subsId;
        private String prefix;
        private String accNbr;
        private String offerName;
        private String offerCode;
        private String primeryFlag;
        /** "Y" when the member may buy packages */
        private String packPurchasePriv;
        /**
         * A primitive, so it starts false for every new entry and, unlike the string fields above
         * it, can never be null.
         */
        private boolean selected;

        public String getSubsId() {
            return subsId;
        }

        public void setSubsId(String subsId) {
            this.subsId = subsId;
        }

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public String getAccNbr() {
            return accNbr;
        }

        public void setAccNbr(String accNbr) {
            this.accNbr = accNbr;
        }

        public String getOfferName() {
            return offerName;
        }

        public void setOfferName(String offerName) {
            this.offerName = offerName;
        }

        public String getOfferCode() {
            return offerCode;
        }

        public void setOfferCode(String offerCode) {
            this.offerCode = offerCode;
        }

        public String getPrimeryFlag() {
            return primeryFlag;
        }

        public void setPrimeryFlag(String primeryFlag) {
            this.primeryFlag = primeryFlag;
        }

        public String getPackPurchasePriv() {
            return packPurchasePriv;
        }

        public void setPackPurchasePriv(String packPurchasePriv) {
            this.packPurchasePriv = packPurchasePriv;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
