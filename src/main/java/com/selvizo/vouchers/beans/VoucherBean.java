/*
 * Holds one group of vouchers as parsed data: a createdDate used as the group header and a list of
 * VoucherChildBean entries, one per card. The string constants are the voucherFlag codes that
 * VoucherChildAdapter compares against. Nothing is checked: unset fields stay null, 0 or false,
 * and the list getter returns the stored list itself.
 */
package com.selvizo.vouchers.beans;

import java.util.List;

public class VoucherBean {
    /**
     * Flags are strings, so they must be compared with equals, never with ==.
     */
    public static final String EXP_EXPIRED = "3"; // 失效/过期
    public static final String EXP_USED = "4";// 已使用
    public static final String EXP_VALID = "2";// 有效

    private String createdDate;

    /**
     * Passed directly to VoucherChildAdapter as its data.
     */
    private List<VoucherChildBean> voucherChildList;

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public List<VoucherChildBean> getVoucherChildList() {
        return voucherChildList;
    }

    public void setVoucherChildList(List<VoucherChildBean> voucherChildList) {
        this.voucherChildList = voucherChildList;
    }

    /**
     * Data for one voucher card. The date fields are kept as raw strings, and VoucherChildAdapter
     * formats them for display through PropertyDateUtils.
     */
    public static class VoucherChildBean {
        /**
         * Shown on the card and copied by its copy button; a null or empty value means nothing is
         * copied.
         */
        private String voucherInstCode;
        private String voucherDesc;
        private String brandName;
        private String effDate;
        private String expDate;
        private String voucherName;
        /**
         * A primitive long, so it reads 0 until set.
         */
        private long membershipCouponId;
        private String couponCdkey;
        /**
         * Loaded by Glide; a missing or failed image shows ic_voucher_placeholder.
         */
        private String voucherImageUrl;
        private String createdDate;

        private String voucherFlag; // 2:可使用 3:已失效 4:已核销

        /**
         * Shown as the used date, and only when voucherFlag is EXP_USED.
         */
        private String stateDate;

        /**
         * A primitive boolean, so it is false until set.
         */
        private boolean showNewFlag;

        public String getStateDate() {
            return stateDate;
        }

        public void setStateDate(String stateDate) {
            this.stateDate = stateDate;
        }

        public String getCouponCdkey() {
            return couponCdkey;
        }

        public void setCouponCdkey(String couponCdkey) {
            this.couponCdkey = couponCdkey;
        }

        public long getMembershipCouponId() {
            return membershipCouponId;
        }

        public void setMembershipCouponId(long membershipCouponId) {
            this.membershipCouponId = membershipCouponId;
        }

        public String getVoucherName() {
            return voucherName;
        }

        public void setVoucherName(String voucherName) {
            this.voucherName = voucherName;
        }

        public boolean isShowNewFlag() {
            return showNewFlag;
        }

        public void setShowNewFlag(boolean showNewFlag) {
            this.showNewFlag = showNewFlag;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getVoucherFlag() {
            return voucherFlag;
        }

        public void setVoucherFlag(String voucherFlag) {
            this.voucherFlag = voucherFlag;
        }

        public String getEffDate() {
            return effDate;
        }

        public void setEffDate(String effDate) {
            this.effDate = effDate;
        }

        public String getExpDate() {
            return expDate;
        }

        public void setExpDate(String expDate) {
            this.expDate = expDate;
        }

        public String getVoucherInstCode() {
            return voucherInstCode;
        }

        public void setVoucherInstCode(String voucherInstCode) {
            this.voucherInstCode = voucherInstCode;
        }

        public String getVoucherDesc() {
            return voucherDesc;
        }

        public void setVoucherDesc(String voucherDesc) {
            this.voucherDesc = voucherDesc;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getVoucherImageUrl() {
            return voucherImageUrl;
        }

        public void setVoucherImageUrl(String voucherImageUrl) {
            this.voucherImageUrl = voucherImageUrl;
        }
    }
}
