/*
 * Holds one case record that Gson reads from or writes to JSON. Each private field is tied to a
 * fixed JSON key through @SerializedName and a public constant that names that key. Values go in
 * through a chainable method that assigns and returns the same instance, or through a void setter,
 * and come out through getters; no member converts, validates or copies a value on the way.
 * Identifiers are BigDecimal, one flag is a nullable Boolean, and every date or time is a raw
 * String. equals, hashCode and toString each walk the full field list, so a new field must be
 * added to all three to be compared, hashed and printed.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * Implements Serializable so instances can go through Java object streams. Every field is a
 * String, BigDecimal or Boolean, and each of these is itself serializable, so the default
 * mechanism handles the whole object without a custom writeObject.
 */
public class CaseForQuery implements Serializable {

    /**
     * Fixed at 1L so the serialization stream identifier stays stable when members are added.
     * Changing this value makes streams written earlier fail to read back with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 服务号码
     */
    public static final String SERIALIZED_NAME_SERVICE_NUMBER = "serviceNumber";
    /**
     * Gson reads and writes this field under the constant's value, not the Java field name. The
     * Java field can therefore be renamed while the JSON key stays as the constant sets it. Every
     * field below follows the same pattern, and the constants are public so other code can use the
     * same key text.
     */
    @SerializedName(SERIALIZED_NAME_SERVICE_NUMBER)
    private String serviceNumber;

    /**
     * 申告单号
     */
    public static final String SERIALIZED_NAME_CASE_NBR = "caseNbr";
    /**
     * No check ties this field to any other. Two objects that share it but differ in any other
     * field are still unequal under equals below.
     */
    @SerializedName(SERIALIZED_NAME_CASE_NBR)
    private String caseNbr;

    /**
     * 申告单状态
     */
    public static final String SERIALIZED_NAME_CASE_STATE = "caseState";
    /**
     * Stored apart from caseStateName below. Nothing in this class derives one from the other or
     * keeps them in step, so a caller that changes one must set the other too if both are read
     * later.
     */
    @SerializedName(SERIALIZED_NAME_CASE_STATE)
    private String caseState;

    /**
     * 申告单状态名称
     */
    public static final String SERIALIZED_NAME_CASE_STATE_NAME = "caseStateName";
    @SerializedName(SERIALIZED_NAME_CASE_STATE_NAME)
    private String caseStateName;

    /**
     * 关闭人
     */
    public static final String SERIALIZED_NAME_CLOSE_BY = "closeBy";
    /**
     * closeBy, closeComments and closeDate are independent. Setting any one leaves the others as
     * they were, and nothing requires them to be filled together.
     */
    @SerializedName(SERIALIZED_NAME_CLOSE_BY)
    private String closeBy;

    /**
     * 关闭意见
     */
    public static final String SERIALIZED_NAME_CLOSE_COMMENTS = "closeComments";
    @SerializedName(SERIALIZED_NAME_CLOSE_COMMENTS)
    private String closeComments;

    /**
     * 关闭日期
     */
    public static final String SERIALIZED_NAME_CLOSE_DATE = "closeDate";
    /**
     * Kept as the raw JSON String with no parsing or format check, so any ordering or arithmetic
     * on it needs the caller to parse it first. The same holds for every other date and time field
     * in this class.
     */
    @SerializedName(SERIALIZED_NAME_CLOSE_DATE)
    private String closeDate;

    /**
     * Email地址
     */
    public static final String SERIALIZED_NAME_CONTACT_EMAIL = "contactEmail";
    /**
     * Stored exactly as given, with no format or length check, as with every other String field
     * here.
     */
    @SerializedName(SERIALIZED_NAME_CONTACT_EMAIL)
    private String contactEmail;

    /**
     * 联系人姓名
     */
    public static final String SERIALIZED_NAME_CONTACT_NAME = "contactName";
    @SerializedName(SERIALIZED_NAME_CONTACT_NAME)
    private String contactName;

    /**
     * 联系人电话
     */
    public static final String SERIALIZED_NAME_CONTACT_PHONE = "contactPhone";
    @SerializedName(SERIALIZED_NAME_CONTACT_PHONE)
    private String contactPhone;

    /**
     * 申告单内容
     */
    public static final String SERIALIZED_NAME_CONTENT = "content";
    /**
     * Free text that may contain line breaks. toString keeps such text readable by indenting each
     * continuation line through toIndentedString.
     */
    @SerializedName(SERIALIZED_NAME_CONTENT)
    private String content;

