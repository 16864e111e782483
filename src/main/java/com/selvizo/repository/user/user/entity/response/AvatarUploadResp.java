package com.selvizo.repository.user.user.entity.response;

/**
 * Reply of the avatar upload: the address of the new avatar.
 */
public class AvatarUploadResp {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
