/*
 * Holds one subscriber record from a query result and maps it to and from JSON with Gson, which
 * binds each field to the key held in the public constant just above it. Two nested enums carry
 * their own Gson adapters, so their JSON form is a short string code and not the constant name.
 * Each field has a chaining setter that returns this, plus a plain getter and setter. The two list
 * fields start empty, and their add methods re-create the list if it was set to null. equals,
 * hashCode and toString all cover the same 29 fields.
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
 * Implements Serializable, so every field type stored here has to be serializable as well for Java
 * serialization of an instance to succeed.
 */
public class SubscriberDetailForQuery implements Serializable {

    /**
     * Java serialization compares this number when reading an instance back; it is pinned at 1
     * instead of being computed from the class shape.
     */
    private static final long serialVersionUID = 1L;

	/**
	 * Each public constant is both the Gson key for the field and a reusable name for other code,
	 * so changing a constant's text changes the JSON key that field reads and writes.
	 */
	public static final String SERIALIZED_NAME_SUBS_ID = "subsId";
	/**
	 * Gson reads a JSON number into BigDecimal without going through double, so an id such as
	 * 12345678901234567890, which is beyond the long range, keeps every digit.
	 */
	@SerializedName(SERIALIZED_NAME_SUBS_ID)
	private BigDecimal subsId;

	public static final String SERIALIZED_NAME_PREFIX = "prefix";
	@SerializedName(SERIALIZED_NAME_PREFIX)
	private String prefix;

	/**
	 * Kept as text rather than as a number, so leading zeros in the incoming value are not
	 * dropped.
	 */
	public static final String SERIALIZED_NAME_SERVICE_NUMBER = "serviceNumber";
	@SerializedName(SERIALIZED_NAME_SERVICE_NUMBER)
	private String serviceNumber;

	public static final String SERIALIZED_NAME_PARENT_SUBS_ID = "parentSubsId";
	@SerializedName(SERIALIZED_NAME_PARENT_SUBS_ID)
	private BigDecimal parentSubsId;

	public static final String SERIALIZED_NAME_MAIN_OFFER_NBR = "mainOfferNbr";
	@SerializedName(SERIALIZED_NAME_MAIN_OFFER_NBR)
	private String mainOfferNbr;

	public static final String SERIALIZED_NAME_MAIN_OFFER_NAME = "mainOfferName";
	@SerializedName(SERIALIZED_NAME_MAIN_OFFER_NAME)
	private String mainOfferName;

	public static final String SERIALIZED_NAME_MAIN_OFFER_INST_ID = "mainOfferInstId";
	@SerializedName(SERIALIZED_NAME_MAIN_OFFER_INST_ID)
	private BigDecimal mainOfferInstId;

	public static final String SERIALIZED_NAME_PROD_ID = "prodId";
	@SerializedName(SERIALIZED_NAME_PROD_ID)
	private BigDecimal prodId;

	public static final String SERIALIZED_NAME_CUST_NBR = "custNbr";
	@SerializedName(SERIALIZED_NAME_CUST_NBR)
	private String custNbr;

	public static final String SERIALIZED_NAME_ACCT_NBR = "acctNbr";
	@SerializedName(SERIALIZED_NAME_ACCT_NBR)
	private String acctNbr;

	/**
	 * The code in state and the label in stateName are separate strings, and nothing here checks
	 * that they match.
	 */
	public static final String SERIALIZED_NAME_STATE = "state";
	@SerializedName(SERIALIZED_NAME_STATE)
	private String state;

	public static final String SERIALIZED_NAME_STATE_NAME = "stateName";
	@SerializedName(SERIALIZED_NAME_STATE_NAME)
	private String stateName;

	/**
	 * Dates are kept as raw strings with no parsing, so their format is whatever the JSON carries
	 * and nothing here validates it.
	 */
	public static final String SERIALIZED_NAME_STATE_DATE = "stateDate";
	@SerializedName(SERIALIZED_NAME_STATE_DATE)
	private String stateDate;

	public static final String SERIALIZED_NAME_BLOCK_REASON = "blockReason";
	@SerializedName(SERIALIZED_NAME_BLOCK_REASON)
	private String blockReason;

