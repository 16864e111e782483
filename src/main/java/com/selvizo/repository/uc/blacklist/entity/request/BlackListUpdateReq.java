/*
 * Request body for the blacklist update call, pairing the ID of one blacklist entry with its new
 * unlock time, both kept as plain strings with no format checks.
 */
package com.selvizo.repository.uc.blacklist.entity.request;

/**
 * @描述： 黑名单变更请求实体类
 */
public class BlackListUpdateReq {
    /**
     * 黑名单ID
     */
    private String blacklistId ;
    /**
     * 解锁时间
     */
    private String unlockTime ;

    public String getBlacklistId() {
        return blacklistId;
    }

    public void setBlacklistId(String blacklistId) {
        this.blacklistId = blacklistId;
    }

    public String getUnlockTime() {
        return unlockTime;
    }

    public void setUnlockTime(String unlockTime) {
        this.unlockTime = unlockTime;
    }
}
