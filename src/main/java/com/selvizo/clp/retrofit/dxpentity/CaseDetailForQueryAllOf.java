/*
 * Holds one case detail record as a mutable bean whose fields Gson binds to JSON keys through
 * @SerializedName. Each field has a fluent method that returns this, a getter, and a void setter,
 * and all three read or write that same field with no checks or copying. The three list fields
 * start null. The add...Item methods create an ArrayList on first use and then append to it.
 * equals, hashCode and toString each walk the full set of instance fields, so adding a field means
 * updating the annotation, the name constant and all three methods together.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * No constructor is declared, so the implicit no-arg constructor leaves every field null until
 * Gson or the fluent methods and setters fill it; the class has no synchronization, so an instance
 * shared across threads needs outside locking.
 */
public class CaseDetailForQueryAllOf {
    private static final long serialVersionUID = 1;
    /**
     * The JSON key comes from the annotation string, not from the Java field name. Renaming
     * serviceNumber in Java keeps the wire name, but editing this string changes it and must be
     * matched in the constant below.
     */
    @SerializedName("serviceNumber")
    private String serviceNumber;
    /**
     * Each SERIALIZED_NAME constant repeats its field's annotation string so other code can name
     * the JSON key without a literal. These pairs are kept equal by hand, except emergencyCode,
     * whose annotation reads its constant directly.
     */
    public static final String SERIALIZED_NAME_SERVICE_NUMBER = "serviceNumber";
    @SerializedName("activityName")
    private String activityName;
    public static final String SERIALIZED_NAME_ACTIVITY_NAME = "activityName";
    @SerializedName("address")
    private String address;
    public static final String SERIALIZED_NAME_ADDRESS = "address";
    /**
     * Numeric ids are BigDecimal, so JSON numbers of any size or precision are held exactly.
     * Because BigDecimal.equals compares scale, equals below treats an areaId of 5 and one of 5.0
     * as different.
     */
    @SerializedName("areaId")
    private BigDecimal areaId;
    public static final String SERIALIZED_NAME_AREA_ID = "areaId";
    /**
     * The list fields start null rather than empty. A JSON payload without this key therefore
     * leaves the field null, and callers must check for null before iterating.
     */
    @SerializedName("caseAttachmentList")
    private List<CaseAttachForQuery> caseAttachmentList = null;
    public static final String SERIALIZED_NAME_CASE_ATTACHMENT_LIST = "caseAttachmentList";
    @SerializedName("caseAttrList")
    private List<AttrValueForQuery> caseAttrList = null;
    public static final String SERIALIZED_NAME_CASE_ATTR_LIST = "caseAttrList";
    @SerializedName("caseNbr")
    private String caseNbr;
    public static final String SERIALIZED_NAME_CASE_NBR = "caseNbr";
    @SerializedName("caseProcessList")
    private List<CaseProcessForQuery> caseProcessList = null;
    public static final String SERIALIZED_NAME_CASE_PROCESS_LIST = "caseProcessList";
    @SerializedName("caseState")
    private String caseState;
    public static final String SERIALIZED_NAME_CASE_STATE = "caseState";
    @SerializedName("caseStateName")
    private String caseStateName;
    public static final String SERIALIZED_NAME_CASE_STATE_NAME = "caseStateName";
    @SerializedName("closeBy")
    private String closeBy;
    public static final String SERIALIZED_NAME_CLOSE_BY = "closeBy";
    @SerializedName("closeComments")
    private String closeComments;
    public static final String SERIALIZED_NAME_CLOSE_COMMENTS = "closeComments";
    /**
     * Dates are kept as raw strings with no parsing or format check. equals compares them as text,
     * so the same moment written in two formats counts as different.
     */
    @SerializedName("closeDate")
    private String closeDate;
    public static final String SERIALIZED_NAME_CLOSE_DATE = "closeDate";
    @SerializedName("contactEmail")
    private String contactEmail;
    public static final String SERIALIZED_NAME_CONTACT_EMAIL = "contactEmail";
    @SerializedName("contactName")
    private String contactName;
    public static final String SERIALIZED_NAME_CONTACT_NAME = "contactName";
    @SerializedName("contactPhone")
    private String contactPhone;
    public static final String SERIALIZED_NAME_CONTACT_PHONE = "contactPhone";
    @SerializedName("content")
    private String content;
    public static final String SERIALIZED_NAME_CONTENT = "content";
    @SerializedName("createOrgId")
    private BigDecimal createOrgId;
    public static final String SERIALIZED_NAME_CREATE_ORG_ID = "createOrgId";
    @SerializedName("createPartyCode")
    private String createPartyCode;
    public static final String SERIALIZED_NAME_CREATE_PARTY_CODE = "createPartyCode";
    @SerializedName("createPartyType")
    private String createPartyType;
    public static final String SERIALIZED_NAME_CREATE_PARTY_TYPE = "createPartyType";
    @SerializedName("createdDate")
    private String createdDate;
    public static final String SERIALIZED_NAME_CREATED_DATE = "createdDate";
    @SerializedName("currentHandleOrgId")
    private BigDecimal currentHandleOrgId;
    public static final String SERIALIZED_NAME_CURRENT_HANDLE_ORG_ID = "currentHandleOrgId";
    @SerializedName("currentHandlePartyCode")
    private String currentHandlePartyCode;
    public static final String SERIALIZED_NAME_CURRENT_HANDLE_PARTY_CODE = "currentHandlePartyCode";
    @SerializedName("currentHandlePartyType")
    private String currentHandlePartyType;
    public static final String SERIALIZED_NAME_CURRENT_HANDLE_PARTY_TYPE = "currentHandlePartyType";
    @SerializedName("custNbr")
    private String custNbr;
    public static final String SERIALIZED_NAME_CUST_NBR = "custNbr";
    @SerializedName("custName")
    private String custName;
    public static final String SERIALIZED_NAME_CUST_NAME = "custName";
    @SerializedName("deadLine")
    private String deadLine;
    public static final String SERIALIZED_NAME_DEAD_LINE = "deadLine";
    /**
     * The annotation reads the constant declared on the next line. An annotation may refer forward
     * to a compile-time constant, so this resolves to the same key the literal form would give.
     */
    @SerializedName(SERIALIZED_NAME_EMERGENCY_CODE)
    private String emergencyCode;
    public static final String SERIALIZED_NAME_EMERGENCY_CODE = "emergencyCode";
    @SerializedName("emergencyId")
    private BigDecimal emergencyId;
    public static final String SERIALIZED_NAME_EMERGENCY_ID = "emergencyId";
    @SerializedName("emergencyName")
    private String emergencyName;
    public static final String SERIALIZED_NAME_EMERGENCY_NAME = "emergencyName";
    @SerializedName("finishDate")
    private String finishDate;
    public static final String SERIALIZED_NAME_FINISH_DATE = "finishDate";
    @SerializedName("happenDate")
    private String happenDate;
    public static final String SERIALIZED_NAME_HAPPEN_DATE = "happenDate";
    /**
     * reopen is a boxed Boolean, so it has three states: true, false, and null when the key is
     * absent. Unboxing a null into a primitive boolean would throw NullPointerException.
     */
    @SerializedName("reopen")
    private Boolean reopen;
    public static final String SERIALIZED_NAME_REOPEN = "reopen";
    /**
     * parentServiceType is a nested object that Gson builds from a JSON object under this key.
     * equals, hashCode and toString below hand off to that object's own implementations.
     */
    @SerializedName("parentServiceType")
    private CaseServiceTypeForQuery parentServiceType = null;
    public static final String SERIALIZED_NAME_PARENT_SERVICE_TYPE = "parentServiceType";
    @SerializedName("slaId")
    private BigDecimal slaId;
    public static final String SERIALIZED_NAME_SLA_ID = "slaId";
    @SerializedName("sourceCode")
    private String sourceCode;
    public static final String SERIALIZED_NAME_SOURCE_CODE = "sourceCode";
    @SerializedName("sourceId")
    private BigDecimal sourceId;
    public static final String SERIALIZED_NAME_SOURCE_ID = "sourceId";
    @SerializedName("sourceName")
    private String sourceName;
    public static final String SERIALIZED_NAME_SOURCE_NAME = "sourceName";
    @SerializedName("stateDate")
    private String stateDate;
    public static final String SERIALIZED_NAME_STATE_DATE = "stateDate";
    @SerializedName("title")
    private String title;
    public static final String SERIALIZED_NAME_TITLE = "title";
    @SerializedName("updateDate")
    private String updateDate;
    public static final String SERIALIZED_NAME_UPDATE_DATE = "updateDate";
    /**
     * 扩展字段，用于填充额外字段
     */
    @SerializedName("extensions")
    private Object extensions;
    /**
     * Like the other constants, this must stay equal to the annotation string on the extensions
     * field above it.
     */
    public static final String SERIALIZED_NAME_EXTENSIONS = "extensions";

