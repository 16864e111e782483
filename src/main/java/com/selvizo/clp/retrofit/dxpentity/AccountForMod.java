/*
 * Holds the fields of an account to be modified, mapped to JSON keys by Gson's @SerializedName
 * with the SERIALIZED_NAME_ constants as the key strings, and filled through chainable methods
 * that return this or through plain setters. Unlike the add model beside it, this class implements
 * Serializable, starts both of its lists as empty ArrayLists, has no defaultLang field, and uses
 * ContactForMod and BillDeliveryAddrForMod for nested values. Its two enums repeat the add model's
 * codes and adapters but are separate types, so an AccountForAdd.PaidFlagEnum cannot be assigned
 * here directly. equals, hashCode and toString each cover the same thirteen fields.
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

public class AccountForMod implements Serializable {
    
    /**
     * serialVersionUID pins the Java serialization version of the class; keeping it unchanged lets
     * streams written by one build be read by another while the field layout stays compatible, and
     * changing it makes older streams fail to load.
     */
    private static final long serialVersionUID = 1L;
    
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
     * New instances, and through Gson's use of the no-argument constructor also parsed objects
     * that omit this key, start with deliveryMethod A.
     */
    public static final String SERIALIZED_NAME_DELIVERY_METHOD = "deliveryMethod";
    @SerializedName(SERIALIZED_NAME_DELIVERY_METHOD)
    private DeliveryMethodEnum deliveryMethod = DeliveryMethodEnum.A;
    
    public static final String SERIALIZED_NAME_BILLING_CYCLE_TYPE_ID = "billingCycleTypeId";
    @SerializedName(SERIALIZED_NAME_BILLING_CYCLE_TYPE_ID)
    private BigDecimal billingCycleTypeId;
    
    public static final String SERIALIZED_NAME_BILLING_CYCLE_TYPE_CODE = "billingCycleTypeCode";
    @SerializedName(SERIALIZED_NAME_BILLING_CYCLE_TYPE_CODE)
    private String billingCycleTypeCode;
    
    public static final String SERIALIZED_NAME_DEFAULT_ACCT = "defaultAcct";
    @SerializedName(SERIALIZED_NAME_DEFAULT_ACCT)
    private Boolean defaultAcct;
    
    public static final String SERIALIZED_NAME_PAID_FLAG = "paidFlag";
    @SerializedName(SERIALIZED_NAME_PAID_FLAG)
    private PaidFlagEnum paidFlag;
    
    /**
     * Both lists begin as empty ArrayLists, so the getters return a usable list on a fresh object;
     * under Gson's default settings an untouched list is therefore written as [] rather than left
     * out, and omitting the key takes setting the list to null.
     */
    public static final String SERIALIZED_NAME_CONTACT_LIST = "contactList";
    @SerializedName(SERIALIZED_NAME_CONTACT_LIST)
    private List<ContactForMod> contactList = new ArrayList<ContactForMod>();
    
    public static final String SERIALIZED_NAME_ACCT_ATTR_LIST = "acctAttrList";
    @SerializedName(SERIALIZED_NAME_ACCT_ATTR_LIST)
    private List<AttrValueForMod> acctAttrList = new ArrayList<AttrValueForMod>();
    
    /**
     * No starting value: billDeliveryInfo stays null, and out of default Gson output, until a
     * caller sets it.
     */
    public static final String SERIALIZED_NAME_BILL_DELIVERY_INFO = "billDeliveryInfo";
    @SerializedName(SERIALIZED_NAME_BILL_DELIVERY_INFO)
    private BillDeliveryAddrForMod billDeliveryInfo;
    
    public static final String SERIALIZED_NAME_REMARKS = "remarks";
    @SerializedName(SERIALIZED_NAME_REMARKS)
    private String remarks;
    
    /**
     * Chainable form of setAcctName; each such method returns this so one expression can set
     * several fields.
     */
    public AccountForMod acctName(String acctName) {
        this.acctName = acctName;
        return this;
    }
    
    public String getAcctName() {
        return acctName;
    }
    
    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }
    
    public AccountForMod acctNbr(String acctNbr) {
        this.acctNbr = acctNbr;
        return this;
    }
    
    public String getAcctNbr() {
        return acctNbr;
    }
    
    public void setAcctNbr(String acctNbr) {
        this.acctNbr = acctNbr;
    }
    
    public AccountForMod custNbr(String custNbr) {
        this.custNbr = custNbr;
        return this;
    }
    
    public String getCustNbr() {
        return custNbr;
    }
    
    public void setCustNbr(String custNbr) {
        this.custNbr = custNbr;
    }
    
    public AccountForMod billFlag(String billFlag) {
        this.billFlag = billFlag;
        return this;
    }
    
    public String getBillFlag() {
        return billFlag;
    }
    
    public void setBillFlag(String billFlag) {
        this.billFlag = billFlag;
    }
    
    public AccountForMod deliveryMethod(DeliveryMethodEnum deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
        return this;
    }
    
    public DeliveryMethodEnum getDeliveryMethod() {
        return deliveryMethod;
    }
    
    public void setDeliveryMethod(DeliveryMethodEnum deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }
    
    public AccountForMod billingCycleTypeId(BigDecimal billingCycleTypeId) {
        this.billingCycleTypeId = billingCycleTypeId;
        return this;
    }
    
    public BigDecimal getBillingCycleTypeId() {
        return billingCycleTypeId;
    }
    
    public void setBillingCycleTypeId(BigDecimal billingCycleTypeId) {
        this.billingCycleTypeId = billingCycleTypeId;
    }
    
    public AccountForMod billingCycleTypeCode(String billingCycleTypeCode) {
        this.billingCycleTypeCode = billingCycleTypeCode;
        return this;
    }
    
    public String getBillingCycleTypeCode() {
        return billingCycleTypeCode;
    }
    
    public void setBillingCycleTypeCode(String billingCycleTypeCode) {
        this.billingCycleTypeCode = billingCycleTypeCode;
    }
    
    public AccountForMod defaultAcct(Boolean defaultAcct) {
        this.defaultAcct = defaultAcct;
        return this;
    }
    
    public Boolean getDefaultAcct() {
        return defaultAcct;
    }
    
    public void setDefaultAcct(Boolean defaultAcct) {
        this.defaultAcct = defaultAcct;
    }
    
    public AccountForMod paidFlag(PaidFlagEnum paidFlag) {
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
     * Keeps the caller's list reference as is; passing null replaces the starting empty list and
     * drops the key from default Gson output.
     */
    public AccountForMod contactList(List<ContactForMod> contactList) {
        this.contactList = contactList;
        return this;
    }
    
    /**
     * Because the list starts non-null, the null check only matters after contactList was set to
     * null; otherwise the item is appended to the stored list in insertion order.
     */
    public AccountForMod addContactListItem(ContactForMod contactListItem) {
        if (this.contactList == null) {
            this.contactList = new ArrayList<ContactForMod>();
        }
        this.contactList.add(contactListItem);
        return this;
    }
    
    /**
     * Get contactList
     * 
     * @return contactList
     **/
    
    public List<ContactForMod> getContactList() {
        // Returns the live list, so adding to the result changes this object and therefore its
        // equals and hashCode results.
        return contactList;
    }
    
    public void setContactList(List<ContactForMod> contactList) {
        this.contactList = contactList;
    }
    
    public AccountForMod acctAttrList(List<AttrValueForMod> acctAttrList) {
        this.acctAttrList = acctAttrList;
        return this;
    }
    
    /**
     * Same lazy creation as addContactListItem; on a fresh object the item goes straight into the
     * starting empty list.
     */
    public AccountForMod addAcctAttrListItem(AttrValueForMod acctAttrListItem) {
        if (this.acctAttrList == null) {
            this.acctAttrList = new ArrayList<AttrValueForMod>();
        }
        this.acctAttrList.add(acctAttrListItem);
        return this;
    }
    
    /**
     * Get acctAttrList
     * 
     * @return acctAttrList
     **/
    
    public List<AttrValueForMod> getAcctAttrList() {
        // Non-null on a new instance, but null after setAcctAttrList(null) or acctAttrList(null).
        return acctAttrList;
    }
    
    public void setAcctAttrList(List<AttrValueForMod> acctAttrList) {
        this.acctAttrList = acctAttrList;
    }
    
    public AccountForMod billDeliveryInfo(BillDeliveryAddrForMod billDeliveryInfo) {
        this.billDeliveryInfo = billDeliveryInfo;
        return this;
    }
    
    public BillDeliveryAddrForMod getBillDeliveryInfo() {
        return billDeliveryInfo;
    }
    
    public void setBillDeliveryInfo(BillDeliveryAddrForMod billDeliveryInfo) {
        this.billDeliveryInfo = billDeliveryInfo;
    }
    
    public AccountForMod remarks(String remarks) {
        this.remarks = remarks;
        return this;
    }
    
    public String getRemarks() {
        return remarks;
    }
    
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
    
    
    @Override
    public boolean equals(java.lang.Object o) {
        // The getClass test, rather than instanceof, means only objects of exactly this class can
        // be equal to each other.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountForMod accountForMod = (AccountForMod) o;
        // Each field goes through the null-safe Objects.equals, so an object whose contactList was
        // set to null is not equal to a new one holding an empty list, and billingCycleTypeId
        // values 5 and 5.00 differ because BigDecimal.equals counts scale.
        return Objects.equals(this.acctName, accountForMod.acctName)
            && Objects.equals(this.acctNbr, accountForMod.acctNbr)
            && Objects.equals(this.custNbr, accountForMod.custNbr)
            && Objects.equals(this.billFlag, accountForMod.billFlag)
            && Objects.equals(this.deliveryMethod, accountForMod.deliveryMethod)
            && Objects.equals(this.billingCycleTypeId, accountForMod.billingCycleTypeId)
            && Objects.equals(this.billingCycleTypeCode, accountForMod.billingCycleTypeCode)
            && Objects.equals(this.defaultAcct, accountForMod.defaultAcct)
            && Objects.equals(this.paidFlag, accountForMod.paidFlag)
            && Objects.equals(this.contactList, accountForMod.contactList)
            && Objects.equals(this.acctAttrList, accountForMod.acctAttrList)
            && Objects.equals(this.billDeliveryInfo, accountForMod.billDeliveryInfo)
            && Objects.equals(this.remarks, accountForMod.remarks);
    }
    
    @Override
    public int hashCode() {
        // Hashes the thirteen fields that equals compares; the two field lists have to stay in
        // step for equal objects to hash alike.
        return Objects
            .hash(acctName, acctNbr, custNbr, billFlag, deliveryMethod, billingCycleTypeId, billingCycleTypeCode, defaultAcct, paidFlag, contactList, acctAttrList, billDeliveryInfo, remarks);
    }
    
    
    @Override
    public String toString() {
        // One "name: value" line per field between a header naming the class and a closing brace.
        StringBuilder sb = new StringBuilder();
        sb.append("class AccountForMod {\n");
        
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
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text null rather than failing on toString.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every line break, so continuation lines of a nested object sit
        // one level deeper; a value without line breaks comes back unchanged.
        return o.toString().replace("\n", "\n    ");
    }
    
    /**
     * Gets or Sets deliveryMethod
     */
    @JsonAdapter(DeliveryMethodEnum.Adapter.class)
    public enum DeliveryMethodEnum {
        
        /**
         * A and B are the only accepted delivery codes, written and read as these exact strings.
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
            return String.valueOf(value);
        }
        
        /**
         * Returns the first constant whose code equals the argument; the comparison is
         * case-sensitive and null never matches, so both "a" and null reach the exception.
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
                // Writes the stored code, so the JSON holds "A" or "B".
                jsonWriter.value(enumeration.getValue());
            }
            
            @Override
            public DeliveryMethodEnum read(final JsonReader jsonReader) throws IOException {
                // The token is read as text and passed to fromValue; an unknown code such as "C"
                // throws IllegalArgumentException out of this read.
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
         * The leading underscore is needed because Java identifiers cannot begin with a digit; the
         * stored codes are the plain digits 0, 1 and 2.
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
            // Printing returns the code, so the account's toString shows paidFlag: 2 for _2.
            return String.valueOf(value);
        }
        
        /**
         * Exact match only: "3", or "1" with a surrounding space, matches no constant and throws.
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
                // A JSON number 0 comes back from nextString as the text "0" and so resolves to
                // _0, the same as the quoted string "0".
                String value = jsonReader.nextString();
                return PaidFlagEnum.fromValue(value);
            }
        }
    }
    
    
}
