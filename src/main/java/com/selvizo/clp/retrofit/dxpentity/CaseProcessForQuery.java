/*
 * Mutable data holder for one case-processing record that Gson maps to and from JSON, with 21
 * nullable fields (activity, assignment org and party, event, processing org and party, time,
 * type, reason, remarks and title), each bound to a fixed JSON key by a public constant. Every
 * field has three accessors that all act on the same instance: a fluent setter for chained
 * building, a getter and a bean setter. None of them validates or copies its input. equals,
 * hashCode and toString each cover all 21 fields, and toString relies on the private
 * toIndentedString helper to format each value.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * Implements Serializable and declares the version id below, so instances can pass through Java
 * serialization. With no explicit constructor, the implicit no-argument one leaves every field
 * null until a setter or a JSON reader fills it.
 */
public class CaseProcessForQuery implements Serializable {
  /**
   * Java serialization rejects a stream whose stored id differs from this value, so keep it
   * unchanged unless the field layout changes incompatibly.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_ACTIVITY_NAME = "activityName";
  @SerializedName(SERIALIZED_NAME_ACTIVITY_NAME)
  private String activityName;

  /**
   * Identifier fields use BigDecimal rather than a primitive, so an absent value stays null and
   * large or fractional numbers keep all their digits.
   */
  public static final String SERIALIZED_NAME_ASSIGN_ORG_ID = "assignOrgId";
  @SerializedName(SERIALIZED_NAME_ASSIGN_ORG_ID)
  private BigDecimal assignOrgId;

  public static final String SERIALIZED_NAME_ASSIGN_ORG_NAME = "assignOrgName";
  @SerializedName(SERIALIZED_NAME_ASSIGN_ORG_NAME)
  private String assignOrgName;

  public static final String SERIALIZED_NAME_ASSIGN_PARTY_CODE = "assignPartyCode";
  @SerializedName(SERIALIZED_NAME_ASSIGN_PARTY_CODE)
  private String assignPartyCode;

  public static final String SERIALIZED_NAME_ASSIGN_PARTY_NAME = "assignPartyName";
  @SerializedName(SERIALIZED_NAME_ASSIGN_PARTY_NAME)
  private String assignPartyName;

  public static final String SERIALIZED_NAME_ASSIGN_PARTY_TYPE = "assignPartyType";
  @SerializedName(SERIALIZED_NAME_ASSIGN_PARTY_TYPE)
  private String assignPartyType;

  public static final String SERIALIZED_NAME_REMARKS = "remarks";
  @SerializedName(SERIALIZED_NAME_REMARKS)
  private String remarks;

  public static final String SERIALIZED_NAME_EVENT_CODE = "eventCode";
  @SerializedName(SERIALIZED_NAME_EVENT_CODE)
  private String eventCode;

  public static final String SERIALIZED_NAME_EVENT_ID = "eventId";
  @SerializedName(SERIALIZED_NAME_EVENT_ID)
  private BigDecimal eventId;

  public static final String SERIALIZED_NAME_EVENT_NAME = "eventName";
  @SerializedName(SERIALIZED_NAME_EVENT_NAME)
  private String eventName;

  public static final String SERIALIZED_NAME_PROCESS_ID = "processId";
  @SerializedName(SERIALIZED_NAME_PROCESS_ID)
  private BigDecimal processId;

  public static final String SERIALIZED_NAME_PROCESS_ORG_ID = "processOrgId";
  @SerializedName(SERIALIZED_NAME_PROCESS_ORG_ID)
  private BigDecimal processOrgId;

  public static final String SERIALIZED_NAME_PROCESS_ORG_NAME = "processOrgName";
  @SerializedName(SERIALIZED_NAME_PROCESS_ORG_NAME)
  private String processOrgName;

  public static final String SERIALIZED_NAME_PROCESS_PARTY_CODE = "processPartyCode";
  @SerializedName(SERIALIZED_NAME_PROCESS_PARTY_CODE)
  private String processPartyCode;

  public static final String SERIALIZED_NAME_PROCESS_PARTY_NAME = "processPartyName";
  @SerializedName(SERIALIZED_NAME_PROCESS_PARTY_NAME)
  private String processPartyName;

  public static final String SERIALIZED_NAME_PROCESS_PARTY_TYPE = "processPartyType";
  @SerializedName(SERIALIZED_NAME_PROCESS_PARTY_TYPE)
  private String processPartyType;

  /**
   * The time is kept as a plain string and is neither parsed nor format-checked here, so callers
   * that compare or sort by it must parse it themselves.
   */
  public static final String SERIALIZED_NAME_PROCESS_TIME = "processTime";
  @SerializedName(SERIALIZED_NAME_PROCESS_TIME)
  private String processTime;

