/*
 * Carries the body of the quit-group request: the number of the member leaving and the number
 * performing the operation. Both are plain strings with getters and setters.
 */
package com.selvizo.repository.family.entity.request;

/**
 * @desc : 退出亲情账号
 */
public class QuitFamilyReq {

    private String memberServiceNumber;
    private String operateServiceNumber;

    //亲情账号成员
    public String getMemberServiceNumber() {
        return memberServiceNumber;
    }

    public void setMemberServiceNumber(String memberServiceNumber) {
        this.memberServiceNumber = memberServiceNumber;
    }

    //操作号码
    public String getOperateServiceNumber() {
        return operateServiceNumber;
    }

    public void setOperateServiceNumber(String operateServiceNumber) {
        this.operateServiceNumber = operateServiceNumber;
    }
}
