/*
 * Holds one order item as returned by a query, mapped to JSON keys through Gson's @SerializedName,
 * with Lombok generating the plain getters and setters. Each field also has a fluent setter that
 * assigns the value and returns this, so calls can be chained. The four list fields also have add
 * methods that create the list on demand before appending. The nested MainOfferTypeEnum carries
 * its own Gson adapter, so it travels as its code string rather than its constant name. equals and
 * hashCode cover the same fields, and toString prints them one per line with nested values
 * indented.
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

import lombok.Getter;
import lombok.Setter;

/**
 * 订单项详情
 */
@Getter
@Setter
public class OrderItemDetailForQuery implements Serializable {
  /**
   * Fixed version id for Java serialization. Serializing an instance also writes the nested
   * objects and the untyped extensions value, so each of those must be Serializable at run time,
   * or writeObject throws NotSerializableException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The annotation makes Gson use the Adapter below wherever this enum appears, so JSON carries
   * the code string "1" or "2" instead of the constant names _1 and _2.
   */
  @JsonAdapter(MainOfferTypeEnum.Adapter.class)
  public enum MainOfferTypeEnum {
    _1("1"),
    
    _2("2");

    /**
     * The wire code that toString, getValue, fromValue and the adapter all go through. Two
     * constants must not share a code, or fromValue could only ever return the first of them.
     */
    private String value;

    MainOfferTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * Returns the code rather than the constant name, so _2 prints as "2". This is also what the
     * outer toString shows for mainOfferType.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Linear search over the constants, comparing codes exactly with equals. "2" yields _2, while
     * "3", " 2" or null match nothing and fall through to the exception, so callers that may see
     * other codes have to catch IllegalArgumentException.
     */
    public static MainOfferTypeEnum fromValue(String input) {
      for (MainOfferTypeEnum b : MainOfferTypeEnum.values()) {
        // b.value sits on the left, so a null input just fails the comparison instead of throwing
        // NullPointerException.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // The message quotes the rejected input, for example Unexpected value '3', which helps trace
      // a bad payload.
      throw new IllegalArgumentException("Unexpected value '" + input + "'");
    }

    public static class Adapter extends TypeAdapter<MainOfferTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final MainOfferTypeEnum enumeration) throws IOException {
        // Writes the code as a JSON string. enumeration is dereferenced directly, so this expects
        // a non-null constant.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public MainOfferTypeEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number token and returns its text, so both "1" and 1 read
        // as _1. A token of any other kind, such as an object or array, makes the reader throw
        // IllegalStateException.
        String value =  jsonReader.nextString();
        // An unknown code raises IllegalArgumentException from fromValue, which is not caught here
        // and so reaches whoever started the parse.
        return MainOfferTypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_ORDER_ITEM_ID = "orderItemId";
  /**
   * Numeric ids are BigDecimal, so large or fractional values from JSON are kept exactly.
   * BigDecimal equality also counts scale, which affects equals below.
   */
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

  public static final String SERIALIZED_NAME_MAIN_OFFER_TYPE = "mainOfferType";
  /**
   * Starts as _1, so an instance built with new, or parsed from JSON that omits the key, reports
   * main offer type "1". Only an explicit value or a setter call replaces it.
   */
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

  public static final String SERIALIZED_NAME_STATE_DATE = "stateDate";
  /**
   * The date is kept as a raw string. Nothing in this class parses or checks its format, so
   * comparing or ordering dates needs parsing first.
   */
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

  public static final String SERIALIZED_NAME_PRIMARY = "primary";
  /**
   * Boxed Boolean, so it has three states: true, false, and null when nothing set it. Unboxing it
   * into a primitive boolean while it is null throws NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_PRIMARY)
  private Boolean primary;

  public static final String SERIALIZED_NAME_EXTENSIONS = "extensions";
  /**
   * Typed as Object, so Gson fills it with the generic structure it builds for untyped JSON, such
   * as maps, lists, strings or numbers. Readers must check the runtime type before casting.
   */
  @SerializedName(SERIALIZED_NAME_EXTENSIONS)
  private Object extensions;

