/*
 * Holds one subscriber record as a Gson-mapped value object: each private field is bound to a JSON
 * key through @SerializedName, and Gson reads or writes those fields directly. Callers fill an
 * instance either with chained calls such as subsId(...).prefix(...), which return the same
 * object, or with plain setters, and read it back with getters; no accessor checks or converts
 * values. equals, hashCode and toString all walk the same 24 fields, so a field added to the class
 * must be added to all three to keep them in step. The two nested enums each pair a constant with
 * its wire string and carry their own TypeAdapter, so JSON holds that string rather than the
 * constant name.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * SubscriberForQuery
 */

public class SubscriberForQuery implements Serializable  {
  /**
   * Pinned explicitly so the stream identifier does not depend on a compiler-computed default;
   * every field type here (BigDecimal, String, Boolean and the nested enums) is itself
   * serializable, so whole instances can be written with Java serialization.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each public SERIALIZED_NAME_ constant is the JSON key for the field declared below it, so
   * other code can name the key without repeating the literal; renaming the Java field leaves the
   * wire key unchanged as long as this string stays.
   */
  public static final String SERIALIZED_NAME_SUBS_ID = "subsId";
  @SerializedName(SERIALIZED_NAME_SUBS_ID)
  private BigDecimal subsId;

  public static final String SERIALIZED_NAME_PREFIX = "prefix";
  @SerializedName(SERIALIZED_NAME_PREFIX)
  private String prefix;

  public static final String SERIALIZED_NAME_SERVICE_NUMBER = "serviceNumber";
  @SerializedName(SERIALIZED_NAME_SERVICE_NUMBER)
  private String serviceNumber;

  /**
   * Dates here and in mainOfferExpDate and stateDate are kept as raw strings: Gson copies whatever
   * text the JSON holds, with no parsing or format check.
   */
  public static final String SERIALIZED_NAME_ACTIVE_DATE = "activeDate";
  @SerializedName(SERIALIZED_NAME_ACTIVE_DATE)
  private String activeDate;

  public static final String SERIALIZED_NAME_BLOCK_REASON = "blockReason";
  @SerializedName(SERIALIZED_NAME_BLOCK_REASON)
  private String blockReason;

  public static final String SERIALIZED_NAME_BLOCK_REASON_NAME = "blockReasonName";
  @SerializedName(SERIALIZED_NAME_BLOCK_REASON_NAME)
  private String blockReasonName;

  public static final String SERIALIZED_NAME_CUST_NBR = "custNbr";
  @SerializedName(SERIALIZED_NAME_CUST_NBR)
  private String custNbr;

  public static final String SERIALIZED_NAME_ACCT_NBR = "acctNbr";
  @SerializedName(SERIALIZED_NAME_ACCT_NBR)
  private String acctNbr;

  /**
   * The Boolean wrappers here and in primary stay null when the JSON omits the key; null is
   * distinct from false in equals and prints as null in toString.
   */
  public static final String SERIALIZED_NAME_HAS_CHILD = "hasChild";
  @SerializedName(SERIALIZED_NAME_HAS_CHILD)
  private Boolean hasChild;

  public static final String SERIALIZED_NAME_ICCID = "iccid";
  @SerializedName(SERIALIZED_NAME_ICCID)
  private String iccid;

  public static final String SERIALIZED_NAME_MAIN_OFFER_NBR = "mainOfferNbr";
  @SerializedName(SERIALIZED_NAME_MAIN_OFFER_NBR)
  private String mainOfferNbr;

  public static final String SERIALIZED_NAME_MAIN_OFFER_INST_ID = "mainOfferInstId";
  @SerializedName(SERIALIZED_NAME_MAIN_OFFER_INST_ID)
  private BigDecimal mainOfferInstId;

  public static final String SERIALIZED_NAME_MAIN_OFFER_NAME = "mainOfferName";
  @SerializedName(SERIALIZED_NAME_MAIN_OFFER_NAME)
  private String mainOfferName;

  public static final String SERIALIZED_NAME_MAIN_OFFER_EXP_DATE = "mainOfferExpDate";
  @SerializedName(SERIALIZED_NAME_MAIN_OFFER_EXP_DATE)
  private String mainOfferExpDate;

  /**
   * Read and written through PaidFlagEnum.Adapter, so JSON carries the strings "0", "1" or "2";
   * any other text fails deserialization with IllegalArgumentException.
   */
  public static final String SERIALIZED_NAME_PAID_FLAG = "paidFlag";
  @SerializedName(SERIALIZED_NAME_PAID_FLAG)
  private PaidFlagEnum paidFlag;