    /**
     * 员工所属组织
     */
    public static final String SERIALIZED_NAME_CREATE_ORG_ID = "createOrgId";
    /**
     * Held as BigDecimal, so any JSON number fits here without the range limit of int or long. A
     * value that cannot be parsed as a number makes the Gson read fail rather than leaving the
     * field null.
     */
    @SerializedName(SERIALIZED_NAME_CREATE_ORG_ID)
    private BigDecimal createOrgId;

    /**
     * 创建人
     */
    public static final String SERIALIZED_NAME_CREATE_PARTY_CODE = "createPartyCode";
    @SerializedName(SERIALIZED_NAME_CREATE_PARTY_CODE)
    private String createPartyCode;

    /**
     * 创建人类型
     */
    public static final String SERIALIZED_NAME_CREATE_PARTY_TYPE = "createPartyType";
    @SerializedName(SERIALIZED_NAME_CREATE_PARTY_TYPE)
    private String createPartyType;

    /**
     * 创建时间
     */
    public static final String SERIALIZED_NAME_CREATED_DATE = "createdDate";
    /**
     * Because dates are plain Strings, equals and hashCode compare them by exact text. Two
     * spellings of the same instant, for example one with a zone offset and one without, count as
     * different values.
     */
    @SerializedName(SERIALIZED_NAME_CREATED_DATE)
    private String createdDate;

    /**
     * 客户编号
     */
    public static final String SERIALIZED_NAME_CUST_NBR = "custNbr";
    @SerializedName(SERIALIZED_NAME_CUST_NBR)
    private String custNbr;

    /**
     * 客户编号名称
     */
    public static final String SERIALIZED_NAME_CUST_NAME = "custName";
    @SerializedName(SERIALIZED_NAME_CUST_NAME)
    private String custName;

    /**
     * 处理期限
     */
    public static final String SERIALIZED_NAME_DEAD_LINE = "deadLine";
    @SerializedName(SERIALIZED_NAME_DEAD_LINE)
    private String deadLine;

    /**
     * 紧急程度编号
     */
    public static final String SERIALIZED_NAME_EMERGENCY_CODE = "emergencyCode";
    /**
     * emergencyCode, emergencyId and emergencyName are separate fields to this class. Setting one
     * does not update the other two.
     */
    @SerializedName(SERIALIZED_NAME_EMERGENCY_CODE)
    private String emergencyCode;

    /**
     * 紧急编号
     */
    public static final String SERIALIZED_NAME_EMERGENCY_ID = "emergencyId";
    /**
     * Equality on every BigDecimal field also depends on scale. An id read as 7 and one read as
     * 7.0 make two otherwise identical objects unequal, because BigDecimal.equals compares scale
     * as well as numeric value.
     */
    @SerializedName(SERIALIZED_NAME_EMERGENCY_ID)
    private BigDecimal emergencyId;

    /**
     * 紧急程度名称
     */
    public static final String SERIALIZED_NAME_EMERGENCY_NAME = "emergencyName";
    @SerializedName(SERIALIZED_NAME_EMERGENCY_NAME)
    private String emergencyName;

    /**
     * 处理完成时间
     */
    public static final String SERIALIZED_NAME_FINISH_DATE = "finishDate";
    @SerializedName(SERIALIZED_NAME_FINISH_DATE)
    private String finishDate;

    /**
     * 发生时间
     */
    public static final String SERIALIZED_NAME_HAPPEN_DATE = "happenDate";
    @SerializedName(SERIALIZED_NAME_HAPPEN_DATE)
    private String happenDate;

    /**
     * 是否重单或标识
     */
    public static final String SERIALIZED_NAME_REOPEN = "reopen";
    /**
     * A Boolean rather than a boolean, so it stays null when the JSON has no such key. Unboxing
     * getReopen() directly, as in an if condition, throws NullPointerException in that case;
     * Boolean.TRUE.equals(getReopen()) treats null as false instead.
     */
    @SerializedName(SERIALIZED_NAME_REOPEN)
    private Boolean reopen;

    /**
     * 服务类别
     */
    public static final String SERIALIZED_NAME_SERVICE_TYPE_CODE = "serviceTypeCode";
    /**
     * serviceTypeCode, serviceTypeId and serviceTypeName are set one by one. No code here checks
     * that they describe the same category.
     */
    @SerializedName(SERIALIZED_NAME_SERVICE_TYPE_CODE)
    private String serviceTypeCode;

