/*
 * Models one SIM card record for Gson. It holds the card id, IMSI, ICCID, service number, card
 * type (id, code, name), state code with its display name and change time, sold and used flags,
 * and an eSIM profile reference. Each field is read and written under the JSON key in its
 * SERIALIZED_NAME constant. The fluent methods assign and return this for chaining, and the plain
 * setters assign; there is no validation, so any field may be null. equals, hashCode and toString
 * each cover all thirteen fields in the same order, so a new field has to be added to all three or
 * equal cards could hash differently.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class SimCardForQuery implements Serializable {
  /**
   * Java serialization only reads a stream back into this class when the stream's stamp equals
   * this value.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The card id is a BigDecimal, whose equality also compares scale: ids 7 and 7.0 make two
   * otherwise identical cards unequal.
   */
  public static final String SERIALIZED_NAME_SIM_CARD_ID = "simCardId";
  @SerializedName(SERIALIZED_NAME_SIM_CARD_ID)
  private BigDecimal simCardId;

  /**
   * IMSI and ICCID are Strings, so leading zeros and long digit runs survive unchanged through
   * JSON.
   */
  public static final String SERIALIZED_NAME_IMSI = "imsi";
  @SerializedName(SERIALIZED_NAME_IMSI)
  private String imsi;

  public static final String SERIALIZED_NAME_ICCID = "iccid";
  @SerializedName(SERIALIZED_NAME_ICCID)
  private String iccid;

  public static final String SERIALIZED_NAME_SERVICE_NUMBER = "serviceNumber";
  @SerializedName(SERIALIZED_NAME_SERVICE_NUMBER)
  private String serviceNumber;

  /**
   * Type id, code and name are three independent fields; nothing here keeps them consistent, so
   * setting one leaves the other two untouched.
   */
  public static final String SERIALIZED_NAME_SIM_TYPE_ID = "simTypeId";
  @SerializedName(SERIALIZED_NAME_SIM_TYPE_ID)
  private BigDecimal simTypeId;

  public static final String SERIALIZED_NAME_SIM_TYPE_CODE = "simTypeCode";
  @SerializedName(SERIALIZED_NAME_SIM_TYPE_CODE)
  private String simTypeCode;

  public static final String SERIALIZED_NAME_SIM_TYPE_NAME = "simTypeName";
  @SerializedName(SERIALIZED_NAME_SIM_TYPE_NAME)
  private String simTypeName;

  /**
   * The state code and its display name are separate strings. Changing simState does not update
   * simStateName or stateDate; a caller that changes state must set those as well.
   */
  public static final String SERIALIZED_NAME_SIM_STATE = "simState";
  @SerializedName(SERIALIZED_NAME_SIM_STATE)
  private String simState;

  public static final String SERIALIZED_NAME_SIM_STATE_NAME = "simStateName";
  @SerializedName(SERIALIZED_NAME_SIM_STATE_NAME)
  private String simStateName;

  /**
   * The change time is kept as text exactly as received: it is not parsed, and equals compares it
   * character by character.
   */
  public static final String SERIALIZED_NAME_STATE_DATE = "stateDate";
  @SerializedName(SERIALIZED_NAME_STATE_DATE)
  private String stateDate;

  /**
   * sold and used are Boolean objects, so each can be true, false or null when the JSON omits the
   * key; unboxing a null one in a condition throws NullPointerException.
   */
  public static final String SERIALIZED_NAME_SOLD = "sold";
  @SerializedName(SERIALIZED_NAME_SOLD)
  private Boolean sold;

  public static final String SERIALIZED_NAME_USED = "used";
  @SerializedName(SERIALIZED_NAME_USED)
  private Boolean used;

  /**
   * Gson matches the JSON key by this exact string, which begins with a lowercase e. It reads and
   * writes the field directly and never calls the accessors geteSimProfileURI or
   * seteSimProfileURI.
   */
  public static final String SERIALIZED_NAME_E_SIM_PROFILE_U_R_I = "eSimProfileURI";
  @SerializedName(SERIALIZED_NAME_E_SIM_PROFILE_U_R_I)
  private String eSimProfileURI;

  /**
   * Fluent setter: returns this, so new SimCardForQuery().iccid(i).imsi(m).sold(true) builds a
   * card in one expression.
   */
  public SimCardForQuery simCardId(BigDecimal simCardId) {
    this.simCardId = simCardId;
    return this;
  }

   /**
   * SIM卡ID
   * @return simCardId
  **/
  public BigDecimal getSimCardId() {
    return simCardId;
  }

  public void setSimCardId(BigDecimal simCardId) {
    this.simCardId = simCardId;
  }

  public SimCardForQuery imsi(String imsi) {
    this.imsi = imsi;
    return this;
  }

   /**
   * IMSI
   * @return imsi
  **/
  public String getImsi() {
    return imsi;
  }

  public void setImsi(String imsi) {
    this.imsi = imsi;
  }

  public SimCardForQuery iccid(String iccid) {
    this.iccid = iccid;
    return this;
  }

   /**
   * ICCID
   * @return iccid
  **/
  public String getIccid() {
    return iccid;
  }

  public void setIccid(String iccid) {
    this.iccid = iccid;
  }

  public SimCardForQuery serviceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
    return this;
  }

   /**
   * 服务号，即用户号码
   * @return serviceNumber
  **/
  public String getServiceNumber() {
    return serviceNumber;
  }

  public void setServiceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
  }

  public SimCardForQuery simTypeId(BigDecimal simTypeId) {
    this.simTypeId = simTypeId;
    return this;
  }

   /**
   * 该SIM卡的卡类型
   * @return simTypeId
  **/
  public BigDecimal getSimTypeId() {
    return simTypeId;
  }

  public void setSimTypeId(BigDecimal simTypeId) {
    this.simTypeId = simTypeId;
  }

  public SimCardForQuery simTypeCode(String simTypeCode) {
    this.simTypeCode = simTypeCode;
    return this;
  }

   /**
   * 该SIM卡的卡类型编码
   * @return simTypeCode
  **/
  public String getSimTypeCode() {
    return simTypeCode;
  }

  public void setSimTypeCode(String simTypeCode) {
    this.simTypeCode = simTypeCode;
  }

  public SimCardForQuery simTypeName(String simTypeName) {
    this.simTypeName = simTypeName;
    return this;
  }

   /**
   * 该SIM卡的卡类型名称
   * @return simTypeName
  **/
  public String getSimTypeName() {
    return simTypeName;
  }

  public void setSimTypeName(String simTypeName) {
    this.simTypeName = simTypeName;
  }

  public SimCardForQuery simState(String simState) {
    this.simState = simState;
    return this;
  }

   /**
   * 该SIM卡的状态
   * @return simState
  **/
  public String getSimState() {
    return simState;
  }

  public void setSimState(String simState) {
    this.simState = simState;
  }

  public SimCardForQuery simStateName(String simStateName) {
    this.simStateName = simStateName;
    return this;
  }

   /**
   * 该SIM卡的状态名称
   * @return simStateName
  **/
  public String getSimStateName() {
    return simStateName;
  }

  public void setSimStateName(String simStateName) {
    this.simStateName = simStateName;
  }

  public SimCardForQuery stateDate(String stateDate) {
    this.stateDate = stateDate;
    return this;
  }

   /**
   * 该SIM卡的状态变更时间
   * @return stateDate
  **/
  public String getStateDate() {
    return stateDate;
  }

  public void setStateDate(String stateDate) {
    this.stateDate = stateDate;
  }

  /**
   * Takes a Boolean, so passing null clears the flag instead of setting it false.
   */
  public SimCardForQuery sold(Boolean sold) {
    this.sold = sold;
    return this;
  }

   /**
   * 该SIM卡是否已销售
   * @return sold
  **/
  public Boolean getSold() {
    return sold;
  }

  public void setSold(Boolean sold) {
    this.sold = sold;
  }

  /**
   * Same pattern as sold: the value is stored as given, null included.
   */
  public SimCardForQuery used(Boolean used) {
    this.used = used;
    return this;
  }

   /**
   * 该SIM卡是否已使用
   * @return used
  **/
  public Boolean getUsed() {
    return used;
  }

  public void setUsed(Boolean used) {
    this.used = used;
  }

  public SimCardForQuery eSimProfileURI(String eSimProfileURI) {
    this.eSimProfileURI = eSimProfileURI;
    return this;
  }

   /**
   * 该SIM卡的eSimProfileURI
   * @return eSimProfileURI
  **/
  public String geteSimProfileURI() {
    // The getter name keeps the field's lowercase first letter after get; code that derives
    // property names from getters may treat this one differently from the others.
    return eSimProfileURI;
  }

  public void seteSimProfileURI(String eSimProfileURI) {
    this.eSimProfileURI = eSimProfileURI;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() means a subclass instance never equals a plain card, which keeps equals
    // symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SimCardForQuery simCardForQuery = (SimCardForQuery) o;
    // Compares all thirteen fields in declaration order, stopping at the first mismatch. Two nulls
    // count as equal, and BigDecimal fields also compare scale.
    return Objects.equals(this.simCardId, simCardForQuery.simCardId) &&
        Objects.equals(this.imsi, simCardForQuery.imsi) &&
        Objects.equals(this.iccid, simCardForQuery.iccid) &&
        Objects.equals(this.serviceNumber, simCardForQuery.serviceNumber) &&
        Objects.equals(this.simTypeId, simCardForQuery.simTypeId) &&
        Objects.equals(this.simTypeCode, simCardForQuery.simTypeCode) &&
        Objects.equals(this.simTypeName, simCardForQuery.simTypeName) &&
        Objects.equals(this.simState, simCardForQuery.simState) &&
        Objects.equals(this.simStateName, simCardForQuery.simStateName) &&
        Objects.equals(this.stateDate, simCardForQuery.stateDate) &&
        Objects.equals(this.sold, simCardForQuery.sold) &&
        Objects.equals(this.used, simCardForQuery.used) &&
        Objects.equals(this.eSimProfileURI, simCardForQuery.eSimProfileURI);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields that equals compares, with null contributing 0, so equal
    // cards share a hash code.
    return Objects.hash(simCardId, imsi, iccid, serviceNumber, simTypeId, simTypeCode, simTypeName, simState, simStateName, stateDate, sold, used, eSimProfileURI);
  }

  @Override
  public String toString() {
    // Writes a header line, one indented line per field and a closing brace; null fields print as
    // the text null.
    StringBuilder sb = new StringBuilder();
    sb.append("class SimCardForQuery {\n");
    sb.append("    simCardId: ").append(toIndentedString(simCardId)).append("\n");
    sb.append("    imsi: ").append(toIndentedString(imsi)).append("\n");
    sb.append("    iccid: ").append(toIndentedString(iccid)).append("\n");
    sb.append("    serviceNumber: ").append(toIndentedString(serviceNumber)).append("\n");
    sb.append("    simTypeId: ").append(toIndentedString(simTypeId)).append("\n");
    sb.append("    simTypeCode: ").append(toIndentedString(simTypeCode)).append("\n");
    sb.append("    simTypeName: ").append(toIndentedString(simTypeName)).append("\n");
    sb.append("    simState: ").append(toIndentedString(simState)).append("\n");
    sb.append("    simStateName: ").append(toIndentedString(simStateName)).append("\n");
    sb.append("    stateDate: ").append(toIndentedString(stateDate)).append("\n");
    sb.append("    sold: ").append(toIndentedString(sold)).append("\n");
    sb.append("    used: ").append(toIndentedString(used)).append("\n");
    sb.append("    eSimProfileURI: ").append(toIndentedString(eSimProfileURI)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break, so "x\ny" is printed as "x\n    y" under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
