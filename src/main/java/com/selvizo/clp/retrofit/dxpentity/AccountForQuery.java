/*
 * Holds one record as a Gson-mapped JSON object: each private field carries a @SerializedName
 * whose key is the public constant declared just above it. Two nested enums are each tied through
 * @JsonAdapter to their own TypeAdapter, which turns JSON strings into constants with fromValue
 * and back with getValue. Callers fill the object either with setters or with same-named fluent
 * methods that return this. equals, hashCode and toString all cover the same ten fields, so a
 * field added later has to be added to all three.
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

public class AccountForQuery implements Serializable {
  /**
   * Set by hand, so editing the fields does not change it, and Java serialization will not reject
   * older streams on version grounds alone.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each SERIALIZED_NAME_ constant is the exact JSON key of the field below it; changing its text
   * changes what Gson reads and writes. Being public, it can also be used outside the class to
   * name the key.
   */
  public static final String SERIALIZED_NAME_ACCT_NAME = "acctName";
  @SerializedName(SERIALIZED_NAME_ACCT_NAME)
  private String acctName;

  public static final String SERIALIZED_NAME_ACCT_NBR = "acctNbr";
  @SerializedName(SERIALIZED_NAME_ACCT_NBR)
  private String acctNbr;

  public static final String SERIALIZED_NAME_BILL_FLAG = "billFlag";
  @SerializedName(SERIALIZED_NAME_BILL_FLAG)
  private String billFlag;

  /**
   * Makes Gson use the nested Adapter for this enum wherever it appears, instead of Gson's default
   * enum handling.
   */
  @JsonAdapter(DeliveryMethodEnum.Adapter.class)
  public enum DeliveryMethodEnum {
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
     * Linear search with a case-sensitive match: fromValue("B") returns B, while "b" or null match
     * nothing and end in IllegalArgumentException, whose message quotes the input.
     */
    public static DeliveryMethodEnum fromValue(String input) {
      for (DeliveryMethodEnum b : DeliveryMethodEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + input + "'");
    }

    public static class Adapter extends TypeAdapter<DeliveryMethodEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final DeliveryMethodEnum enumeration)
          throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public DeliveryMethodEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and maps it through fromValue, so an unknown value
        // propagates IllegalArgumentException out of the Gson call rather than yielding null.
        String value = jsonReader.nextString();
        return DeliveryMethodEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_DELIVERY_METHOD = "deliveryMethod";
  /**
   * Starts as A, so an instance from the no-argument constructor, including one Gson builds for
   * JSON lacking this key, reports A until something overwrites it.
   */
  @SerializedName(SERIALIZED_NAME_DELIVERY_METHOD)
  private DeliveryMethodEnum deliveryMethod = DeliveryMethodEnum.A;

  public static final String SERIALIZED_NAME_DELIVERY_METHOD_NAME = "deliveryMethodName";
  @SerializedName(SERIALIZED_NAME_DELIVERY_METHOD_NAME)
  private String deliveryMethodName;

  public static final String SERIALIZED_NAME_BILLING_CYCLE_TYPE_ID = "billingCycleTypeId";
  /**
   * BigDecimal equality also compares scale, so equals below treats ids 5 and 5.0 as different.
   */
  @SerializedName(SERIALIZED_NAME_BILLING_CYCLE_TYPE_ID)
  private BigDecimal billingCycleTypeId;

  public static final String SERIALIZED_NAME_BILLING_CYCLE_TYPE_CODE = "billingCycleTypeCode";
  @SerializedName(SERIALIZED_NAME_BILLING_CYCLE_TYPE_CODE)
  private String billingCycleTypeCode;

  public static final String SERIALIZED_NAME_BILLING_CYCLE_TYPE_NAME = "billingCycleTypeName";
  @SerializedName(SERIALIZED_NAME_BILLING_CYCLE_TYPE_NAME)
  private String billingCycleTypeName;

  @JsonAdapter(PaidFlagEnum.Adapter.class)
  public enum PaidFlagEnum {
    /**
     * Java identifiers cannot start with a digit, hence the underscore; the wire values are the
     * digits themselves, so JSON "2" maps to _2 and _2 writes back as "2".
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

    public static PaidFlagEnum fromValue(String input) {
      for (PaidFlagEnum b : PaidFlagEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + input + "'");
    }

    public static class Adapter extends TypeAdapter<PaidFlagEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PaidFlagEnum enumeration)
          throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PaidFlagEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return PaidFlagEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_PAID_FLAG = "paidFlag";
  /**
   * No initializer, unlike deliveryMethod: it stays null until set.
   */
  @SerializedName(SERIALIZED_NAME_PAID_FLAG)
  private PaidFlagEnum paidFlag;

  public static final String SERIALIZED_NAME_DEFAULT_ACCT = "defaultAcct";
  /**
   * Boxed Boolean with three states: null when never set or absent from the JSON, plus true and
   * false. Unboxing a null into a boolean throws NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_DEFAULT_ACCT)
  private Boolean defaultAcct;

  public AccountForQuery() {
  }

  /**
   * Stores the same value as setAcctName but returns this, so calls chain as new
   * AccountForQuery().acctName(x).acctNbr(y). Every field has such a pair, and neither form checks
   * its argument.
   */
  public AccountForQuery acctName(String acctName) {
    this.acctName = acctName;
    return this;
  }

  
  public String getAcctName() {
    return acctName;
  }


  public void setAcctName(String acctName) {
    this.acctName = acctName;
  }


  public AccountForQuery acctNbr(String acctNbr) {
    this.acctNbr = acctNbr;
    return this;
  }

  
  public String getAcctNbr() {
    return acctNbr;
  }


  public void setAcctNbr(String acctNbr) {
    this.acctNbr = acctNbr;
  }


  public AccountForQuery billFlag(String billFlag) {
    this.billFlag = billFlag;
    return this;
  }

  
  public String getBillFlag() {
    return billFlag;
  }


  public void setBillFlag(String billFlag) {
    this.billFlag = billFlag;
  }


  /**
   * Accepts null like every other setter here, which replaces the default A; nothing restores the
   * default afterwards.
   */
  public AccountForQuery deliveryMethod(DeliveryMethodEnum deliveryMethod) {
    this.deliveryMethod = deliveryMethod;
    return this;
  }

  
  public DeliveryMethodEnum getDeliveryMethod() {
    return deliveryMethod;
  }


  public void setDeliveryMethod(DeliveryMethodEnum deliveryMethod) {
    this.deliveryMethod = deliveryMethod;
  }


  public AccountForQuery deliveryMethodName(String deliveryMethodName) {
    this.deliveryMethodName = deliveryMethodName;
    return this;
  }

  
  public String getDeliveryMethodName() {
    return deliveryMethodName;
  }


  public void setDeliveryMethodName(String deliveryMethodName) {
    this.deliveryMethodName = deliveryMethodName;
  }


  public AccountForQuery billingCycleTypeId(BigDecimal billingCycleTypeId) {
    this.billingCycleTypeId = billingCycleTypeId;
    return this;
  }

  
  public BigDecimal getBillingCycleTypeId() {
    return billingCycleTypeId;
  }


  public void setBillingCycleTypeId(BigDecimal billingCycleTypeId) {
    this.billingCycleTypeId = billingCycleTypeId;
  }


  public AccountForQuery billingCycleTypeCode(String billingCycleTypeCode) {
    this.billingCycleTypeCode = billingCycleTypeCode;
    return this;
  }

  
  public String getBillingCycleTypeCode() {
    return billingCycleTypeCode;
  }


  public void setBillingCycleTypeCode(String billingCycleTypeCode) {
    this.billingCycleTypeCode = billingCycleTypeCode;
  }


  public AccountForQuery billingCycleTypeName(String billingCycleTypeName) {
    this.billingCycleTypeName = billingCycleTypeName;
    return this;
  }

  
  public String getBillingCycleTypeName() {
    return billingCycleTypeName;
  }


  public void setBillingCycleTypeName(String billingCycleTypeName) {
    this.billingCycleTypeName = billingCycleTypeName;
  }


  public AccountForQuery paidFlag(PaidFlagEnum paidFlag) {
    this.paidFlag = paidFlag;
    return this;
  }

  
  public PaidFlagEnum getPaidFlag() {
    return paidFlag;
  }


  public void setPaidFlag(PaidFlagEnum paidFlag) {
    this.paidFlag = paidFlag;
  }


  public AccountForQuery defaultAcct(Boolean defaultAcct) {
    this.defaultAcct = defaultAcct;
    return this;
  }

  
  public Boolean getDefaultAcct() {
    return defaultAcct;
  }


  public void setDefaultAcct(Boolean defaultAcct) {
    this.defaultAcct = defaultAcct;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison rather than instanceof, so a subclass instance never equals an
    // AccountForQuery even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AccountForQuery accountForQuery = (AccountForQuery) o;
    // Objects.equals counts two nulls as equal. Enum constants compare by identity.
    return Objects.equals(this.acctName, accountForQuery.acctName) &&
        Objects.equals(this.acctNbr, accountForQuery.acctNbr) &&
        Objects.equals(this.billFlag, accountForQuery.billFlag) &&
        Objects.equals(this.deliveryMethod, accountForQuery.deliveryMethod) &&
        Objects.equals(this.deliveryMethodName, accountForQuery.deliveryMethodName) &&
        Objects.equals(this.billingCycleTypeId, accountForQuery.billingCycleTypeId) &&
        Objects.equals(this.billingCycleTypeCode, accountForQuery.billingCycleTypeCode) &&
        Objects.equals(this.billingCycleTypeName, accountForQuery.billingCycleTypeName) &&
        Objects.equals(this.paidFlag, accountForQuery.paidFlag) &&
        Objects.equals(this.defaultAcct, accountForQuery.defaultAcct);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields equals compares, so equal objects get equal hashes. Changing a
    // field changes the hash, so an instance stored in a HashSet or used as a HashMap key must not
    // be modified while it is there.
    return Objects.hash(acctName, acctNbr, billFlag, deliveryMethod, deliveryMethodName, billingCycleTypeId, billingCycleTypeCode, billingCycleTypeName, paidFlag, defaultAcct);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AccountForQuery {\n");
    sb.append("    acctName: ").append(toIndentedString(acctName)).append("\n");
    sb.append("    acctNbr: ").append(toIndentedString(acctNbr)).append("\n");
    sb.append("    billFlag: ").append(toIndentedString(billFlag)).append("\n");
    sb.append("    deliveryMethod: ").append(toIndentedString(deliveryMethod)).append("\n");
    sb.append("    deliveryMethodName: ").append(toIndentedString(deliveryMethodName)).append("\n");
    sb.append("    billingCycleTypeId: ").append(toIndentedString(billingCycleTypeId)).append("\n");
    sb.append("    billingCycleTypeCode: ").append(toIndentedString(billingCycleTypeCode)).append("\n");
    sb.append("    billingCycleTypeName: ").append(toIndentedString(billingCycleTypeName)).append("\n");
    // The enum prints through its own toString, so _1 appears as 1.
    sb.append("    paidFlag: ").append(toIndentedString(paidFlag)).append("\n");
    sb.append("    defaultAcct: ").append(toIndentedString(defaultAcct)).append("\n");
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
    // Adds four spaces after every newline, so a nested multi-line value stays aligned inside this
    // block; for example "x\ny" becomes "x\n    y". A null prints as the text null instead of
    // throwing.
    return o.toString().replace("\n", "\n    ");
  }

}
