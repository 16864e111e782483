/*
 * Wraps the address list returned by the list query. The getter hands back the stored list itself,
 * which is null if it was never set.
 */
package com.selvizo.repository.user.address.entity.response;

import java.util.List;

/**
 * Description: 查询地址列表响应
 */
public class AddressBeanResp {


    /**
     * deliveryAddressList : 收货地址列表
     */
    private List<UserDeliveryAddressResp> deliveryAddressList;

    public List<UserDeliveryAddressResp> getDeliveryAddressList() {
        return deliveryAddressList;
    }

    public void setDeliveryAddressList(List<UserDeliveryAddressResp> deliveryAddressList) {
        this.deliveryAddressList = deliveryAddressList;
    }

}
