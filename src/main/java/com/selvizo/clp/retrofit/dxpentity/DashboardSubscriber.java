/*
 * Maps one JSON object onto Java fields through Gson. Each private field is bound to a JSON key by
 * a public String constant used in its @SerializedName annotation, so that constant alone sets the
 * wire name for both reading and writing. Two nested enums each carry their own Gson TypeAdapter,
 * which converts between a JSON string code and a constant. Every field has a fluent setter that
 * returns this for chaining, plus a plain getter and setter; none of them validate or copy.
 * equals, hashCode and toString all cover every field.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * DashboardSubscriber
 */
public class DashboardSubscriber implements Serializable {
  /**
   * Fixed serial version for Java serialization, so streams written by one build read back in
   * another only while this stays the same and the fields stay compatible. Serializing an instance
   * also needs every non-null nested object and list element to be Serializable, or writeObject
   * throws NotSerializableException.
   */
  private static final long serialVersionUID = 1L;
  
  /**
   * Changing a SERIALIZED_NAME constant renames this field's JSON key in both directions at once;
   * the Java field name plays no part in the mapping.
   */
  public static final String SERIALIZED_NAME_SUBS_ID = "subsId";
    /**
     * BigDecimal lets Gson read any JSON number here without the rounding a double would bring, so
     * 12345678901234567890 keeps every digit.
     */
    @SerializedName(SERIALIZED_NAME_SUBS_ID)
  private BigDecimal subsId;

  public static final String SERIALIZED_NAME_PREFIX = "prefix";
    @SerializedName(SERIALIZED_NAME_PREFIX)
  private String prefix;

  public static final String SERIALIZED_NAME_SERVICE_NUMBER = "serviceNumber";
    @SerializedName(SERIALIZED_NAME_SERVICE_NUMBER)
  private String serviceNumber;

  public static final String SERIALIZED_NAME_ACTIVE_DATE = "activeDate";
    /**
     * Date-like values here and in mainOfferExpDate and stateDate are kept as raw strings. Nothing
     * parses or checks their format, so whatever text the JSON holds is stored and written back
     * unchanged.
     */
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

  public static final String SERIALIZED_NAME_HAS_CHILD = "hasChild";
    /**
     * Boxed Boolean, like primary. A key missing from the JSON leaves it null rather than false,
     * so callers see three states: true, false and null.
     */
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
   * Gets or Sets paidFlag
   */
  @JsonAdapter(PaidFlagEnum.Adapter.class)
  public enum PaidFlagEnum {
    
    /**
     * Java identifiers cannot start with a digit, so the constants carry a leading underscore
     * while value holds the bare code used in JSON. For example, _1 is sent as "1".
     */
    _0("0")
    ,
    
    _1("1")
    ,
    
    _2("2")
    ;

    /**
     * Holds the wire code for the constant. It is set once in the constructor and read by
     * getValue, toString and fromValue.
     */
    private String value;

    PaidFlagEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf returns the code, not the constant name, so _2 prints as "2".
      return String.valueOf(value);
    }

    /**
     * Scans all constants and returns the first whose code equals the argument exactly, including
     * case and spacing. Any other input, null included, reaches the throw: fromValue("3") or
     * fromValue(null) gives an IllegalArgumentException with the bad value in its message.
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
        // Passes getValue to the writer, so the output is always a JSON string: _2 is written as
        // "2", not as the number 2.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PaidFlagEnum read(final JsonReader jsonReader) throws IOException {
        // JsonReader.nextString also accepts a number token and returns its text, so both
        // "paidFlag": 1 and "paidFlag": "1" read as _1. A token such as 1.0 yields "1.0", which
        // matches no code, so fromValue throws and the whole parse fails.
        String value = jsonReader.nextString();
        return PaidFlagEnum.fromValue(value);
      }
    }
  }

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
   * Gets or Sets serviceType
   */
  @JsonAdapter(ServiceTypeEnum.Adapter.class)
  public enum ServiceTypeEnum {
    
