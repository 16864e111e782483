/*
 * Holds a login token and a profile as plain fields, with no checks on any value. Both classes
 * implement Serializable, so Java serialization can write the whole object graph.
 */
package com.selvizo.basemodule.webview.model.param;

import java.io.Serializable;

/**
 * Login data an H5 page hands to the app through setLoginInfo: the token and the user profile.
 * The profile is serialised again and read key by key by CEEUserInfoManage.packageUserInfo, so it
 * declares every key that method reads.
 */
public class WebViewUserInfo implements Serializable {

    /**
     * Stored exactly as given; null when the page does not send one.
     */
    private String token;
    /**
     * May be null, so readers must check it before reading profile fields.
     */
    private UserInfoBean userInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    /**
     * Replaces the profile reference; the bean is not copied.
     */
    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Static and Serializable, because a non-serializable field would make serialization of the
     * outer object fail.
     */
    public static class UserInfoBean implements Serializable {
        /**
         * Like most fields here it is a String kept as received, with no trimming or format check.
         */
        private String userCode;
        private String custCode;
        private String custId;
        private String subsId;
        private String email;
        private String certNbr;
        private String avatar;
        private String mobile;
        private String userName;
        /**
         * The only numeric field, boxed so an absent ID stays null instead of becoming 0; callers
         * that unbox it must handle null.
         */
        private Long userId;
        private String gender;
        private String birthday;
        private String currentOpenId;
        private String defaultPwd;
        private String inviter;
        /**
         * Dates are kept as the strings received and are never parsed, so any format passes
         * through unchanged.
         */
        private String createdDate;
        private String pwdModifiedDate;
        private String stateDate;
        private String updateDate;
        private String lastLoginDate;
        private String lastLoginIp;
        private String userType;
        private String alias;
        private String state;

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getCustCode() {
            return custCode;
        }

        public void setCustCode(String custCode) {
            this.custCode = custCode;
        }

        public String getCustId() {
            return custId;
        }

        public void setCustId(String custId) {
            this.custId = custId;
        }

        public String getSubsId() {
            return subsId;
        }

        public void setSubsId(String subsId) {
            this.subsId = subsId;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getCertNbr() {
            return certNbr;
        }

        public void setCertNbr(String certNbr) {
            this.certNbr = certNbr;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Long getUserId() {
            return userId;
        }

        /**
         * No serialVersionUID is declared, so adding or removing a field here changes the computed
         * value, and copies serialized before the change will fail to read.
         */
        public void setUserId(Long userId) {
            this.userId = userId;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getCurrentOpenId() {
            return currentOpenId;
        }

        public void setCurrentOpenId(String currentOpenId) {
            this.currentOpenId = currentOpenId;
        }

        public String getDefaultPwd() {
            return defaultPwd;
        }

        public void setDefaultPwd(String defaultPwd) {
            this.defaultPwd = defaultPwd;
        }

        public String getInviter() {
            return inviter;
        }

        public void setInviter(String inviter) {
            this.inviter = inviter;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getPwdModifiedDate() {
            return pwdModifiedDate;
        }

        public void setPwdModifiedDate(String pwdModifiedDate) {
            this.pwdModifiedDate = pwdModifiedDate;
        }

        public String getStateDate() {
            return stateDate;
        }

        public void setStateDate(String stateDate) {
            this.stateDate = stateDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getLastLoginDate() {
            return lastLoginDate;
        }

        public void setLastLoginDate(String lastLoginDate) {
            this.lastLoginDate = lastLoginDate;
        }

        public String getLastLoginIp() {
            return lastLoginIp;
        }

        public void setLastLoginIp(String lastLoginIp) {
            this.lastLoginIp = lastLoginIp;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