	public static final String SERIALIZED_NAME_BLOCK_REASON_NAME = "blockReasonName";
	@SerializedName(SERIALIZED_NAME_BLOCK_REASON_NAME)
	private String blockReasonName;

	public static final String SERIALIZED_NAME_ACTIVE_DATE = "activeDate";
	@SerializedName(SERIALIZED_NAME_ACTIVE_DATE)
	private String activeDate;

	public static final String SERIALIZED_NAME_ICCID = "iccid";
	@SerializedName(SERIALIZED_NAME_ICCID)
	private String iccid;

	public static final String SERIALIZED_NAME_IMSI = "imsi";
	@SerializedName(SERIALIZED_NAME_IMSI)
	private String imsi;

	@JsonAdapter(PaidFlagEnum.Adapter.class)
	public enum PaidFlagEnum {
		/**
		 * The constants start with an underscore because a Java identifier cannot begin with a
		 * digit; the real code is the string argument.
		 */
		_0("0"), _1("1"), _2("2");

		private String value;

		PaidFlagEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			// Returns the code, not the constant name, so _1 prints as "1", and the outer toString
			// shows that code too.
			return String.valueOf(value);
		}

		/**
		 * Scans the constants in declaration order and compares with b.value.equals(value).
		 * Matching is exact, so "1" gives _1, but " 1" or "01" reaches the throw. A null argument
		 * matches nothing and also throws IllegalArgumentException.
		 */
		public static PaidFlagEnum fromValue(String value) {
			for (PaidFlagEnum b : PaidFlagEnum.values()) {
				if (b.value.equals(value)) {
					return b;
				}
			}
			throw new IllegalArgumentException("Unexpected value '" + value + "'");
		}

		/**
		 * Writes and reads the string code, keeping JSON output and input in step with getValue
		 * and fromValue.
		 */
		public static class Adapter extends TypeAdapter<PaidFlagEnum> {
			@Override
			public void write(final JsonWriter jsonWriter, final PaidFlagEnum enumeration) throws IOException {
				// Emits the code as a JSON string, for example _2 is written as "2".
				jsonWriter.value(enumeration.getValue());
			}