    /**
     * This is the fluent form of the setter. It writes the same field as setServiceNumber and
     * returns this, so calls chain: new CaseDetailForQueryAllOf().serviceNumber("A").title("B")
     * sets both fields on one instance.
     */
    public CaseDetailForQueryAllOf serviceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
        return this;
    }

    /**
     * 服务号码
     * @return serviceNumber
     */
    public String getServiceNumber() {
        return serviceNumber;
    }

    /**
     * Setters store the argument as given with no validation. Null is accepted and simply clears
     * the field.
     */
    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    /**
     * Every fluent method in this class follows the same pattern: assign, then return this. None
     * of them validates, trims or copies the value.
     */
    public CaseDetailForQueryAllOf activityName(String activityName) {
        this.activityName = activityName;
        return this;
    }

    /**
     * 活动名称
     * @return activityName
     */
    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public CaseDetailForQueryAllOf address(String address) {
        this.address = address;
        return this;
    }

    /**
     * 地址
     * @return address
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public CaseDetailForQueryAllOf areaId(BigDecimal areaId) {
        this.areaId = areaId;
        return this;
    }

    /**
     * 区域id
     * @return areaId
     */
    public BigDecimal getAreaId() {
        return areaId;
    }

    public void setAreaId(BigDecimal areaId) {
        this.areaId = areaId;
    }

    /**
     * Stores the caller's list reference itself, not a copy. Later changes to that list show up in
     * this object and in the results of equals and hashCode.
     */
    public CaseDetailForQueryAllOf caseAttachmentList(List<CaseAttachForQuery> caseAttachmentList) {
        this.caseAttachmentList = caseAttachmentList;
        return this;
    }

    /**
     * Creates an ArrayList the first time an item is added, because the field starts null; after
     * that, items are appended in call order. A null item is accepted and stored, since ArrayList
     * permits null elements.
     */
    public CaseDetailForQueryAllOf addCaseAttachmentListItem(CaseAttachForQuery caseAttachmentListItem) {
        // Without this guard, the first add on a fresh instance, or on one deserialized from JSON
        // lacking this key, would throw NullPointerException.
        if(this.caseAttachmentList == null) {
            this.caseAttachmentList = new ArrayList<>();
        }
        this.caseAttachmentList.add(caseAttachmentListItem);
        return this;
    }

    /**
     * 单附件列表
     * @return caseAttachmentList
     */
    public List<CaseAttachForQuery> getCaseAttachmentList() {
        // Returns the live list, so a caller that adds or removes through it changes this object.
        // The value is null until a list is set or an item is added.
        return caseAttachmentList;
    }

    /**
     * Passing null here discards the current list. The next addCaseAttachmentListItem call then
     * starts a new empty ArrayList.
     */
    public void setCaseAttachmentList(List<CaseAttachForQuery> caseAttachmentList) {
        this.caseAttachmentList = caseAttachmentList;
    }

    /**
     * Replaces the whole list reference. Items added earlier with addCaseAttrListItem are no
     * longer reachable from this object unless the new list is that same instance.
     */
    public CaseDetailForQueryAllOf caseAttrList(List<AttrValueForQuery> caseAttrList) {
        this.caseAttrList = caseAttrList;
        return this;
    }

    /**
     * Follows the same lazy-creation rule as addCaseAttachmentListItem: the first call replaces
     * null with an empty ArrayList, and later calls append to it.
     */
    public CaseDetailForQueryAllOf addCaseAttrListItem(AttrValueForQuery caseAttrListItem) {
        if(this.caseAttrList == null) {
            this.caseAttrList = new ArrayList<>();
        }
        this.caseAttrList.add(caseAttrListItem);
        return this;
    }

    /**
     * 单属性列表
     * @return caseAttrList
     */
    public List<AttrValueForQuery> getCaseAttrList() {
        // Like the other list getters, this hands back the stored list itself, which may be null.
        return caseAttrList;
    }

    public void setCaseAttrList(List<AttrValueForQuery> caseAttrList) {
        this.caseAttrList = caseAttrList;
    }

    public CaseDetailForQueryAllOf caseNbr(String caseNbr) {
        this.caseNbr = caseNbr;
        return this;
    }

    /**
     * 单流水号
     * @return caseNbr
     */
    public String getCaseNbr() {
        return caseNbr;
    }

    public void setCaseNbr(String caseNbr) {
        this.caseNbr = caseNbr;
    }

    public CaseDetailForQueryAllOf caseProcessList(List<CaseProcessForQuery> caseProcessList) {
        this.caseProcessList = caseProcessList;
        return this;
    }

    /**
     * If a list was supplied from outside through caseProcessList or its setter, items are
     * appended to that same list object. An unmodifiable list passed in earlier would make this
     * add throw UnsupportedOperationException.
     */
    public CaseDetailForQueryAllOf addCaseProcessListItem(CaseProcessForQuery caseProcessListItem) {
        if(this.caseProcessList == null) {
            this.caseProcessList = new ArrayList<>();
        }
        this.caseProcessList.add(caseProcessListItem);
        return this;
    }

    /**
     * 单流转信息列表
     * @return caseProcessList
     */
    public List<CaseProcessForQuery> getCaseProcessList() {
        return caseProcessList;
    }

    public void setCaseProcessList(List<CaseProcessForQuery> caseProcessList) {
        this.caseProcessList = caseProcessList;
    }

    /**
     * No check limits caseState to known values. Whatever string arrives is stored as-is and
     * compared case-sensitively by equals.
     */
    public CaseDetailForQueryAllOf caseState(String caseState) {
        this.caseState = caseState;
        return this;
    }

    /**
     * 单状态
     * @return caseState
     */
    public String getCaseState() {
        return caseState;
    }

    public void setCaseState(String caseState) {
        this.caseState = caseState;
    }

    public CaseDetailForQueryAllOf caseStateName(String caseStateName) {
        this.caseStateName = caseStateName;
        return this;
    }

    /**
     * 单状态名称
     * @return caseStateName
     */
    public String getCaseStateName() {
        return caseStateName;
    }

    public void setCaseStateName(String caseStateName) {
        this.caseStateName = caseStateName;
    }

    public CaseDetailForQueryAllOf closeBy(String closeBy) {
        this.closeBy = closeBy;
        return this;
    }

    /**
     * 关闭人
     * @return closeBy
     */
    public String getCloseBy() {
        return closeBy;
    }

    public void setCloseBy(String closeBy) {
        this.closeBy = closeBy;
    }

    public CaseDetailForQueryAllOf closeComments(String closeComments) {
        this.closeComments = closeComments;
        return this;
    }

    /**
     * 关闭备注
     * @return closeComments
     */
    public String getCloseComments() {
        return closeComments;
    }

    public void setCloseComments(String closeComments) {
        this.closeComments = closeComments;
    }

    /**
     * Like the other date fields, any string is accepted here. A blank or malformed date is stored
     * unchanged and only surfaces when some caller tries to parse it.
     */
    public CaseDetailForQueryAllOf closeDate(String closeDate) {
        this.closeDate = closeDate;
        return this;
    }

    /**
     * 关闭时间
     * @return closeDate
     */
    public String getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public CaseDetailForQueryAllOf contactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
        return this;
    }

    /**
     * 联系人邮箱
     * @return contactEmail
     */
    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public CaseDetailForQueryAllOf contactName(String contactName) {
        this.contactName = contactName;
        return this;
    }

    /**
     * 联系人
     * @return contactName
     */
    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public CaseDetailForQueryAllOf contactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
        return this;
    }

    /**
     * 联系人电话
     * @return contactPhone
     */
    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public CaseDetailForQueryAllOf content(String content) {
        this.content = content;
        return this;
    }

    /**
     * 内容
     * @return content
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The scale of the BigDecimal passed in is kept. For example, new BigDecimal("10") has scale 0
     * while BigDecimal.valueOf(10.0) has scale 1, so Gson writes them as 10 and 10.0, and equals
     * treats them as different.
     */
    public CaseDetailForQueryAllOf createOrgId(BigDecimal createOrgId) {
        this.createOrgId = createOrgId;
        return this;
    }

    /**
     * 创建单位ID
     * @return createOrgId
     */
    public BigDecimal getCreateOrgId() {
        return createOrgId;
    }

    public void setCreateOrgId(BigDecimal createOrgId) {
        this.createOrgId = createOrgId;
    }

    public CaseDetailForQueryAllOf createPartyCode(String createPartyCode) {
        this.createPartyCode = createPartyCode;
        return this;
    }

    /**
     * 创建单员工
     * @return createPartyCode
     */
    public String getCreatePartyCode() {
        return createPartyCode;
    }

    public void setCreatePartyCode(String createPartyCode) {
        this.createPartyCode = createPartyCode;
    }

    public CaseDetailForQueryAllOf createPartyType(String createPartyType) {
        this.createPartyType = createPartyType;
        return this;
    }

    /**
     * 创建单方类型
     * @return createPartyType
     */
    public String getCreatePartyType() {
        return createPartyType;
    }

    public void setCreatePartyType(String createPartyType) {
        this.createPartyType = createPartyType;
    }

    public CaseDetailForQueryAllOf createdDate(String createdDate) {
        this.createdDate = createdDate;
        return this;
    }

    /**
     * 创建时间
     * @return createdDate
     */
    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public CaseDetailForQueryAllOf currentHandleOrgId(BigDecimal currentHandleOrgId) {
        this.currentHandleOrgId = currentHandleOrgId;
        return this;
    }

    /**
     * 当前处理组织
     * @return currentHandleOrgId
     */
    public BigDecimal getCurrentHandleOrgId() {
        return currentHandleOrgId;
    }

    public void setCurrentHandleOrgId(BigDecimal currentHandleOrgId) {
        this.currentHandleOrgId = currentHandleOrgId;
    }

    public CaseDetailForQueryAllOf currentHandlePartyCode(String currentHandlePartyCode) {
        this.currentHandlePartyCode = currentHandlePartyCode;
        return this;
    }

    /**
     * 当前处理员工
     * @return currentHandlePartyCode
     */
    public String getCurrentHandlePartyCode() {
        return currentHandlePartyCode;
    }

    public void setCurrentHandlePartyCode(String currentHandlePartyCode) {
        this.currentHandlePartyCode = currentHandlePartyCode;
    }

    public CaseDetailForQueryAllOf currentHandlePartyType(String currentHandlePartyType) {
        this.currentHandlePartyType = currentHandlePartyType;
        return this;
    }

    /**
     * 当前处理方类型
     * @return currentHandlePartyType
     */
    public String getCurrentHandlePartyType() {
        return currentHandlePartyType;
    }

    public void setCurrentHandlePartyType(String currentHandlePartyType) {
        this.currentHandlePartyType = currentHandlePartyType;
    }

    public CaseDetailForQueryAllOf custNbr(String custNbr) {
        this.custNbr = custNbr;
        return this;
    }

    /**
     * 客户流水号
     * @return custNbr
     */
    public String getCustNbr() {
        return custNbr;
    }

    public void setCustNbr(String custNbr) {
        this.custNbr = custNbr;
    }

    public CaseDetailForQueryAllOf custName(String custName) {
        this.custName = custName;
        return this;
    }

    /**
     * 客户名称
     * @return custName
     */
    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public CaseDetailForQueryAllOf deadLine(String deadLine) {
        this.deadLine = deadLine;
        return this;
    }

    /**
     * 截止时间
     * @return deadLine
     */
    public String getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    /**
     * Writes the field whose JSON key comes from SERIALIZED_NAME_EMERGENCY_CODE, so changing that
     * constant changes the wire name for this value.
     */
    public CaseDetailForQueryAllOf emergencyCode(String emergencyCode) {
        this.emergencyCode = emergencyCode;
        return this;
    }

    /**
     * 紧急度代码
     * @return emergencyCode
     */
    public String getEmergencyCode() {
        return emergencyCode;
    }

    public void setEmergencyCode(String emergencyCode) {
        this.emergencyCode = emergencyCode;
    }

    public CaseDetailForQueryAllOf emergencyId(BigDecimal emergencyId) {
        this.emergencyId = emergencyId;
        return this;
    }

    /**
     * 紧急度ID
     * @return emergencyId
     */
    public BigDecimal getEmergencyId() {
        return emergencyId;
    }

    public void setEmergencyId(BigDecimal emergencyId) {
        this.emergencyId = emergencyId;
    }

    public CaseDetailForQueryAllOf emergencyName(String emergencyName) {
        this.emergencyName = emergencyName;
        return this;
    }

    /**
     * 紧急度名称
     * @return emergencyName
     */
    public String getEmergencyName() {
        return emergencyName;
    }

    public void setEmergencyName(String emergencyName) {
        this.emergencyName = emergencyName;
    }

    public CaseDetailForQueryAllOf finishDate(String finishDate) {
        this.finishDate = finishDate;
        return this;
    }

    /**
     * 完工时间
     * @return finishDate
     */
    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public CaseDetailForQueryAllOf happenDate(String happenDate) {
        this.happenDate = happenDate;
        return this;
    }

    /**
     * 发生时间
     * @return happenDate
     */
    public String getHappenDate() {
        return happenDate;
    }

    public void setHappenDate(String happenDate) {
        this.happenDate = happenDate;
    }

    /**
     * Accepts null as well as true and false. A caller reading the value back can test
     * Boolean.TRUE.equals(getReopen()) to avoid unboxing a null.
     */
    public CaseDetailForQueryAllOf reopen(Boolean reopen) {
        this.reopen = reopen;
        return this;
    }

    /**
     * 是否处于重新打开状态
     * @return reopen
     */
    public Boolean getReopen() {
        // Returns the boxed value, which may be null when the key was missing from the JSON.
        return reopen;
    }

    public void setReopen(Boolean reopen) {
        this.reopen = reopen;
    }

    /**
     * Stores the reference, not a copy. Changes later made to the passed object are visible
     * through this instance and affect its equality and hash.
     */
    public CaseDetailForQueryAllOf parentServiceType(CaseServiceTypeForQuery parentServiceType) {
        this.parentServiceType = parentServiceType;
        return this;
    }

    /**
     * Get parentServiceType
     * @return parentServiceType
     */
    public CaseServiceTypeForQuery getParentServiceType() {
        return parentServiceType;
    }

    public void setParentServiceType(CaseServiceTypeForQuery parentServiceType) {
        this.parentServiceType = parentServiceType;
    }

    public CaseDetailForQueryAllOf slaId(BigDecimal slaId) {
        this.slaId = slaId;
        return this;
    }

    /**
     * SLA ID
     * @return slaId
     */
    public BigDecimal getSlaId() {
        return slaId;
    }

    public void setSlaId(BigDecimal slaId) {
        this.slaId = slaId;
    }

    public CaseDetailForQueryAllOf sourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
        return this;
    }

    /**
     * 来源代码
     * @return sourceCode
     */
    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public CaseDetailForQueryAllOf sourceId(BigDecimal sourceId) {
        this.sourceId = sourceId;
        return this;
    }

    /**
     * 来源单
     * @return sourceId
     */
    public BigDecimal getSourceId() {
        return sourceId;
    }

    public void setSourceId(BigDecimal sourceId) {
        this.sourceId = sourceId;
    }

    public CaseDetailForQueryAllOf sourceName(String sourceName) {
        this.sourceName = sourceName;
        return this;
    }

    /**
     * 来源名称
     * @return sourceName
     */
    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public CaseDetailForQueryAllOf stateDate(String stateDate) {
        this.stateDate = stateDate;
        return this;
    }

    /**
     * 状态时间
     * @return stateDate
     */
    public String getStateDate() {
        return stateDate;
    }

    public void setStateDate(String stateDate) {
        this.stateDate = stateDate;
    }

    public CaseDetailForQueryAllOf title(String title) {
        this.title = title;
        return this;
    }

    /**
     * 标题
     * @return title
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CaseDetailForQueryAllOf updateDate(String updateDate) {
        this.updateDate = updateDate;
        return this;
    }

    /**
     * 更新时间
     * @return updateDate
     */
    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Because extensions is declared as Object, Gson has no concrete type to target when reading.
     * It fills the field with generic structures such as maps, lists, strings, numbers and
     * booleans, and writing it serializes whatever runtime object was stored.
     */
    public CaseDetailForQueryAllOf extensions(Object extensions) {
        this.extensions = extensions;
        return this;
    }

    /**
     * 扩展字段，用于填充额外字段
     * @return extensions
     */
    public Object getExtensions() {
        // Returns whatever object was set or deserialized. Its runtime type is not fixed, so
        // callers must check it before casting.
        return extensions;
    }

    public void setExtensions(Object extensions) {
        this.extensions = extensions;
    }

    /**
     * Two instances are equal only if they have exactly the same class and every instance field
     * matches under Objects.equals, which treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument gives false. Using getClass rather than instanceof means a subclass
        // instance never equals a base instance, even with identical fields, which keeps equals
        // symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CaseDetailForQueryAllOf caseDetailForQueryAllOf = (CaseDetailForQueryAllOf) o;
        // The comparison runs field by field and stops at the first mismatch. Lists compare
        // element by element in order, and a null list differs from an empty one. BigDecimal ids
        // compare including scale, so an areaId of 1.0 against 1.00 gives false.
        return Objects.equals(this.serviceNumber, caseDetailForQueryAllOf.serviceNumber) &&
                Objects.equals(this.activityName, caseDetailForQueryAllOf.activityName) &&
                Objects.equals(this.address, caseDetailForQueryAllOf.address) &&
                Objects.equals(this.areaId, caseDetailForQueryAllOf.areaId) &&
                Objects.equals(this.caseAttachmentList, caseDetailForQueryAllOf.caseAttachmentList) &&
                Objects.equals(this.caseAttrList, caseDetailForQueryAllOf.caseAttrList) &&
                Objects.equals(this.caseNbr, caseDetailForQueryAllOf.caseNbr) &&
                Objects.equals(this.caseProcessList, caseDetailForQueryAllOf.caseProcessList) &&
                Objects.equals(this.caseState, caseDetailForQueryAllOf.caseState) &&
                Objects.equals(this.caseStateName, caseDetailForQueryAllOf.caseStateName) &&
                Objects.equals(this.closeBy, caseDetailForQueryAllOf.closeBy) &&
                Objects.equals(this.closeComments, caseDetailForQueryAllOf.closeComments) &&
                Objects.equals(this.closeDate, caseDetailForQueryAllOf.closeDate) &&
                Objects.equals(this.contactEmail, caseDetailForQueryAllOf.contactEmail) &&
                Objects.equals(this.contactName, caseDetailForQueryAllOf.contactName) &&
                Objects.equals(this.contactPhone, caseDetailForQueryAllOf.contactPhone) &&
                Objects.equals(this.content, caseDetailForQueryAllOf.content) &&
                Objects.equals(this.createOrgId, caseDetailForQueryAllOf.createOrgId) &&
                Objects.equals(this.createPartyCode, caseDetailForQueryAllOf.createPartyCode) &&
                Objects.equals(this.createPartyType, caseDetailForQueryAllOf.createPartyType) &&
                Objects.equals(this.createdDate, caseDetailForQueryAllOf.createdDate) &&
                Objects.equals(this.currentHandleOrgId, caseDetailForQueryAllOf.currentHandleOrgId) &&
                Objects.equals(this.currentHandlePartyCode, caseDetailForQueryAllOf.currentHandlePartyCode) &&
                Objects.equals(this.currentHandlePartyType, caseDetailForQueryAllOf.currentHandlePartyType) &&
                Objects.equals(this.custNbr, caseDetailForQueryAllOf.custNbr) &&
                Objects.equals(this.custName, caseDetailForQueryAllOf.custName) &&
                Objects.equals(this.deadLine, caseDetailForQueryAllOf.deadLine) &&
                Objects.equals(this.emergencyCode, caseDetailForQueryAllOf.emergencyCode) &&
                Objects.equals(this.emergencyId, caseDetailForQueryAllOf.emergencyId) &&
                Objects.equals(this.emergencyName, caseDetailForQueryAllOf.emergencyName) &&
                Objects.equals(this.finishDate, caseDetailForQueryAllOf.finishDate) &&
                Objects.equals(this.happenDate, caseDetailForQueryAllOf.happenDate) &&
                Objects.equals(this.reopen, caseDetailForQueryAllOf.reopen) &&
                Objects.equals(this.parentServiceType, caseDetailForQueryAllOf.parentServiceType) &&
                Objects.equals(this.slaId, caseDetailForQueryAllOf.slaId) &&
                Objects.equals(this.sourceCode, caseDetailForQueryAllOf.sourceCode) &&
                Objects.equals(this.sourceId, caseDetailForQueryAllOf.sourceId) &&
                Objects.equals(this.sourceName, caseDetailForQueryAllOf.sourceName) &&
                Objects.equals(this.stateDate, caseDetailForQueryAllOf.stateDate) &&
                Objects.equals(this.title, caseDetailForQueryAllOf.title) &&
                Objects.equals(this.updateDate, caseDetailForQueryAllOf.updateDate) &&
                Objects.equals(this.extensions, caseDetailForQueryAllOf.extensions);
    }

    /**
     * Hashes the same fields as equals, so equal objects get equal hash codes. Because all fields
     * are mutable, changing one after the object is placed in a HashSet or used as a HashMap key
     * leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        // Objects.hash packs the arguments into an array and applies Arrays.hashCode. A null field
        // contributes 0, and a list field contributes its element-based hash, so field order here
        // affects the result.
        return Objects.hash(serviceNumber, activityName, address, areaId, caseAttachmentList, caseAttrList, caseNbr, caseProcessList, caseState, caseStateName, closeBy, closeComments, closeDate, contactEmail, contactName, contactPhone, content, createOrgId, createPartyCode, createPartyType, createdDate, currentHandleOrgId, currentHandlePartyCode, currentHandlePartyType, custNbr, custName, deadLine, emergencyCode, emergencyId, emergencyName, finishDate, happenDate, reopen, parentServiceType, slaId, sourceCode, sourceId, sourceName, stateDate, title, updateDate, extensions);
    }


    /**
     * Builds multi-line text with one "name: value" line per field in declaration order, wrapped
     * in a "class CaseDetailForQueryAllOf {" block. The output includes contact fields such as
     * email and phone as stored.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CaseDetailForQueryAllOf {\n");
        // Each value goes through toIndentedString, so null prints as the word null and a nested
        // object's own multi-line text lines up under this block.
        sb.append("    serviceNumber: ").append(toIndentedString(serviceNumber)).append("\n");
        sb.append("    activityName: ").append(toIndentedString(activityName)).append("\n");
        sb.append("    address: ").append(toIndentedString(address)).append("\n");
        sb.append("    areaId: ").append(toIndentedString(areaId)).append("\n");
        // List fields print through the list's own toString, which shows the elements in brackets.
        // Newlines inside any element's text also get the extra indent.
        sb.append("    caseAttachmentList: ").append(toIndentedString(caseAttachmentList)).append("\n");
        sb.append("    caseAttrList: ").append(toIndentedString(caseAttrList)).append("\n");
        sb.append("    caseNbr: ").append(toIndentedString(caseNbr)).append("\n");
        sb.append("    caseProcessList: ").append(toIndentedString(caseProcessList)).append("\n");
        sb.append("    caseState: ").append(toIndentedString(caseState)).append("\n");
        sb.append("    caseStateName: ").append(toIndentedString(caseStateName)).append("\n");
        sb.append("    closeBy: ").append(toIndentedString(closeBy)).append("\n");
        sb.append("    closeComments: ").append(toIndentedString(closeComments)).append("\n");
        sb.append("    closeDate: ").append(toIndentedString(closeDate)).append("\n");
        sb.append("    contactEmail: ").append(toIndentedString(contactEmail)).append("\n");
        sb.append("    contactName: ").append(toIndentedString(contactName)).append("\n");
        sb.append("    contactPhone: ").append(toIndentedString(contactPhone)).append("\n");
        sb.append("    content: ").append(toIndentedString(content)).append("\n");
        sb.append("    createOrgId: ").append(toIndentedString(createOrgId)).append("\n");
        sb.append("    createPartyCode: ").append(toIndentedString(createPartyCode)).append("\n");
        sb.append("    createPartyType: ").append(toIndentedString(createPartyType)).append("\n");
        sb.append("    createdDate: ").append(toIndentedString(createdDate)).append("\n");
        sb.append("    currentHandleOrgId: ").append(toIndentedString(currentHandleOrgId)).append("\n");
        sb.append("    currentHandlePartyCode: ").append(toIndentedString(currentHandlePartyCode)).append("\n");
        sb.append("    currentHandlePartyType: ").append(toIndentedString(currentHandlePartyType)).append("\n");
        sb.append("    custNbr: ").append(toIndentedString(custNbr)).append("\n");
        sb.append("    custName: ").append(toIndentedString(custName)).append("\n");
        sb.append("    deadLine: ").append(toIndentedString(deadLine)).append("\n");
        sb.append("    emergencyCode: ").append(toIndentedString(emergencyCode)).append("\n");
        sb.append("    emergencyId: ").append(toIndentedString(emergencyId)).append("\n");
        sb.append("    emergencyName: ").append(toIndentedString(emergencyName)).append("\n");
        sb.append("    finishDate: ").append(toIndentedString(finishDate)).append("\n");
        sb.append("    happenDate: ").append(toIndentedString(happenDate)).append("\n");
        sb.append("    reopen: ").append(toIndentedString(reopen)).append("\n");
        // The nested service type prints through its own toString. If that spans several lines,
        // the indent keeps those lines inside this object's block.
        sb.append("    parentServiceType: ").append(toIndentedString(parentServiceType)).append("\n");
        sb.append("    slaId: ").append(toIndentedString(slaId)).append("\n");
        sb.append("    sourceCode: ").append(toIndentedString(sourceCode)).append("\n");
        sb.append("    sourceId: ").append(toIndentedString(sourceId)).append("\n");
        sb.append("    sourceName: ").append(toIndentedString(sourceName)).append("\n");
        sb.append("    stateDate: ").append(toIndentedString(stateDate)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    updateDate: ").append(toIndentedString(updateDate)).append("\n");
        // extensions prints through the runtime object's toString, so its form depends on whatever
        // type Gson or the caller stored.
        sb.append("    extensions: ").append(toIndentedString(extensions)).append("\n");
        // The closing brace is appended without a trailing newline, so an enclosing
        // toIndentedString call leaves nothing dangling after it.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null is handled first because calling toString on it would throw. It is printed as the
        // word null, matching how absent fields appear.
        if (o == null) {
            return "null";
        }
        // Every newline is followed by four spaces, so a nested value "a\nb" becomes "a\n    b".
        // The first line gets no indent because it follows the field label on the same line.
        return o.toString().replace("\n", "\n    ");
    }

}
