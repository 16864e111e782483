/*
 * Holds the search criteria for a ticket query: case identifiers, a captcha pair, a creation-date
 * window, a customer id, a case state and paging. TicketsRepository.queryTicketCase sends it as
 * the request unchanged. Every field is an independent nullable property with a plain getter and
 * setter. Nothing here validates, defaults or links the fields, so which combinations are valid is
 * up to the caller and the server.
 */
package com.selvizo.repository.ttcase.entity.request;

import com.selvizo.repository.common.entity.PageInfo;

/**
 * All criteria are strings, including the dates, so their format is whatever caller and server
 * agree on; this class never parses or checks them.
 */
public class QueryTicketsReq {
    /**
     * 手机号
     */
    private String accNbr;

    /**
     * 工单编号
     */
    private String caseCode;

    /**
     * 工单ID
     */
    private String caseId;
    /**
     * 验证码
     */
    private String captcha;

    /**
     * 流程号
     */
    private String captchaSn;

    /**
     * 受理开始时间
     */
    private String createdBeginDate;

    /**
     * 受理结束时间
     */
    private String createdEndDate;

    /**
     * No comment or check accompanies this value; it is stored and returned exactly as given, and
     * stays null unless set.
     */
    private String custId;

    /**
     * Held by reference: the getter returns the same PageInfo instance, so changing it after
     * setPageInfo also changes this request.
     */
    private PageInfo pageInfo;


    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getCaseCode() {
        return caseCode;
    }

    public void setCaseCode(String caseCode) {
        this.caseCode = caseCode;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getCaptchaSn() {
        return captchaSn;
    }

    public void setCaptchaSn(String captchaSn) {
        this.captchaSn = captchaSn;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public String getCaseState() {
        return caseState;
    }

    public void setCaseState(String caseState) {
        this.caseState = caseState;
    }

    /**
     * Declared after its accessors; it is an ordinary nullable field like the others and is null
     * until setCaseState is called.
     */
    private String caseState;

    public String getCreatedBeginDate() {
        return createdBeginDate;
    }

    public void setCreatedBeginDate(String createdBeginDate) {
        this.createdBeginDate = createdBeginDate;
    }

    public String getCreatedEndDate() {
        return createdEndDate;
    }

    public void setCreatedEndDate(String createdEndDate) {
        this.createdEndDate = createdEndDate;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }
}