  public static final String SERIALIZED_NAME_PROCESS_TYPE = "processType";
  @SerializedName(SERIALIZED_NAME_PROCESS_TYPE)
  private String processType;

  public static final String SERIALIZED_NAME_REASON_ID = "reasonId";
  @SerializedName(SERIALIZED_NAME_REASON_ID)
  private BigDecimal reasonId;

  public static final String SERIALIZED_NAME_REASON_NAME = "reasonName";
  @SerializedName(SERIALIZED_NAME_REASON_NAME)
  private String reasonName;

  public static final String SERIALIZED_NAME_TITLE = "title";
  @SerializedName(SERIALIZED_NAME_TITLE)
  private String title;


  /**
   * Fluent setter: it assigns the field and returns this same instance, so calls chain. For
   * example, new CaseProcessForQuery().activityName("x").eventCode("y") yields one object with
   * both fields set, and every other field follows the same pattern.
   */
  public CaseProcessForQuery activityName(String activityName) {
    
    this.activityName = activityName;
    return this;
  }

   /**
   * Get activityName
   * @return activityName
  **/
  public String getActivityName() {
    // Returns the stored reference as is, which is null when the field was never set or no value
    // was read for it.
    return activityName;
  }

  /**
   * Bean-style setter that makes the same assignment as the fluent form but returns nothing;
   * passing null clears the field.
   */
  public void setActivityName(String activityName) {
    this.activityName = activityName;
  }


  public CaseProcessForQuery assignOrgId(BigDecimal assignOrgId) {
    
    this.assignOrgId = assignOrgId;
    return this;
  }

   /**
   * Get assignOrgId
   * @return assignOrgId
  **/
  public BigDecimal getAssignOrgId() {
    // BigDecimal is immutable, so handing out the stored instance lets no caller change this
    // object's value through it.
    return assignOrgId;
  }

  public void setAssignOrgId(BigDecimal assignOrgId) {
    this.assignOrgId = assignOrgId;
  }


  public CaseProcessForQuery assignOrgName(String assignOrgName) {
    
    this.assignOrgName = assignOrgName;
    return this;
  }

   /**
   * Get assignOrgName
   * @return assignOrgName
  **/
  public String getAssignOrgName() {
    return assignOrgName;
  }

  public void setAssignOrgName(String assignOrgName) {
    this.assignOrgName = assignOrgName;
  }


  public CaseProcessForQuery assignPartyCode(String assignPartyCode) {
    
    this.assignPartyCode = assignPartyCode;
    return this;
  }

   /**
   * Get assignPartyCode
   * @return assignPartyCode
  **/
  public String getAssignPartyCode() {
    return assignPartyCode;
  }

  public void setAssignPartyCode(String assignPartyCode) {
    this.assignPartyCode = assignPartyCode;
  }


  public CaseProcessForQuery assignPartyName(String assignPartyName) {
    
    this.assignPartyName = assignPartyName;
    return this;
  }

   /**
   * Get assignPartyName
   * @return assignPartyName
  **/
  public String getAssignPartyName() {
    return assignPartyName;
  }

  public void setAssignPartyName(String assignPartyName) {
    this.assignPartyName = assignPartyName;
  }


  public CaseProcessForQuery assignPartyType(String assignPartyType) {
    
    this.assignPartyType = assignPartyType;
    return this;
  }

   /**
   * Get assignPartyType
   * @return assignPartyType
  **/
  public String getAssignPartyType() {
    return assignPartyType;
  }

  public void setAssignPartyType(String assignPartyType) {
    this.assignPartyType = assignPartyType;
  }


  public CaseProcessForQuery remarks(String remarks) {
    
    this.remarks = remarks;
    return this;
  }

   /**
   * Get remarks
   * @return remarks
  **/
  public String getRemarks() {
    return remarks;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }


  public CaseProcessForQuery eventCode(String eventCode) {
    
    this.eventCode = eventCode;
    return this;
  }

   /**
   * Get eventCode
   * @return eventCode
  **/
  public String getEventCode() {
    return eventCode;
  }

  public void setEventCode(String eventCode) {
    this.eventCode = eventCode;
  }


  public CaseProcessForQuery eventId(BigDecimal eventId) {
    
    this.eventId = eventId;
    return this;
  }

   /**
   * Get eventId
   * @return eventId
  **/
  public BigDecimal getEventId() {
    return eventId;
  }

  public void setEventId(BigDecimal eventId) {
    this.eventId = eventId;
  }


  public CaseProcessForQuery eventName(String eventName) {
    
    this.eventName = eventName;
    return this;
  }