  public static final String SERIALIZED_NAME_MAIN_OFFER_SPECIFICATION = "mainOfferSpecification";
  @SerializedName(SERIALIZED_NAME_MAIN_OFFER_SPECIFICATION)
  private OrderForQueryOrderItemListAllOfMainOfferSpecification mainOfferSpecification;

  public static final String SERIALIZED_NAME_NEW_MAIN_OFFER_SPECIFICATION = "newMainOfferSpecification";
  @SerializedName(SERIALIZED_NAME_NEW_MAIN_OFFER_SPECIFICATION)
  private OfferSpecForQuery newMainOfferSpecification;

  public static final String SERIALIZED_NAME_OFFER_INST_LIST = "offerInstList";
  /**
   * The list fields start as empty ArrayLists, so a fresh instance has empty lists rather than
   * null. The list setters can still store null, which the add methods allow for.
   */
  @SerializedName(SERIALIZED_NAME_OFFER_INST_LIST)
  private List<OrderOfferInstForQuery> offerInstList = new ArrayList<OrderOfferInstForQuery>();

  public static final String SERIALIZED_NAME_PRICE_LIST = "priceList";
  @SerializedName(SERIALIZED_NAME_PRICE_LIST)
  private OrderItemDetailForQueryAllOfPriceList priceList;

  public static final String SERIALIZED_NAME_ATTR_VALUE_LIST = "attrValueList";
  @SerializedName(SERIALIZED_NAME_ATTR_VALUE_LIST)
  private List<AttrValueForQuery> attrValueList = new ArrayList<AttrValueForQuery>();

  public static final String SERIALIZED_NAME_MNP_ORDER = "mnpOrder";
  @SerializedName(SERIALIZED_NAME_MNP_ORDER)
  private MnpOrderForQuery mnpOrder;

  public static final String SERIALIZED_NAME_AGREEMENT_LIST = "agreementList";
  @SerializedName(SERIALIZED_NAME_AGREEMENT_LIST)
  private List<OrderItemAgreementInstForQuery> agreementList = new ArrayList<OrderItemAgreementInstForQuery>();

  public static final String SERIALIZED_NAME_PROMOTION_LIST = "promotionList";
  @SerializedName(SERIALIZED_NAME_PROMOTION_LIST)
  private List<PromotionInstForQuery> promotionList = new ArrayList<PromotionInstForQuery>();

  /**
   * Fluent setter, like every field setter below: it assigns the field and returns this, so calls
   * chain, e.g. new OrderItemDetailForQuery().orderItemId(BigDecimal.ONE).state("A"). It sets the
   * same field as the Lombok setter, which returns void. No value is checked, so null is accepted.
   */
  public OrderItemDetailForQuery orderItemId(BigDecimal orderItemId) {
    this.orderItemId = orderItemId;
    return this;
  }


  public OrderItemDetailForQuery orderItemNbr(String orderItemNbr) {
    this.orderItemNbr = orderItemNbr;
    return this;
  }


  public OrderItemDetailForQuery businessEvent(String businessEvent) {
    this.businessEvent = businessEvent;
    return this;
  }


  public OrderItemDetailForQuery businessEventName(String businessEventName) {
    this.businessEventName = businessEventName;
    return this;
  }


  public OrderItemDetailForQuery custNbr(String custNbr) {
    this.custNbr = custNbr;
    return this;
  }


  public OrderItemDetailForQuery newCustNbr(String newCustNbr) {
    this.newCustNbr = newCustNbr;
    return this;
  }


  public OrderItemDetailForQuery newCustName(String newCustName) {
    this.newCustName = newCustName;
    return this;
  }


  public OrderItemDetailForQuery newAcctNbr(String newAcctNbr) {
    this.newAcctNbr = newAcctNbr;
    return this;
  }


  public OrderItemDetailForQuery acctNbr(String acctNbr) {
    this.acctNbr = acctNbr;
    return this;
  }


  public OrderItemDetailForQuery subsId(BigDecimal subsId) {
    this.subsId = subsId;
    return this;
  }


  public OrderItemDetailForQuery prefix(String prefix) {
    this.prefix = prefix;
    return this;
  }


  public OrderItemDetailForQuery serviceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
    return this;
  }


