/*
 * Request bean naming one voucher by its membershipCouponId, together with the user id and user
 * type.
 */
package com.selvizo.repository.promotion.entity.request;

/**
 * Body of the voucher detail query.
 */
public class VoucherDetailReq {
    /**
     * These are primitive longs, so unlike the Long fields elsewhere they default to 0 rather than
     * null when never set.
     */
    private long userId;
    private String userType;
    private long membershipCouponId;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public long getMembershipCouponId() {
        return membershipCouponId;
    }

    public void setMembershipCouponId(long membershipCouponId) {
        this.membershipCouponId = membershipCouponId;
    }
}
