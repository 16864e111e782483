/*
 * Carries one case's details in a flat set of fields, with each field bound by Gson to the JSON
 * key held in its paired SERIALIZED_NAME constant. Values stay as received: text and dates as
 * String, identifiers as BigDecimal, the reopen flag as a nullable Boolean, and open-ended data as
 * a plain Object, while three lists and one nested typed object carry related records. Fields can
 * be filled with chained fluent calls that return this, or with plain setters, and the three
 * add…Item methods grow a list, creating it first if it has become null. There is no validation
 * and no shared state beyond the instance's own fields; every setter stores the given reference as
 * is. equals, hashCode and toString each walk all instance fields in the same declared order, so
 * they stay in agreement with one another.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 工单信息
 */
public class CaseDetailForQuery implements Serializable {
    /**
     * Gets or Sets serviceTypeCode
     */
    public static final String SERIALIZED_NAME_SERVICE_TYPE_CODE = "serviceTypeCode";
    /**
     * Gson reads and writes this field under the JSON key in the constant above, not under the
     * field name. Renaming the field alone leaves the wire format unchanged, while editing the
     * constant changes the key for every reader and writer. A key missing from incoming JSON
     * leaves the field at its initial value, here null, and Gson's default settings skip JSON keys
     * that match no field.
     */
    @SerializedName(SERIALIZED_NAME_SERVICE_TYPE_CODE)
    private String serviceTypeCode;
    /**
     * Gets or Sets serviceTypeId
     */
    public static final String SERIALIZED_NAME_SERVICE_TYPE_ID = "serviceTypeId";
    /**
     * Numeric identifiers are kept as BigDecimal, so Gson reads a JSON number such as
     * 12345678901234567890 exactly instead of rounding it through a double. BigDecimal equality
     * also compares scale: 7 and 7.0 count as different values in equals and hashCode below.
     */
    @SerializedName(SERIALIZED_NAME_SERVICE_TYPE_ID)
    private BigDecimal serviceTypeId;
    /**
     * Gets or Sets serviceTypeName
     */
    public static final String SERIALIZED_NAME_SERVICE_TYPE_NAME = "serviceTypeName";
    @SerializedName(SERIALIZED_NAME_SERVICE_TYPE_NAME)
    private String serviceTypeName;
    /**
     * Gets or Sets serviceNumber
     */
    public static final String SERIALIZED_NAME_SERVICE_NUMBER = "serviceNumber";
    @SerializedName(SERIALIZED_NAME_SERVICE_NUMBER)
    private String serviceNumber;
    /**
     * Gets or Sets activityName
     */
    public static final String SERIALIZED_NAME_ACTIVITY_NAME = "activityName";
    @SerializedName(SERIALIZED_NAME_ACTIVITY_NAME)
    private String activityName;
    /**
     * Gets or Sets address
     */
    public static final String SERIALIZED_NAME_ADDRESS = "address";
    @SerializedName(SERIALIZED_NAME_ADDRESS)
    private String address;
    /**
     * Gets or Sets areaId
     */
    public static final String SERIALIZED_NAME_AREA_ID = "areaId";
    @SerializedName(SERIALIZED_NAME_AREA_ID)
    private BigDecimal areaId;
    /**
     * Gets or Sets caseAttachmentList
     */
    public static final String SERIALIZED_NAME_CASE_ATTACHMENT_LIST = "caseAttachmentList";
    /**
     * Starts as an empty ArrayList, so an object built with new, or read from JSON without this
     * key, returns an empty list rather than null. The element type tells Gson which class to
     * build for each entry of the JSON array, and the array's order is kept.
     */
    @SerializedName(SERIALIZED_NAME_CASE_ATTACHMENT_LIST)
    private List<CaseAttachForQuery> caseAttachmentList = new ArrayList<>();
    /**
     * Gets or Sets caseAttrList
     */
    public static final String SERIALIZED_NAME_CASE_ATTR_LIST = "caseAttrList";
    /**
     * Same empty default as caseAttachmentList. A null here can still arise through
     * caseAttrList(null) or setCaseAttrList(null), which is why addCaseAttrListItem checks for it.
     */
    @SerializedName(SERIALIZED_NAME_CASE_ATTR_LIST)
    private List<AttrValueForQuery> caseAttrList = new ArrayList<>();
    /**
     * Gets or Sets caseNbr
     */
    public static final String SERIALIZED_NAME_CASE_NBR = "caseNbr";
    @SerializedName(SERIALIZED_NAME_CASE_NBR)
    private String caseNbr;
    /**
     * Gets or Sets caseProcessList
     */
    public static final String SERIALIZED_NAME_CASE_PROCESS_LIST = "caseProcessList";
    /**
     * Third list with the same empty default. Its order is the order of the JSON array or of the
     * add calls, and that order takes part in equals and hashCode.
     */
    @SerializedName(SERIALIZED_NAME_CASE_PROCESS_LIST)
    private List<CaseProcessForQuery> caseProcessList = new ArrayList<>();
    /**
     * Gets or Sets caseState
     */
    public static final String SERIALIZED_NAME_CASE_STATE = "caseState";
    /**
     * Kept as raw text beside caseStateName. Nothing here checks that the two agree or limits
     * caseState to a fixed set of values.
     */
    @SerializedName(SERIALIZED_NAME_CASE_STATE)
    private String caseState;
    /**
     * Gets or Sets caseStateName
     */
    public static final String SERIALIZED_NAME_CASE_STATE_NAME = "caseStateName";
    @SerializedName(SERIALIZED_NAME_CASE_STATE_NAME)
    private String caseStateName;
    /**
     * Gets or Sets closeBy
     */
    public static final String SERIALIZED_NAME_CLOSE_BY = "closeBy";
    @SerializedName(SERIALIZED_NAME_CLOSE_BY)
    private String closeBy;
    /**
     * Gets or Sets closeComments
     */
    public static final String SERIALIZED_NAME_CLOSE_COMMENTS = "closeComments";
    @SerializedName(SERIALIZED_NAME_CLOSE_COMMENTS)
    private String closeComments;
    /**
     * Gets or Sets closeDate
     */
    public static final String SERIALIZED_NAME_CLOSE_DATE = "closeDate";
    /**
     * Dates are plain strings, so no parsing or time zone handling happens here. They compare and
     * hash as text, so the same instant written in two formats counts as different.
     */
    @SerializedName(SERIALIZED_NAME_CLOSE_DATE)
    private String closeDate;
    /**
     * Gets or Sets contactEmail
     */
    public static final String SERIALIZED_NAME_CONTACT_EMAIL = "contactEmail";
    @SerializedName(SERIALIZED_NAME_CONTACT_EMAIL)
    private String contactEmail;
    /**
     * Gets or Sets contactName
     */
    public static final String SERIALIZED_NAME_CONTACT_NAME = "contactName";
    @SerializedName(SERIALIZED_NAME_CONTACT_NAME)
    private String contactName;
    /**
     * Gets or Sets contactPhone
     */
    public static final String SERIALIZED_NAME_CONTACT_PHONE = "contactPhone";
    @SerializedName(SERIALIZED_NAME_CONTACT_PHONE)
    private String contactPhone;
    /**
     * Gets or Sets content
     */
    public static final String SERIALIZED_NAME_CONTENT = "content";
    @SerializedName(SERIALIZED_NAME_CONTENT)
    private String content;
    /**
     * Gets or Sets createOrgId
     */
    public static final String SERIALIZED_NAME_CREATE_ORG_ID = "createOrgId";
    /**
     * createOrgId, createPartyCode and createPartyType form one group, and the three currentHandle
     * fields another. Each field is set on its own, so nothing here keeps the values of a group
     * consistent with each other.
     */
    @SerializedName(SERIALIZED_NAME_CREATE_ORG_ID)
    private BigDecimal createOrgId;
    /**
     * Gets or Sets createPartyCode
     */
    public static final String SERIALIZED_NAME_CREATE_PARTY_CODE = "createPartyCode";
    @SerializedName(SERIALIZED_NAME_CREATE_PARTY_CODE)
    private String createPartyCode;
    /**
     * Gets or Sets createPartyType
     */
    public static final String SERIALIZED_NAME_CREATE_PARTY_TYPE = "createPartyType";
    @SerializedName(SERIALIZED_NAME_CREATE_PARTY_TYPE)
    private String createPartyType;
    /**
     * Gets or Sets createdDate
     */
    public static final String SERIALIZED_NAME_CREATED_DATE = "createdDate";
    @SerializedName(SERIALIZED_NAME_CREATED_DATE)
    private String createdDate;
    /**
     * Gets or Sets currentHandleOrgId
     */
    public static final String SERIALIZED_NAME_CURRENT_HANDLE_ORG_ID = "currentHandleOrgId";
    @SerializedName(SERIALIZED_NAME_CURRENT_HANDLE_ORG_ID)
    private BigDecimal currentHandleOrgId;
    /**
     * Gets or Sets currentHandlePartyCode
     */
    public static final String SERIALIZED_NAME_CURRENT_HANDLE_PARTY_CODE = "currentHandlePartyCode";
    @SerializedName(SERIALIZED_NAME_CURRENT_HANDLE_PARTY_CODE)
    private String currentHandlePartyCode;
    /**
     * Gets or Sets currentHandlePartyType
     */
    public static final String SERIALIZED_NAME_CURRENT_HANDLE_PARTY_TYPE = "currentHandlePartyType";
    @SerializedName(SERIALIZED_NAME_CURRENT_HANDLE_PARTY_TYPE)
    private String currentHandlePartyType;
    /**
     * Gets or Sets custNbr
     */
    public static final String SERIALIZED_NAME_CUST_NBR = "custNbr";
    @SerializedName(SERIALIZED_NAME_CUST_NBR)
    private String custNbr;
    /**
     * Gets or Sets custName
     */
    public static final String SERIALIZED_NAME_CUST_NAME = "custName";
    @SerializedName(SERIALIZED_NAME_CUST_NAME)
    private String custName;
    /**
     * Gets or Sets deadLine
     */
    public static final String SERIALIZED_NAME_DEAD_LINE = "deadLine";
    /**
     * Also text: sorting deadlines with String.compareTo only matches time order when every value
     * uses one fixed-width format.
     */
    @SerializedName(SERIALIZED_NAME_DEAD_LINE)
    private String deadLine;
    /**
     * Gets or Sets emergencyCode
     */
    public static final String SERIALIZED_NAME_EMERGENCY_CODE = "emergencyCode";
    @SerializedName(SERIALIZED_NAME_EMERGENCY_CODE)
    private String emergencyCode;
    /**
     * Gets or Sets emergencyId
     */
    public static final String SERIALIZED_NAME_EMERGENCY_ID = "emergencyId";
    @SerializedName(SERIALIZED_NAME_EMERGENCY_ID)
    private BigDecimal emergencyId;
    /**
     * Gets or Sets emergencyName
     */
    public static final String SERIALIZED_NAME_EMERGENCY_NAME = "emergencyName";
    @SerializedName(SERIALIZED_NAME_EMERGENCY_NAME)
    private String emergencyName;
    /**
     * Gets or Sets finishDate
     */
    public static final String SERIALIZED_NAME_FINISH_DATE = "finishDate";
    /**
     * Like the other date strings, null means the key was absent or held JSON null. An empty
     * string from JSON is kept as an empty string, not turned into null.
     */
    @SerializedName(SERIALIZED_NAME_FINISH_DATE)
    private String finishDate;
    /**
     * Gets or Sets happenDate
     */
    public static final String SERIALIZED_NAME_HAPPEN_DATE = "happenDate";
    @SerializedName(SERIALIZED_NAME_HAPPEN_DATE)
    private String happenDate;
    /**
     * Gets or Sets reopen
     */
    public static final String SERIALIZED_NAME_REOPEN = "reopen";
    /**
     * A Boolean object rather than boolean, so it has three states: true, false, and null when the
     * key is absent. Unboxing it directly, as in if (getReopen()), throws NullPointerException in
     * the null case.
     */
    @SerializedName(SERIALIZED_NAME_REOPEN)
    private Boolean reopen;
    /**
     * Gets or Sets parentServiceType
     */
    public static final String SERIALIZED_NAME_PARENT_SERVICE_TYPE = "parentServiceType";
    /**
     * A single nested object that Gson builds from the JSON object under this key. It stays null
     * when the key is absent, and its own equals, hashCode and toString are used by the methods
     * below.
     */
    @SerializedName(SERIALIZED_NAME_PARENT_SERVICE_TYPE)
    private CaseServiceTypeForQuery parentServiceType;
    /**
     * Gets or Sets slaId
     */
    public static final String SERIALIZED_NAME_SLA_ID = "slaId";
    @SerializedName(SERIALIZED_NAME_SLA_ID)
    private BigDecimal slaId;
    /**
     * Gets or Sets sourceCode
     */
    public static final String SERIALIZED_NAME_SOURCE_CODE = "sourceCode";
    @SerializedName(SERIALIZED_NAME_SOURCE_CODE)
    private String sourceCode;
    /**
     * Gets or Sets sourceId
     */
    public static final String SERIALIZED_NAME_SOURCE_ID = "sourceId";
    @SerializedName(SERIALIZED_NAME_SOURCE_ID)
    private BigDecimal sourceId;
    /**
     * Gets or Sets sourceName
     */
    public static final String SERIALIZED_NAME_SOURCE_NAME = "sourceName";
    @SerializedName(SERIALIZED_NAME_SOURCE_NAME)
    private String sourceName;
    /**
     * Gets or Sets stateDate
     */
    public static final String SERIALIZED_NAME_STATE_DATE = "stateDate";
    @SerializedName(SERIALIZED_NAME_STATE_DATE)
    private String stateDate;
    /**
     * Gets or Sets title
     */
    public static final String SERIALIZED_NAME_TITLE = "title";
    @SerializedName(SERIALIZED_NAME_TITLE)
    private String title;
    /**
     * Gets or Sets updateDate
     */
    public static final String SERIALIZED_NAME_UPDATE_DATE = "updateDate";
    @SerializedName(SERIALIZED_NAME_UPDATE_DATE)
    private String updateDate;
    /**
     * Gets or Sets extensions
     */
    public static final String SERIALIZED_NAME_EXTENSIONS = "extensions";
    /**
     * Declared as Object, so Gson has no target class and builds a generic structure for it, such
     * as maps for JSON objects and lists for arrays. Callers must check the runtime type before
     * casting.
     */
    @SerializedName(SERIALIZED_NAME_EXTENSIONS)
    private Object extensions;
    /**
     * 序列号
     */
    private static final long serialVersionUID = 1L;

