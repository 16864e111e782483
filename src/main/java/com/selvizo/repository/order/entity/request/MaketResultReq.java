/*
 * Carries the marketing-result body for ApiService.queryMarketResult. It holds string codes and
 * identifiers, Long ids, a contact time kept as text, and free-text remarks, all as mutable
 * properties.
 */
package com.selvizo.repository.order.entity.request;

public class MaketResultReq {
    /**
     * 渠道编码
     */
    private String channelCode;

    /**
     * adviceCode is the one field without a doc comment. It is a free string with no check.
     */
    private String adviceCode;

    /**
     * 联系ID
     */
    private String contactId;

    /**
     * 营销任务执行ID
     */
    private String treatmentInstCode;

    /**
     * 被营销主体ID
     */
    private Long subsId;

    /**
     * 奖品ID
     */
    private Long rewardId;

    /**
     * 营销活动ID
     */
    private Long campaignId;

    /**
     * 营销目标用户ID
     */
    private Long userId;

    /**
     * 联系时间 (YYYY-MM-DD HH24:MI:SS)
     */
    private String contactTime;

    /**
     * 联系结果
     */
    private java.lang.Long contactResult;

    /**
     * 备注
     */
    private java.lang.String remarks;

    /**
     * 渠道流水号
     */
    private java.lang.String transNo;

    /**
     * 关联外呼编号
     */
    private java.lang.String relatedContactId;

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

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getTreatmentInstCode() {
        return treatmentInstCode;
    }

    public void setTreatmentInstCode(String treatmentInstCode) {
        this.treatmentInstCode = treatmentInstCode;
    }

    /**
     * Returns a Long wrapper, so the result can be null when the value was never set.
     */
    public Long getSubsId() {
        return subsId;
    }

    public void setSubsId(Long subsId) {
        this.subsId = subsId;
    }

    public Long getRewardId() {
        return rewardId;
    }

    public void setRewardId(Long rewardId) {
        this.rewardId = rewardId;
    }

    public Long getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(Long campaignId) {
        this.campaignId = campaignId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Returns the text exactly as it was set. Nothing here parses it or checks it against the
     * documented pattern, so the caller must format it.
     */
    public String getContactTime() {
        return contactTime;
    }

    public void setContactTime(String contactTime) {
        this.contactTime = contactTime;
    }

    /**
     * May return null. Assigning the result to a primitive long unboxes it and throws
     * NullPointerException when it is unset.
     */
    public Long getContactResult() {
        return contactResult;
    }

    public void setContactResult(Long contactResult) {
        this.contactResult = contactResult;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getTransNo() {
        return transNo;
    }

    public void setTransNo(String transNo) {
        this.transNo = transNo;
    }

    public String getRelatedContactId() {
        return relatedContactId;
    }

    public void setRelatedContactId(String relatedContactId) {
        this.relatedContactId = relatedContactId;
    }
}
