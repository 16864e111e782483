/*
 * Carries the four string fields sent as the body of the promotion-point request; the setters
 * store values unchanged and the getters return them.
 */
package com.selvizo.repository.point.entity.request;

public class PromotionPointReq {
    /**
     * Any of these fields may be left null; nothing in this class checks them.
     */
    private String userId;
    private String pointAcctType;
    private String expiringData;
    private String userType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPointAcctType() {
        return pointAcctType;
    }

    public void setPointAcctType(String pointAcctType) {
        this.pointAcctType = pointAcctType;
    }

    public String getExpiringData() {
        return expiringData;
    }

    public void setExpiringData(String expiringData) {
        this.expiringData = expiringData;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
