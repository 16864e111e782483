/*
 * Response bean for the voucher list, nested three deep: the top object holds a DataDTO, which
 * holds a list of UserVoucherInfoListDTO entries, one per voucher. Each entry pairs a numeric
 * membershipCouponId with display strings such as name, description, brand and image URL, plus a
 * coupon key and three dates kept as plain strings. The id has the same name as the field
 * VoucherDetailReq carries. Readers walk getData and then getUserVoucherInfoList, and either step
 * can return null when the reply lacks that part.
 */
package com.selvizo.repository.promotion.entity.response;

import java.util.List;

/**
 * Answer of the voucher list query.
 */
public class VoucherInfoResp {
    /**
     * Null until set, so it must be checked before the list inside is read.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * The setter stores the list by reference. A null list and an empty one both leave nothing
         * to show.
         */
        private List<UserVoucherInfoListDTO> userVoucherInfoList;

        public List<UserVoucherInfoListDTO> getUserVoucherInfoList() {
            return userVoucherInfoList;
        }

        public void setUserVoucherInfoList(List<UserVoucherInfoListDTO> userVoucherInfoList) {
            this.userVoucherInfoList = userVoucherInfoList;
        }

        public static class UserVoucherInfoListDTO {
            /**
             * This is a primitive long, so a missing id reads as 0 rather than null.
             */
            private long membershipCouponId;
            private String voucherInstCode;
            private String voucherName;
            private String voucherDesc;
            /**
             * It has the same name as the filter field of VoucherInfoReq and is held here as a
             * plain string with no checks.
             */
            private String voucherFlag;
            private String voucherImageUrl;
            private String brandName;
            private String couponCdkey;
            /**
             * The three dates are plain strings that are not parsed here, so any ordering or
             * comparison must parse them in whatever format the reply uses.
             */
            private String createdDate;
            private String effDate;
            private String expDate;

            public long getMembershipCouponId() {
                return membershipCouponId;
            }

            public void setMembershipCouponId(long membershipCouponId) {
                this.membershipCouponId = membershipCouponId;
            }

            public String getVoucherInstCode() {
                return voucherInstCode;
            }

            public void setVoucherInstCode(String voucherInstCode) {
                this.voucherInstCode = voucherInstCode;
            }

            public String getVoucherName() {
                return voucherName;
            }

            public void setVoucherName(String voucherName) {
                this.voucherName = voucherName;
            }

            public String getVoucherDesc() {
                return voucherDesc;
            }

            public void setVoucherDesc(String voucherDesc) {
                this.voucherDesc = voucherDesc;
            }

            public String getVoucherFlag() {
                return voucherFlag;
            }

            public void setVoucherFlag(String voucherFlag) {
                this.voucherFlag = voucherFlag;
            }

            public String getVoucherImageUrl() {
                return voucherImageUrl;
            }

            public void setVoucherImageUrl(String voucherImageUrl) {
                this.voucherImageUrl = voucherImageUrl;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getCouponCdkey() {
                return couponCdkey;
            }

            public void setCouponCdkey(String couponCdkey) {
                this.couponCdkey = couponCdkey;
            }

            public String getCreatedDate() {
                return createdDate;
            }

            public void setCreatedDate(String createdDate) {
                this.createdDate = createdDate;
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
        }
    }
}