  public OrderItemDetailForQuery iccid(String iccid) {
    this.iccid = iccid;
    return this;
  }


  public OrderItemDetailForQuery newServiceNumber(String newServiceNumber) {
    this.newServiceNumber = newServiceNumber;
    return this;
  }


  public OrderItemDetailForQuery newIccid(String newIccid) {
    this.newIccid = newIccid;
    return this;
  }


  public OrderItemDetailForQuery mainOfferNbr(String mainOfferNbr) {
    this.mainOfferNbr = mainOfferNbr;
    return this;
  }


  /**
   * Passing null here replaces the _1 default. equals and toString then treat it like any other
   * null field.
   */
  public OrderItemDetailForQuery mainOfferType(MainOfferTypeEnum mainOfferType) {
    this.mainOfferType = mainOfferType;
    return this;
  }


  public OrderItemDetailForQuery mainOfferName(String mainOfferName) {
    this.mainOfferName = mainOfferName;
    return this;
  }


  public OrderItemDetailForQuery newMainOfferNbr(String newMainOfferNbr) {
    this.newMainOfferNbr = newMainOfferNbr;
    return this;
  }


  public OrderItemDetailForQuery newMainOfferName(String newMainOfferName) {
    this.newMainOfferName = newMainOfferName;
    return this;
  }


  public OrderItemDetailForQuery serviceType(String serviceType) {
    this.serviceType = serviceType;
    return this;
  }


  public OrderItemDetailForQuery state(String state) {
    this.state = state;
    return this;
  }


  public OrderItemDetailForQuery stateName(String stateName) {
    this.stateName = stateName;
    return this;
  }


  public OrderItemDetailForQuery stateDate(String stateDate) {
    this.stateDate = stateDate;
    return this;
  }


  public OrderItemDetailForQuery reasonId(BigDecimal reasonId) {
    this.reasonId = reasonId;
    return this;
  }


  public OrderItemDetailForQuery reason(String reason) {
    this.reason = reason;
    return this;
  }


  public OrderItemDetailForQuery remarks(String remarks) {
    this.remarks = remarks;
    return this;
  }


  public OrderItemDetailForQuery cancelReason(String cancelReason) {
    this.cancelReason = cancelReason;
    return this;
  }


  public OrderItemDetailForQuery primary(Boolean primary) {
    this.primary = primary;
    return this;
  }


  public OrderItemDetailForQuery extensions(Object extensions) {
    this.extensions = extensions;
    return this;
  }


  public OrderItemDetailForQuery mainOfferSpecification(OrderForQueryOrderItemListAllOfMainOfferSpecification mainOfferSpecification) {
    this.mainOfferSpecification = mainOfferSpecification;
    return this;
  }


  public OrderItemDetailForQuery newMainOfferSpecification(OfferSpecForQuery newMainOfferSpecification) {
    this.newMainOfferSpecification = newMainOfferSpecification;
    return this;
  }


  /**
   * Stores the caller's list reference, not a copy, so later changes to that list show up in this
   * object. A null argument leaves the field null until addOfferInstListItem recreates it.
   */
  public OrderItemDetailForQuery offerInstList(List<OrderOfferInstForQuery> offerInstList) {
    this.offerInstList = offerInstList;
    return this;
  }

  /**
   * Appends to offerInstList, first creating an empty ArrayList if the field is null. Items are
   * added without checks, so null entries and duplicates are kept, in call order.
   */
  public OrderItemDetailForQuery addOfferInstListItem(OrderOfferInstForQuery offerInstListItem) {
    if (this.offerInstList == null) {
      this.offerInstList = new ArrayList<OrderOfferInstForQuery>();
    }
    this.offerInstList.add(offerInstListItem);
    return this;
  }


  public OrderItemDetailForQuery priceList(OrderItemDetailForQueryAllOfPriceList priceList) {
    this.priceList = priceList;
    return this;
  }


  /**
   * If the list passed in is unmodifiable, such as one from List.of, a later addAttrValueListItem
   * throws UnsupportedOperationException, because add writes into that same list.
   */
  public OrderItemDetailForQuery attrValueList(List<AttrValueForQuery> attrValueList) {
    this.attrValueList = attrValueList;
    return this;
  }

