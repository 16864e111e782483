/*
 * Holds the fields of an account to be added and maps each one to a JSON key through Gson's
 * @SerializedName, using the public SERIALIZED_NAME_ constants as the key strings. Callers fill an
 * instance either with the chainable methods that return this or with plain setters, and read it
 * back with getters; the shown setters assign values directly without checking or copying them.
 * The two nested enums carry their own Gson adapters, so deliveryMethod and paidFlag travel as
 * their short string codes rather than as Java constant names. equals, hashCode and toString all
 * walk the same fourteen fields, so a field added to the class has to be added to all three.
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

public class AccountForAdd {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Each SERIALIZED_NAME_ constant is the exact JSON key for the field below it; changing the
     * string changes the key used for both reading and writing, while renaming the Java field
     * alone does not.
     */
    public static final String SERIALIZED_NAME_ACCT_NAME = "acctName";
    @SerializedName(SERIALIZED_NAME_ACCT_NAME)
    private String acctName;
    
    public static final String SERIALIZED_NAME_ACCT_NBR = "acctNbr";
    @SerializedName(SERIALIZED_NAME_ACCT_NBR)
    private String acctNbr;
    
    public static final String SERIALIZED_NAME_CUST_NBR = "custNbr";
    @SerializedName(SERIALIZED_NAME_CUST_NBR)
    private String custNbr;
    
    public static final String SERIALIZED_NAME_BILL_FLAG = "billFlag";
    @SerializedName(SERIALIZED_NAME_BILL_FLAG)
    private String billFlag;
    
    /**
     * deliveryMethod is the only field here given a starting value, so a new instance already
     * holds A and is written as "A" unless it is later set to null; because Gson builds objects
     * through the no-argument constructor when one exists, a parsed body that omits the key also
     * keeps A.
     */
    public static final String SERIALIZED_NAME_DELIVERY_METHOD = "deliveryMethod";
    @SerializedName(SERIALIZED_NAME_DELIVERY_METHOD)
    private DeliveryMethodEnum deliveryMethod = DeliveryMethodEnum.A;
    
    /**
     * billingCycleTypeId is a BigDecimal and equals compares it with BigDecimal.equals, which
     * counts scale: an id parsed as 3 and one parsed as 3.0 leave two otherwise identical objects
     * unequal.
     */
    public static final String SERIALIZED_NAME_BILLING_CYCLE_TYPE_ID = "billingCycleTypeId";
    @SerializedName(SERIALIZED_NAME_BILLING_CYCLE_TYPE_ID)
    private BigDecimal billingCycleTypeId;
    
    public static final String SERIALIZED_NAME_BILLING_CYCLE_TYPE_CODE = "billingCycleTypeCode";
    @SerializedName(SERIALIZED_NAME_BILLING_CYCLE_TYPE_CODE)
    private String billingCycleTypeCode;
    
    /**
     * A boxed Boolean has three states here; null means the caller never set it, and under Gson's
     * default settings null fields are left out of the JSON.
     */
    public static final String SERIALIZED_NAME_DEFAULT_ACCT = "defaultAcct";
    @SerializedName(SERIALIZED_NAME_DEFAULT_ACCT)
    private Boolean defaultAcct;
    
    public static final String SERIALIZED_NAME_PAID_FLAG = "paidFlag";
    @SerializedName(SERIALIZED_NAME_PAID_FLAG)
    private PaidFlagEnum paidFlag;
    
    /**
     * contactList starts as null rather than an empty list, so under Gson's default settings an
     * account with no contacts sends no contactList key at all; addContactListItem creates the
     * list on first use.
     */
    public static final String SERIALIZED_NAME_CONTACT_LIST = "contactList";
    @SerializedName(SERIALIZED_NAME_CONTACT_LIST)
    private List<ContactForAdd> contactList = null;
    
    public static final String SERIALIZED_NAME_ACCT_ATTR_LIST = "acctAttrList";
    @SerializedName(SERIALIZED_NAME_ACCT_ATTR_LIST)
    private List<AttrValueForMod> acctAttrList = null;
    
    /**
     * The explicit null has the same effect as leaving the initializer off; billDeliveryInfo stays
     * absent from default Gson output until set.
     */
    public static final String SERIALIZED_NAME_BILL_DELIVERY_INFO = "billDeliveryInfo";
    @SerializedName(SERIALIZED_NAME_BILL_DELIVERY_INFO)
    private BillDeliveryAddrForAdd billDeliveryInfo = null;
    
    public static final String SERIALIZED_NAME_REMARKS = "remarks";
    @SerializedName(SERIALIZED_NAME_REMARKS)
    private String remarks;
    
    public static final String SERIALIZED_NAME_DEFAULT_LANG = "defaultLang";
    @SerializedName(SERIALIZED_NAME_DEFAULT_LANG)
    private String defaultLang;
    
    /**
     * The unprefixed methods such as acctName(...) set the field and return this, so several
     * values can be set in one chained expression; the matching setX methods do the same
     * assignment without returning anything.
     */
    public AccountForAdd acctName(String acctName) {
        this.acctName = acctName;
        return this;
    }
    
    public String getAcctName() {
        return acctName;
    }
    
    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }
    
    public AccountForAdd acctNbr(String acctNbr) {
        this.acctNbr = acctNbr;
        return this;
    }
    
    public String getAcctNbr() {
        return acctNbr;
    }
    
    public void setAcctNbr(String acctNbr) {
        this.acctNbr = acctNbr;
    }
    
    public AccountForAdd custNbr(String custNbr) {
        this.custNbr = custNbr;
        return this;
    }
    
    public String getCustNbr() {
        return custNbr;
    }
    
    public void setCustNbr(String custNbr) {
        this.custNbr = custNbr;
    }
    
    public AccountForAdd billFlag(String billFlag) {
        this.billFlag = billFlag;
        return this;
    }
    
    public String getBillFlag() {
        return billFlag;
    }
    
    public void setBillFlag(String billFlag) {
        this.billFlag = billFlag;
    }
    
    public AccountForAdd deliveryMethod(DeliveryMethodEnum deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
        return this;
    }
    
    public DeliveryMethodEnum getDeliveryMethod() {
        return deliveryMethod;
    }
    
    public void setDeliveryMethod(DeliveryMethodEnum deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }
    
    public AccountForAdd billingCycleTypeId(BigDecimal billingCycleTypeId) {
        this.billingCycleTypeId = billingCycleTypeId;
        return this;
    }
    
    public BigDecimal getBillingCycleTypeId() {
        return billingCycleTypeId;
    }
    
    public void setBillingCycleTypeId(BigDecimal billingCycleTypeId) {
        this.billingCycleTypeId = billingCycleTypeId;
    }
    
    public AccountForAdd billingCycleTypeCode(String billingCycleTypeCode) {
        this.billingCycleTypeCode = billingCycleTypeCode;
        return this;
    }
    
    public String getBillingCycleTypeCode() {
        return billingCycleTypeCode;
    }
    
    public void setBillingCycleTypeCode(String billingCycleTypeCode) {
        this.billingCycleTypeCode = billingCycleTypeCode;
    }
    
    public AccountForAdd defaultAcct(Boolean defaultAcct) {
        this.defaultAcct = defaultAcct;
        return this;
    }
    
    public Boolean getDefaultAcct() {
        return defaultAcct;
    }
    
    public void setDefaultAcct(Boolean defaultAcct) {
        this.defaultAcct = defaultAcct;
    }
    
    public AccountForAdd paidFlag(PaidFlagEnum paidFlag) {
        this.paidFlag = paidFlag;
        return this;
    }
    
    public PaidFlagEnum getPaidFlag() {
        return paidFlag;
    }
    
    public void setPaidFlag(PaidFlagEnum paidFlag) {
        this.paidFlag = paidFlag;
    }
    
    /**
     * Both contactList(...) and setContactList(...) keep the caller's list itself, so later
     * changes made through either reference are seen by this object, and passing null returns to
     * the state where no contactList key is written.
     */
    public AccountForAdd contactList(List<ContactForAdd> contactList) {
        this.contactList = contactList;
        return this;
    }
    
    /**
     * The null check lets this run on a fresh instance or after the list was set to null: the
     * first call creates an ArrayList, and later calls append to whichever list is stored,
     * including one supplied earlier by a caller, which then has to accept add.
     */
    public AccountForAdd addContactListItem(ContactForAdd contactListItem) {
        if (this.contactList == null) {
            this.contactList = new ArrayList<ContactForAdd>();
        }
        this.contactList.add(contactListItem);
        return this;
    }
    
    /**
     * Get contactList
     * 
     * @return contactList
     **/
    
    public List<ContactForAdd> getContactList() {
        // Returns the stored list, not a copy, and null when nothing was set or added, so callers
        // iterating over it need a null check.
        return contactList;
    }
    
    public void setContactList(List<ContactForAdd> contactList) {
        this.contactList = contactList;
    }
    
    public AccountForAdd acctAttrList(List<AttrValueForMod> acctAttrList) {
        this.acctAttrList = acctAttrList;
        return this;
    }
    
    /**
     * Same lazy creation as addContactListItem; items keep the order in which they were added, and
     * that order counts in equals.
     */
    public AccountForAdd addAcctAttrListItem(AttrValueForMod acctAttrListItem) {
        if (this.acctAttrList == null) {
            this.acctAttrList = new ArrayList<AttrValueForMod>();
        }
        this.acctAttrList.add(acctAttrListItem);
        return this;
    }
    
    public List<AttrValueForMod> getAcctAttrList() {
        return acctAttrList;
    }
    
    public void setAcctAttrList(List<AttrValueForMod> acctAttrList) {
        this.acctAttrList = acctAttrList;
    }
    
    public AccountForAdd billDeliveryInfo(BillDeliveryAddrForAdd billDeliveryInfo) {
        this.billDeliveryInfo = billDeliveryInfo;
        return this;
    }
    
    public BillDeliveryAddrForAdd getBillDeliveryInfo() {
        return billDeliveryInfo;
    }
    
    public void setBillDeliveryInfo(BillDeliveryAddrForAdd billDeliveryInfo) {
        this.billDeliveryInfo = billDeliveryInfo;
    }
    
    public AccountForAdd remarks(String remarks) {
        this.remarks = remarks;
        return this;
    }
    
    public String getRemarks() {
        return remarks;
    }
    
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
    
    public AccountForAdd defaultLang(String defaultLang) {
        this.defaultLang = defaultLang;
        return this;
    }
    
    public String getDefaultLang() {
        return defaultLang;
    }
    
    public void setDefaultLang(String defaultLang) {
        this.defaultLang = defaultLang;
    }
    
    @Override
    public boolean equals(java.lang.Object o) {
        // The identity test is a shortcut; the getClass comparison after it means a subclass
        // instance is never equal to a plain AccountForAdd even with identical fields.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountForAdd accountForAdd = (AccountForAdd) o;
        // Objects.equals treats two nulls as equal and otherwise calls equals on this side's
        // value, so lists compare element by element in order: [a, b] and [b, a] differ. A null
        // list and an empty list also differ, which matters here because both lists start as null.
        return Objects.equals(this.acctName, accountForAdd.acctName)
            && Objects.equals(this.acctNbr, accountForAdd.acctNbr)
            && Objects.equals(this.custNbr, accountForAdd.custNbr)
            && Objects.equals(this.billFlag, accountForAdd.billFlag)
            && Objects.equals(this.deliveryMethod, accountForAdd.deliveryMethod)
            && Objects.equals(this.billingCycleTypeId, accountForAdd.billingCycleTypeId)
            && Objects.equals(this.billingCycleTypeCode, accountForAdd.billingCycleTypeCode)
            && Objects.equals(this.defaultAcct, accountForAdd.defaultAcct)
            && Objects.equals(this.paidFlag, accountForAdd.paidFlag)
            && Objects.equals(this.contactList, accountForAdd.contactList)
            && Objects.equals(this.acctAttrList, accountForAdd.acctAttrList)
            && Objects.equals(this.billDeliveryInfo, accountForAdd.billDeliveryInfo)
            && Objects.equals(this.remarks, accountForAdd.remarks)
            && Objects.equals(this.defaultLang, accountForAdd.defaultLang);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects share a hash. Because the
        // lists are mutable and shared with callers, adding a contact after storing the object in
        // a HashSet or as a HashMap key changes its hash and hides it from lookups.
        return Objects.hash(acctName, acctNbr, custNbr, billFlag, deliveryMethod, billingCycleTypeId, billingCycleTypeCode, defaultAcct, paidFlag, contactList, acctAttrList, billDeliveryInfo, remarks, defaultLang);
    }
    
    @Override
    public String toString() {
        // Builds one "name: value" line per field between a header and a closing brace; every
        // value goes through toIndentedString so nested multi-line output lines up under its field
        // name.
        StringBuilder sb = new StringBuilder();
        sb.append("class AccountForAdd {\n");
        
        sb.append("    acctName: ").append(toIndentedString(acctName)).append("\n");
        sb.append("    acctNbr: ").append(toIndentedString(acctNbr)).append("\n");
        sb.append("    custNbr: ").append(toIndentedString(custNbr)).append("\n");
        sb.append("    billFlag: ").append(toIndentedString(billFlag)).append("\n");
        sb.append("    deliveryMethod: ").append(toIndentedString(deliveryMethod)).append("\n");
        sb.append("    billingCycleTypeId: ").append(toIndentedString(billingCycleTypeId)).append("\n");
        sb.append("    billingCycleTypeCode: ").append(toIndentedString(billingCycleTypeCode)).append("\n");
        sb.append("    defaultAcct: ").append(toIndentedString(defaultAcct)).append("\n");
        sb.append("    paidFlag: ").append(toIndentedString(paidFlag)).append("\n");
        sb.append("    contactList: ").append(toIndentedString(contactList)).append("\n");
        sb.append("    acctAttrList: ").append(toIndentedString(acctAttrList)).append("\n");
        sb.append("    billDeliveryInfo: ").append(toIndentedString(billDeliveryInfo)).append("\n");
        sb.append("    remarks: ").append(toIndentedString(remarks)).append("\n");
        sb.append("    defaultLang: ").append(toIndentedString(defaultLang)).append("\n");
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text null instead of failing on a toString call.
        if (o == null) {
            return "null";
        }
        // Each line break in the nested text gains four spaces after it, so a nested value
        // printing as three lines, a header, "    a: 1" and "}", comes out with a: 1 at eight
        // spaces and its closing brace at four, one level under this object's fields.
        return o.toString().replace("\n", "\n    ");
    }
    
    /**
     * Gets or Sets deliveryMethod
     */
    @JsonAdapter(DeliveryMethodEnum.Adapter.class)
    public enum DeliveryMethodEnum {
        
        /**
         * Each constant stores the string that the adapter and fromValue use; here the codes
         * happen to match the constant names, but only the stored string reaches the JSON.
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
            // Returning the code means the account's toString prints deliveryMethod: A.
            return String.valueOf(value);
        }
        
        /**
         * Scans the constants in declaration order with a case-sensitive match, so "B" gives B
         * while "b" or null falls through to the exception.
         */
        public static DeliveryMethodEnum fromValue(String value) {
            for (DeliveryMethodEnum b : DeliveryMethodEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
        
        public static class Adapter extends TypeAdapter<DeliveryMethodEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final DeliveryMethodEnum enumeration) throws IOException {
                // Writes the stored code string rather than the constant name.
                jsonWriter.value(enumeration.getValue());
            }
            
            @Override
            public DeliveryMethodEnum read(final JsonReader jsonReader) throws IOException {
                // nextString also returns the text of a JSON number, and any code other than A or
                // B makes fromValue throw IllegalArgumentException, which propagates out of this
                // read.
                String value = jsonReader.nextString();
                return DeliveryMethodEnum.fromValue(value);
            }
        }
    }
    
    /**
     * Gets or Sets paidFlag
     */
    @JsonAdapter(PaidFlagEnum.Adapter.class)
    public enum PaidFlagEnum {
        
        /**
         * A Java identifier cannot begin with a digit, hence the leading underscore; JSON and
         * toString use only the digit, so _2 is written and printed as 2.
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
         * Exact string match against 0, 1 or 2; anything else, such as "01" or null, reaches the
         * IllegalArgumentException below.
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
                jsonWriter.value(enumeration.getValue());
            }
            
            @Override
            public PaidFlagEnum read(final JsonReader jsonReader) throws IOException {
                // Because nextString gives a number's text, both "paidFlag": "1" and "paidFlag": 1
                // in the JSON resolve to _1.
                String value = jsonReader.nextString();
                return PaidFlagEnum.fromValue(value);
            }
        }
    }
    
    
}
