/*
 * Request body for the marketing campaign list query: five String fields with plain accessors and
 * no validation, so any value, including null, is passed through unchanged. Which identifier
 * fields matter depends on identityType, as the field notes describe.
 */
package com.selvizo.repository.dmc.entity.request;

public class QryMrkContactsReq {

    /**
     * channelCode : 2000002
     * adviceCode : Promotional communication
     * identityType : 带识别号类型，取值：账户号码 服务号码 用户标识 用户 ID 用户 ID 用户标识 合同号 和包号 如：服务号码： SERV_NUMBER； accNbr可以为valid或者age或者vipType或者propsBirthdayflag或者活动编码
     * identityId : identityType 为用户 ID 时，需要填写用户 ID
     */

    private String accNbr;
    /**
     * All fields are Strings even where the noted sample is numeric, so long codes and leading
     * zeros are kept exactly as set.
     */
    private String channelCode;
    private String adviceCode;
    private String identityType;
    private String identityId;

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getAdviceCode() {
        return adviceCode;
    }

    public void setAdviceCode(String adviceCode) {
        this.adviceCode = adviceCode;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }
}
