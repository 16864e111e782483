/*
 * Wraps the single updated address returned after an edit. The field is null until set, and the
 * getter returns the stored object itself.
 */
package com.selvizo.repository.user.address.entity.response;

/**
 * Description: 编辑地址响应
 */
public class ModifyAddressResp {

    private UserDeliveryAddressResp deliveryAddressDetail;

    public UserDeliveryAddressResp getDeliveryAddressDetail() {
        return deliveryAddressDetail;
    }

    public void setDeliveryAddressDetail(UserDeliveryAddressResp deliveryAddressDetail) {
        this.deliveryAddressDetail = deliveryAddressDetail;
    }
}