    /**
     * Each code here equals its constant's name, but reads still go through fromValue, so matching
     * is case-sensitive: "MOBILE" is accepted and "mobile" throws.
     */
    MOBILE("MOBILE")
    ,
    
    FWA("FWA")
    ,
    
    BROADBAND("BROADBAND")
    ,
    
    IPTV("IPTV")
    ,
    
    FIXED_LINE("FIXED_LINE")
    ;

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

    public static ServiceTypeEnum fromValue(String value) {
      for (ServiceTypeEnum b : ServiceTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<ServiceTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ServiceTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ServiceTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return ServiceTypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_SERVICE_TYPE = "serviceType";
    @SerializedName(SERIALIZED_NAME_SERVICE_TYPE)
  private ServiceTypeEnum serviceType = com.selvizo.clp.retrofit.dxpentity.DashboardSubscriber.ServiceTypeEnum.MOBILE;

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

  public static final String SERIALIZED_NAME_EXTENSIONS = "extensions";
    @SerializedName(SERIALIZED_NAME_EXTENSIONS)
  private String extensions;

  public static final String SERIALIZED_NAME_INSTALLATION_ADDR_INFO = "installationAddrInfo";
    /**
     * Nested objects are held by reference exactly as set or parsed; equals, hashCode and toString
     * delegate to their own implementations.
     */
    @SerializedName(SERIALIZED_NAME_INSTALLATION_ADDR_INFO)
  private InstallAddressForQuery installationAddrInfo;

  public static final String SERIALIZED_NAME_ACCOUNT_SUMMARY = "accountSummary";
    @SerializedName(SERIALIZED_NAME_ACCOUNT_SUMMARY)
  private DashboardAccountSummary accountSummary;

  public static final String SERIALIZED_NAME_CREDIT_LIMIT = "creditLimit";
    @SerializedName(SERIALIZED_NAME_CREDIT_LIMIT)
  private DashboardCreditLimit creditLimit;

  public static final String SERIALIZED_NAME_CONSUMPTION_SUMMARY = "consumptionSummary";
    @SerializedName(SERIALIZED_NAME_CONSUMPTION_SUMMARY)
  private List<BalanceSummaryForQuery> consumptionSummary = new ArrayList<BalanceSummaryForQuery>();


  /**
   * Stores the argument as given, null included, and returns this so calls chain, for example new
   * DashboardSubscriber().subsId(id).serviceNumber(n). Every fluent setter below follows the same
   * pattern.
   */
  public DashboardSubscriber subsId(BigDecimal subsId) {
    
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


  public void setSubsId(BigDecimal subsId) {
    this.subsId = subsId;
  }


  public DashboardSubscriber prefix(String prefix) {
    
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


  public DashboardSubscriber serviceNumber(String serviceNumber) {
    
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


  public DashboardSubscriber activeDate(String activeDate) {
    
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


  public DashboardSubscriber blockReason(String blockReason) {
    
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


  public DashboardSubscriber blockReasonName(String blockReasonName) {
    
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


  public DashboardSubscriber custNbr(String custNbr) {
    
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


  public DashboardSubscriber acctNbr(String acctNbr) {
    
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


  public DashboardSubscriber hasChild(Boolean hasChild) {
    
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


  public DashboardSubscriber iccid(String iccid) {
    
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


  public DashboardSubscriber mainOfferNbr(String mainOfferNbr) {
    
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


  public DashboardSubscriber mainOfferInstId(BigDecimal mainOfferInstId) {
    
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


  public DashboardSubscriber mainOfferName(String mainOfferName) {
    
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


  public DashboardSubscriber mainOfferExpDate(String mainOfferExpDate) {
    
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


  public DashboardSubscriber paidFlag(PaidFlagEnum paidFlag) {
    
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


  public DashboardSubscriber parentSubsId(BigDecimal parentSubsId) {
    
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


  public DashboardSubscriber primary(Boolean primary) {
    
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


  public DashboardSubscriber prodId(BigDecimal prodId) {
    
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


  public DashboardSubscriber prodName(String prodName) {
    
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


  /**
   * Passing null clears the MOBILE default, and toString then prints null for this field.
   */
  public DashboardSubscriber serviceType(ServiceTypeEnum serviceType) {
    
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


  public DashboardSubscriber serviceTypeName(String serviceTypeName) {
    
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


  public DashboardSubscriber state(String state) {
    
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


  public DashboardSubscriber stateDate(String stateDate) {
    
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


  public DashboardSubscriber stateName(String stateName) {
    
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


  public DashboardSubscriber extensions(String extensions) {
    
    this.extensions = extensions;
    return this;
  }

   /**
   * Get extensions
   * @return extensions
  **/
  public String getExtensions() {
    return extensions;
  }


  public void setExtensions(String extensions) {
    this.extensions = extensions;
  }


  public DashboardSubscriber installationAddrInfo(InstallAddressForQuery installationAddrInfo) {
    
    this.installationAddrInfo = installationAddrInfo;
    return this;
  }

   /**
   * Get installationAddrInfo
   * @return installationAddrInfo
  **/
  public InstallAddressForQuery getInstallationAddrInfo() {
    return installationAddrInfo;
  }


  public void setInstallationAddrInfo(InstallAddressForQuery installationAddrInfo) {
    this.installationAddrInfo = installationAddrInfo;
  }


  public DashboardSubscriber accountSummary(DashboardAccountSummary accountSummary) {
    
    this.accountSummary = accountSummary;
    return this;
  }

   /**
   * Get accountSummary
   * @return accountSummary
  **/
  public DashboardAccountSummary getAccountSummary() {
    return accountSummary;
  }


  public void setAccountSummary(DashboardAccountSummary accountSummary) {
    this.accountSummary = accountSummary;
  }


  public DashboardSubscriber creditLimit(DashboardCreditLimit creditLimit) {
    
    this.creditLimit = creditLimit;
    return this;
  }

   /**
   * Get creditLimit
   * @return creditLimit
  **/
  public DashboardCreditLimit getCreditLimit() {
    return creditLimit;
  }


  public void setCreditLimit(DashboardCreditLimit creditLimit) {
    this.creditLimit = creditLimit;
  }


  public DashboardSubscriber consumptionSummary(List<BalanceSummaryForQuery> consumptionSummary) {
    
    // Keeps the caller's list itself, not a copy. Later changes the caller makes to that list show
    // up in this object and in its equals and hashCode results.
    this.consumptionSummary = consumptionSummary;
    return this;
  }

  public DashboardSubscriber addConsumptionSummaryItem(BalanceSummaryForQuery consumptionSummaryItem) {
    // The list may be null after setConsumptionSummary(null) or a JSON null, so it is recreated
    // empty before the add. For example, after setConsumptionSummary(null), adding one item leaves
    // a one-element list.
    if (this.consumptionSummary == null) {
      this.consumptionSummary = new ArrayList<BalanceSummaryForQuery>();
    }
    // Appends to whatever list is held, which may be the caller's own list. If that list does not
    // support add, this call throws UnsupportedOperationException.
    this.consumptionSummary.add(consumptionSummaryItem);
    return this;
  }

   /**
   * Get consumptionSummary
   * @return consumptionSummary
  **/
  public List<BalanceSummaryForQuery> getConsumptionSummary() {
    // Returns the held list itself, so changes made through it change this object directly.
    return consumptionSummary;
  }


  public void setConsumptionSummary(List<BalanceSummaryForQuery> consumptionSummary) {
    this.consumptionSummary = consumptionSummary;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means an instance of a subclass never equals a DashboardSubscriber, even
    // when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DashboardSubscriber subsiberQuery = (DashboardSubscriber) o;
    // Objects.equals treats two nulls as equal. BigDecimal fields compare both value and scale, so
    // a subsId of 1.0 does not equal 1.00. The list compares element by element, in order.
    return Objects.equals(this.subsId, subsiberQuery.subsId) &&
        Objects.equals(this.prefix, subsiberQuery.prefix) &&
        Objects.equals(this.serviceNumber, subsiberQuery.serviceNumber) &&
        Objects.equals(this.activeDate, subsiberQuery.activeDate) &&
        Objects.equals(this.blockReason, subsiberQuery.blockReason) &&
        Objects.equals(this.blockReasonName, subsiberQuery.blockReasonName) &&
        Objects.equals(this.custNbr, subsiberQuery.custNbr) &&
        Objects.equals(this.acctNbr, subsiberQuery.acctNbr) &&
        Objects.equals(this.hasChild, subsiberQuery.hasChild) &&
        Objects.equals(this.iccid, subsiberQuery.iccid) &&
        Objects.equals(this.mainOfferNbr, subsiberQuery.mainOfferNbr) &&
        Objects.equals(this.mainOfferInstId, subsiberQuery.mainOfferInstId) &&
        Objects.equals(this.mainOfferName, subsiberQuery.mainOfferName) &&
        Objects.equals(this.mainOfferExpDate, subsiberQuery.mainOfferExpDate) &&
        Objects.equals(this.paidFlag, subsiberQuery.paidFlag) &&
        Objects.equals(this.parentSubsId, subsiberQuery.parentSubsId) &&
        Objects.equals(this.primary, subsiberQuery.primary) &&
        Objects.equals(this.prodId, subsiberQuery.prodId) &&
        Objects.equals(this.prodName, subsiberQuery.prodName) &&
        Objects.equals(this.serviceType, subsiberQuery.serviceType) &&
        Objects.equals(this.serviceTypeName, subsiberQuery.serviceTypeName) &&
        Objects.equals(this.state, subsiberQuery.state) &&
        Objects.equals(this.stateDate, subsiberQuery.stateDate) &&
        Objects.equals(this.stateName, subsiberQuery.stateName) &&
        Objects.equals(this.extensions, subsiberQuery.extensions) &&
        Objects.equals(this.installationAddrInfo, subsiberQuery.installationAddrInfo) &&
        Objects.equals(this.accountSummary, subsiberQuery.accountSummary) &&
        Objects.equals(this.creditLimit, subsiberQuery.creditLimit) &&
        Objects.equals(this.consumptionSummary, subsiberQuery.consumptionSummary);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects get equal hashes. All fields
    // are mutable, so changing one after the object goes into a HashSet, or becomes a HashMap key,
    // leaves it in the wrong bucket.
    return Objects.hash(subsId, prefix, serviceNumber, activeDate, blockReason, blockReasonName, custNbr, acctNbr, hasChild, iccid, mainOfferNbr, mainOfferInstId, mainOfferName, mainOfferExpDate, paidFlag, parentSubsId, primary, prodId, prodName, serviceType, serviceTypeName, state, stateDate, stateName, extensions, installationAddrInfo, accountSummary, creditLimit, consumptionSummary);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one "name: value" line per field. Nested values pass through
    // toIndentedString, so their own multi-line output stays indented under the label.
    StringBuilder sb = new StringBuilder();
    sb.append("class DashboardSubscriber {\n");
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
    sb.append("    extensions: ").append(toIndentedString(extensions)).append("\n");
    sb.append("    installationAddrInfo: ").append(toIndentedString(installationAddrInfo)).append("\n");
    sb.append("    accountSummary: ").append(toIndentedString(accountSummary)).append("\n");
    sb.append("    creditLimit: ").append(toIndentedString(creditLimit)).append("\n");
    sb.append("    consumptionSummary: ").append(toIndentedString(consumptionSummary)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value prints as "null" instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces; the first line needs none because it
    // follows the label. For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
    // }".
    return o.toString().replace("\n", "\n    ");
  }

}