    /**
     * Fluent form of the setter: it assigns and returns this, so calls chain, as in new
     * CaseDetailForQuery().serviceTypeCode("A").title("B"). No value is checked, so null is
     * accepted and stored, replacing any earlier value.
     */
    public CaseDetailForQuery serviceTypeCode(String serviceTypeCode) {

        this.serviceTypeCode = serviceTypeCode;
        return this;
    }

    /**
     * Get serviceTypeCode
     *
     * @return serviceTypeCode
     */

    public String getServiceTypeCode() {
        // Returns the field directly. String is immutable, so callers cannot change this object
        // through the returned value.
        return serviceTypeCode;
    }

    /**
     * Plain setter with the same effect as the fluent serviceTypeCode method but no return value,
     * usable wherever setX naming is expected.
     */
    public void setServiceTypeCode(String serviceTypeCode) {
        this.serviceTypeCode = serviceTypeCode;
    }

    public CaseDetailForQuery serviceTypeId(BigDecimal serviceTypeId) {

        this.serviceTypeId = serviceTypeId;
        return this;
    }

    /**
     * Get serviceTypeId
     *
     * @return serviceTypeId
     */

    public BigDecimal getServiceTypeId() {
        // May be null. Use compareTo rather than equals when scale should not matter: new
        // BigDecimal("7").compareTo(new BigDecimal("7.0")) is 0, while equals on the same pair is
        // false.
        return serviceTypeId;
    }

