/*
 * Request body for queryUserMemberInfo, holding a code, a user id and a user type.
 */
package com.selvizo.repository.promotion.entity.request;

public class UserMemberInfoReq {

    private String mmsCode;
    private String userId;
    /**
     * Defaults to UC, while mmsCode and userId stay null unless the caller sets them.
     */
    private String userType = "UC";

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getMmsCode() {
        return mmsCode;
    }

    public void setMmsCode(String mmsCode) {
        this.mmsCode = mmsCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
