/*
 * Holds the four string parameters of a number reserve request, which AccNbrRepository.reserve
 * sends through ApiService.reserve.
 */
package com.selvizo.repository.accNbr.entity.request;

public class ReserveReq {
    /**
     * Ids and numbers are each kept as a single String, not a list, and nothing in this class
     * splits or checks them.
     */
    private String accNbrIds;
    private String accNbrs;
    private String prefix;
    private String reserveFlag;

    /**
     * 号码前缀
     */
    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getAccNbrIds() {
        return accNbrIds;
    }

    public void setAccNbrIds(String accNbrIds) {
        this.accNbrIds = accNbrIds;
    }

    public String getAccNbrs() {
        return accNbrs;
    }

    public void setAccNbrs(String accNbrs) {
        this.accNbrs = accNbrs;
    }

    /**
     * 预留标识
     */
    public String getReserveFlag() {
        return reserveFlag;
    }

    public void setReserveFlag(String reserveFlag) {
        this.reserveFlag = reserveFlag;
    }
}