   /**
   * Get eventName
   * @return eventName
  **/
  public String getEventName() {
    return eventName;
  }

  public void setEventName(String eventName) {
    this.eventName = eventName;
  }


  public CaseProcessForQuery processId(BigDecimal processId) {
    
    this.processId = processId;
    return this;
  }

   /**
   * Get processId
   * @return processId
  **/
  public BigDecimal getProcessId() {
    return processId;
  }

  public void setProcessId(BigDecimal processId) {
    this.processId = processId;
  }


  public CaseProcessForQuery processOrgId(BigDecimal processOrgId) {
    
    this.processOrgId = processOrgId;
    return this;
  }

   /**
   * Get processOrgId
   * @return processOrgId
  **/
  public BigDecimal getProcessOrgId() {
    return processOrgId;
  }

  public void setProcessOrgId(BigDecimal processOrgId) {
    this.processOrgId = processOrgId;
  }


  public CaseProcessForQuery processOrgName(String processOrgName) {
    
    this.processOrgName = processOrgName;
    return this;
  }

   /**
   * Get processOrgName
   * @return processOrgName
  **/
  public String getProcessOrgName() {
    return processOrgName;
  }

  public void setProcessOrgName(String processOrgName) {
    this.processOrgName = processOrgName;
  }


  public CaseProcessForQuery processPartyCode(String processPartyCode) {
    
    this.processPartyCode = processPartyCode;
    return this;
  }

   /**
   * Get processPartyCode
   * @return processPartyCode
  **/
  public String getProcessPartyCode() {
    return processPartyCode;
  }

  public void setProcessPartyCode(String processPartyCode) {
    this.processPartyCode = processPartyCode;
  }


  public CaseProcessForQuery processPartyName(String processPartyName) {
    
    this.processPartyName = processPartyName;
    return this;
  }

   /**
   * Get processPartyName
   * @return processPartyName
  **/
  public String getProcessPartyName() {
    return processPartyName;
  }

  public void setProcessPartyName(String processPartyName) {
    this.processPartyName = processPartyName;
  }


  public CaseProcessForQuery processPartyType(String processPartyType) {
    
    this.processPartyType = processPartyType;
    return this;
  }

   /**
   * Get processPartyType
   * @return processPartyType
  **/
  public String getProcessPartyType() {
    return processPartyType;
  }

  public void setProcessPartyType(String processPartyType) {
    this.processPartyType = processPartyType;
  }


  public CaseProcessForQuery processTime(String processTime) {
    
    this.processTime = processTime;
    return this;
  }

   /**
   * Get processTime
   * @return processTime
  **/
  public String getProcessTime() {
    return processTime;
  }

  public void setProcessTime(String processTime) {
    this.processTime = processTime;
  }


  public CaseProcessForQuery processType(String processType) {
    
    this.processType = processType;
    return this;
  }

   /**
   * Get processType
   * @return processType
  **/
  public String getProcessType() {
    return processType;
  }

  public void setProcessType(String processType) {
    this.processType = processType;
  }


  public CaseProcessForQuery reasonId(BigDecimal reasonId) {
    
    this.reasonId = reasonId;
    return this;
  }

   /**
   * Get reasonId
   * @return reasonId
  **/
  public BigDecimal getReasonId() {
    return reasonId;
  }

  public void setReasonId(BigDecimal reasonId) {
    this.reasonId = reasonId;
  }


  public CaseProcessForQuery reasonName(String reasonName) {
    
    this.reasonName = reasonName;
    return this;
  }

   /**
   * Get reasonName
   * @return reasonName
  **/
  public String getReasonName() {
    return reasonName;
  }

  public void setReasonName(String reasonName) {
    this.reasonName = reasonName;
  }


  public CaseProcessForQuery title(String title) {
    
    this.title = title;
    return this;
  }