    /**
     * 服务类别标识
     */
    public static final String SERIALIZED_NAME_SERVICE_TYPE_ID = "serviceTypeId";
    @SerializedName(SERIALIZED_NAME_SERVICE_TYPE_ID)
    private BigDecimal serviceTypeId;

    /**
     * 服务类别名称
     */
    public static final String SERIALIZED_NAME_SERVICE_TYPE_NAME = "serviceTypeName";
    @SerializedName(SERIALIZED_NAME_SERVICE_TYPE_NAME)
    private String serviceTypeName;

    /**
     * 来源编码
     */
    public static final String SERIALIZED_NAME_SOURCE_CODE = "sourceCode";
    /**
     * sourceCode, sourceId and sourceName follow the same pattern as the other code, id and name
     * groups: three unrelated slots as far as this class is concerned.
     */
    @SerializedName(SERIALIZED_NAME_SOURCE_CODE)
    private String sourceCode;

    /**
     * 来源标识
     */
    public static final String SERIALIZED_NAME_SOURCE_ID = "sourceId";
    @SerializedName(SERIALIZED_NAME_SOURCE_ID)
    private BigDecimal sourceId;

    /**
     * 来源名称
     */
    public static final String SERIALIZED_NAME_SOURCE_NAME = "sourceName";
    @SerializedName(SERIALIZED_NAME_SOURCE_NAME)
    private String sourceName;

    /**
     * 状态时间
     */
    public static final String SERIALIZED_NAME_STATE_DATE = "stateDate";
    @SerializedName(SERIALIZED_NAME_STATE_DATE)
    private String stateDate;

    /**
     * 申告单标题
     */
    public static final String SERIALIZED_NAME_TITLE = "title";
    /**
     * Any String, including null, is accepted here. equals treats two null titles as matching.
     */
    @SerializedName(SERIALIZED_NAME_TITLE)
    private String title;

    /**
     * 最近更新时间
     */
    public static final String SERIALIZED_NAME_UPDATE_DATE = "updateDate";
    @SerializedName(SERIALIZED_NAME_UPDATE_DATE)
    private String updateDate;

    /**
     * Assigns the field and returns this same instance so calls can chain, as in new
     * CaseForQuery().serviceNumber(a).caseNbr(b). Every fluent method below works the same way,
     * and passing null clears the field.
     */
    public CaseForQuery serviceNumber(String serviceNumber) {

        this.serviceNumber = serviceNumber;
        return this;
    }

    /**
     * 服务号码
     *
     * @return serviceNumber
     **/

    public String getServiceNumber() {
        // Returns the stored reference itself. String is immutable, so a caller cannot change this
        // object through the returned value.
        return serviceNumber;
    }


