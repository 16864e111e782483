/*
 * Holds one account record whose fields Gson maps to and from JSON keys named by the public
 * SERIALIZED_NAME_ constants. Each of the fourteen fields has a getter, a plain setter and a
 * fluent setter that returns this for chaining, and the two list fields also get add methods that
 * create the list on first use. equals, hashCode and toString all cover the same fourteen fields.
 * The two nested enums carry short string codes, and each has its own Gson TypeAdapter that writes
 * the code and reads it back through fromValue, which rejects any unknown code.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AccountDetailForQuery {

    private static final long serialVersionUID = 1L;

    /**
     * 帐户名称
     */
    public static final String SERIALIZED_NAME_ACCT_NAME = "acctName";
    /**
     * The annotation takes the key from the public constant, so the JSON key and the constant
     * other code can refer to cannot drift apart.
     */
    @SerializedName(SERIALIZED_NAME_ACCT_NAME)
    private String acctName;

    /**
     * 帐户编码
     */
    public static final String SERIALIZED_NAME_ACCT_NBR = "acctNbr";
    @SerializedName(SERIALIZED_NAME_ACCT_NBR)
    private String acctNbr;

    /**
     * 客户编码
     */
    public static final String SERIALIZED_NAME_CUST_NBR = "custNbr";
    @SerializedName(SERIALIZED_NAME_CUST_NBR)
    private String custNbr;

    /**
     * 帐户是否需要账单
     */
    public static final String SERIALIZED_NAME_BILL_FLAG = "billFlag";
    @SerializedName(SERIALIZED_NAME_BILL_FLAG)
    private String billFlag;

    /**
     * 账单出账方式
     */
    public static final String SERIALIZED_NAME_DELIVERY_METHOD = "deliveryMethod";
    @SerializedName(SERIALIZED_NAME_DELIVERY_METHOD)
    private DeliveryMethodEnum deliveryMethod = DeliveryMethodEnum.A;

    /**
     * 账单出账方式名称
     */
    public static final String SERIALIZED_NAME_DELIVERY_METHOD_NAME = "deliveryMethodName";
    @SerializedName(SERIALIZED_NAME_DELIVERY_METHOD_NAME)
    private String deliveryMethodName;

    /**
     * 账期类型标识
     */
    public static final String SERIALIZED_NAME_BILLING_CYCLE_TYPE_ID = "billingCycleTypeId";
    @SerializedName(SERIALIZED_NAME_BILLING_CYCLE_TYPE_ID)
    private BigDecimal billingCycleTypeId;

    /**
     * 账期类型编码
     */
    public static final String SERIALIZED_NAME_BILLING_CYCLE_TYPE_CODE = "billingCycleTypeCode";
    @SerializedName(SERIALIZED_NAME_BILLING_CYCLE_TYPE_CODE)
    private String billingCycleTypeCode;

    /**
     * 周期类型名称
     */
    public static final String SERIALIZED_NAME_BILLING_CYCLE_TYPE_NAME = "billingCycleTypeName";
    @SerializedName(SERIALIZED_NAME_BILLING_CYCLE_TYPE_NAME)
    private String billingCycleTypeName;

    /**
     * 是否缺省帐户
     */
    public static final String SERIALIZED_NAME_DEFAULT_ACCT = "defaultAcct";
    @SerializedName(SERIALIZED_NAME_DEFAULT_ACCT)
    private Boolean defaultAcct;

    /**
     * 缴费方式
     */
    public static final String SERIALIZED_NAME_PAID_FLAG = "paidFlag";
    @SerializedName(SERIALIZED_NAME_PAID_FLAG)
    private PaidFlagEnum paidFlag;

    /**
     * 联系人
     */
    public static final String SERIALIZED_NAME_CONTACT_LIST = "contactList";
    @SerializedName(SERIALIZED_NAME_CONTACT_LIST)
    private List<ContactForQuery> contactList = null;

    /**
     * 帐户属性
     */
    public static final String SERIALIZED_NAME_ACCT_ATTR_LIST = "acctAttrList";
    @SerializedName(SERIALIZED_NAME_ACCT_ATTR_LIST)
    private List<AttrValueForQuery> acctAttrList = null;

    /**
     * 投递信息
     */
    public static final String SERIALIZED_NAME_BILL_DELIVERY_INFO = "billDeliveryInfo";
    @SerializedName(SERIALIZED_NAME_BILL_DELIVERY_INFO)
    private BillDeliveryAddrForQuery billDeliveryInfo = null;


    /**
     * Fluent setter: it stores the value and returns the same object, so calls can be chained, as
     * in new AccountDetailForQuery().acctName(n).acctNbr(k).
     */
    public AccountDetailForQuery acctName(String acctName) {
        this.acctName = acctName;
        return this;
    }

    /**
     * 帐户名称
     *
     * @return acctName
     **/
    public String getAcctName() {
        return acctName;
    }

    /**
     * Bean-style setter with the same effect as the fluent form, for code that expects void
     * setters.
     */
    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }

    public AccountDetailForQuery acctNbr(String acctNbr) {
        this.acctNbr = acctNbr;
        return this;
    }

    /**
     * 帐户编码
     *
     * @return acctNbr
     **/
    public String getAcctNbr() {
        return acctNbr;
    }

    public void setAcctNbr(String acctNbr) {
        this.acctNbr = acctNbr;
    }

    public AccountDetailForQuery custNbr(String custNbr) {
        this.custNbr = custNbr;
        return this;
    }

    /**
     * 客户编码
     *
     * @return custNbr
     **/
    public String getCustNbr() {
        return custNbr;
    }

    public void setCustNbr(String custNbr) {
        this.custNbr = custNbr;
    }

    public AccountDetailForQuery billFlag(String billFlag) {
        this.billFlag = billFlag;
        return this;
    }

    /**
     * 帐户是否需要账单
     *
     * @return billFlag
     **/
    public String getBillFlag() {
        return billFlag;
    }

    public void setBillFlag(String billFlag) {
        this.billFlag = billFlag;
    }

    /**
     * Passing null here replaces the default A, and the field then stays null.
     */
    public AccountDetailForQuery deliveryMethod(DeliveryMethodEnum deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
        return this;
    }

    /**
     * 账单出账方式
     *
     * @return deliveryMethod
     **/
    public DeliveryMethodEnum getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(DeliveryMethodEnum deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public AccountDetailForQuery deliveryMethodName(String deliveryMethodName) {
        this.deliveryMethodName = deliveryMethodName;
        return this;
    }

    /**
     * 账单出账方式名称
     *
     * @return deliveryMethodName
     **/
    public String getDeliveryMethodName() {
        return deliveryMethodName;
    }

    public void setDeliveryMethodName(String deliveryMethodName) {
        this.deliveryMethodName = deliveryMethodName;
    }

    public AccountDetailForQuery billingCycleTypeId(BigDecimal billingCycleTypeId) {
        this.billingCycleTypeId = billingCycleTypeId;
        return this;
    }

    /**
     * 账期类型标识
     *
     * @return billingCycleTypeId
     **/
    public BigDecimal getBillingCycleTypeId() {
        return billingCycleTypeId;
    }

    public void setBillingCycleTypeId(BigDecimal billingCycleTypeId) {
        this.billingCycleTypeId = billingCycleTypeId;
    }

    public AccountDetailForQuery billingCycleTypeCode(String billingCycleTypeCode) {
        this.billingCycleTypeCode = billingCycleTypeCode;
        return this;
    }

    /**
     * 账期类型编码
     *
     * @return billingCycleTypeCode
     **/
    public String getBillingCycleTypeCode() {
        return billingCycleTypeCode;
    }

    public void setBillingCycleTypeCode(String billingCycleTypeCode) {
        this.billingCycleTypeCode = billingCycleTypeCode;
    }

    public AccountDetailForQuery billingCycleTypeName(String billingCycleTypeName) {
        this.billingCycleTypeName = billingCycleTypeName;
        return this;
    }

    /**
     * 周期类型名称
     *
     * @return billingCycleTypeName
     **/
    public String getBillingCycleTypeName() {
        return billingCycleTypeName;
    }

    public void setBillingCycleTypeName(String billingCycleTypeName) {
        this.billingCycleTypeName = billingCycleTypeName;
    }

    public AccountDetailForQuery defaultAcct(Boolean defaultAcct) {
        this.defaultAcct = defaultAcct;
        return this;
    }

    /**
     * 是否缺省帐户
     *
     * @return defaultAcct
     **/
    public Boolean getDefaultAcct() {
        return defaultAcct;
    }

    public void setDefaultAcct(Boolean defaultAcct) {
        this.defaultAcct = defaultAcct;
    }

    public AccountDetailForQuery paidFlag(PaidFlagEnum paidFlag) {
        this.paidFlag = paidFlag;
        return this;
    }

    /**
     * 缴费方式
     *
     * @return paidFlag
     **/
    public PaidFlagEnum getPaidFlag() {
        return paidFlag;
    }

    public void setPaidFlag(PaidFlagEnum paidFlag) {
        this.paidFlag = paidFlag;
    }

    public AccountDetailForQuery contactList(List<ContactForQuery> contactList) {
        this.contactList = contactList;
        return this;
    }

    /**
     * On the first call the list is still null, so an ArrayList is created and the item is added:
     * null, then add(c1), gives [c1]. If a list was set earlier through contactList or
     * setContactList, the item goes into that caller's own list, so a fixed-size or unmodifiable
     * list would throw here.
     */
    public AccountDetailForQuery addContactListItem(ContactForQuery contactListItem) {
        if (this.contactList == null) {
            this.contactList = new ArrayList<ContactForQuery>();
        }
        this.contactList.add(contactListItem);
        return this;
    }

    /**
     * 联系人
     *
     * @return contactList
     **/
    public List<ContactForQuery> getContactList() {
        // Returns the stored list itself, so changes made through it change this object and its
        // equals and hashCode results.
        return contactList;
    }

    public void setContactList(List<ContactForQuery> contactList) {
        this.contactList = contactList;
    }

    public AccountDetailForQuery acctAttrList(List<AttrValueForQuery> acctAttrList) {
        this.acctAttrList = acctAttrList;
        return this;
    }

    /**
     * Works like addContactListItem: it creates an ArrayList when the field is null, and otherwise
     * appends to whatever list is already stored.
     */
    public AccountDetailForQuery addAcctAttrListItem(AttrValueForQuery acctAttrListItem) {
        if (this.acctAttrList == null) {
            this.acctAttrList = new ArrayList<AttrValueForQuery>();
        }
        this.acctAttrList.add(acctAttrListItem);
        return this;
    }

    /**
     * 帐户属性
     *
     * @return acctAttrList
     **/
    public List<AttrValueForQuery> getAcctAttrList() {
        return acctAttrList;
    }

    public void setAcctAttrList(List<AttrValueForQuery> acctAttrList) {
        this.acctAttrList = acctAttrList;
    }

    public AccountDetailForQuery billDeliveryInfo(BillDeliveryAddrForQuery billDeliveryInfo) {
        this.billDeliveryInfo = billDeliveryInfo;
        return this;
    }

    /**
     * 投递信息
     *
     * @return billDeliveryInfo
     **/
    public BillDeliveryAddrForQuery getBillDeliveryInfo() {
        return billDeliveryInfo;
    }

    public void setBillDeliveryInfo(BillDeliveryAddrForQuery billDeliveryInfo) {
        this.billDeliveryInfo = billDeliveryInfo;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        // Identity short-cut: an object always equals itself, so the field-by-field comparison is
        // skipped.
        if (this == o) {
            return true;
        }
        // The exact-class test means an instance of a subclass is never equal to an instance of
        // this class, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountDetailForQuery accountDetailForQuery = (AccountDetailForQuery) o;
        // Fields are compared null-safely with Objects.equals, and the two lists use List.equals,
        // so they must hold equal elements in the same order: [c1, c2] is not equal to [c2, c1].
        return Objects.equals(this.acctName, accountDetailForQuery.acctName) &&
                Objects.equals(this.acctNbr, accountDetailForQuery.acctNbr) &&
                Objects.equals(this.custNbr, accountDetailForQuery.custNbr) &&
                Objects.equals(this.billFlag, accountDetailForQuery.billFlag) &&
                Objects.equals(this.deliveryMethod, accountDetailForQuery.deliveryMethod) &&
                Objects.equals(this.deliveryMethodName, accountDetailForQuery.deliveryMethodName) &&
                Objects.equals(this.billingCycleTypeId, accountDetailForQuery.billingCycleTypeId) &&
                Objects.equals(this.billingCycleTypeCode, accountDetailForQuery.billingCycleTypeCode) &&
                Objects.equals(this.billingCycleTypeName, accountDetailForQuery.billingCycleTypeName) &&
                Objects.equals(this.defaultAcct, accountDetailForQuery.defaultAcct) &&
                Objects.equals(this.paidFlag, accountDetailForQuery.paidFlag) &&
                Objects.equals(this.contactList, accountDetailForQuery.contactList) &&
                Objects.equals(this.acctAttrList, accountDetailForQuery.acctAttrList) &&
                Objects.equals(this.billDeliveryInfo, accountDetailForQuery.billDeliveryInfo);
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares, so equal objects get equal hash
        // codes. Changing a field after the object is stored in a hash-based collection changes
        // its hash and can make it impossible to find.
        return Objects.hash(acctName, acctNbr, custNbr, billFlag, deliveryMethod, deliveryMethodName, billingCycleTypeId, billingCycleTypeCode, billingCycleTypeName, defaultAcct, paidFlag, contactList, acctAttrList, billDeliveryInfo);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one field per line, for example "class
        // AccountDetailForQuery {\n    acctName: x\n ... }". Nested objects are indented through
        // toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class AccountDetailForQuery {\n");

        sb.append("    acctName: ").append(toIndentedString(acctName)).append("\n");
        sb.append("    acctNbr: ").append(toIndentedString(acctNbr)).append("\n");
        sb.append("    custNbr: ").append(toIndentedString(custNbr)).append("\n");
        sb.append("    billFlag: ").append(toIndentedString(billFlag)).append("\n");
        sb.append("    deliveryMethod: ").append(toIndentedString(deliveryMethod)).append("\n");
        sb.append("    deliveryMethodName: ").append(toIndentedString(deliveryMethodName)).append("\n");
        sb.append("    billingCycleTypeId: ").append(toIndentedString(billingCycleTypeId)).append("\n");
        sb.append("    billingCycleTypeCode: ").append(toIndentedString(billingCycleTypeCode)).append("\n");
        sb.append("    billingCycleTypeName: ").append(toIndentedString(billingCycleTypeName)).append("\n");
        sb.append("    defaultAcct: ").append(toIndentedString(defaultAcct)).append("\n");
        sb.append("    paidFlag: ").append(toIndentedString(paidFlag)).append("\n");
        sb.append("    contactList: ").append(toIndentedString(contactList)).append("\n");
        sb.append("    acctAttrList: ").append(toIndentedString(acctAttrList)).append("\n");
        sb.append("    billDeliveryInfo: ").append(toIndentedString(billDeliveryInfo)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four more spaces, so a nested dump such as "a\nb"
        // becomes "a\n    b" and lines up under its field name. A null field prints as the text
        // null.
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * 账单出账方式
     */
    @JsonAdapter(DeliveryMethodEnum.Adapter.class)
    public enum DeliveryMethodEnum {

        /**
         * Each constant holds its wire code, and here the codes match the constant names.
         */
        A("A"),
        B("B");

        private String value;

        DeliveryMethodEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Returns the code rather than the constant name, so string output and JSON both show
            // the code.
            return String.valueOf(value);
        }

        /**
         * Linear scan for an exact, case-sensitive match with a code. "B" returns B, while "b" or
         * null matches nothing and throws IllegalArgumentException, with the bad text in the
         * message.
         */
        public static DeliveryMethodEnum fromValue(String text) {
            for (DeliveryMethodEnum b : DeliveryMethodEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + text + "'");
        }

        public static class Adapter extends TypeAdapter<DeliveryMethodEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final DeliveryMethodEnum enumeration) throws IOException {
                // Writes the bare code string, so the JSON holds "A" or "B" rather than a nested
                // object.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public DeliveryMethodEnum read(final JsonReader jsonReader) throws IOException {
                // JsonReader.nextString also accepts a JSON number and returns its text. Whatever
                // it reads must then pass fromValue, or deserialization fails with
                // IllegalArgumentException.
                String value = jsonReader.nextString();
                return DeliveryMethodEnum.fromValue(value);
            }
        }
    }

    /**
     * 缴费方式
     */
    @JsonAdapter(PaidFlagEnum.Adapter.class)
    public enum PaidFlagEnum {

        /**
         * A Java identifier cannot start with a digit, so the constants for codes "0", "1" and "2"
         * take a leading underscore.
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
            // Like DeliveryMethodEnum, this shows the digit code, so _1 prints as 1.
            return String.valueOf(value);
        }

        /**
         * Matching is on the code, not on the constant name: "1" returns _1, but "_1" or "3"
         * throws IllegalArgumentException.
         */
        public static PaidFlagEnum fromValue(String text) {
            for (PaidFlagEnum b : PaidFlagEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + text + "'");
        }

        public static class Adapter extends TypeAdapter<PaidFlagEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final PaidFlagEnum enumeration) throws IOException {
                // Writes the code as a JSON string, so _2 is written as "2", in quotes, not as the
                // number 2.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public PaidFlagEnum read(final JsonReader jsonReader) throws IOException {
                // Because nextString turns a number token into its text, both the JSON number 1
                // and the string "1" are read as _1, while 1.0 gives the text "1.0" and is
                // rejected by fromValue.
                String value = jsonReader.nextString();
                return PaidFlagEnum.fromValue(value);
            }
        }
    }

}
