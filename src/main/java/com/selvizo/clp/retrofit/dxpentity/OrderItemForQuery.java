/*
 * Holds one order item from a query result as a mutable bean that Gson maps to and from JSON, with
 * each field bound to the key kept in its SERIALIZED_NAME constant. Values come in through Gson's
 * reflective reading, through fluent methods that assign and return this for chaining, or through
 * the plain setters. They go out through the getters and Gson writing, and none of these paths
 * validates anything. The nested MainOfferTypeEnum has its own Gson adapter, so its wire form is
 * the string value rather than the constant name. equals, hashCode and toString each cover every
 * field, so two items compare by content.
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
 * OrderItemForQuery
 */
public class OrderItemForQuery implements Serializable {
  /**
   * Java serialization checks this value when it reads a stream back, so changing it makes streams
   * written with the old value fail to load.
   */
  private static final long serialVersionUID = 1L;
  public static final String SERIALIZED_NAME_ORDER_ITEM_ID = "orderItemId";
  @SerializedName(SERIALIZED_NAME_ORDER_ITEM_ID)
  private BigDecimal orderItemId;

  public static final String SERIALIZED_NAME_ORDER_ITEM_NBR = "orderItemNbr";
  @SerializedName(SERIALIZED_NAME_ORDER_ITEM_NBR)
  private String orderItemNbr;

  public static final String SERIALIZED_NAME_BUSINESS_EVENT = "businessEvent";
  @SerializedName(SERIALIZED_NAME_BUSINESS_EVENT)
  private String businessEvent;

  public static final String SERIALIZED_NAME_BUSINESS_EVENT_NAME = "businessEventName";
  @SerializedName(SERIALIZED_NAME_BUSINESS_EVENT_NAME)
  private String businessEventName;

  public static final String SERIALIZED_NAME_CUST_NBR = "custNbr";
  @SerializedName(SERIALIZED_NAME_CUST_NBR)
  private String custNbr;

  public static final String SERIALIZED_NAME_NEW_CUST_NBR = "newCustNbr";
  @SerializedName(SERIALIZED_NAME_NEW_CUST_NBR)
  private String newCustNbr;

  public static final String SERIALIZED_NAME_NEW_CUST_NAME = "newCustName";
  @SerializedName(SERIALIZED_NAME_NEW_CUST_NAME)
  private String newCustName;

  public static final String SERIALIZED_NAME_NEW_ACCT_NBR = "newAcctNbr";
  @SerializedName(SERIALIZED_NAME_NEW_ACCT_NBR)
  private String newAcctNbr;

  public static final String SERIALIZED_NAME_ACCT_NBR = "acctNbr";
  @SerializedName(SERIALIZED_NAME_ACCT_NBR)
  private String acctNbr;

  /**
   * subsId, like orderItemId and reasonId, is a BigDecimal, so Gson keeps a JSON number's digits
   * and scale exactly, with no rounding through double; a value such as 12345678901234567890 stays
   * whole.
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

  public static final String SERIALIZED_NAME_ICCID = "iccid";
  @SerializedName(SERIALIZED_NAME_ICCID)
  private String iccid;

  public static final String SERIALIZED_NAME_NEW_SERVICE_NUMBER = "newServiceNumber";
  @SerializedName(SERIALIZED_NAME_NEW_SERVICE_NUMBER)
  private String newServiceNumber;

  public static final String SERIALIZED_NAME_NEW_ICCID = "newIccid";
  @SerializedName(SERIALIZED_NAME_NEW_ICCID)
  private String newIccid;

  public static final String SERIALIZED_NAME_MAIN_OFFER_NBR = "mainOfferNbr";
  @SerializedName(SERIALIZED_NAME_MAIN_OFFER_NBR)
  private String mainOfferNbr;

  /**
   * Gets or Sets mainOfferType
   */
  @JsonAdapter(MainOfferTypeEnum.Adapter.class)
  public enum MainOfferTypeEnum {
    /**
     * Java constant names can't start with a digit, so these carry an underscore and the wire text
     * is kept in value; the JSON therefore sees "1" or "2", never "_1".
     */
    _1("1"),

