/*
 * Names the delivery address to remove by its id. AddressRepository.deleteAddress passes it
 * unchanged to the address ApiService, and a null id is not rejected here.
 */
package com.selvizo.repository.user.address.entity.request;

/**
 * Description: 删除地址请求
 */
public class DeleteAddressReq {

    /*
     *deliveryAddressId: 配送地址ID
     */
    private Long deliveryAddressId;

    public Long getDeliveryAddressId() {
        return deliveryAddressId;
    }

    public void setDeliveryAddressId(Long deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }
}