  /**
   * Same create-if-null-then-append rule as addOfferInstListItem, applied to attrValueList.
   */
  public OrderItemDetailForQuery addAttrValueListItem(AttrValueForQuery attrValueListItem) {
    if (this.attrValueList == null) {
      this.attrValueList = new ArrayList<AttrValueForQuery>();
    }
    this.attrValueList.add(attrValueListItem);
    return this;
  }


  public OrderItemDetailForQuery mnpOrder(MnpOrderForQuery mnpOrder) {
    this.mnpOrder = mnpOrder;
    return this;
  }


  public OrderItemDetailForQuery agreementList(List<OrderItemAgreementInstForQuery> agreementList) {
    this.agreementList = agreementList;
    return this;
  }

  /**
   * Like the other add methods, a null agreementList is first replaced by a new empty list, then
   * the item is appended.
   */
  public OrderItemDetailForQuery addAgreementListItem(OrderItemAgreementInstForQuery agreementListItem) {
    if (this.agreementList == null) {
      this.agreementList = new ArrayList<OrderItemAgreementInstForQuery>();
    }
    this.agreementList.add(agreementListItem);
    return this;
  }


  public OrderItemDetailForQuery promotionList(List<PromotionInstForQuery> promotionList) {
    this.promotionList = promotionList;
    return this;
  }

  /**
   * Same rule for promotionList. If the field held a caller's list, the new item also appears in
   * that caller's list, since the reference is shared.
   */
  public OrderItemDetailForQuery addPromotionListItem(PromotionInstForQuery promotionListItem) {
    if (this.promotionList == null) {
      this.promotionList = new ArrayList<PromotionInstForQuery>();
    }
    this.promotionList.add(promotionListItem);
    return this;
  }