			@Override
			public PaidFlagEnum read(final JsonReader jsonReader) throws IOException {
				// Gson's JsonReader.nextString also accepts a JSON number and returns its text, so
				// both 1 and "1" in the input decode to _1.
				String value = jsonReader.nextString();
				return PaidFlagEnum.fromValue(value);
			}
		}
	}

	/**
	 * Has no initializer, so it stays null until it is set or read from JSON.
	 */
	public static final String SERIALIZED_NAME_PAID_FLAG = "paidFlag";
	@SerializedName(SERIALIZED_NAME_PAID_FLAG)
	private PaidFlagEnum paidFlag;

	/**
	 * 业务号码类型
	 */
	@JsonAdapter(ServiceTypeEnum.Adapter.class)
	public enum ServiceTypeEnum {
		/**
		 * Each code equals its constant's name, so the JSON text and the Java name read the same,
		 * for example FIXED_LINE is written as "FIXED_LINE".
		 */
		MOBILE("MOBILE"), FWA("FWA"), BROADBAND("BROADBAND"), IPTV("IPTV"), FIXED_LINE("FIXED_LINE");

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
		 * Matching is case-sensitive and exact, so "mobile" or an unknown type such as "SATELLITE"
		 * ends in IllegalArgumentException.
		 */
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
				// Writes the code string, for example IPTV becomes "IPTV".
				jsonWriter.value(enumeration.getValue());
			}

			@Override
			public ServiceTypeEnum read(final JsonReader jsonReader) throws IOException {
				// Any failure from fromValue propagates out of Gson's read, so one unknown service
				// type makes the whole record fail to decode.
				String value = jsonReader.nextString();
				return ServiceTypeEnum.fromValue(value);
			}
		}
	}

	public static final String SERIALIZED_NAME_SERVICE_TYPE = "serviceType";
	/**
	 * Starts as MOBILE, so a freshly constructed object, or one read from JSON where Gson runs the
	 * no-argument constructor and the key is absent, reports MOBILE instead of null.
	 */
	@SerializedName(SERIALIZED_NAME_SERVICE_TYPE)
	private ServiceTypeEnum serviceType = ServiceTypeEnum.MOBILE;

	public static final String SERIALIZED_NAME_SERVICE_TYPE_NAME = "serviceTypeName";
	@SerializedName(SERIALIZED_NAME_SERVICE_TYPE_NAME)
	private String serviceTypeName;

	public static final String SERIALIZED_NAME_MAIN_OFFER_EFF_DATE = "mainOfferEffDate";
	@SerializedName(SERIALIZED_NAME_MAIN_OFFER_EFF_DATE)
	private String mainOfferEffDate;

	public static final String SERIALIZED_NAME_MAIN_OFFER_EXP_DATE = "mainOfferExpDate";
	@SerializedName(SERIALIZED_NAME_MAIN_OFFER_EXP_DATE)
	private String mainOfferExpDate;

	public static final String SERIALIZED_NAME_AGREEMENT_EFF_DATE = "agreementEffDate";
	@SerializedName(SERIALIZED_NAME_AGREEMENT_EFF_DATE)
	private String agreementEffDate;

	public static final String SERIALIZED_NAME_AGREEMENT_EXP_DATE = "agreementExpDate";
	@SerializedName(SERIALIZED_NAME_AGREEMENT_EXP_DATE)
	private String agreementExpDate;

	public static final String SERIALIZED_NAME_EXTENSIONS = "extensions";
	/**
	 * Declared as Object, so Gson decodes this value into its generic shapes (maps, lists,
	 * strings, numbers as Double). Its equality and printing then follow those types.
	 */
	@SerializedName(SERIALIZED_NAME_EXTENSIONS)
	private Object extensions;

	public static final String SERIALIZED_NAME_OFFER_INS_LIST = "offerInsList";
	/**
	 * Starts as an empty list, but JSON null or either setter can still put null here, which is
	 * why addOfferInsListItem checks for it.
	 */
	@SerializedName(SERIALIZED_NAME_OFFER_INS_LIST)
	private List<OfferInstWithSpecForQuery> offerInsList = new ArrayList<>();

	public static final String SERIALIZED_NAME_ATTR_VALUE_LIST = "attrValueList";
	/**
	 * Same starting state as offerInsList: empty by default, yet it can become null through JSON
	 * or a setter.
	 */
	@SerializedName(SERIALIZED_NAME_ATTR_VALUE_LIST)
	private List<AttrValueForQuery> attrValueList = new ArrayList<>();

	public static final String SERIALIZED_NAME_INSTALLATION_ADDR_INFO = "installationAddrInfo";
	/**
	 * Unlike the two lists, this has no initializer and stays null when absent.
	 */
	@SerializedName(SERIALIZED_NAME_INSTALLATION_ADDR_INFO)
	private InstallAddressForQuery installationAddrInfo;

	/**
	 * Chaining setter: it stores the value and returns this, so calls can be strung together, e.g.
	 * new SubscriberDetailForQuery().subsId(id).prefix(p); the effect on the field is the same as
	 * setSubsId.
	 */
	public SubscriberDetailForQuery subsId(BigDecimal subsId) {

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
	 * Plain bean-style setter that returns nothing, for code that expects set methods; it writes
	 * the same field as subsId(...).
	 */
	public void setSubsId(BigDecimal subsId) {
		this.subsId = subsId;
	}

	public SubscriberDetailForQuery prefix(String prefix) {

		this.prefix = prefix;
		return this;
	}

	/**
	 * SKN，签约人号码
	 * @return prefix
	 **/

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public SubscriberDetailForQuery serviceNumber(String serviceNumber) {

		this.serviceNumber = serviceNumber;
		return this;
	}

	/**
	 * 业务号码（签约人号码）
	 * @return serviceNumber
	 **/

	public String getServiceNumber() {
		return serviceNumber;
	}

	public void setServiceNumber(String serviceNumber) {
		this.serviceNumber = serviceNumber;
	}

	public SubscriberDetailForQuery parentSubsId(BigDecimal parentSubsId) {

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

	public SubscriberDetailForQuery mainOfferNbr(String mainOfferNbr) {

		this.mainOfferNbr = mainOfferNbr;
		return this;
	}

	/**
	 * 主产品（套餐）标识
	 * @return mainOfferNbr
	 **/

	public String getMainOfferNbr() {
		return mainOfferNbr;
	}

	public void setMainOfferNbr(String mainOfferNbr) {
		this.mainOfferNbr = mainOfferNbr;
	}

	public SubscriberDetailForQuery mainOfferName(String mainOfferName) {

		this.mainOfferName = mainOfferName;
		return this;
	}

	/**
	 * 主产品名称
	 * @return mainOfferName
	 **/

	public String getMainOfferName() {
		return mainOfferName;
	}

	public void setMainOfferName(String mainOfferName) {
		this.mainOfferName = mainOfferName;
	}

	public SubscriberDetailForQuery mainOfferInstId(BigDecimal mainOfferInstId) {

		this.mainOfferInstId = mainOfferInstId;
		return this;
	}

	/**
	 * 主产品实例标识
	 * @return mainOfferInstId
	 **/

	public BigDecimal getMainOfferInstId() {
		return mainOfferInstId;
	}

	public void setMainOfferInstId(BigDecimal mainOfferInstId) {
		this.mainOfferInstId = mainOfferInstId;
	}

	public SubscriberDetailForQuery prodId(BigDecimal prodId) {

		this.prodId = prodId;
		return this;
	}

	/**
	 * 产品实例标识
	 * @return prodId
	 **/

	public BigDecimal getProdId() {
		return prodId;
	}

	public void setProdId(BigDecimal prodId) {
		this.prodId = prodId;
	}

	public SubscriberDetailForQuery custNbr(String custNbr) {

		this.custNbr = custNbr;
		return this;
	}

	/**
	 * 客户标识
	 * @return custNbr
	 **/

	public String getCustNbr() {
		return custNbr;
	}

	public void setCustNbr(String custNbr) {
		this.custNbr = custNbr;
	}

	public SubscriberDetailForQuery acctNbr(String acctNbr) {

		this.acctNbr = acctNbr;
		return this;
	}

	/**
	 * 帐户标识
	 * @return acctNbr
	 **/

	public String getAcctNbr() {
		return acctNbr;
	}

	public void setAcctNbr(String acctNbr) {
		this.acctNbr = acctNbr;
	}

	public SubscriberDetailForQuery state(String state) {

		this.state = state;
		return this;
	}

	/**
	 * 产品实例状态
	 * @return state
	 **/

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public SubscriberDetailForQuery stateName(String stateName) {

		this.stateName = stateName;
		return this;
	}

	/**
	 * 产品实例状态名称
	 * @return stateName
	 **/

	public String getStateName() {
		return stateName;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	public SubscriberDetailForQuery stateDate(String stateDate) {

		this.stateDate = stateDate;
		return this;
	}

	/**
	 * 产品实例状态日期
	 * @return stateDate
	 **/

	public String getStateDate() {
		return stateDate;
	}

	public void setStateDate(String stateDate) {
		this.stateDate = stateDate;
	}

	public SubscriberDetailForQuery blockReason(String blockReason) {

		this.blockReason = blockReason;
		return this;
	}

	/**
	 * 阻断原因
	 * @return blockReason
	 **/

	public String getBlockReason() {
		return blockReason;
	}

	public void setBlockReason(String blockReason) {
		this.blockReason = blockReason;
	}

	public SubscriberDetailForQuery blockReasonName(String blockReasonName) {

		this.blockReasonName = blockReasonName;
		return this;
	}

	/**
	 * 阻断原因名称
	 * @return blockReasonName
	 **/

	public String getBlockReasonName() {
		return blockReasonName;
	}

	public void setBlockReasonName(String blockReasonName) {
		this.blockReasonName = blockReasonName;
	}

	public SubscriberDetailForQuery activeDate(String activeDate) {

		this.activeDate = activeDate;
		return this;
	}

	/**
	 * 激活日期
	 * @return activeDate
	 **/

	public String getActiveDate() {
		return activeDate;
	}

	public void setActiveDate(String activeDate) {
		this.activeDate = activeDate;
	}

	public SubscriberDetailForQuery iccid(String iccid) {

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

	public SubscriberDetailForQuery imsi(String imsi) {

		this.imsi = imsi;
		return this;
	}

	/**
	 * Get imsi
	 * @return imsi
	 **/

	public String getImsi() {
		return imsi;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public SubscriberDetailForQuery paidFlag(PaidFlagEnum paidFlag) {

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

	public SubscriberDetailForQuery serviceType(ServiceTypeEnum serviceType) {

		this.serviceType = serviceType;
		return this;
	}

	/**
	 * 业务号码类型
	 * @return serviceType
	 **/

	public ServiceTypeEnum getServiceType() {
		return serviceType;
	}

	public void setServiceType(ServiceTypeEnum serviceType) {
		this.serviceType = serviceType;
	}

	public SubscriberDetailForQuery serviceTypeName(String serviceTypeName) {

		this.serviceTypeName = serviceTypeName;
		return this;
	}

	/**
	 * 业务号码类型名称
	 * @return serviceTypeName
	 **/

	public String getServiceTypeName() {
		return serviceTypeName;
	}

	public void setServiceTypeName(String serviceTypeName) {
		this.serviceTypeName = serviceTypeName;
	}

	public SubscriberDetailForQuery mainOfferEffDate(String mainOfferEffDate) {

		this.mainOfferEffDate = mainOfferEffDate;
		return this;
	}

	/**
	 * 主产品（套餐）生效日期
	 * @return mainOfferEffDate
	 **/

	public String getMainOfferEffDate() {
		return mainOfferEffDate;
	}

	public void setMainOfferEffDate(String mainOfferEffDate) {
		this.mainOfferEffDate = mainOfferEffDate;
	}

	public SubscriberDetailForQuery mainOfferExpDate(String mainOfferExpDate) {

		this.mainOfferExpDate = mainOfferExpDate;
		return this;
	}

	/**
	 * 主产品（套餐）失效日期
	 * @return mainOfferExpDate
	 **/

	public String getMainOfferExpDate() {
		return mainOfferExpDate;
	}

	public void setMainOfferExpDate(String mainOfferExpDate) {
		this.mainOfferExpDate = mainOfferExpDate;
	}

	public SubscriberDetailForQuery agreementEffDate(String agreementEffDate) {

		this.agreementEffDate = agreementEffDate;
		return this;
	}

	/**
	 * 最后一次入网生效日期
	 * @return agreementEffDate
	 **/

	public String getAgreementEffDate() {
		return agreementEffDate;
	}

	public void setAgreementEffDate(String agreementEffDate) {
		this.agreementEffDate = agreementEffDate;
	}

	public SubscriberDetailForQuery agreementExpDate(String agreementExpDate) {

		this.agreementExpDate = agreementExpDate;
		return this;
	}

	/**
	 * 最后一次入网失效日期
	 * @return agreementExpDate
	 **/

	public String getAgreementExpDate() {
		return agreementExpDate;
	}

	public void setAgreementExpDate(String agreementExpDate) {
		this.agreementExpDate = agreementExpDate;
	}

	public SubscriberDetailForQuery extensions(Object extensions) {

		this.extensions = extensions;
		return this;
	}

	/**
	 * Get extensions
	 * @return extensions
	 **/

	public Object getExtensions() {
		return extensions;
	}

	public void setExtensions(Object extensions) {
		this.extensions = extensions;
	}

	/**
	 * Stores the caller's list reference as it is, so later changes made by the caller show up
	 * here, and addOfferInsListItem then adds into that same list. An unmodifiable list passed
	 * here makes a later add throw UnsupportedOperationException.
	 */
	public SubscriberDetailForQuery offerInsList(List<OfferInstWithSpecForQuery> offerInsList) {

		this.offerInsList = offerInsList;
		return this;
	}

	/**
	 * Creates a new ArrayList only when the field is null and then appends. For example, after
	 * setOfferInsList(null), one call leaves a one-element list. The item itself is not checked,
	 * so null can be added.
	 */
	public SubscriberDetailForQuery addOfferInsListItem(OfferInstWithSpecForQuery offerInsListItem) {
		if (this.offerInsList == null) {
			this.offerInsList = new ArrayList<>();
		}
		this.offerInsList.add(offerInsListItem);
		return this;
	}

	/**
	 * 产品实例信息
	 * @return offerInsList
	 **/

	public List<OfferInstWithSpecForQuery> getOfferInsList() {
		return offerInsList;
	}

	public void setOfferInsList(List<OfferInstWithSpecForQuery> offerInsList) {
		this.offerInsList = offerInsList;
	}

	public SubscriberDetailForQuery attrValueList(List<AttrValueForQuery> attrValueList) {

		this.attrValueList = attrValueList;
		return this;
	}

	/**
	 * Same lazy creation as addOfferInsListItem, for attribute values: a null list is replaced by
	 * a new ArrayList before the item is appended.
	 */
	public SubscriberDetailForQuery addAttrValueListItem(AttrValueForQuery attrValueListItem) {
		if (this.attrValueList == null) {
			this.attrValueList = new ArrayList<>();
		}
		this.attrValueList.add(attrValueListItem);
		return this;
	}

	/**
	 * 扩展属性
	 * @return attrValueList
	 **/

	public List<AttrValueForQuery> getAttrValueList() {
		return attrValueList;
	}

	public void setAttrValueList(List<AttrValueForQuery> attrValueList) {
		this.attrValueList = attrValueList;
	}

	public SubscriberDetailForQuery installationAddrInfo(InstallAddressForQuery installationAddrInfo) {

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

	/**
	 * The getClass comparison makes a subclass instance never equal to this class, even with
	 * identical fields. Objects.equals treats two nulls as equal, and the list fields compare
	 * element by element in order, so the same items in a different order are unequal.
	 */
	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		SubscriberDetailForQuery subscriberDetailForQuery = (SubscriberDetailForQuery) o;
		return Objects.equals(this.subsId, subscriberDetailForQuery.subsId)
				&& Objects.equals(this.prefix, subscriberDetailForQuery.prefix)
				&& Objects.equals(this.serviceNumber, subscriberDetailForQuery.serviceNumber)
				&& Objects.equals(this.parentSubsId, subscriberDetailForQuery.parentSubsId)
				&& Objects.equals(this.mainOfferNbr, subscriberDetailForQuery.mainOfferNbr)
				&& Objects.equals(this.mainOfferName, subscriberDetailForQuery.mainOfferName)
				&& Objects.equals(this.mainOfferInstId, subscriberDetailForQuery.mainOfferInstId)
				&& Objects.equals(this.prodId, subscriberDetailForQuery.prodId)
				&& Objects.equals(this.custNbr, subscriberDetailForQuery.custNbr)
				&& Objects.equals(this.acctNbr, subscriberDetailForQuery.acctNbr)
				&& Objects.equals(this.state, subscriberDetailForQuery.state)
				&& Objects.equals(this.stateName, subscriberDetailForQuery.stateName)
				&& Objects.equals(this.stateDate, subscriberDetailForQuery.stateDate)
				&& Objects.equals(this.blockReason, subscriberDetailForQuery.blockReason)
				&& Objects.equals(this.blockReasonName, subscriberDetailForQuery.blockReasonName)
				&& Objects.equals(this.activeDate, subscriberDetailForQuery.activeDate)
				&& Objects.equals(this.iccid, subscriberDetailForQuery.iccid)
				&& Objects.equals(this.imsi, subscriberDetailForQuery.imsi)
				&& Objects.equals(this.paidFlag, subscriberDetailForQuery.paidFlag)
				&& Objects.equals(this.serviceType, subscriberDetailForQuery.serviceType)
				&& Objects.equals(this.serviceTypeName, subscriberDetailForQuery.serviceTypeName)
				&& Objects.equals(this.mainOfferEffDate, subscriberDetailForQuery.mainOfferEffDate)
				&& Objects.equals(this.mainOfferExpDate, subscriberDetailForQuery.mainOfferExpDate)
				&& Objects.equals(this.agreementEffDate, subscriberDetailForQuery.agreementEffDate)
				&& Objects.equals(this.agreementExpDate, subscriberDetailForQuery.agreementExpDate)
				&& Objects.equals(this.extensions, subscriberDetailForQuery.extensions)
				&& Objects.equals(this.offerInsList, subscriberDetailForQuery.offerInsList)
				&& Objects.equals(this.attrValueList, subscriberDetailForQuery.attrValueList)
				&& Objects.equals(this.installationAddrInfo, subscriberDetailForQuery.installationAddrInfo);
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields equals compares, so equal objects get equal hashes. Every
		// field is mutable, though, so changing one after the object is placed in a hash-based
		// collection changes its hash there.
		return Objects.hash(subsId, prefix, serviceNumber, parentSubsId, mainOfferNbr, mainOfferName, mainOfferInstId,
				prodId, custNbr, acctNbr, state, stateName, stateDate, blockReason, blockReasonName, activeDate, iccid,
				imsi, paidFlag, serviceType, serviceTypeName, mainOfferEffDate, mainOfferExpDate, agreementEffDate,
				agreementExpDate, extensions, offerInsList, attrValueList, installationAddrInfo);
	}

	/**
	 * Builds one "name: value" line per field inside a "class SubscriberDetailForQuery { ... }"
	 * block. Nested objects and lists pass through toIndentedString so their own lines stay
	 * aligned.
	 */
	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("class SubscriberDetailForQuery {\n");

		sb.append("    subsId: ").append(toIndentedString(subsId)).append("\n");
		sb.append("    prefix: ").append(toIndentedString(prefix)).append("\n");
		sb.append("    serviceNumber: ").append(toIndentedString(serviceNumber)).append("\n");
		sb.append("    parentSubsId: ").append(toIndentedString(parentSubsId)).append("\n");
		sb.append("    mainOfferNbr: ").append(toIndentedString(mainOfferNbr)).append("\n");
		sb.append("    mainOfferName: ").append(toIndentedString(mainOfferName)).append("\n");
		sb.append("    mainOfferInstId: ").append(toIndentedString(mainOfferInstId)).append("\n");
		sb.append("    prodId: ").append(toIndentedString(prodId)).append("\n");
		sb.append("    custNbr: ").append(toIndentedString(custNbr)).append("\n");
		sb.append("    acctNbr: ").append(toIndentedString(acctNbr)).append("\n");
		sb.append("    state: ").append(toIndentedString(state)).append("\n");
		sb.append("    stateName: ").append(toIndentedString(stateName)).append("\n");
		sb.append("    stateDate: ").append(toIndentedString(stateDate)).append("\n");
		sb.append("    blockReason: ").append(toIndentedString(blockReason)).append("\n");
		sb.append("    blockReasonName: ").append(toIndentedString(blockReasonName)).append("\n");
		sb.append("    activeDate: ").append(toIndentedString(activeDate)).append("\n");
		sb.append("    iccid: ").append(toIndentedString(iccid)).append("\n");
		sb.append("    imsi: ").append(toIndentedString(imsi)).append("\n");
		sb.append("    paidFlag: ").append(toIndentedString(paidFlag)).append("\n");
		sb.append("    serviceType: ").append(toIndentedString(serviceType)).append("\n");
		sb.append("    serviceTypeName: ").append(toIndentedString(serviceTypeName)).append("\n");
		sb.append("    mainOfferEffDate: ").append(toIndentedString(mainOfferEffDate)).append("\n");
		sb.append("    mainOfferExpDate: ").append(toIndentedString(mainOfferExpDate)).append("\n");
		sb.append("    agreementEffDate: ").append(toIndentedString(agreementEffDate)).append("\n");
		sb.append("    agreementExpDate: ").append(toIndentedString(agreementExpDate)).append("\n");
		sb.append("    extensions: ").append(toIndentedString(extensions)).append("\n");
		sb.append("    offerInsList: ").append(toIndentedString(offerInsList)).append("\n");
		sb.append("    attrValueList: ").append(toIndentedString(attrValueList)).append("\n");
		sb.append("    installationAddrInfo: ").append(toIndentedString(installationAddrInfo)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// A missing value prints as the text "null" instead of causing a NullPointerException from
		// o.toString().
		if (o == null) {
			return "null";
		}
		// Adds four spaces after every line break, so a nested value's later lines line up under
		// its field. For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
		// }". The first line gets no extra indent because the caller's "    name: " prefix already
		// places it.
		return o.toString().replace("\n", "\n    ");
	}

}
