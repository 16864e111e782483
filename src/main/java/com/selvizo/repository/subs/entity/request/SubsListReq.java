/*
 * Collects customer, account, paging and filter values for a list request; each setter stores its
 * value unchanged and every field reads null until set.
 */
package com.selvizo.repository.subs.entity.request;

import com.selvizo.repository.common.entity.PageInfo;

public class SubsListReq {
	
    /**
     * custId with custNbr, and acctId with acctNbr, are Long and String pairs held side by side;
     * nothing here checks that a pair agrees or that any of them is set.
     */
    private Long custId;
	private String custNbr;
	private Long acctId;
	private String acctNbr;

    /**
     * The PageInfo reference is kept as given, so changes the caller makes through it later show
     * up here too.
     */
    private PageInfo pageInfo;
    private String terminateFlag;
    /**
     * states, serviceTypes and paidFlags are each one String with no parsing here.
     */
    private String states;
    private String serviceTypes;
    
    
    private String paidFlags;
    

	public String getPaidFlags() {
		return paidFlags;
	}

	public void setPaidFlags(String paidFlags) {
		this.paidFlags = paidFlags;
	}

	public Long getCustId() {
		return custId;
	}

	public void setCustId(Long custId) {
		this.custId = custId;
	}

	public String getCustNbr() {
		return custNbr;
	}

	public void setCustNbr(String custNbr) {
		this.custNbr = custNbr;
	}

	public Long getAcctId() {
		return acctId;
	}

	public void setAcctId(Long acctId) {
		this.acctId = acctId;
	}

	public String getAcctNbr() {
		return acctNbr;
	}

	public void setAcctNbr(String acctNbr) {
		this.acctNbr = acctNbr;
	}

	public String getTerminateFlag() {
		return terminateFlag;
	}

	public void setTerminateFlag(String terminateFlag) {
		this.terminateFlag = terminateFlag;
	}

	public String getStates() {
		return states;
	}

	public void setStates(String states) {
		this.states = states;
	}

	public String getServiceTypes() {
		return serviceTypes;
	}

	public void setServiceTypes(String serviceTypes) {
		this.serviceTypes = serviceTypes;
	}

	public PageInfo getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(PageInfo pageInfo) {
		this.pageInfo = pageInfo;
	}

}
