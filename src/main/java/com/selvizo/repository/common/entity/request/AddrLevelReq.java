/*
 * Holds the two nullable Long keys of an address lookup, the current addrLevelId and the parent
 * stdAddrId for children, each behind a plain getter and setter.
 */
package com.selvizo.repository.common.entity.request;

public class AddrLevelReq {

    /**
     * 用于获取当前地址的addrLevelId
     */
    private Long addrLevelId;

    /**
     * 用于获取子地址的上级stdAddrId
     */
    private Long upStdAddrId;

    public Long getAddrLevelId() {
        return addrLevelId;
    }

    public void setAddrLevelId(Long addrLevelId) {
        this.addrLevelId = addrLevelId;
    }

    public Long getUpStdAddrId() {
        return upStdAddrId;
    }

    public void setUpStdAddrId(Long upStdAddrId) {
        this.upStdAddrId = upStdAddrId;
    }
}