    public void setServiceTypeId(BigDecimal serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public CaseDetailForQuery serviceTypeName(String serviceTypeName) {

        this.serviceTypeName = serviceTypeName;
        return this;
    }

    /**
     * Get serviceTypeName
     *
     * @return serviceTypeName
     */

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public CaseDetailForQuery serviceNumber(String serviceNumber) {

        this.serviceNumber = serviceNumber;
        return this;
    }

    /**
     * Get serviceNumber
     *
     * @return serviceNumber
     */

    public String getServiceNumber() {
        return serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public CaseDetailForQuery activityName(String activityName) {

        this.activityName = activityName;
        return this;
    }

    /**
     * Get activityName
     *
     * @return activityName
     */

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public CaseDetailForQuery address(String address) {

        this.address = address;
        return this;
    }

    /**
     * Get address
     *
     * @return address
     */

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public CaseDetailForQuery areaId(BigDecimal areaId) {

        this.areaId = areaId;
        return this;
    }

    /**
     * Get areaId
     *
     * @return areaId
     */

    public BigDecimal getAreaId() {
        return areaId;
    }

    public void setAreaId(BigDecimal areaId) {
        this.areaId = areaId;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
     * show up here and in equals and hashCode. Passing null drops the default empty list.
     */
    public CaseDetailForQuery caseAttachmentList(List<CaseAttachForQuery> caseAttachmentList) {

        this.caseAttachmentList = caseAttachmentList;
        return this;
    }

    /**
     * Appends one element and returns this for chaining. Calling it twice on a new object leaves a
     * list of size 2 in call order. An element that is null is passed to add unchanged.
     */
    public CaseDetailForQuery addCaseAttachmentListItem(CaseAttachForQuery caseAttachmentListItem) {
        // Recreates the list when an earlier caseAttachmentList(null) or
        // setCaseAttachmentList(null) cleared it, so adding does not throw NullPointerException in
        // that case.
        if (this.caseAttachmentList == null) {
            this.caseAttachmentList = new ArrayList<CaseAttachForQuery>();
        }
        this.caseAttachmentList.add(caseAttachmentListItem);
        return this;
    }

    /**
     * Get caseAttachmentList
     *
     * @return caseAttachmentList
     */

    public List<CaseAttachForQuery> getCaseAttachmentList() {
        // Returns the live list, not a copy. Adding to or clearing the returned list changes this
        // object directly, and the result is null if a setter stored null.
        return caseAttachmentList;
    }

    public void setCaseAttachmentList(List<CaseAttachForQuery> caseAttachmentList) {
        this.caseAttachmentList = caseAttachmentList;
    }

    /**
     * Same reference handling as caseAttachmentList: the given list is kept as is and may be
     * shared with the caller.
     */
    public CaseDetailForQuery caseAttrList(List<AttrValueForQuery> caseAttrList) {

        this.caseAttrList = caseAttrList;
        return this;
    }

    /**
     * Same lazy creation as addCaseAttachmentListItem: a null list is replaced by a new ArrayList
     * before the element is appended.
     */
    public CaseDetailForQuery addCaseAttrListItem(AttrValueForQuery caseAttrListItem) {
        if (this.caseAttrList == null) {
            this.caseAttrList = new ArrayList<AttrValueForQuery>();
        }
        this.caseAttrList.add(caseAttrListItem);
        return this;
    }

    /**
     * Get caseAttrList
     *
     * @return caseAttrList
     */

    public List<AttrValueForQuery> getCaseAttrList() {
        return caseAttrList;
    }

    public void setCaseAttrList(List<AttrValueForQuery> caseAttrList) {
        this.caseAttrList = caseAttrList;
    }

    public CaseDetailForQuery caseNbr(String caseNbr) {

        this.caseNbr = caseNbr;
        return this;
    }

    /**
     * Get caseNbr
     *
     * @return caseNbr
     */

    public String getCaseNbr() {
        return caseNbr;
    }

    public void setCaseNbr(String caseNbr) {
        this.caseNbr = caseNbr;
    }

    public CaseDetailForQuery caseProcessList(List<CaseProcessForQuery> caseProcessList) {

        this.caseProcessList = caseProcessList;
        return this;
    }

    /**
     * Appends to caseProcessList in call order. If the list was replaced with a fixed-size or
     * immutable one, such as Arrays.asList(...) or List.of(), add throws
     * UnsupportedOperationException.
     */
    public CaseDetailForQuery addCaseProcessListItem(CaseProcessForQuery caseProcessListItem) {
        if (this.caseProcessList == null) {
            this.caseProcessList = new ArrayList<CaseProcessForQuery>();
        }
        this.caseProcessList.add(caseProcessListItem);
        return this;
    }

    /**
     * Get caseProcessList
     *
     * @return caseProcessList
     */

    public List<CaseProcessForQuery> getCaseProcessList() {
        return caseProcessList;
    }

    /**
     * After this call the getter returns exactly the list given, including null. The list stays
     * until another setter replaces it or an add call finds it null.
     */
    public void setCaseProcessList(List<CaseProcessForQuery> caseProcessList) {
        this.caseProcessList = caseProcessList;
    }

    public CaseDetailForQuery caseState(String caseState) {

        this.caseState = caseState;
        return this;
    }

    /**
     * Get caseState
     *
     * @return caseState
     */

    public String getCaseState() {
        return caseState;
    }

    public void setCaseState(String caseState) {
        this.caseState = caseState;
    }

    public CaseDetailForQuery caseStateName(String caseStateName) {

        this.caseStateName = caseStateName;
        return this;
    }

    /**
     * Get caseStateName
     *
     * @return caseStateName
     */

    public String getCaseStateName() {
        return caseStateName;
    }

    public void setCaseStateName(String caseStateName) {
        this.caseStateName = caseStateName;
    }

    public CaseDetailForQuery closeBy(String closeBy) {

        this.closeBy = closeBy;
        return this;
    }

    /**
     * Get closeBy
     *
     * @return closeBy
     */

    public String getCloseBy() {
        return closeBy;
    }

    public void setCloseBy(String closeBy) {
        this.closeBy = closeBy;
    }

    public CaseDetailForQuery closeComments(String closeComments) {

        this.closeComments = closeComments;
        return this;
    }

    /**
     * Get closeComments
     *
     * @return closeComments
     */

    public String getCloseComments() {
        return closeComments;
    }

    public void setCloseComments(String closeComments) {
        this.closeComments = closeComments;
    }

    public CaseDetailForQuery closeDate(String closeDate) {

        this.closeDate = closeDate;
        return this;
    }

    /**
     * Get closeDate
     *
     * @return closeDate
     */

    public String getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public CaseDetailForQuery contactEmail(String contactEmail) {

        this.contactEmail = contactEmail;
        return this;
    }

    /**
     * Get contactEmail
     *
     * @return contactEmail
     */

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public CaseDetailForQuery contactName(String contactName) {

        this.contactName = contactName;
        return this;
    }

    /**
     * Get contactName
     *
     * @return contactName
     */

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public CaseDetailForQuery contactPhone(String contactPhone) {

        this.contactPhone = contactPhone;
        return this;
    }

    /**
     * Get contactPhone
     *
     * @return contactPhone
     */

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public CaseDetailForQuery content(String content) {

        this.content = content;
        return this;
    }

    /**
     * Get content
     *
     * @return content
     */

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public CaseDetailForQuery createOrgId(BigDecimal createOrgId) {

        this.createOrgId = createOrgId;
        return this;
    }

    /**
     * Get createOrgId
     *
     * @return createOrgId
     */

    public BigDecimal getCreateOrgId() {
        return createOrgId;
    }

    public void setCreateOrgId(BigDecimal createOrgId) {
        this.createOrgId = createOrgId;
    }

    public CaseDetailForQuery createPartyCode(String createPartyCode) {

        this.createPartyCode = createPartyCode;
        return this;
    }

    /**
     * Get createPartyCode
     *
     * @return createPartyCode
     */

    public String getCreatePartyCode() {
        return createPartyCode;
    }

    public void setCreatePartyCode(String createPartyCode) {
        this.createPartyCode = createPartyCode;
    }

    public CaseDetailForQuery createPartyType(String createPartyType) {

        this.createPartyType = createPartyType;
        return this;
    }

    /**
     * Get createPartyType
     *
     * @return createPartyType
     */

    public String getCreatePartyType() {
        return createPartyType;
    }

    public void setCreatePartyType(String createPartyType) {
        this.createPartyType = createPartyType;
    }

    public CaseDetailForQuery createdDate(String createdDate) {

        this.createdDate = createdDate;
        return this;
    }

    /**
     * Get createdDate
     *
     * @return createdDate
     */

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public CaseDetailForQuery currentHandleOrgId(BigDecimal currentHandleOrgId) {

        this.currentHandleOrgId = currentHandleOrgId;
        return this;
    }

    /**
     * Get currentHandleOrgId
     *
     * @return currentHandleOrgId
     */

    public BigDecimal getCurrentHandleOrgId() {
        return currentHandleOrgId;
    }

    public void setCurrentHandleOrgId(BigDecimal currentHandleOrgId) {
        this.currentHandleOrgId = currentHandleOrgId;
    }

    public CaseDetailForQuery currentHandlePartyCode(String currentHandlePartyCode) {

        this.currentHandlePartyCode = currentHandlePartyCode;
        return this;
    }

    /**
     * Get currentHandlePartyCode
     *
     * @return currentHandlePartyCode
     */

    public String getCurrentHandlePartyCode() {
        return currentHandlePartyCode;
    }

    public void setCurrentHandlePartyCode(String currentHandlePartyCode) {
        this.currentHandlePartyCode = currentHandlePartyCode;
    }

    public CaseDetailForQuery currentHandlePartyType(String currentHandlePartyType) {

        this.currentHandlePartyType = currentHandlePartyType;
        return this;
    }

    /**
     * Get currentHandlePartyType
     *
     * @return currentHandlePartyType
     */

    public String getCurrentHandlePartyType() {
        return currentHandlePartyType;
    }

    public void setCurrentHandlePartyType(String currentHandlePartyType) {
        this.currentHandlePartyType = currentHandlePartyType;
    }

    public CaseDetailForQuery custNbr(String custNbr) {

        this.custNbr = custNbr;
        return this;
    }

    /**
     * Get custNbr
     *
     * @return custNbr
     */

    public String getCustNbr() {
        return custNbr;
    }

    public void setCustNbr(String custNbr) {
        this.custNbr = custNbr;
    }

    public CaseDetailForQuery custName(String custName) {

        this.custName = custName;
        return this;
    }

    /**
     * Get custName
     *
     * @return custName
     */

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public CaseDetailForQuery deadLine(String deadLine) {

        this.deadLine = deadLine;
        return this;
    }

    /**
     * Get deadLine
     *
     * @return deadLine
     */

    public String getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public CaseDetailForQuery emergencyCode(String emergencyCode) {

        this.emergencyCode = emergencyCode;
        return this;
    }

    /**
     * Get emergencyCode
     *
     * @return emergencyCode
     */

    public String getEmergencyCode() {
        return emergencyCode;
    }

    public void setEmergencyCode(String emergencyCode) {
        this.emergencyCode = emergencyCode;
    }

    public CaseDetailForQuery emergencyId(BigDecimal emergencyId) {

        this.emergencyId = emergencyId;
        return this;
    }

    /**
     * Get emergencyId
     *
     * @return emergencyId
     */

    public BigDecimal getEmergencyId() {
        return emergencyId;
    }

    public void setEmergencyId(BigDecimal emergencyId) {
        this.emergencyId = emergencyId;
    }

    public CaseDetailForQuery emergencyName(String emergencyName) {

        this.emergencyName = emergencyName;
        return this;
    }

    /**
     * Get emergencyName
     *
     * @return emergencyName
     */

    public String getEmergencyName() {
        return emergencyName;
    }

    public void setEmergencyName(String emergencyName) {
        this.emergencyName = emergencyName;
    }

    public CaseDetailForQuery finishDate(String finishDate) {

        this.finishDate = finishDate;
        return this;
    }

    /**
     * Get finishDate
     *
     * @return finishDate
     */

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public CaseDetailForQuery happenDate(String happenDate) {

        this.happenDate = happenDate;
        return this;
    }

    /**
     * Get happenDate
     *
     * @return happenDate
     */

    public String getHappenDate() {
        return happenDate;
    }

    public void setHappenDate(String happenDate) {
        this.happenDate = happenDate;
    }

    /**
     * Accepts null as well as true or false. null restores the absent state, which equals then
     * treats as different from false.
     */
    public CaseDetailForQuery reopen(Boolean reopen) {

        this.reopen = reopen;
        return this;
    }

    /**
     * Get reopen
     *
     * @return reopen
     */

    public Boolean getReopen() {
        // May return null. Boolean.TRUE.equals(getReopen()) treats null as false without unboxing.
        return reopen;
    }

    public void setReopen(Boolean reopen) {
        this.reopen = reopen;
    }

    /**
     * Stores the nested object by reference, so changing it later through another reference also
     * changes what this object reports.
     */
    public CaseDetailForQuery parentServiceType(CaseServiceTypeForQuery parentServiceType) {

        this.parentServiceType = parentServiceType;
        return this;
    }

    /**
     * Get parentServiceType
     *
     * @return parentServiceType
     */

    public CaseServiceTypeForQuery getParentServiceType() {
        // Returns the nested object itself. Edits to it affect this object's equals, hashCode and
        // toString.
        return parentServiceType;
    }

    public void setParentServiceType(CaseServiceTypeForQuery parentServiceType) {
        this.parentServiceType = parentServiceType;
    }

    public CaseDetailForQuery slaId(BigDecimal slaId) {

        this.slaId = slaId;
        return this;
    }

    /**
     * Get slaId
     *
     * @return slaId
     */

    public BigDecimal getSlaId() {
        return slaId;
    }

    public void setSlaId(BigDecimal slaId) {
        this.slaId = slaId;
    }

    public CaseDetailForQuery sourceCode(String sourceCode) {

        this.sourceCode = sourceCode;
        return this;
    }

    /**
     * Get sourceCode
     *
     * @return sourceCode
     */

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public CaseDetailForQuery sourceId(BigDecimal sourceId) {

        this.sourceId = sourceId;
        return this;
    }

    /**
     * Get sourceId
     *
     * @return sourceId
     */

    public BigDecimal getSourceId() {
        return sourceId;
    }

    public void setSourceId(BigDecimal sourceId) {
        this.sourceId = sourceId;
    }

    public CaseDetailForQuery sourceName(String sourceName) {

        this.sourceName = sourceName;
        return this;
    }

    /**
     * Get sourceName
     *
     * @return sourceName
     */

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public CaseDetailForQuery stateDate(String stateDate) {

        this.stateDate = stateDate;
        return this;
    }

    /**
     * Get stateDate
     *
     * @return stateDate
     */

    public String getStateDate() {
        return stateDate;
    }

    public void setStateDate(String stateDate) {
        this.stateDate = stateDate;
    }

    public CaseDetailForQuery title(String title) {

        this.title = title;
        return this;
    }

    /**
     * Get title
     *
     * @return title
     */

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CaseDetailForQuery updateDate(String updateDate) {

        this.updateDate = updateDate;
        return this;
    }

    /**
     * Get updateDate
     *
     * @return updateDate
     */

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Takes any object. equals and hashCode below delegate to that object's own equals and
     * hashCode, so an array stored here compares by identity, not by contents.
     */
    public CaseDetailForQuery extensions(Object extensions) {

        this.extensions = extensions;
        return this;
    }

    /**
     * Get extensions
     *
     * @return extensions
     */

    public Object getExtensions() {
        // Returns the stored value unchanged. Its runtime type depends on what set it, a caller or
        // Gson.
        return extensions;
    }

    public void setExtensions(Object extensions) {
        this.extensions = extensions;
    }

    /**
     * Value equality over the instance fields. The static serialVersionUID and SERIALIZED_NAME
     * constants take no part.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // Reference shortcut: an object equals itself without any field comparison.
        if (this == o) {
            return true;
        }
        // Exact class match, not instanceof, so a subclass instance is never equal to a plain
        // CaseDetailForQuery. This keeps equals symmetric between the two.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The class check above guarantees that this cast succeeds.
        CaseDetailForQuery caseDetailForQuery = (CaseDetailForQuery) o;
        // Objects.equals treats two nulls as equal and null versus non-null as different, so an
        // empty list does not equal a null list. Lists compare element by element in order, so [a,
        // b] differs from [b, a]. The && chain stops at the first field that differs.
        return (
            Objects.equals(this.serviceTypeCode, caseDetailForQuery.serviceTypeCode) &&
            Objects.equals(this.serviceTypeId, caseDetailForQuery.serviceTypeId) &&
            Objects.equals(this.serviceTypeName, caseDetailForQuery.serviceTypeName) &&
            Objects.equals(this.serviceNumber, caseDetailForQuery.serviceNumber) &&
            Objects.equals(this.activityName, caseDetailForQuery.activityName) &&
            Objects.equals(this.address, caseDetailForQuery.address) &&
            Objects.equals(this.areaId, caseDetailForQuery.areaId) &&
            Objects.equals(this.caseAttachmentList, caseDetailForQuery.caseAttachmentList) &&
            Objects.equals(this.caseAttrList, caseDetailForQuery.caseAttrList) &&
            Objects.equals(this.caseNbr, caseDetailForQuery.caseNbr) &&
            Objects.equals(this.caseProcessList, caseDetailForQuery.caseProcessList) &&
            Objects.equals(this.caseState, caseDetailForQuery.caseState) &&
            Objects.equals(this.caseStateName, caseDetailForQuery.caseStateName) &&
            Objects.equals(this.closeBy, caseDetailForQuery.closeBy) &&
            Objects.equals(this.closeComments, caseDetailForQuery.closeComments) &&
            Objects.equals(this.closeDate, caseDetailForQuery.closeDate) &&
            Objects.equals(this.contactEmail, caseDetailForQuery.contactEmail) &&
            Objects.equals(this.contactName, caseDetailForQuery.contactName) &&
            Objects.equals(this.contactPhone, caseDetailForQuery.contactPhone) &&
            Objects.equals(this.content, caseDetailForQuery.content) &&
            Objects.equals(this.createOrgId, caseDetailForQuery.createOrgId) &&
            Objects.equals(this.createPartyCode, caseDetailForQuery.createPartyCode) &&
            Objects.equals(this.createPartyType, caseDetailForQuery.createPartyType) &&
            Objects.equals(this.createdDate, caseDetailForQuery.createdDate) &&
            Objects.equals(this.currentHandleOrgId, caseDetailForQuery.currentHandleOrgId) &&
            Objects.equals(this.currentHandlePartyCode, caseDetailForQuery.currentHandlePartyCode) &&
            Objects.equals(this.currentHandlePartyType, caseDetailForQuery.currentHandlePartyType) &&
            Objects.equals(this.custNbr, caseDetailForQuery.custNbr) &&
            Objects.equals(this.custName, caseDetailForQuery.custName) &&
            Objects.equals(this.deadLine, caseDetailForQuery.deadLine) &&
            Objects.equals(this.emergencyCode, caseDetailForQuery.emergencyCode) &&
            Objects.equals(this.emergencyId, caseDetailForQuery.emergencyId) &&
            Objects.equals(this.emergencyName, caseDetailForQuery.emergencyName) &&
            Objects.equals(this.finishDate, caseDetailForQuery.finishDate) &&
            Objects.equals(this.happenDate, caseDetailForQuery.happenDate) &&
            Objects.equals(this.reopen, caseDetailForQuery.reopen) &&
            Objects.equals(this.parentServiceType, caseDetailForQuery.parentServiceType) &&
            Objects.equals(this.slaId, caseDetailForQuery.slaId) &&
            Objects.equals(this.sourceCode, caseDetailForQuery.sourceCode) &&
            Objects.equals(this.sourceId, caseDetailForQuery.sourceId) &&
            Objects.equals(this.sourceName, caseDetailForQuery.sourceName) &&
            Objects.equals(this.stateDate, caseDetailForQuery.stateDate) &&
            Objects.equals(this.title, caseDetailForQuery.title) &&
            Objects.equals(this.updateDate, caseDetailForQuery.updateDate) &&
            Objects.equals(this.extensions, caseDetailForQuery.extensions)
        );
    }

    /**
     * Stays consistent with equals by hashing exactly the fields that equals compares. A field
     * added to one method must be added to the other, or equal objects could hash differently.
     */
    @Override
    public int hashCode() {
        // Objects.hash passes these values to Arrays.hashCode, which starts at 1 and, for each
        // value, computes 31 * result plus that value's hash, using 0 for null. With two fields,
        // both null, it gives 31 * (31 * 1 + 0) + 0 = 961. Lists hash by contents, so changing a
        // list after this object is put in a HashSet leaves it filed under the old hash.
        return Objects.hash(
            serviceTypeCode,
            serviceTypeId,
            serviceTypeName,
            serviceNumber,
            activityName,
            address,
            areaId,
            caseAttachmentList,
            caseAttrList,
            caseNbr,
            caseProcessList,
            caseState,
            caseStateName,
            closeBy,
            closeComments,
            closeDate,
            contactEmail,
            contactName,
            contactPhone,
            content,
            createOrgId,
            createPartyCode,
            createPartyType,
            createdDate,
            currentHandleOrgId,
            currentHandlePartyCode,
            currentHandlePartyType,
            custNbr,
            custName,
            deadLine,
            emergencyCode,
            emergencyId,
            emergencyName,
            finishDate,
            happenDate,
            reopen,
            parentServiceType,
            slaId,
            sourceCode,
            sourceId,
            sourceName,
            stateDate,
            title,
            updateDate,
            extensions
        );
    }

    /**
     * Builds a multi-line, human-readable listing with one field per line. The output is not JSON,
     * so Gson cannot parse it back into this class.
     */
    @Override
    public String toString() {
        // One StringBuilder collects every line, so the result is assembled without creating a new
        // String at each step.
        StringBuilder sb = new StringBuilder();
        // The header and the closing brace appended at the end frame the field lines, giving
        // output such as class CaseDetailForQuery { then title: X on its own indented line, then
        // }.
        sb.append("class CaseDetailForQuery {\n");
        // Each value goes through toIndentedString so that a value spanning several lines stays
        // nested under its label.
        sb.append("    serviceTypeCode: ").append(toIndentedString(serviceTypeCode)).append("\n");
        sb.append("    serviceTypeId: ").append(toIndentedString(serviceTypeId)).append("\n");
        sb.append("    serviceTypeName: ").append(toIndentedString(serviceTypeName)).append("\n");
        sb.append("    serviceNumber: ").append(toIndentedString(serviceNumber)).append("\n");
        sb.append("    activityName: ").append(toIndentedString(activityName)).append("\n");
        sb.append("    address: ").append(toIndentedString(address)).append("\n");
        sb.append("    areaId: ").append(toIndentedString(areaId)).append("\n");
        // A list prints as [e1, e2] using each element's toString. Line breaks inside those
        // element strings get the extra indent from toIndentedString.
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
        // A Boolean prints as true or false, or as the text null supplied by toIndentedString.
        sb.append("    reopen: ").append(toIndentedString(reopen)).append("\n");
        sb.append("    parentServiceType: ").append(toIndentedString(parentServiceType)).append("\n");
        sb.append("    slaId: ").append(toIndentedString(slaId)).append("\n");
        sb.append("    sourceCode: ").append(toIndentedString(sourceCode)).append("\n");
        sb.append("    sourceId: ").append(toIndentedString(sourceId)).append("\n");
        sb.append("    sourceName: ").append(toIndentedString(sourceName)).append("\n");
        sb.append("    stateDate: ").append(toIndentedString(stateDate)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    updateDate: ").append(toIndentedString(updateDate)).append("\n");
        // A map stored here prints through its own toString, for example {k=v}, on the same line
        // as its label.
        sb.append("    extensions: ").append(toIndentedString(extensions)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text null instead of failing on o.toString().
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline so nested output sits one level deeper. For
        // example, a nested value whose toString is "class X {\n    a: 1\n}" becomes "class X {\n
        // a: 1\n    }", which lines up with this object's own four-space field indent. Only \n is
        // matched, so in a \r\n break the \r stays before the newline and no indent is added
        // before it.
        return o.toString().replace("\n", "\n    ");
    }
}
