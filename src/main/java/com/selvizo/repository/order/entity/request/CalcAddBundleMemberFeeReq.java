/*
 * Request bean for pricing the addition of bundle members, holding the primary line, its prefix
 * and the members to add. It mirrors AddFamilyPlanBundleMemberReq without the payment, extra codes
 * and return data, and it keeps every id as a String, including each member's subsId.
 */
package com.selvizo.repository.order.entity.request;

import java.util.List;

/**
 * Request body of /ecare/order/userOrder/addBundleMember/calcFee.
 */
public class CalcAddBundleMemberFeeReq {
    /**
     * A String, while the add-member order bean uses Long, so moving the value there needs a
     * numeric string.
     */
    private String subsId;
    private String primaryAccNbr;
    /**
     * Prefix of the primary line; each member also carries its own prefix.
     */
    private String prefix;
    private List<MemberListBean> memberList;

    public String getSubsId() {
        return subsId;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }

    public String getPrimaryAccNbr() {
        return primaryAccNbr;
    }

    public void setPrimaryAccNbr(String primaryAccNbr) {
        this.primaryAccNbr = primaryAccNbr;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<MemberListBean> memberList) {
        this.memberList = memberList;
    }

    /**
     * Same five fields as AddFamilyPlanBundleMemberReq.MemberListBean, but it is a separate class,
     * so instances cannot be passed across and the fields must be copied.
     */
    public static class MemberListBean {
        private String bundleComposeType;
        private String offerNbr;
        private String subsId;
        private String prefix;
        private String accNbr;

        public String getBundleComposeType() {
            return bundleComposeType;
        }

        public void setBundleComposeType(String bundleComposeType) {
            this.bundleComposeType = bundleComposeType;
        }

        public String getOfferNbr() {
            return offerNbr;
        }

        public void setOfferNbr(String offerNbr) {
            this.offerNbr = offerNbr;
        }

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
    }
}
