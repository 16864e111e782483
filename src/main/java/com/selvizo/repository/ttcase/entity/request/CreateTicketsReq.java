/*
 * Mutable request body for opening a complaint. It holds contact details, account and customer
 * keys, the free-text content, the chosen service type, and two lists: attachments and attribute
 * entries. It performs no validation, and every field starts null until the caller fills it. The
 * service type trio has the same three fields as ServiceTypeList in TicketsServiceListResp, so a
 * chosen entry can be copied across field by field. The CaseAttrList entries use the same attrCode
 * key as AttrListBean in CaseExtraAttrResp.
 */
package com.selvizo.repository.ttcase.entity.request;

import com.selvizo.repository.ttcase.entity.CaseAttach;
import com.selvizo.repository.ttcase.entity.CaseAttrList;

import java.util.List;

/**
 * Request body of /ecare/case/createCase.
 */
public class CreateTicketsReq {
    private String contactName;
    private String contactPhone;
    private String contactEmail;
    private String accNbr;
    private String custId;
    /**
     * Free text of the complaint. No length limit or trimming is applied in this class.
     */
    private String content;
    /**
     * serviceTypeId, serviceTypeCode and serviceTypeName are set independently, and nothing here
     * keeps them consistent with one another.
     */
    private String serviceTypeId;
    private String serviceTypeCode;
    private String serviceTypeName;
    private String subsEventId;
    private String address;
    /**
     * Both lists are stored by reference as given, and may be null or empty. The setters keep the
     * caller's list object instead of copying it, so later changes to that list show up here.
     */
    private List<CaseAttach> caseAttachList;
    private List<CaseAttrList> caseAttrList;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public String getServiceTypeCode() {
        return serviceTypeCode;
    }

    public void setServiceTypeCode(String serviceTypeCode) {
        this.serviceTypeCode = serviceTypeCode;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public String getSubsEventId() {
        return subsEventId;
    }

    public void setSubsEventId(String subsEventId) {
        this.subsEventId = subsEventId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<CaseAttach> getCaseAttachList() {
        return caseAttachList;
    }

    public void setCaseAttachList(List<CaseAttach> caseAttachList) {
        this.caseAttachList = caseAttachList;
    }

    public List<CaseAttrList> getCaseAttrList() {
        return caseAttrList;
    }

    public void setCaseAttrList(List<CaseAttrList> caseAttrList) {
        this.caseAttrList = caseAttrList;
    }
}
