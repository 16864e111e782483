/*
 * Holds a voucher-detail response: a status code, a description, a success flag and untyped page
 * info, wrapped around one DataDTO that describes a single voucher instance. Both levels implement
 * Serializable and expose only plain getters and setters, with no validation or conversion. Dates
 * are kept as raw Strings and ids as primitive longs. In DataDTO, the credatedDate field can be
 * reached through two accessor pairs.
 */
package com.selvizo.repository.promotion.entity.response;

import java.io.Serializable;

public class VoucherDetailResp implements Serializable {

    private String retCode;
    private String retDesc;
    /**
     * Because this field is typed Object, Java serialization of the response succeeds only while
     * it is null or holds a Serializable value.
     */
    private Object pageInfo;
    /**
     * DataDTO also implements Serializable, which Java serialization needs whenever data is
     * non-null. The field stays null until setData is called.
     */
    private DataDTO data;
    /**
     * No constructor is declared, so a new instance has success false and every other field null.
     */
    private boolean success;

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getRetDesc() {
        return retDesc;
    }

    public void setRetDesc(String retDesc) {
        this.retDesc = retDesc;
    }

    public Object getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(Object pageInfo) {
        this.pageInfo = pageInfo;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataDTO implements Serializable {

        private String voucherName;
        private String voucherDesc;
        private String effDate;
        private String expDate;
        private String stateDate;
        /**
         * Backs two accessor pairs, getCredatedDate/setCredatedDate and
         * getCreatedDate/setCreatedDate, which read and write this one field. Both getters return
         * whatever was set last through either setter; for example, setCreatedDate(a) followed by
         * getCredatedDate() returns a.
         */
        private String credatedDate;
        private String brandName;
        /**
         * Primitive long, like membershipCouponId, so both read 0 when never set and a missing id
         * cannot be told apart from 0.
         */
        private long userId;
        private String couponCdkey;
        private String voucherImageUrl;
        private String voucherInstCode;
        private long membershipCouponId;
        private String voucherFlag;

        public String getStateDate() {
            return stateDate;
        }

        public void setStateDate(String stateDate) {
            this.stateDate = stateDate;
        }

        public String getVoucherFlag() {
            return voucherFlag;
        }

        public void setVoucherFlag(String voucherFlag) {
            this.voucherFlag = voucherFlag;
        }

        public String getCredatedDate() {
            return credatedDate;
        }

        public void setCredatedDate(String credatedDate) {
            this.credatedDate = credatedDate;
        }

        public String getCouponCdkey() {
            return couponCdkey;
        }

        public void setCouponCdkey(String couponCdkey) {
            this.couponCdkey = couponCdkey;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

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

        public String getCreatedDate() {
            return credatedDate;
        }

        public void setCreatedDate(String credatedDate) {
            this.credatedDate = credatedDate;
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