    /**
     * Makes the same assignment as the fluent form but returns void, which is the shape bean-style
     * tools look for. Both forms overwrite the field without any check.
     */
    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }


    public CaseForQuery caseNbr(String caseNbr) {

        this.caseNbr = caseNbr;
        return this;
    }

    /**
     * 申告单号
     *
     * @return caseNbr
     **/

    public String getCaseNbr() {
        return caseNbr;
    }


    public void setCaseNbr(String caseNbr) {
        this.caseNbr = caseNbr;
    }


    public CaseForQuery caseState(String caseState) {

        this.caseState = caseState;
        return this;
    }

    /**
     * 申告单状态
     *
     * @return caseState
     **/

    public String getCaseState() {
        return caseState;
    }


    public void setCaseState(String caseState) {
        this.caseState = caseState;
    }


    public CaseForQuery caseStateName(String caseStateName) {

        this.caseStateName = caseStateName;
        return this;
    }

    /**
     * 申告单状态名称
     *
     * @return caseStateName
     **/

    public String getCaseStateName() {
        return caseStateName;
    }


    public void setCaseStateName(String caseStateName) {
        this.caseStateName = caseStateName;
    }


    public CaseForQuery closeBy(String closeBy) {

        this.closeBy = closeBy;
        return this;
    }

    /**
     * 关闭人
     *
     * @return closeBy
     **/

    public String getCloseBy() {
        return closeBy;
    }


    public void setCloseBy(String closeBy) {
        this.closeBy = closeBy;
    }


    public CaseForQuery closeComments(String closeComments) {

        this.closeComments = closeComments;
        return this;
    }

    /**
     * 关闭意见
     *
     * @return closeComments
     **/

    public String getCloseComments() {
        return closeComments;
    }


    public void setCloseComments(String closeComments) {
        this.closeComments = closeComments;
    }


    public CaseForQuery closeDate(String closeDate) {

        this.closeDate = closeDate;
        return this;
    }

    /**
     * 关闭日期
     *
     * @return closeDate
     **/

    public String getCloseDate() {
        return closeDate;
    }


    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }


    public CaseForQuery contactEmail(String contactEmail) {

        this.contactEmail = contactEmail;
        return this;
    }

    /**
     * Email地址
     *
     * @return contactEmail
     **/

    public String getContactEmail() {
        return contactEmail;
    }


    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }


    public CaseForQuery contactName(String contactName) {

        this.contactName = contactName;
        return this;
    }

    /**
     * 联系人姓名
     *
     * @return contactName
     **/

    public String getContactName() {
        return contactName;
    }


    public void setContactName(String contactName) {
        this.contactName = contactName;
    }


    public CaseForQuery contactPhone(String contactPhone) {

        this.contactPhone = contactPhone;
        return this;
    }

    /**
     * 联系人电话
     *
     * @return contactPhone
     **/

    public String getContactPhone() {
        return contactPhone;
    }


    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }


    public CaseForQuery content(String content) {

        this.content = content;
        return this;
    }

    /**
     * 申告单内容
     *
     * @return content
     **/

    public String getContent() {
        return content;
    }


    public void setContent(String content) {
        this.content = content;
    }


    /**
     * BigDecimal is immutable, so keeping the caller's reference means nothing the caller does
     * later can change this field.
     */
    public CaseForQuery createOrgId(BigDecimal createOrgId) {

        this.createOrgId = createOrgId;
        return this;
    }

    /**
     * 员工所属组织
     *
     * @return createOrgId
     **/

    public BigDecimal getCreateOrgId() {
        return createOrgId;
    }


    public void setCreateOrgId(BigDecimal createOrgId) {
        this.createOrgId = createOrgId;
    }


    public CaseForQuery createPartyCode(String createPartyCode) {

        this.createPartyCode = createPartyCode;
        return this;
    }

    /**
     * 创建人
     *
     * @return createPartyCode
     **/

    public String getCreatePartyCode() {
        return createPartyCode;
    }


    public void setCreatePartyCode(String createPartyCode) {
        this.createPartyCode = createPartyCode;
    }


    public CaseForQuery createPartyType(String createPartyType) {

        this.createPartyType = createPartyType;
        return this;
    }

    /**
     * 创建人类型
     *
     * @return createPartyType
     **/

    public String getCreatePartyType() {
        return createPartyType;
    }


    public void setCreatePartyType(String createPartyType) {
        this.createPartyType = createPartyType;
    }


    /**
     * Takes the text as given. A value in a different date format is stored without complaint and
     * only fails where some caller parses it.
     */
    public CaseForQuery createdDate(String createdDate) {

        this.createdDate = createdDate;
        return this;
    }

    /**
     * 创建时间
     *
     * @return createdDate
     **/

    public String getCreatedDate() {
        return createdDate;
    }


    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }


    public CaseForQuery custNbr(String custNbr) {

        this.custNbr = custNbr;
        return this;
    }

    /**
     * 客户编号
     *
     * @return custNbr
     **/

    public String getCustNbr() {
        return custNbr;
    }


    public void setCustNbr(String custNbr) {
        this.custNbr = custNbr;
    }


    public CaseForQuery custName(String custName) {

        this.custName = custName;
        return this;
    }

    /**
     * 客户编号名称
     *
     * @return custName
     **/

    public String getCustName() {
        return custName;
    }


    public void setCustName(String custName) {
        this.custName = custName;
    }


    public CaseForQuery deadLine(String deadLine) {

        this.deadLine = deadLine;
        return this;
    }

    /**
     * 处理期限
     *
     * @return deadLine
     **/

    public String getDeadLine() {
        return deadLine;
    }


    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }


    public CaseForQuery emergencyCode(String emergencyCode) {

        this.emergencyCode = emergencyCode;
        return this;
    }

    /**
     * 紧急程度编号
     *
     * @return emergencyCode
     **/

    public String getEmergencyCode() {
        return emergencyCode;
    }


    public void setEmergencyCode(String emergencyCode) {
        this.emergencyCode = emergencyCode;
    }


    public CaseForQuery emergencyId(BigDecimal emergencyId) {

        this.emergencyId = emergencyId;
        return this;
    }

    /**
     * 紧急编号
     *
     * @return emergencyId
     **/

    public BigDecimal getEmergencyId() {
        return emergencyId;
    }


    public void setEmergencyId(BigDecimal emergencyId) {
        this.emergencyId = emergencyId;
    }


    public CaseForQuery emergencyName(String emergencyName) {

        this.emergencyName = emergencyName;
        return this;
    }

    /**
     * 紧急程度名称
     *
     * @return emergencyName
     **/

    public String getEmergencyName() {
        return emergencyName;
    }


    public void setEmergencyName(String emergencyName) {
        this.emergencyName = emergencyName;
    }


    public CaseForQuery finishDate(String finishDate) {

        this.finishDate = finishDate;
        return this;
    }

    /**
     * 处理完成时间
     *
     * @return finishDate
     **/

    public String getFinishDate() {
        return finishDate;
    }


    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }


    public CaseForQuery happenDate(String happenDate) {

        this.happenDate = happenDate;
        return this;
    }

    /**
     * 发生时间
     *
     * @return happenDate
     **/

    public String getHappenDate() {
        return happenDate;
    }


    public void setHappenDate(String happenDate) {
        this.happenDate = happenDate;
    }


    /**
     * Accepts null as well as true and false. equals and hashCode treat these as three distinct
     * states.
     */
    public CaseForQuery reopen(Boolean reopen) {

        this.reopen = reopen;
        return this;
    }

    /**
     * 是否重单或标识
     *
     * @return reopen
     **/

    public Boolean getReopen() {
        return reopen;
    }


    public void setReopen(Boolean reopen) {
        this.reopen = reopen;
    }


    public CaseForQuery serviceTypeCode(String serviceTypeCode) {

        this.serviceTypeCode = serviceTypeCode;
        return this;
    }

    /**
     * 服务类别
     *
     * @return serviceTypeCode
     **/

    public String getServiceTypeCode() {
        return serviceTypeCode;
    }


    public void setServiceTypeCode(String serviceTypeCode) {
        this.serviceTypeCode = serviceTypeCode;
    }


    public CaseForQuery serviceTypeId(BigDecimal serviceTypeId) {

        this.serviceTypeId = serviceTypeId;
        return this;
    }

    /**
     * 服务类别标识
     *
     * @return serviceTypeId
     **/

    public BigDecimal getServiceTypeId() {
        return serviceTypeId;
    }


    public void setServiceTypeId(BigDecimal serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }


    public CaseForQuery serviceTypeName(String serviceTypeName) {

        this.serviceTypeName = serviceTypeName;
        return this;
    }

    /**
     * 服务类别名称
     *
     * @return serviceTypeName
     **/

    public String getServiceTypeName() {
        return serviceTypeName;
    }


    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }


    public CaseForQuery sourceCode(String sourceCode) {

        this.sourceCode = sourceCode;
        return this;
    }

    /**
     * 来源编码
     *
     * @return sourceCode
     **/

    public String getSourceCode() {
        return sourceCode;
    }


    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }


    public CaseForQuery sourceId(BigDecimal sourceId) {

        this.sourceId = sourceId;
        return this;
    }

    /**
     * 来源标识
     *
     * @return sourceId
     **/

    public BigDecimal getSourceId() {
        return sourceId;
    }


    public void setSourceId(BigDecimal sourceId) {
        this.sourceId = sourceId;
    }


    public CaseForQuery sourceName(String sourceName) {

        this.sourceName = sourceName;
        return this;
    }

    /**
     * 来源名称
     *
     * @return sourceName
     **/

    public String getSourceName() {
        return sourceName;
    }


    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }


    public CaseForQuery stateDate(String stateDate) {

        this.stateDate = stateDate;
        return this;
    }

    /**
     * 状态时间
     *
     * @return stateDate
     **/

    public String getStateDate() {
        return stateDate;
    }


    public void setStateDate(String stateDate) {
        this.stateDate = stateDate;
    }


    public CaseForQuery title(String title) {

        this.title = title;
        return this;
    }

    /**
     * 申告单标题
     *
     * @return title
     **/

    public String getTitle() {
        return title;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Like the other date setters, this does not compare the new value with createdDate or
     * stateDate, so no order between them is enforced.
     */
    public CaseForQuery updateDate(String updateDate) {

        this.updateDate = updateDate;
        return this;
    }

    /**
     * 最近更新时间
     *
     * @return updateDate
     **/

    public String getUpdateDate() {
        return updateDate;
    }


    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }


    /**
     * Two objects are equal only when every field matches. Objects.equals counts two nulls as a
     * match and never throws on a null field.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // A shortcut for the same reference, taken before any field is compared.
        if (this == o) {
            return true;
        }
        // Uses getClass() rather than instanceof, so an instance of any subclass never equals a
        // plain CaseForQuery. This keeps the comparison symmetric whichever side calls it.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // This cast cannot fail, because the class check above has already matched.
        CaseForQuery caseForQuery = (CaseForQuery) o;
        // Fields are compared in declaration order, and && stops at the first mismatch, so the
        // order affects speed but not the result. String fields compare case-sensitively, so
        // "Open" and "open" differ.
        return Objects.equals(this.serviceNumber, caseForQuery.serviceNumber) &&
                Objects.equals(this.caseNbr, caseForQuery.caseNbr) &&
                Objects.equals(this.caseState, caseForQuery.caseState) &&
                Objects.equals(this.caseStateName, caseForQuery.caseStateName) &&
                Objects.equals(this.closeBy, caseForQuery.closeBy) &&
                Objects.equals(this.closeComments, caseForQuery.closeComments) &&
                Objects.equals(this.closeDate, caseForQuery.closeDate) &&
                Objects.equals(this.contactEmail, caseForQuery.contactEmail) &&
                Objects.equals(this.contactName, caseForQuery.contactName) &&
                Objects.equals(this.contactPhone, caseForQuery.contactPhone) &&
                Objects.equals(this.content, caseForQuery.content) &&
                Objects.equals(this.createOrgId, caseForQuery.createOrgId) &&
                Objects.equals(this.createPartyCode, caseForQuery.createPartyCode) &&
                Objects.equals(this.createPartyType, caseForQuery.createPartyType) &&
                Objects.equals(this.createdDate, caseForQuery.createdDate) &&
                Objects.equals(this.custNbr, caseForQuery.custNbr) &&
                Objects.equals(this.custName, caseForQuery.custName) &&
                Objects.equals(this.deadLine, caseForQuery.deadLine) &&
                Objects.equals(this.emergencyCode, caseForQuery.emergencyCode) &&
                Objects.equals(this.emergencyId, caseForQuery.emergencyId) &&
                Objects.equals(this.emergencyName, caseForQuery.emergencyName) &&
                Objects.equals(this.finishDate, caseForQuery.finishDate) &&
                Objects.equals(this.happenDate, caseForQuery.happenDate) &&
                Objects.equals(this.reopen, caseForQuery.reopen) &&
                Objects.equals(this.serviceTypeCode, caseForQuery.serviceTypeCode) &&
                Objects.equals(this.serviceTypeId, caseForQuery.serviceTypeId) &&
                Objects.equals(this.serviceTypeName, caseForQuery.serviceTypeName) &&
                Objects.equals(this.sourceCode, caseForQuery.sourceCode) &&
                Objects.equals(this.sourceId, caseForQuery.sourceId) &&
                Objects.equals(this.sourceName, caseForQuery.sourceName) &&
                Objects.equals(this.stateDate, caseForQuery.stateDate) &&
                Objects.equals(this.title, caseForQuery.title) &&
                Objects.equals(this.updateDate, caseForQuery.updateDate);
    }

    /**
     * Uses the same fields as equals, so equal objects always produce equal hashes. Every field is
     * mutable, so changing one after the object has gone into a HashSet or been used as a HashMap
     * key leaves it filed under the old hash, where lookups no longer find it.
     */
    @Override
    public int hashCode() {
        // Objects.hash starts at 1 and folds each value as result = 31 * result + h, with a null
        // field adding 0; for a single null value that gives 31 * 1 + 0 = 31. BigDecimal hashes
        // also depend on scale, so 7 and 7.0 hash differently, which is consistent with equals.
        return Objects.hash(serviceNumber, caseNbr, caseState, caseStateName, closeBy, closeComments, closeDate, contactEmail, contactName, contactPhone, content, createOrgId, createPartyCode, createPartyType, createdDate, custNbr, custName, deadLine, emergencyCode, emergencyId, emergencyName, finishDate, happenDate, reopen, serviceTypeCode, serviceTypeId, serviceTypeName, sourceCode, sourceId, sourceName, stateDate, title, updateDate);
    }


    /**
     * Writes every field as a labelled line, in declaration order, inside a block headed by the
     * class name. Contact and free-text fields are printed as they are, so the result contains
     * whatever personal data the object holds.
     */
    @Override
    public java.lang.String toString() {
        // A single builder collects all labels and values, so no intermediate String is created
        // for each concatenation.
        StringBuilder sb = new StringBuilder();
        sb.append("class CaseForQuery {\n");
        // Each value passes through toIndentedString, so a null field prints as the text null and
        // a multi-line value stays indented under its label.
        sb.append("    serviceNumber: ").append(toIndentedString(serviceNumber)).append("\n");
        sb.append("    caseNbr: ").append(toIndentedString(caseNbr)).append("\n");
        sb.append("    caseState: ").append(toIndentedString(caseState)).append("\n");
        sb.append("    caseStateName: ").append(toIndentedString(caseStateName)).append("\n");
        sb.append("    closeBy: ").append(toIndentedString(closeBy)).append("\n");
        sb.append("    closeComments: ").append(toIndentedString(closeComments)).append("\n");
        sb.append("    closeDate: ").append(toIndentedString(closeDate)).append("\n");
        sb.append("    contactEmail: ").append(toIndentedString(contactEmail)).append("\n");
        sb.append("    contactName: ").append(toIndentedString(contactName)).append("\n");
        sb.append("    contactPhone: ").append(toIndentedString(contactPhone)).append("\n");
        sb.append("    content: ").append(toIndentedString(content)).append("\n");
        // A BigDecimal prints through its own toString, which uses exponent form when the scale is
        // negative. A JSON number written as 5E3 keeps unscaled value 5 and scale -3, so it prints
        // as 5E+3, not 5000.
        sb.append("    createOrgId: ").append(toIndentedString(createOrgId)).append("\n");
        sb.append("    createPartyCode: ").append(toIndentedString(createPartyCode)).append("\n");
        sb.append("    createPartyType: ").append(toIndentedString(createPartyType)).append("\n");
        sb.append("    createdDate: ").append(toIndentedString(createdDate)).append("\n");
        sb.append("    custNbr: ").append(toIndentedString(custNbr)).append("\n");
        sb.append("    custName: ").append(toIndentedString(custName)).append("\n");
        sb.append("    deadLine: ").append(toIndentedString(deadLine)).append("\n");
        sb.append("    emergencyCode: ").append(toIndentedString(emergencyCode)).append("\n");
        sb.append("    emergencyId: ").append(toIndentedString(emergencyId)).append("\n");
        sb.append("    emergencyName: ").append(toIndentedString(emergencyName)).append("\n");
        sb.append("    finishDate: ").append(toIndentedString(finishDate)).append("\n");
        sb.append("    happenDate: ").append(toIndentedString(happenDate)).append("\n");
        // A null flag prints as null, separate from false, so the output shows whether the flag
        // was set at all.
        sb.append("    reopen: ").append(toIndentedString(reopen)).append("\n");
        sb.append("    serviceTypeCode: ").append(toIndentedString(serviceTypeCode)).append("\n");
        sb.append("    serviceTypeId: ").append(toIndentedString(serviceTypeId)).append("\n");
        sb.append("    serviceTypeName: ").append(toIndentedString(serviceTypeName)).append("\n");
        sb.append("    sourceCode: ").append(toIndentedString(sourceCode)).append("\n");
        sb.append("    sourceId: ").append(toIndentedString(sourceId)).append("\n");
        sb.append("    sourceName: ").append(toIndentedString(sourceName)).append("\n");
        sb.append("    stateDate: ").append(toIndentedString(stateDate)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    updateDate: ").append(toIndentedString(updateDate)).append("\n");
        // The closing brace has no trailing newline, so the caller decides what follows the block.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Takes Object so one helper serves the String, BigDecimal and Boolean fields. It relies only
     * on each value's toString.
     */
    private String toIndentedString(java.lang.Object o) {
        // Checked first because calling toString on null would throw. The literal text null is
        // returned instead.
        if (o == null) {
            return "null";
        }
        // Puts four spaces after every line feed so continuation lines sit under the field label,
        // which turns "a\nb" into "a\n    b". A lone carriage return does not match, so text that
        // breaks lines only with \r keeps those breaks without indentation.
        return o.toString().replace("\n", "\n    ");
    }

}
