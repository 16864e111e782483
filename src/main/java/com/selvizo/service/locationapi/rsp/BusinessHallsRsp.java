/*
 * Response holder that wraps one list of BusinessHallsInfo entries; the list is null until
 * setBusiHallList is called, and the getter returns that same reference.
 */
package com.selvizo.service.locationapi.rsp;

import com.selvizo.service.locationapi.entity.BusinessHallsInfo;

import java.util.List;

public class  BusinessHallsRsp {
    private List<BusinessHallsInfo> busiHallList;

    public List<BusinessHallsInfo> getBusiHallList() {
        return busiHallList;
    }

    public void setBusiHallList(List<BusinessHallsInfo> busiHallList) {
        this.busiHallList = busiHallList;
    }
}