  /**
   * Value equality over the same fields hashCode uses. getClass is compared rather than
   * instanceof, so an instance of a subclass is never equal to an instance of this class.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderItemDetailForQuery orderItemDetailForQuery = (OrderItemDetailForQuery) o;
    // Objects.equals treats two nulls as equal and compares everything else with its own equals.
    // Lists match only with the same elements in the same order, an empty list differs from a null
    // one, and an orderItemId of 1.0 differs from 1.00 because BigDecimal counts scale.
    return Objects.equals(this.orderItemId, orderItemDetailForQuery.orderItemId) &&
        Objects.equals(this.orderItemNbr, orderItemDetailForQuery.orderItemNbr) &&
        Objects.equals(this.businessEvent, orderItemDetailForQuery.businessEvent) &&
        Objects.equals(this.businessEventName, orderItemDetailForQuery.businessEventName) &&
        Objects.equals(this.custNbr, orderItemDetailForQuery.custNbr) &&
        Objects.equals(this.newCustNbr, orderItemDetailForQuery.newCustNbr) &&
        Objects.equals(this.newCustName, orderItemDetailForQuery.newCustName) &&
        Objects.equals(this.newAcctNbr, orderItemDetailForQuery.newAcctNbr) &&
        Objects.equals(this.acctNbr, orderItemDetailForQuery.acctNbr) &&
        Objects.equals(this.subsId, orderItemDetailForQuery.subsId) &&
        Objects.equals(this.prefix, orderItemDetailForQuery.prefix) &&
        Objects.equals(this.serviceNumber, orderItemDetailForQuery.serviceNumber) &&
        Objects.equals(this.iccid, orderItemDetailForQuery.iccid) &&
        Objects.equals(this.newServiceNumber, orderItemDetailForQuery.newServiceNumber) &&
        Objects.equals(this.newIccid, orderItemDetailForQuery.newIccid) &&
        Objects.equals(this.mainOfferNbr, orderItemDetailForQuery.mainOfferNbr) &&
        Objects.equals(this.mainOfferType, orderItemDetailForQuery.mainOfferType) &&
        Objects.equals(this.mainOfferName, orderItemDetailForQuery.mainOfferName) &&
        Objects.equals(this.newMainOfferNbr, orderItemDetailForQuery.newMainOfferNbr) &&
        Objects.equals(this.newMainOfferName, orderItemDetailForQuery.newMainOfferName) &&
        Objects.equals(this.serviceType, orderItemDetailForQuery.serviceType) &&
        Objects.equals(this.state, orderItemDetailForQuery.state) &&
        Objects.equals(this.stateName, orderItemDetailForQuery.stateName) &&
        Objects.equals(this.stateDate, orderItemDetailForQuery.stateDate) &&
        Objects.equals(this.reasonId, orderItemDetailForQuery.reasonId) &&
        Objects.equals(this.reason, orderItemDetailForQuery.reason) &&
        Objects.equals(this.remarks, orderItemDetailForQuery.remarks) &&
        Objects.equals(this.cancelReason, orderItemDetailForQuery.cancelReason) &&
        Objects.equals(this.primary, orderItemDetailForQuery.primary) &&
        Objects.equals(this.extensions, orderItemDetailForQuery.extensions) &&
        Objects.equals(this.mainOfferSpecification, orderItemDetailForQuery.mainOfferSpecification) &&
        Objects.equals(this.newMainOfferSpecification, orderItemDetailForQuery.newMainOfferSpecification) &&
        Objects.equals(this.offerInstList, orderItemDetailForQuery.offerInstList) &&
        Objects.equals(this.priceList, orderItemDetailForQuery.priceList) &&
        Objects.equals(this.attrValueList, orderItemDetailForQuery.attrValueList) &&
        Objects.equals(this.mnpOrder, orderItemDetailForQuery.mnpOrder) &&
        Objects.equals(this.agreementList, orderItemDetailForQuery.agreementList) &&
        Objects.equals(this.promotionList, orderItemDetailForQuery.promotionList);
  }

  @Override
  public int hashCode() {
    // Objects.hash combines the fields in this order, with null contributing 0, and uses the
    // fields equals compares, so equal objects hash alike. Because the fields and lists are
    // mutable, changing an instance after using it as a HashMap key or HashSet element can make it
    // unreachable there.
    return Objects.hash(orderItemId, orderItemNbr, businessEvent, businessEventName, custNbr, newCustNbr, newCustName, newAcctNbr, acctNbr, subsId, prefix, serviceNumber, iccid, newServiceNumber, newIccid, mainOfferNbr, mainOfferType, mainOfferName, newMainOfferNbr, newMainOfferName, serviceType, state, stateName, stateDate, reasonId, reason, remarks, cancelReason, primary, extensions, mainOfferSpecification, newMainOfferSpecification, offerInstList, priceList, attrValueList, mnpOrder, agreementList, promotionList);
  }

  @Override
  public String toString() {
    // Builds one line per field between braces. Every value goes through toIndentedString, so a
    // nested object whose own toString spans several lines stays indented under its field name.
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderItemDetailForQuery {\n");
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
    // The enum prints through its own toString and shows its code, e.g. "mainOfferType: 1" for the
    // default.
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
    // Shows whatever toString the untyped extensions value has, such as a map's {key=value} form.
    sb.append("    extensions: ").append(toIndentedString(extensions)).append("\n");
    sb.append("    mainOfferSpecification: ").append(toIndentedString(mainOfferSpecification)).append("\n");
    sb.append("    newMainOfferSpecification: ").append(toIndentedString(newMainOfferSpecification)).append("\n");
    // Lists print in the ArrayList form [a, b]. Any newline inside an element's text is indented
    // as well.
    sb.append("    offerInstList: ").append(toIndentedString(offerInstList)).append("\n");
    sb.append("    priceList: ").append(toIndentedString(priceList)).append("\n");
    sb.append("    attrValueList: ").append(toIndentedString(attrValueList)).append("\n");
    sb.append("    mnpOrder: ").append(toIndentedString(mnpOrder)).append("\n");
    sb.append("    agreementList: ").append(toIndentedString(agreementList)).append("\n");
    sb.append("    promotionList: ").append(toIndentedString(promotionList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null, so o.toString() is never called on null.
    if (o == null) {
      return "null";
    }
    // Only lines after the first gain indentation. "class X {\n    a: 1\n}" becomes "class X {\n
    // a: 1\n    }", so the nested closing brace lines up with the outer field names.
    return o.toString().replace("\n", "\n    ");
  }

}
