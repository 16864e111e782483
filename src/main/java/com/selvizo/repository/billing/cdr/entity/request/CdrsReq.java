/*
 * Request body that ApiService.queryCdrUsage posts for detailed CDR usage. Every field is a
 * reference type that stays null until its setter runs. No method checks the values or links them
 * to each other, so paging bounds and flag values are left to the caller and the server. The names
 * referenceId and cdrType also appear on CdrsResp.
 */
package com.selvizo.repository.billing.cdr.entity.request;

public class CdrsReq {

    /**
     * Dates are plain strings. Nothing here parses them or checks that startDate comes before
     * endDate.
     */
    private String startDate;
    private String endDate;
    /**
     * The response of cdrOtpSend carries only contactNbr, so this code cannot be copied straight
     * from that response.
     */
    private String otp;
    private String callType;
    private String referenceId;
    private String cdrType;
    private String accNbr;
    private String prefix;
    /**
     * Long rather than long, so an unset id stays null instead of defaulting to 0.
     */
    private Long subsId;
    /**
     * Boxed like pageSize. This class does not fix whether the first page is 0 or 1.
     */
    private Long pageIndex;
    private Long pageSize;
    /**
     * The three flags are strings, not booleans, so any text can be sent and nothing limits them
     * to two values.
     */
    private String qrySummaryFlag;
    private String qryDetailFlag;
    private String isExportFlag;

    public String getCdrType() {
        return cdrType;
    }

    public void setCdrType(String cdrType) {
        this.cdrType = cdrType;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public Long getSubsId() {
        return subsId;
    }

    public void setSubsId(Long subsId) {
        this.subsId = subsId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public Long getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Long pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Long getPageSize() {
        return pageSize;
    }

    public void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }

    public String getQrySummaryFlag() {
        return qrySummaryFlag;
    }

    public void setQrySummaryFlag(String qrySummaryFlag) {
        this.qrySummaryFlag = qrySummaryFlag;
    }

    public String getQryDetailFlag() {
        return qryDetailFlag;
    }

    public void setQryDetailFlag(String qryDetailFlag) {
        this.qryDetailFlag = qryDetailFlag;
    }

    public String getIsExportFlag() {
        return isExportFlag;
    }

    public void setIsExportFlag(String isExportFlag) {
        this.isExportFlag = isExportFlag;
    }
}