  public static final String SERIALIZED_NAME_PARENT_SUBS_ID = "parentSubsId";
  @SerializedName(SERIALIZED_NAME_PARENT_SUBS_ID)
  private BigDecimal parentSubsId;

  public static final String SERIALIZED_NAME_PRIMARY = "primary";
  @SerializedName(SERIALIZED_NAME_PRIMARY)
  private Boolean primary;

  public static final String SERIALIZED_NAME_PROD_ID = "prodId";
  @SerializedName(SERIALIZED_NAME_PROD_ID)
  private BigDecimal prodId;

  public static final String SERIALIZED_NAME_PROD_NAME = "prodName";
  @SerializedName(SERIALIZED_NAME_PROD_NAME)
  private String prodName;

  /**
   * Starts as MOBILE for every new instance, while all other fields start null; Gson output of a
   * fresh object therefore includes serviceType even if it was never set. A setter or fluent call
   * can still store null over it.
   */
  public static final String SERIALIZED_NAME_SERVICE_TYPE = "serviceType";
  @SerializedName(SERIALIZED_NAME_SERVICE_TYPE)
  private ServiceTypeEnum serviceType = ServiceTypeEnum.MOBILE;

  public static final String SERIALIZED_NAME_SERVICE_TYPE_NAME = "serviceTypeName";
  @SerializedName(SERIALIZED_NAME_SERVICE_TYPE_NAME)
  private String serviceTypeName;

  public static final String SERIALIZED_NAME_STATE = "state";
  @SerializedName(SERIALIZED_NAME_STATE)
  private String state;

  public static final String SERIALIZED_NAME_STATE_DATE = "stateDate";
  @SerializedName(SERIALIZED_NAME_STATE_DATE)
  private String stateDate;

  public static final String SERIALIZED_NAME_STATE_NAME = "stateName";
  @SerializedName(SERIALIZED_NAME_STATE_NAME)
  private String stateName;

  /**
   * Fluent form of the setter: stores the value and returns this, so calls chain, e.g. new
   * SubscriberForQuery().subsId(new BigDecimal("7")).prefix("x") yields one object with both
   * fields set. The same pattern repeats for every field below.
   */
  public SubscriberForQuery subsId(BigDecimal subsId) {
    this.subsId = subsId;
    return this;
  }

  /**
   * Get subsId
   * @return subsId
  **/
  public BigDecimal getSubsId() {
    return subsId;
  }

  /**
   * Plain setter with the same effect but no return value, for code that expects JavaBean
   * accessors; neither form rejects null.
   */
  public void setSubsId(BigDecimal subsId) {
    this.subsId = subsId;
  }


  public SubscriberForQuery prefix(String prefix) {
    this.prefix = prefix;
    return this;
  }

  /**
   * Get prefix
   * @return prefix
  **/
  public String getPrefix() {
    return prefix;
  }

  public void setPrefix(String prefix) {
    this.prefix = prefix;
  }