    _2("2");

    /**
     * Only the constructor assigns this, from the literal given to each constant; getValue,
     * toString and fromValue all read it.
     */
    private String value;

    MainOfferTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire text rather than the constant name, so string concatenation and the
      // enclosing toString print 1 rather than _1.
      return String.valueOf(value);
    }

    /**
     * Scans the constants in declaration order and returns the first whose value equals the
     * argument exactly, with case and whitespace included. equals is called on the constant's
     * value, so a null argument finds no match and ends in the IllegalArgumentException instead of
     * a NullPointerException. Example: "2" returns _2, while " 2" or "3" throws.
     */
    public static MainOfferTypeEnum fromValue(String value) {
      for (MainOfferTypeEnum b : MainOfferTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<MainOfferTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final MainOfferTypeEnum enumeration) throws IOException {
        // Writes the value as a JSON string, so _1 goes out as "1" in quotes, not as the number 1.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public MainOfferTypeEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a numeric token and returns its text, so both "1" and 1 in the
        // JSON read as _1. A token of 1.0 gives the text 1.0 and fails in fromValue, and other
        // token kinds, such as a boolean, make nextString throw IllegalStateException.
        String value = jsonReader.nextString();
        // An unknown text ends in the exception from fromValue, which stops reading at this field
        // instead of leaving it unset.
        return MainOfferTypeEnum.fromValue(value);
      }
    }
  }

  /**
   * Defaults to _1. An object built with new, or one read by Gson from JSON that omits this key,
   * reports _1 until the field is set otherwise. Gson runs field initializers through the implicit
   * no-argument constructor, which is why the default survives reading.
   */
  public static final String SERIALIZED_NAME_MAIN_OFFER_TYPE = "mainOfferType";
  @SerializedName(SERIALIZED_NAME_MAIN_OFFER_TYPE)
  private MainOfferTypeEnum mainOfferType = MainOfferTypeEnum._1;

  public static final String SERIALIZED_NAME_MAIN_OFFER_NAME = "mainOfferName";
  @SerializedName(SERIALIZED_NAME_MAIN_OFFER_NAME)
  private String mainOfferName;

  public static final String SERIALIZED_NAME_NEW_MAIN_OFFER_NBR = "newMainOfferNbr";
  @SerializedName(SERIALIZED_NAME_NEW_MAIN_OFFER_NBR)
  private String newMainOfferNbr;

  public static final String SERIALIZED_NAME_NEW_MAIN_OFFER_NAME = "newMainOfferName";
  @SerializedName(SERIALIZED_NAME_NEW_MAIN_OFFER_NAME)
  private String newMainOfferName;

  public static final String SERIALIZED_NAME_SERVICE_TYPE = "serviceType";
  @SerializedName(SERIALIZED_NAME_SERVICE_TYPE)
  private String serviceType;

  public static final String SERIALIZED_NAME_STATE = "state";
  @SerializedName(SERIALIZED_NAME_STATE)
  private String state;

  public static final String SERIALIZED_NAME_STATE_NAME = "stateName";
  @SerializedName(SERIALIZED_NAME_STATE_NAME)
  private String stateName;

  /**
   * Kept as the raw text from the JSON; nothing here parses it or checks its format.
   */
  public static final String SERIALIZED_NAME_STATE_DATE = "stateDate";
  @SerializedName(SERIALIZED_NAME_STATE_DATE)
  private String stateDate;

  public static final String SERIALIZED_NAME_REASON_ID = "reasonId";
  @SerializedName(SERIALIZED_NAME_REASON_ID)
  private BigDecimal reasonId;

  public static final String SERIALIZED_NAME_REASON = "reason";
  @SerializedName(SERIALIZED_NAME_REASON)
  private String reason;

  public static final String SERIALIZED_NAME_REMARKS = "remarks";
  @SerializedName(SERIALIZED_NAME_REMARKS)
  private String remarks;

  public static final String SERIALIZED_NAME_CANCEL_REASON = "cancelReason";
  @SerializedName(SERIALIZED_NAME_CANCEL_REASON)
  private String cancelReason;

  /**
   * A Boolean rather than a boolean, so there are three states: true, false, and null when nothing
   * supplied a value. Unboxing getPrimary into a boolean throws NullPointerException in the null
   * case.
   */
  public static final String SERIALIZED_NAME_PRIMARY = "primary";
  @SerializedName(SERIALIZED_NAME_PRIMARY)
  private Boolean primary;

  /**
   * Declared as Object, so Gson fills it with its generic forms of whatever JSON arrives: maps for
   * objects, lists for arrays, and strings, booleans or doubles for scalars. Writing follows the
   * runtime type of the stored value.
   */
  public static final String SERIALIZED_NAME_EXTENSIONS = "extensions";
  @SerializedName(SERIALIZED_NAME_EXTENSIONS)
  private Object extensions;

  /**
   * The current specification uses OrderItemForQueryMainOfferSpecification, while
   * newMainOfferSpecification below uses OfferSpecForQuery, so the two can't be assigned to each
   * other directly.
   */
  public static final String SERIALIZED_NAME_MAIN_OFFER_SPECIFICATION = "mainOfferSpecification";
  @SerializedName(SERIALIZED_NAME_MAIN_OFFER_SPECIFICATION)
  private OrderItemForQueryMainOfferSpecification mainOfferSpecification;

  public static final String SERIALIZED_NAME_NEW_MAIN_OFFER_SPECIFICATION = "newMainOfferSpecification";
  @SerializedName(SERIALIZED_NAME_NEW_MAIN_OFFER_SPECIFICATION)
  private OfferSpecForQuery newMainOfferSpecification;

  /**
   * Starts as an empty list, so a fresh object writes an empty array for this key and
   * getOfferInstList hands back a list ready for add. JSON that omits the key keeps this empty
   * list, while a JSON null or a setter call with null leaves the field null.
   */
  public static final String SERIALIZED_NAME_OFFER_INST_LIST = "offerInstList";
  @SerializedName(SERIALIZED_NAME_OFFER_INST_LIST)
  private List<OrderOfferInstForQuery> offerInstList = new ArrayList<>();

  /**
   * Fluent assignment: stores the argument, null included, without checks and returns this, so
   * calls chain as in new OrderItemForQuery().orderItemId(id).custNbr(nbr). Every fluent method
   * below works the same way and has a matching void setter with the same effect.
   */
  public OrderItemForQuery orderItemId(BigDecimal orderItemId) {
    this.orderItemId = orderItemId;
    return this;
  }

   /**
   * Get orderItemId
   * @return orderItemId
  **/
  public BigDecimal getOrderItemId() {
    // Returns the stored reference as is, which is null when neither JSON nor any setter supplied
    // a value.
    return orderItemId;
  }

  /**
   * The JavaBeans form of the same assignment as the fluent orderItemId method; it returns
   * nothing, so it can't be chained.
   */
  public void setOrderItemId(BigDecimal orderItemId) {
    this.orderItemId = orderItemId;
  }

  public OrderItemForQuery orderItemNbr(String orderItemNbr) {
    this.orderItemNbr = orderItemNbr;
    return this;
  }

   /**
   * Get orderItemNbr
   * @return orderItemNbr
  **/
  public String getOrderItemNbr() {
    return orderItemNbr;
  }

  public void setOrderItemNbr(String orderItemNbr) {
    this.orderItemNbr = orderItemNbr;
  }

  public OrderItemForQuery businessEvent(String businessEvent) {
    this.businessEvent = businessEvent;
    return this;
  }

   /**
   * Get businessEvent
   * @return businessEvent
  **/
  public String getBusinessEvent() {
    return businessEvent;
  }

  public void setBusinessEvent(String businessEvent) {
    this.businessEvent = businessEvent;
  }

  public OrderItemForQuery businessEventName(String businessEventName) {
    this.businessEventName = businessEventName;
    return this;
  }

   /**
   * Get businessEventName
   * @return businessEventName
  **/
  public String getBusinessEventName() {
    return businessEventName;
  }

  public void setBusinessEventName(String businessEventName) {
    this.businessEventName = businessEventName;
  }

  public OrderItemForQuery custNbr(String custNbr) {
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

  public OrderItemForQuery newCustNbr(String newCustNbr) {
    this.newCustNbr = newCustNbr;
    return this;
  }

   /**
   * Get newCustNbr
   * @return newCustNbr
  **/
  public String getNewCustNbr() {
    return newCustNbr;
  }

  public void setNewCustNbr(String newCustNbr) {
    this.newCustNbr = newCustNbr;
  }

  public OrderItemForQuery newCustName(String newCustName) {
    this.newCustName = newCustName;
    return this;
  }

   /**
   * Get newCustName
   * @return newCustName
  **/
  public String getNewCustName() {
    return newCustName;
  }

  public void setNewCustName(String newCustName) {
    this.newCustName = newCustName;
  }

  public OrderItemForQuery newAcctNbr(String newAcctNbr) {
    this.newAcctNbr = newAcctNbr;
    return this;
  }

   /**
   * Get newAcctNbr
   * @return newAcctNbr
  **/
  public String getNewAcctNbr() {
    return newAcctNbr;
  }

  public void setNewAcctNbr(String newAcctNbr) {
    this.newAcctNbr = newAcctNbr;
  }

  public OrderItemForQuery acctNbr(String acctNbr) {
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

  public OrderItemForQuery subsId(BigDecimal subsId) {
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

  public OrderItemForQuery prefix(String prefix) {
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

  public OrderItemForQuery serviceNumber(String serviceNumber) {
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

  public OrderItemForQuery iccid(String iccid) {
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

  public OrderItemForQuery newServiceNumber(String newServiceNumber) {
    this.newServiceNumber = newServiceNumber;
    return this;
  }

   /**
   * Get newServiceNumber
   * @return newServiceNumber
  **/
  public String getNewServiceNumber() {
    return newServiceNumber;
  }

  public void setNewServiceNumber(String newServiceNumber) {
    this.newServiceNumber = newServiceNumber;
  }

  public OrderItemForQuery newIccid(String newIccid) {
    this.newIccid = newIccid;
    return this;
  }

   /**
   * Get newIccid
   * @return newIccid
  **/
  public String getNewIccid() {
    return newIccid;
  }

  public void setNewIccid(String newIccid) {
    this.newIccid = newIccid;
  }

  public OrderItemForQuery mainOfferNbr(String mainOfferNbr) {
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

  /**
   * Passing null here replaces the default of _1, and the field then stays null, so toString
   * prints null for it.
   */
  public OrderItemForQuery mainOfferType(MainOfferTypeEnum mainOfferType) {
    this.mainOfferType = mainOfferType;
    return this;
  }

   /**
   * Get mainOfferType
   * @return mainOfferType
  **/
  public MainOfferTypeEnum getMainOfferType() {
    return mainOfferType;
  }

  public void setMainOfferType(MainOfferTypeEnum mainOfferType) {
    this.mainOfferType = mainOfferType;
  }

  public OrderItemForQuery mainOfferName(String mainOfferName) {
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

  public OrderItemForQuery newMainOfferNbr(String newMainOfferNbr) {
    this.newMainOfferNbr = newMainOfferNbr;
    return this;
  }

   /**
   * Get newMainOfferNbr
   * @return newMainOfferNbr
  **/
  public String getNewMainOfferNbr() {
    return newMainOfferNbr;
  }

  public void setNewMainOfferNbr(String newMainOfferNbr) {
    this.newMainOfferNbr = newMainOfferNbr;
  }

  public OrderItemForQuery newMainOfferName(String newMainOfferName) {
    this.newMainOfferName = newMainOfferName;
    return this;
  }

   /**
   * Get newMainOfferName
   * @return newMainOfferName
  **/
  public String getNewMainOfferName() {
    return newMainOfferName;
  }

  public void setNewMainOfferName(String newMainOfferName) {
    this.newMainOfferName = newMainOfferName;
  }

  public OrderItemForQuery serviceType(String serviceType) {
    this.serviceType = serviceType;
    return this;
  }

   /**
   * Get serviceType
   * @return serviceType
  **/
  public String getServiceType() {
    return serviceType;
  }

  public void setServiceType(String serviceType) {
    this.serviceType = serviceType;
  }

  public OrderItemForQuery state(String state) {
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

  public OrderItemForQuery stateName(String stateName) {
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

  public OrderItemForQuery stateDate(String stateDate) {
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

  public OrderItemForQuery reasonId(BigDecimal reasonId) {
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

  public OrderItemForQuery reason(String reason) {
    this.reason = reason;
    return this;
  }

   /**
   * Get reason
   * @return reason
  **/
  public String getReason() {
    return reason;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  public OrderItemForQuery remarks(String remarks) {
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

  public OrderItemForQuery cancelReason(String cancelReason) {
    this.cancelReason = cancelReason;
    return this;
  }

   /**
   * Get cancelReason
   * @return cancelReason
  **/
  public String getCancelReason() {
    return cancelReason;
  }

  public void setCancelReason(String cancelReason) {
    this.cancelReason = cancelReason;
  }

  public OrderItemForQuery primary(Boolean primary) {
    this.primary = primary;
    return this;
  }

   /**
   * 是否主订单项， true是， false否
   * @return primary
  **/
  public Boolean getPrimary() {
    return primary;
  }

  public void setPrimary(Boolean primary) {
    this.primary = primary;
  }

  public OrderItemForQuery extensions(Object extensions) {
    this.extensions = extensions;
    return this;
  }

   /**
   * Get extensions
   * @return extensions
  **/
  public Object getExtensions() {
    // Returns the stored object itself, so changes to a map or list inside it show up in this
    // item, including in equals and hashCode.
    return extensions;
  }

  public void setExtensions(Object extensions) {
    this.extensions = extensions;
  }

  /**
   * Stores the nested object by reference, so later edits made through the caller's reference
   * change this item too.
   */
  public OrderItemForQuery mainOfferSpecification(OrderItemForQueryMainOfferSpecification mainOfferSpecification) {
    this.mainOfferSpecification = mainOfferSpecification;
    return this;
  }

   /**
   * Get mainOfferSpecification
   * @return mainOfferSpecification
  **/
  public OrderItemForQueryMainOfferSpecification getMainOfferSpecification() {
    return mainOfferSpecification;
  }

  public void setMainOfferSpecification(OrderItemForQueryMainOfferSpecification mainOfferSpecification) {
    this.mainOfferSpecification = mainOfferSpecification;
  }

  public OrderItemForQuery newMainOfferSpecification(OfferSpecForQuery newMainOfferSpecification) {
    this.newMainOfferSpecification = newMainOfferSpecification;
    return this;
  }

   /**
   * Get newMainOfferSpecification
   * @return newMainOfferSpecification
  **/
  public OfferSpecForQuery getNewMainOfferSpecification() {
    return newMainOfferSpecification;
  }

  public void setNewMainOfferSpecification(OfferSpecForQuery newMainOfferSpecification) {
    this.newMainOfferSpecification = newMainOfferSpecification;
  }

  /**
   * Keeps the caller's list itself rather than a copy, so later changes to that list show up here.
   * Passing null leaves the field null until addOfferInstListItem creates a new list.
   */
  public OrderItemForQuery offerInstList(List<OrderOfferInstForQuery> offerInstList) {
    this.offerInstList = offerInstList;
    return this;
  }

  public OrderItemForQuery addOfferInstListItem(OrderOfferInstForQuery offerInstListItem) {
    // The list can be null after offerInstList(null), after setOfferInstList(null) or after
    // reading a JSON null, so a new ArrayList is created first; without this check the add below
    // would throw NullPointerException.
    if (this.offerInstList == null) {
      this.offerInstList = new ArrayList<>();
    }
    // Appends without checking for null or duplicates. If the stored list came from a caller and
    // is unmodifiable, such as one from List.of, this throws UnsupportedOperationException.
    this.offerInstList.add(offerInstListItem);
    return this;
  }

   /**
   * Get offerInstList
   * @return offerInstList
  **/
  public List<OrderOfferInstForQuery> getOfferInstList() {
    // Returns the live list, not a copy, so adding or removing elements through it changes this
    // item and its hashCode.
    return offerInstList;
  }

  public void setOfferInstList(List<OrderOfferInstForQuery> offerInstList) {
    this.offerInstList = offerInstList;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: the same instance is equal to itself without any field being compared.
    if (this == o) {
      return true;
    }
    // Compares runtime classes instead of using instanceof, so an instance of a subclass is never
    // equal to a plain OrderItemForQuery, and the relation stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderItemForQuery orderItemForQuery = (OrderItemForQuery) o;
    // Objects.equals treats two nulls as equal and a null against a value as unequal, field by
    // field. BigDecimal equality counts scale, so a subsId of 5 and one of 5.00 differ. The list
    // compares element by element in order, so the same offers in another order make the items
    // unequal, and the nested objects and extensions compare through their own equals.
    return Objects.equals(this.orderItemId, orderItemForQuery.orderItemId) &&
        Objects.equals(this.orderItemNbr, orderItemForQuery.orderItemNbr) &&
        Objects.equals(this.businessEvent, orderItemForQuery.businessEvent) &&
        Objects.equals(this.businessEventName, orderItemForQuery.businessEventName) &&
        Objects.equals(this.custNbr, orderItemForQuery.custNbr) &&
        Objects.equals(this.newCustNbr, orderItemForQuery.newCustNbr) &&
        Objects.equals(this.newCustName, orderItemForQuery.newCustName) &&
        Objects.equals(this.newAcctNbr, orderItemForQuery.newAcctNbr) &&
        Objects.equals(this.acctNbr, orderItemForQuery.acctNbr) &&
        Objects.equals(this.subsId, orderItemForQuery.subsId) &&
        Objects.equals(this.prefix, orderItemForQuery.prefix) &&
        Objects.equals(this.serviceNumber, orderItemForQuery.serviceNumber) &&
        Objects.equals(this.iccid, orderItemForQuery.iccid) &&
        Objects.equals(this.newServiceNumber, orderItemForQuery.newServiceNumber) &&
        Objects.equals(this.newIccid, orderItemForQuery.newIccid) &&
        Objects.equals(this.mainOfferNbr, orderItemForQuery.mainOfferNbr) &&
        Objects.equals(this.mainOfferType, orderItemForQuery.mainOfferType) &&
        Objects.equals(this.mainOfferName, orderItemForQuery.mainOfferName) &&
        Objects.equals(this.newMainOfferNbr, orderItemForQuery.newMainOfferNbr) &&
        Objects.equals(this.newMainOfferName, orderItemForQuery.newMainOfferName) &&
        Objects.equals(this.serviceType, orderItemForQuery.serviceType) &&
        Objects.equals(this.state, orderItemForQuery.state) &&
        Objects.equals(this.stateName, orderItemForQuery.stateName) &&
        Objects.equals(this.stateDate, orderItemForQuery.stateDate) &&
        Objects.equals(this.reasonId, orderItemForQuery.reasonId) &&
        Objects.equals(this.reason, orderItemForQuery.reason) &&
        Objects.equals(this.remarks, orderItemForQuery.remarks) &&
        Objects.equals(this.cancelReason, orderItemForQuery.cancelReason) &&
        Objects.equals(this.primary, orderItemForQuery.primary) &&
        Objects.equals(this.extensions, orderItemForQuery.extensions) &&
        Objects.equals(this.mainOfferSpecification, orderItemForQuery.mainOfferSpecification) &&
        Objects.equals(this.newMainOfferSpecification, orderItemForQuery.newMainOfferSpecification) &&
        Objects.equals(this.offerInstList, orderItemForQuery.offerInstList);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal items get equal hashes. Every field
    // is mutable, so changing one after the item has been put in a HashSet or used as a HashMap
    // key leaves it under its old hash, where lookups no longer find it.
    return Objects.hash(orderItemId, orderItemNbr, businessEvent, businessEventName, custNbr, newCustNbr, newCustName, newAcctNbr, acctNbr, subsId, prefix, serviceNumber, iccid, newServiceNumber, newIccid, mainOfferNbr, mainOfferType, mainOfferName, newMainOfferNbr, newMainOfferName, serviceType, state, stateName, stateDate, reasonId, reason, remarks, cancelReason, primary, extensions, mainOfferSpecification, newMainOfferSpecification, offerInstList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header names the class as written here rather than through getClass, so a subclass
    // prints the same header; each field then gets its own line with a four-space label indent.
    sb.append("class OrderItemForQuery {\n");
    
    sb.append("    orderItemId: ").append(toIndentedString(orderItemId)).append("\n");
    sb.append("    orderItemNbr: ").append(toIndentedString(orderItemNbr)).append("\n");
    sb.append("    businessEvent: ").append(toIndentedString(businessEvent)).append("\n");
    sb.append("    businessEventName: ").append(toIndentedString(businessEventName)).append("\n");
    sb.append("    custNbr: ").append(toIndentedString(custNbr)).append("\n");
    sb.append("    newCustNbr: ").append(toIndentedString(newCustNbr)).append("\n");
    sb.append("    newCustName: ").append(toIndentedString(newCustName)).append("\n");
    sb.append("    newAcctNbr: ").append(toIndentedString(newAcctNbr)).append("\n");
    sb.append("    acctNbr: ").append(toIndentedString(acctNbr)).append("\n");
    sb.append("    subsId: ").append(toIndentedString(subsId)).append("\n");
    sb.append("    prefix: ").append(toIndentedString(prefix)).append("\n");
    sb.append("    serviceNumber: ").append(toIndentedString(serviceNumber)).append("\n");
    sb.append("    iccid: ").append(toIndentedString(iccid)).append("\n");
    sb.append("    newServiceNumber: ").append(toIndentedString(newServiceNumber)).append("\n");
    sb.append("    newIccid: ").append(toIndentedString(newIccid)).append("\n");
    sb.append("    mainOfferNbr: ").append(toIndentedString(mainOfferNbr)).append("\n");
    // mainOfferType prints through the enum's toString, so it shows 1 or 2 rather than _1 or _2.
    sb.append("    mainOfferType: ").append(toIndentedString(mainOfferType)).append("\n");
    sb.append("    mainOfferName: ").append(toIndentedString(mainOfferName)).append("\n");
    sb.append("    newMainOfferNbr: ").append(toIndentedString(newMainOfferNbr)).append("\n");
    sb.append("    newMainOfferName: ").append(toIndentedString(newMainOfferName)).append("\n");
    sb.append("    serviceType: ").append(toIndentedString(serviceType)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    stateName: ").append(toIndentedString(stateName)).append("\n");
    sb.append("    stateDate: ").append(toIndentedString(stateDate)).append("\n");
    sb.append("    reasonId: ").append(toIndentedString(reasonId)).append("\n");
    sb.append("    reason: ").append(toIndentedString(reason)).append("\n");
    sb.append("    remarks: ").append(toIndentedString(remarks)).append("\n");
    sb.append("    cancelReason: ").append(toIndentedString(cancelReason)).append("\n");
    sb.append("    primary: ").append(toIndentedString(primary)).append("\n");
    sb.append("    extensions: ").append(toIndentedString(extensions)).append("\n");
    sb.append("    mainOfferSpecification: ").append(toIndentedString(mainOfferSpecification)).append("\n");
    sb.append("    newMainOfferSpecification: ").append(toIndentedString(newMainOfferSpecification)).append("\n");
    // The list prints through its own toString, as elements in square brackets separated by
    // commas, with any line break inside an element indented by toIndentedString.
    sb.append("    offerInstList: ").append(toIndentedString(offerInstList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of failing on a toString call.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break so a nested object's lines sit under its field
    // label; the first line gets none because the caller has already written the indented label.
    // Example: the nested text "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
