/*
 * Models the profile reply: five strings about the user and a list of bound third-party logins,
 * each a nested UserBindingListBean with a platform code and an open id. Every accessor stores and
 * returns references directly, so the list passed to setUserBindingList is the one
 * getUserBindingList hands back, and it stays null until set.
 */
package com.selvizo.repository.user.user.entity.response;

import java.util.List;

/**
 * The user's own profile and the third-party logins bound to it.
 */
public class ProfileQryResp {
    private String userName;
    /**
     * loginAccount is kept apart from mobile and email, and this class does not derive it from
     * them.
     */
    private String loginAccount;
    private String mobile;
    private String email;
    private String avatar;
    /**
     * The list is neither copied nor wrapped, so changes made through the getter's result show in
     * this object.
     */
    private List<UserBindingListBean> userBindingList;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLoginAccount() {
        return loginAccount;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<UserBindingListBean> getUserBindingList() {
        return userBindingList;
    }

    public void setUserBindingList(List<UserBindingListBean> userBindingList) {
        this.userBindingList = userBindingList;
    }

    /**
     * A bound third-party login; platform is "G" Google or "F" Facebook.
     */
    public static class UserBindingListBean {
        private String platform;
        /**
         * openId is a plain string, and it is paired with platform only within one bean instance.
         */
        private String openId;

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }
    }
}