   /**
   * Get title
   * @return title
  **/
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }



  /**
   * Value equality over all 21 fields. Because hashCode hashes exactly the same fields, equal
   * objects always get equal hash codes.
   */
  @Override
  public boolean equals(Object o) {
    // The same reference is equal at once, which skips the field comparisons.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance is never equal to a plain
    // CaseProcessForQuery, and equals stays symmetric between the two.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CaseProcessForQuery caseProcessForQuery = (CaseProcessForQuery) o;
    // Objects.equals treats two nulls as equal and never calls a method on null. BigDecimal
    // equality counts scale, so an assignOrgId of 1 and one of 1.0 make two records unequal. The
    // && chain stops at the first field that differs.
    return Objects.equals(this.activityName, caseProcessForQuery.activityName) &&
        Objects.equals(this.assignOrgId, caseProcessForQuery.assignOrgId) &&
        Objects.equals(this.assignOrgName, caseProcessForQuery.assignOrgName) &&
        Objects.equals(this.assignPartyCode, caseProcessForQuery.assignPartyCode) &&
        Objects.equals(this.assignPartyName, caseProcessForQuery.assignPartyName) &&
        Objects.equals(this.assignPartyType, caseProcessForQuery.assignPartyType) &&
        Objects.equals(this.remarks, caseProcessForQuery.remarks) &&
        Objects.equals(this.eventCode, caseProcessForQuery.eventCode) &&
        Objects.equals(this.eventId, caseProcessForQuery.eventId) &&
        Objects.equals(this.eventName, caseProcessForQuery.eventName) &&
        Objects.equals(this.processId, caseProcessForQuery.processId) &&
        Objects.equals(this.processOrgId, caseProcessForQuery.processOrgId) &&
        Objects.equals(this.processOrgName, caseProcessForQuery.processOrgName) &&
        Objects.equals(this.processPartyCode, caseProcessForQuery.processPartyCode) &&
        Objects.equals(this.processPartyName, caseProcessForQuery.processPartyName) &&
        Objects.equals(this.processPartyType, caseProcessForQuery.processPartyType) &&
        Objects.equals(this.processTime, caseProcessForQuery.processTime) &&
        Objects.equals(this.processType, caseProcessForQuery.processType) &&
        Objects.equals(this.reasonId, caseProcessForQuery.reasonId) &&
        Objects.equals(this.reasonName, caseProcessForQuery.reasonName) &&
        Objects.equals(this.title, caseProcessForQuery.title);
  }

  @Override
  public int hashCode() {
    // Objects.hash puts the 21 fields into an array in the listed order and hashes it, with null
    // contributing 0. Changing any field changes the result, so an instance should not be modified
    // while it is a key in a hash-based collection.
    return Objects.hash(activityName, assignOrgId, assignOrgName, assignPartyCode, assignPartyName, assignPartyType, remarks, eventCode, eventId, eventName, processId, processOrgId, processOrgName, processPartyCode, processPartyName, processPartyType, processTime, processType, reasonId, reasonName, title);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump: a header line, then one indented "name: value" line per field in
    // declaration order, then a closing brace.
    StringBuilder sb = new StringBuilder();
    // The header is a literal, so a subclass instance would still print under this class name.
    sb.append("class CaseProcessForQuery {\n");
    sb.append("    activityName: ").append(toIndentedString(activityName)).append("\n");
    sb.append("    assignOrgId: ").append(toIndentedString(assignOrgId)).append("\n");
    sb.append("    assignOrgName: ").append(toIndentedString(assignOrgName)).append("\n");
    sb.append("    assignPartyCode: ").append(toIndentedString(assignPartyCode)).append("\n");
    sb.append("    assignPartyName: ").append(toIndentedString(assignPartyName)).append("\n");
    sb.append("    assignPartyType: ").append(toIndentedString(assignPartyType)).append("\n");
    sb.append("    remarks: ").append(toIndentedString(remarks)).append("\n");
    sb.append("    eventCode: ").append(toIndentedString(eventCode)).append("\n");
    // BigDecimal values print through their own toString, which can use exponent notation; for
    // example, new BigDecimal("1E+3") prints as 1E+3, not 1000.
    sb.append("    eventId: ").append(toIndentedString(eventId)).append("\n");
    sb.append("    eventName: ").append(toIndentedString(eventName)).append("\n");
    sb.append("    processId: ").append(toIndentedString(processId)).append("\n");
    sb.append("    processOrgId: ").append(toIndentedString(processOrgId)).append("\n");
    sb.append("    processOrgName: ").append(toIndentedString(processOrgName)).append("\n");
    sb.append("    processPartyCode: ").append(toIndentedString(processPartyCode)).append("\n");
    sb.append("    processPartyName: ").append(toIndentedString(processPartyName)).append("\n");
    sb.append("    processPartyType: ").append(toIndentedString(processPartyType)).append("\n");
    sb.append("    processTime: ").append(toIndentedString(processTime)).append("\n");
    sb.append("    processType: ").append(toIndentedString(processType)).append("\n");
    sb.append("    reasonId: ").append(toIndentedString(reasonId)).append("\n");
    sb.append("    reasonName: ").append(toIndentedString(reasonName)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every newline in the value's text, so the lines of a nested
    // multi-line value line up under its field; for example, "a\nb" becomes "a\n    b". The first
    // line gets no extra indent because the caller has already written the field label in front of
    // it.
    return o.toString().replace("\n", "\n    ");
  }
}
