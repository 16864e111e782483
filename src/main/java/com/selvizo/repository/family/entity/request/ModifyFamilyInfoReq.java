/*
 * Bundles the values for the multipart family-group edit: the service number and family name as
 * strings, and the avatar as a ready-built MultipartBody.Part. Each is exposed through a getter
 * and a setter.
 */
package com.selvizo.repository.family.entity.request;

import okhttp3.MultipartBody;

/**
 * @desc : 修改亲情账号家庭信息
 */
public class ModifyFamilyInfoReq {

    private String serviceNumber;
    private String familyName;
    private MultipartBody.Part avatar;

    //图片
    public MultipartBody.Part getAvatar() {
        return avatar;
    }

    public void setAvatar(MultipartBody.Part avatar) {
        this.avatar = avatar;
    }

    //亲情帐号
    public String getServiceNumber() {
        return serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    //亲情帐号名
    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }
}