  public SubscriberForQuery serviceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
    return this;
  }

  /**
   * Get serviceNumber
   * @return serviceNumber
  **/
  public String getServiceNumber() {
    return serviceNumber;
  }

  public void setServiceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
  }


  public SubscriberForQuery activeDate(String activeDate) {
    this.activeDate = activeDate;
    return this;
  }

  /**
   * Get activeDate
   * @return activeDate
  **/
  public String getActiveDate() {
    return activeDate;
  }

  public void setActiveDate(String activeDate) {
    this.activeDate = activeDate;
  }


  public SubscriberForQuery blockReason(String blockReason) {
    this.blockReason = blockReason;
    return this;
  }

  /**
   * Get blockReason
   * @return blockReason
  **/
  public String getBlockReason() {
    return blockReason;
  }

  public void setBlockReason(String blockReason) {
    this.blockReason = blockReason;
  }


  public SubscriberForQuery blockReasonName(String blockReasonName) {
    this.blockReasonName = blockReasonName;
    return this;
  }

  /**
   * Get blockReasonName
   * @return blockReasonName
  **/
  public String getBlockReasonName() {
    return blockReasonName;
  }

  public void setBlockReasonName(String blockReasonName) {
    this.blockReasonName = blockReasonName;
  }


  public SubscriberForQuery custNbr(String custNbr) {
    this.custNbr = custNbr;
    return this;
  }

  /**
   * Get custNbr
   * @return custNbr
  **/
  public String getCustNbr() {
    return custNbr;
  }

  public void setCustNbr(String custNbr) {
    this.custNbr = custNbr;
  }


  public SubscriberForQuery acctNbr(String acctNbr) {
    this.acctNbr = acctNbr;
    return this;
  }

  /**
   * Get acctNbr
   * @return acctNbr
  **/
  public String getAcctNbr() {
    return acctNbr;
  }

  public void setAcctNbr(String acctNbr) {
    this.acctNbr = acctNbr;
  }


  public SubscriberForQuery hasChild(Boolean hasChild) {
    this.hasChild = hasChild;
    return this;
  }

  /**
   * Get hasChild
   * @return hasChild
  **/
  public Boolean getHasChild() {
    return hasChild;
  }

  public void setHasChild(Boolean hasChild) {
    this.hasChild = hasChild;
  }


  public SubscriberForQuery iccid(String iccid) {
    this.iccid = iccid;
    return this;
  }

  /**
   * Get iccid
   * @return iccid
  **/
  public String getIccid() {
    return iccid;
  }

  public void setIccid(String iccid) {
    this.iccid = iccid;
  }


  public SubscriberForQuery mainOfferNbr(String mainOfferNbr) {
    this.mainOfferNbr = mainOfferNbr;
    return this;
  }

  /**
   * Get mainOfferNbr
   * @return mainOfferNbr
  **/
  public String getMainOfferNbr() {
    return mainOfferNbr;
  }

  public void setMainOfferNbr(String mainOfferNbr) {
    this.mainOfferNbr = mainOfferNbr;
  }


  public SubscriberForQuery mainOfferInstId(BigDecimal mainOfferInstId) {
    this.mainOfferInstId = mainOfferInstId;
    return this;
  }

  /**
   * Get mainOfferInstId
   * @return mainOfferInstId
  **/
  public BigDecimal getMainOfferInstId() {
    return mainOfferInstId;
  }

  public void setMainOfferInstId(BigDecimal mainOfferInstId) {
    this.mainOfferInstId = mainOfferInstId;
  }


  public SubscriberForQuery mainOfferName(String mainOfferName) {
    this.mainOfferName = mainOfferName;
    return this;
  }

  /**
   * Get mainOfferName
   * @return mainOfferName
  **/
  public String getMainOfferName() {
    return mainOfferName;
  }

  public void setMainOfferName(String mainOfferName) {
    this.mainOfferName = mainOfferName;
  }


  public SubscriberForQuery mainOfferExpDate(String mainOfferExpDate) {
    this.mainOfferExpDate = mainOfferExpDate;
    return this;
  }

  /**
   * Get mainOfferExpDate
   * @return mainOfferExpDate
  **/
  public String getMainOfferExpDate() {
    return mainOfferExpDate;
  }

  public void setMainOfferExpDate(String mainOfferExpDate) {
    this.mainOfferExpDate = mainOfferExpDate;
  }


  public SubscriberForQuery paidFlag(PaidFlagEnum paidFlag) {
    this.paidFlag = paidFlag;
    return this;
  }

  /**
   * Get paidFlag
   * @return paidFlag
  **/
  public PaidFlagEnum getPaidFlag() {
    return paidFlag;
  }

  public void setPaidFlag(PaidFlagEnum paidFlag) {
    this.paidFlag = paidFlag;
  }


  public SubscriberForQuery parentSubsId(BigDecimal parentSubsId) {
    this.parentSubsId = parentSubsId;
    return this;
  }

  /**
   * Get parentSubsId
   * @return parentSubsId
  **/
  public BigDecimal getParentSubsId() {
    return parentSubsId;
  }

  public void setParentSubsId(BigDecimal parentSubsId) {
    this.parentSubsId = parentSubsId;
  }


  public SubscriberForQuery primary(Boolean primary) {
    this.primary = primary;
    return this;
  }

  /**
   * Get primary
   * @return primary
  **/
  public Boolean getPrimary() {
    return primary;
  }

  public void setPrimary(Boolean primary) {
    this.primary = primary;
  }


  public SubscriberForQuery prodId(BigDecimal prodId) {
    this.prodId = prodId;
    return this;
  }

  /**
   * Get prodId
   * @return prodId
  **/
  public BigDecimal getProdId() {
    return prodId;
  }

  public void setProdId(BigDecimal prodId) {
    this.prodId = prodId;
  }


  public SubscriberForQuery prodName(String prodName) {
    this.prodName = prodName;
    return this;
  }

  /**
   * Get prodName
   * @return prodName
  **/
  public String getProdName() {
    return prodName;
  }

  public void setProdName(String prodName) {
    this.prodName = prodName;
  }


  public SubscriberForQuery serviceType(ServiceTypeEnum serviceType) {
    this.serviceType = serviceType;
    return this;
  }

  /**
   * Get serviceType
   * @return serviceType
  **/
  public ServiceTypeEnum getServiceType() {
    return serviceType;
  }

  public void setServiceType(ServiceTypeEnum serviceType) {
    this.serviceType = serviceType;
  }


  public SubscriberForQuery serviceTypeName(String serviceTypeName) {
    this.serviceTypeName = serviceTypeName;
    return this;
  }

  /**
   * Get serviceTypeName
   * @return serviceTypeName
  **/
  public String getServiceTypeName() {
    return serviceTypeName;
  }

  public void setServiceTypeName(String serviceTypeName) {
    this.serviceTypeName = serviceTypeName;
  }


  public SubscriberForQuery state(String state) {
    this.state = state;
    return this;
  }

  /**
   * Get state
   * @return state
  **/
  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }


  public SubscriberForQuery stateDate(String stateDate) {
    this.stateDate = stateDate;
    return this;
  }

  /**
   * Get stateDate
   * @return stateDate
  **/
  public String getStateDate() {
    return stateDate;
  }

  public void setStateDate(String stateDate) {
    this.stateDate = stateDate;
  }


  public SubscriberForQuery stateName(String stateName) {
    this.stateName = stateName;
    return this;
  }

  /**
   * Get stateName
   * @return stateName
  **/
  public String getStateName() {
    return stateName;
  }

  public void setStateName(String stateName) {
    this.stateName = stateName;
  }


  @Override
  public boolean equals(Object o) {
    // Identity short-cut: an object always equals itself, so the field walk below is skipped.
    if (this == o) {
      return true;
    }
    // Exact class match rather than instanceof, so an instance of a subclass never equals a
    // SubscriberForQuery, which keeps the relation symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubscriberForQuery subsReq = (SubscriberForQuery) o;
    // Null-safe field-by-field comparison: two nulls match, null and a value do not. BigDecimal
    // fields use BigDecimal.equals, which also compares scale, so subsId 5.0 and 5.00 make two
    // records unequal.
    return Objects.equals(this.subsId, subsReq.subsId) &&
        Objects.equals(this.prefix, subsReq.prefix) &&
        Objects.equals(this.serviceNumber, subsReq.serviceNumber) &&
        Objects.equals(this.activeDate, subsReq.activeDate) &&
        Objects.equals(this.blockReason, subsReq.blockReason) &&
        Objects.equals(this.blockReasonName, subsReq.blockReasonName) &&
        Objects.equals(this.custNbr, subsReq.custNbr) &&
        Objects.equals(this.acctNbr, subsReq.acctNbr) &&
        Objects.equals(this.hasChild, subsReq.hasChild) &&
        Objects.equals(this.iccid, subsReq.iccid) &&
        Objects.equals(this.mainOfferNbr, subsReq.mainOfferNbr) &&
        Objects.equals(this.mainOfferInstId, subsReq.mainOfferInstId) &&
        Objects.equals(this.mainOfferName, subsReq.mainOfferName) &&
        Objects.equals(this.mainOfferExpDate, subsReq.mainOfferExpDate) &&
        Objects.equals(this.paidFlag, subsReq.paidFlag) &&
        Objects.equals(this.parentSubsId, subsReq.parentSubsId) &&
        Objects.equals(this.primary, subsReq.primary) &&
        Objects.equals(this.prodId, subsReq.prodId) &&
        Objects.equals(this.prodName, subsReq.prodName) &&
        Objects.equals(this.serviceType, subsReq.serviceType) &&
        Objects.equals(this.serviceTypeName, subsReq.serviceTypeName) &&
        Objects.equals(this.state, subsReq.state) &&
        Objects.equals(this.stateDate, subsReq.stateDate) &&
        Objects.equals(this.stateName, subsReq.stateName);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects get equal hash codes; changing
    // one list without the other breaks use as HashMap or HashSet keys.
    return Objects.hash(subsId, prefix, serviceNumber, activeDate, blockReason, blockReasonName, custNbr, acctNbr, hasChild, iccid, mainOfferNbr, mainOfferInstId, mainOfferName, mainOfferExpDate, paidFlag, parentSubsId, primary, prodId, prodName, serviceType, serviceTypeName, state, stateDate, stateName);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one "name: value" line per field, four spaces in; values go
    // through toIndentedString so nested values with their own line breaks stay indented under
    // their field.
    StringBuilder sb = new StringBuilder();
    sb.append("class SubscriberForQuery {\n");
    sb.append("    subsId: ").append(toIndentedString(subsId)).append("\n");
    sb.append("    prefix: ").append(toIndentedString(prefix)).append("\n");
    sb.append("    serviceNumber: ").append(toIndentedString(serviceNumber)).append("\n");
    sb.append("    activeDate: ").append(toIndentedString(activeDate)).append("\n");
    sb.append("    blockReason: ").append(toIndentedString(blockReason)).append("\n");
    sb.append("    blockReasonName: ").append(toIndentedString(blockReasonName)).append("\n");
    sb.append("    custNbr: ").append(toIndentedString(custNbr)).append("\n");
    sb.append("    acctNbr: ").append(toIndentedString(acctNbr)).append("\n");
    sb.append("    hasChild: ").append(toIndentedString(hasChild)).append("\n");
    sb.append("    iccid: ").append(toIndentedString(iccid)).append("\n");
    sb.append("    mainOfferNbr: ").append(toIndentedString(mainOfferNbr)).append("\n");
    sb.append("    mainOfferInstId: ").append(toIndentedString(mainOfferInstId)).append("\n");
    sb.append("    mainOfferName: ").append(toIndentedString(mainOfferName)).append("\n");
    sb.append("    mainOfferExpDate: ").append(toIndentedString(mainOfferExpDate)).append("\n");
    sb.append("    paidFlag: ").append(toIndentedString(paidFlag)).append("\n");
    sb.append("    parentSubsId: ").append(toIndentedString(parentSubsId)).append("\n");
    sb.append("    primary: ").append(toIndentedString(primary)).append("\n");
    sb.append("    prodId: ").append(toIndentedString(prodId)).append("\n");
    sb.append("    prodName: ").append(toIndentedString(prodName)).append("\n");
    sb.append("    serviceType: ").append(toIndentedString(serviceType)).append("\n");
    sb.append("    serviceTypeName: ").append(toIndentedString(serviceTypeName)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    stateDate: ").append(toIndentedString(stateDate)).append("\n");
    sb.append("    stateName: ").append(toIndentedString(stateName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of calling toString on it.
    if (o == null) {
      return "null";
    }
    // Pushes every line after the first four spaces right: a value whose toString is "a\nb"
    // becomes "a\n    b", lining up the second line inside the field block.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Gets or Sets serviceType
   */
  @JsonAdapter(ServiceTypeEnum.Adapter.class)
  public enum ServiceTypeEnum {
    /**
     * Each constant keeps its wire string in value; here the strings equal the constant names, but
     * lookups go through value, not name().
     */
    MOBILE("MOBILE"),
    
    FWA("FWA"),
    
    BROADBAND("BROADBAND"),
    
    IPTV("IPTV"),
    
    FIXED_LINE("FIXED_LINE");

    private String value;

    ServiceTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Linear search over values() comparing the stored wire string with equals, so matching is
     * case-sensitive: "mobile" does not find MOBILE.
     */
    public static ServiceTypeEnum fromValue(String value) {
      for (ServiceTypeEnum b : ServiceTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Any unmatched text, including a null argument, ends here; the message quotes the rejected
      // text, e.g. Unexpected value 'null'.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<ServiceTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ServiceTypeEnum enumeration) throws IOException {
        // Writes the wire string as a JSON string, e.g. "FIXED_LINE".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ServiceTypeEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number token and returns its text; fromValue then maps
        // the text or throws IllegalArgumentException, which stops the whole Gson read.
        String value =  jsonReader.nextString();
        return ServiceTypeEnum.fromValue(value);
      }
    }
  }

  /**
   * Gets or Sets paidFlag
   */
  @JsonAdapter(PaidFlagEnum.Adapter.class)
  public enum PaidFlagEnum {
    /**
     * Constant names start with an underscore because a Java identifier cannot begin with a digit;
     * the digit strings in value are what go over the wire.
     */
    _0("0"),
    
    _1("1"),
    
    _2("2");

    private String value;

    PaidFlagEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Same string lookup as ServiceTypeEnum.fromValue: "1" gives _1, while "01" or " 1" match
     * nothing and throw.
     */
    public static PaidFlagEnum fromValue(String value) {
      for (PaidFlagEnum b : PaidFlagEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<PaidFlagEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PaidFlagEnum enumeration) throws IOException {
        // Writes "0", "1" or "2" as a JSON string, not as a number.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PaidFlagEnum read(final JsonReader jsonReader) throws IOException {
        // Because nextString returns the text of a number token too, both 1 and "1" in the JSON
        // decode to _1; 1.0 yields the text "1.0" and fails the lookup.
        String value =  jsonReader.nextString();
        return PaidFlagEnum.fromValue(value);
      }
    }
  }

}
