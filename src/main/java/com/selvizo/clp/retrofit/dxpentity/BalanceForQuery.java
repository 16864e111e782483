/*
 * Holds one balance record that Gson reads from and writes to JSON. Each private field maps to the
 * JSON key held in its SERIALIZED_NAME_ constant, and the nested UsageTypeEnum with its Adapter
 * turns the usageType key into one of five fixed strings and back. Callers fill an instance
 * through void setters or through same-named fluent methods that return this for chaining, and
 * getters return the stored references. equals, hashCode and toString each walk the same eighteen
 * fields, so a field missing from one of them would make equal objects hash or print differently.
 * No value is validated or converted when it is assigned.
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

public class BalanceForQuery implements Serializable {
  /**
   * Fixes the Java serialization version id so the runtime does not compute one from the class
   * shape. Streams written with id 1 are accepted by any class version that still declares 1.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Binds Adapter to this enum, so Gson writes and reads the value string rather than using its
   * default handling by constant name. In this enum each name matches its value, but the adapter
   * keeps the wire form tied to value if the two ever differ.
   */
  @JsonAdapter(UsageTypeEnum.Adapter.class)
  public enum UsageTypeEnum {
    DATA("DATA"),
    
    VOICE("VOICE"),
    
    SMS("SMS"),
    
    EUR("EUR"),
    
    USD("USD");

    /**
     * Wire string for the constant, set once by the constructor. fromValue compares against it and
     * Adapter writes it.
     */
    private String value;

    UsageTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string, so printing a constant gives the same text that goes into JSON,
      // for example "VOICE".
      return String.valueOf(value);
    }

    /**
     * Reverse lookup by linear scan over all five constants, using case-sensitive String.equals.
     * "SMS" returns SMS, while "sms" and "Sms" match nothing.
     */
    public static UsageTypeEnum fromValue(String text) {
      for (UsageTypeEnum b : UsageTypeEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      // Reached when no constant matches, including a null argument, since equals(null) is false
      // for every value. A call with "GBP" throws with the message Unexpected value 'GBP'. Through
      // Adapter.read, that exception ends the whole Gson parse.
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<UsageTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final UsageTypeEnum enumeration) throws IOException {
        // Emits the constant's value as a JSON string, for example "DATA".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public UsageTypeEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number token and returns its text. Such a token then
        // fails in fromValue, because no value is numeric.
        String value =  jsonReader.nextString();
        return UsageTypeEnum.fromValue(value);
      }
    }
  }

  /**
   * The JSON key is kept in a public constant that the annotation below reads. Renaming the Java
   * field leaves the wire key unchanged, and other code can refer to the key without repeating the
   * literal.
   */
  public static final String SERIALIZED_NAME_ACCT_RES_ID = "acctResId";
  @SerializedName(SERIALIZED_NAME_ACCT_RES_ID)
  private BigDecimal acctResId;

  public static final String SERIALIZED_NAME_ACCT_RES_CODE = "acctResCode";
  @SerializedName(SERIALIZED_NAME_ACCT_RES_CODE)
  private String acctResCode;

  public static final String SERIALIZED_NAME_ACCT_RES_NAME = "acctResName";
  @SerializedName(SERIALIZED_NAME_ACCT_RES_NAME)
  private String acctResName;

  /**
   * Gson builds this class through its implicit no-arg constructor, so this initializer runs. A
   * JSON object with no usageType key therefore yields DATA, and so does a plain new
   * BalanceForQuery().
   */
  public static final String SERIALIZED_NAME_USAGE_TYPE = "usageType";
  @SerializedName(SERIALIZED_NAME_USAGE_TYPE)
  private UsageTypeEnum usageType = UsageTypeEnum.DATA;

  public static final String SERIALIZED_NAME_GROSS_BALANCE = "grossBalance";
  @SerializedName(SERIALIZED_NAME_GROSS_BALANCE)
  private String grossBalance;

  /**
   * Nothing in this class derives grossBalanceInt from grossBalance or checks that the two agree.
   * Each is set, compared and printed independently, and the same holds for the real and consume
   * triples.
   */
  public static final String SERIALIZED_NAME_GROSS_BALANCE_INT = "grossBalanceInt";
  @SerializedName(SERIALIZED_NAME_GROSS_BALANCE_INT)
  private BigDecimal grossBalanceInt;

  public static final String SERIALIZED_NAME_GROSS_BALANCE_UNIT_NAME = "grossBalanceUnitName";
  @SerializedName(SERIALIZED_NAME_GROSS_BALANCE_UNIT_NAME)
  private String grossBalanceUnitName;

  public static final String SERIALIZED_NAME_REAL_BALANCE = "realBalance";
  @SerializedName(SERIALIZED_NAME_REAL_BALANCE)
  private String realBalance;

  public static final String SERIALIZED_NAME_REAL_BALANCE_INT = "realBalanceInt";
  @SerializedName(SERIALIZED_NAME_REAL_BALANCE_INT)
  private BigDecimal realBalanceInt;

  public static final String SERIALIZED_NAME_REAL_BALANCE_UNIT_NAME = "realBalanceUnitName";
  @SerializedName(SERIALIZED_NAME_REAL_BALANCE_UNIT_NAME)
  private String realBalanceUnitName;

  public static final String SERIALIZED_NAME_CONSUME_BALANCE = "consumeBalance";
  @SerializedName(SERIALIZED_NAME_CONSUME_BALANCE)
  private String consumeBalance;

  public static final String SERIALIZED_NAME_CONSUME_BALANCE_INT = "consumeBalanceInt";
  @SerializedName(SERIALIZED_NAME_CONSUME_BALANCE_INT)
  private BigDecimal consumeBalanceInt;

  public static final String SERIALIZED_NAME_CONSUME_BALANCE_UNIT_NAME = "consumeBalanceUnitName";
  @SerializedName(SERIALIZED_NAME_CONSUME_BALANCE_UNIT_NAME)
  private String consumeBalanceUnitName;

  /**
   * Kept as raw text. No date parsing or format check happens here, so any string, including an
   * empty one, is stored as received.
   */
  public static final String SERIALIZED_NAME_EFF_DATE = "effDate";
  @SerializedName(SERIALIZED_NAME_EFF_DATE)
  private String effDate;

  public static final String SERIALIZED_NAME_EXP_DATE = "expDate";
  @SerializedName(SERIALIZED_NAME_EXP_DATE)
  private String expDate;

  public static final String SERIALIZED_NAME_CURRENCY_SYMBOL = "currencySymbol";
  @SerializedName(SERIALIZED_NAME_CURRENCY_SYMBOL)
  private String currencySymbol;

  public static final String SERIALIZED_NAME_OFFER_INST_ID = "offerInstId";
  @SerializedName(SERIALIZED_NAME_OFFER_INST_ID)
  private BigDecimal offerInstId;

  /**
   * Boxed Boolean, so null remains possible and is distinct from false. Callers unboxing
   * getUnlimited() must handle a key that was absent from the JSON.
   */
  public static final String SERIALIZED_NAME_UNLIMITED = "unlimited";
  @SerializedName(SERIALIZED_NAME_UNLIMITED)
  private Boolean unlimited;


  /**
   * Fluent form of setAcctResId. Returning this allows chains such as new
   * BalanceForQuery().acctResId(x).acctResCode("c"), where every call mutates the same instance.
   */
  public BalanceForQuery acctResId(BigDecimal acctResId) {
    
    this.acctResId = acctResId;
    return this;
  }

   /**
   * ID of the account resource
   * @return acctResId
  **/
  public BigDecimal getAcctResId() {
    return acctResId;
  }

  /**
   * Stores the reference as given, null included. BigDecimal is immutable, so sharing the
   * reference does not expose later changes.
   */
  public void setAcctResId(BigDecimal acctResId) {
    this.acctResId = acctResId;
  }


  public BalanceForQuery acctResCode(String acctResCode) {
    
    this.acctResCode = acctResCode;
    return this;
  }

   /**
   * Code of the account resource
   * @return acctResCode
  **/
  public String getAcctResCode() {
    return acctResCode;
  }

  public void setAcctResCode(String acctResCode) {
    this.acctResCode = acctResCode;
  }


  public BalanceForQuery acctResName(String acctResName) {
    
    this.acctResName = acctResName;
    return this;
  }

   /**
   * Name of the account resource.
   * @return acctResName
  **/
  public String getAcctResName() {
    return acctResName;
  }

  public void setAcctResName(String acctResName) {
    this.acctResName = acctResName;
  }


  /**
   * Passing null here replaces the DATA default with null. equals, hashCode and toString accept
   * that, but Adapter.write calls getValue() on the constant it is given.
   */
  public BalanceForQuery usageType(UsageTypeEnum usageType) {
    
    this.usageType = usageType;
    return this;
  }

   /**
   * Get usageType
   * @return usageType
  **/
  public UsageTypeEnum getUsageType() {
    return usageType;
  }

  public void setUsageType(UsageTypeEnum usageType) {
    this.usageType = usageType;
  }


  public BalanceForQuery grossBalance(String grossBalance) {
    
    this.grossBalance = grossBalance;
    return this;
  }

   /**
   * Gross balance
   * @return grossBalance
  **/
  public String getGrossBalance() {
    return grossBalance;
  }

  public void setGrossBalance(String grossBalance) {
    this.grossBalance = grossBalance;
  }


  public BalanceForQuery grossBalanceInt(BigDecimal grossBalanceInt) {
    
    this.grossBalanceInt = grossBalanceInt;
    return this;
  }

   /**
   * Numeric value of the balance
   * @return grossBalanceInt
  **/
  public BigDecimal getGrossBalanceInt() {
    return grossBalanceInt;
  }

  public void setGrossBalanceInt(BigDecimal grossBalanceInt) {
    this.grossBalanceInt = grossBalanceInt;
  }


  public BalanceForQuery grossBalanceUnitName(String grossBalanceUnitName) {
    
    this.grossBalanceUnitName = grossBalanceUnitName;
    return this;
  }

   /**
   * Unit name
   * @return grossBalanceUnitName
  **/
  public String getGrossBalanceUnitName() {
    return grossBalanceUnitName;
  }

  public void setGrossBalanceUnitName(String grossBalanceUnitName) {
    this.grossBalanceUnitName = grossBalanceUnitName;
  }


  public BalanceForQuery realBalance(String realBalance) {
    
    this.realBalance = realBalance;
    return this;
  }

   /**
   * Real balance
   * @return realBalance
  **/
  public String getRealBalance() {
    return realBalance;
  }

  public void setRealBalance(String realBalance) {
    this.realBalance = realBalance;
  }


  public BalanceForQuery realBalanceInt(BigDecimal realBalanceInt) {
    
    this.realBalanceInt = realBalanceInt;
    return this;
  }

   /**
   * Numeric value of the real balance
   * @return realBalanceInt
  **/
  public BigDecimal getRealBalanceInt() {
    return realBalanceInt;
  }

  public void setRealBalanceInt(BigDecimal realBalanceInt) {
    this.realBalanceInt = realBalanceInt;
  }


  public BalanceForQuery realBalanceUnitName(String realBalanceUnitName) {
    
    this.realBalanceUnitName = realBalanceUnitName;
    return this;
  }

   /**
   * Unit name
   * @return realBalanceUnitName
  **/
  public String getRealBalanceUnitName() {
    return realBalanceUnitName;
  }

  public void setRealBalanceUnitName(String realBalanceUnitName) {
    this.realBalanceUnitName = realBalanceUnitName;
  }


  public BalanceForQuery consumeBalance(String consumeBalance) {
    
    this.consumeBalance = consumeBalance;
    return this;
  }

   /**
   * Consume balance.
   * @return consumeBalance
  **/
  public String getConsumeBalance() {
    return consumeBalance;
  }

  public void setConsumeBalance(String consumeBalance) {
    this.consumeBalance = consumeBalance;
  }


  public BalanceForQuery consumeBalanceInt(BigDecimal consumeBalanceInt) {
    
    this.consumeBalanceInt = consumeBalanceInt;
    return this;
  }

   /**
   * Numeric value of the consume balance
   * @return consumeBalanceInt
  **/
  public BigDecimal getConsumeBalanceInt() {
    return consumeBalanceInt;
  }

  public void setConsumeBalanceInt(BigDecimal consumeBalanceInt) {
    this.consumeBalanceInt = consumeBalanceInt;
  }


  public BalanceForQuery consumeBalanceUnitName(String consumeBalanceUnitName) {
    
    this.consumeBalanceUnitName = consumeBalanceUnitName;
    return this;
  }

   /**
   * Unit name
   * @return consumeBalanceUnitName
  **/
  public String getConsumeBalanceUnitName() {
    return consumeBalanceUnitName;
  }

  public void setConsumeBalanceUnitName(String consumeBalanceUnitName) {
    this.consumeBalanceUnitName = consumeBalanceUnitName;
  }


  public BalanceForQuery effDate(String effDate) {
    
    this.effDate = effDate;
    return this;
  }

   /**
   * The effective (start) date time of the balance.
   * @return effDate
  **/
  public String getEffDate() {
    return effDate;
  }

  public void setEffDate(String effDate) {
    this.effDate = effDate;
  }


  public BalanceForQuery expDate(String expDate) {
    
    this.expDate = expDate;
    return this;
  }

   /**
   * The expiration (end) date time of the balance.
   * @return expDate
  **/
  public String getExpDate() {
    return expDate;
  }

  public void setExpDate(String expDate) {
    this.expDate = expDate;
  }


  public BalanceForQuery currencySymbol(String currencySymbol) {
    
    this.currencySymbol = currencySymbol;
    return this;
  }

   /**
   * The symbol of the currency.
   * @return currencySymbol
  **/
  public String getCurrencySymbol() {
    return currencySymbol;
  }

  public void setCurrencySymbol(String currencySymbol) {
    this.currencySymbol = currencySymbol;
  }


  public BalanceForQuery offerInstId(BigDecimal offerInstId) {
    
    this.offerInstId = offerInstId;
    return this;
  }

   /**
   * ID of the offer instance
   * @return offerInstId
  **/
  public BigDecimal getOfferInstId() {
    return offerInstId;
  }

  public void setOfferInstId(BigDecimal offerInstId) {
    this.offerInstId = offerInstId;
  }


  public BalanceForQuery unlimited(Boolean unlimited) {
    
    this.unlimited = unlimited;
    return this;
  }

   /**
   * Whether the balance is unlimited
   * @return unlimited
  **/
  public Boolean getUnlimited() {
    return unlimited;
  }

  public void setUnlimited(Boolean unlimited) {
    this.unlimited = unlimited;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes instead of using instanceof, so an instance of any subclass
    // never equals a plain BalanceForQuery, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BalanceForQuery balanceForQuery = (BalanceForQuery) o;
    // Objects.equals treats two nulls as equal. BigDecimal.equals also compares scale, so
    // acctResId values 5.0 and 5.00 make two otherwise identical records unequal.
    return Objects.equals(this.acctResId, balanceForQuery.acctResId) &&
        Objects.equals(this.acctResCode, balanceForQuery.acctResCode) &&
        Objects.equals(this.acctResName, balanceForQuery.acctResName) &&
        Objects.equals(this.usageType, balanceForQuery.usageType) &&
        Objects.equals(this.grossBalance, balanceForQuery.grossBalance) &&
        Objects.equals(this.grossBalanceInt, balanceForQuery.grossBalanceInt) &&
        Objects.equals(this.grossBalanceUnitName, balanceForQuery.grossBalanceUnitName) &&
        Objects.equals(this.realBalance, balanceForQuery.realBalance) &&
        Objects.equals(this.realBalanceInt, balanceForQuery.realBalanceInt) &&
        Objects.equals(this.realBalanceUnitName, balanceForQuery.realBalanceUnitName) &&
        Objects.equals(this.consumeBalance, balanceForQuery.consumeBalance) &&
        Objects.equals(this.consumeBalanceInt, balanceForQuery.consumeBalanceInt) &&
        Objects.equals(this.consumeBalanceUnitName, balanceForQuery.consumeBalanceUnitName) &&
        Objects.equals(this.effDate, balanceForQuery.effDate) &&
        Objects.equals(this.expDate, balanceForQuery.expDate) &&
        Objects.equals(this.currencySymbol, balanceForQuery.currencySymbol) &&
        Objects.equals(this.offerInstId, balanceForQuery.offerInstId) &&
        Objects.equals(this.unlimited, balanceForQuery.unlimited);
  }

  @Override
  public int hashCode() {
    // Hashes the same eighteen fields that equals compares. BigDecimal's hash also depends on
    // scale, so the rule that equal objects have equal hashes still holds.
    return Objects.hash(acctResId, acctResCode, acctResName, usageType, grossBalance, grossBalanceInt, grossBalanceUnitName, realBalance, realBalanceInt, realBalanceUnitName, consumeBalance, consumeBalanceInt, consumeBalanceUnitName, effDate, expDate, currencySymbol, offerInstId, unlimited);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one line per field, each indented by four spaces between
    // braces. A null field prints as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class BalanceForQuery {\n");
    sb.append("    acctResId: ").append(toIndentedString(acctResId)).append("\n");
    sb.append("    acctResCode: ").append(toIndentedString(acctResCode)).append("\n");
    sb.append("    acctResName: ").append(toIndentedString(acctResName)).append("\n");
    sb.append("    usageType: ").append(toIndentedString(usageType)).append("\n");
    sb.append("    grossBalance: ").append(toIndentedString(grossBalance)).append("\n");
    sb.append("    grossBalanceInt: ").append(toIndentedString(grossBalanceInt)).append("\n");
    sb.append("    grossBalanceUnitName: ").append(toIndentedString(grossBalanceUnitName)).append("\n");
    sb.append("    realBalance: ").append(toIndentedString(realBalance)).append("\n");
    sb.append("    realBalanceInt: ").append(toIndentedString(realBalanceInt)).append("\n");
    sb.append("    realBalanceUnitName: ").append(toIndentedString(realBalanceUnitName)).append("\n");
    sb.append("    consumeBalance: ").append(toIndentedString(consumeBalance)).append("\n");
    sb.append("    consumeBalanceInt: ").append(toIndentedString(consumeBalanceInt)).append("\n");
    sb.append("    consumeBalanceUnitName: ").append(toIndentedString(consumeBalanceUnitName)).append("\n");
    sb.append("    effDate: ").append(toIndentedString(effDate)).append("\n");
    sb.append("    expDate: ").append(toIndentedString(expDate)).append("\n");
    sb.append("    currencySymbol: ").append(toIndentedString(currencySymbol)).append("\n");
    sb.append("    offerInstId: ").append(toIndentedString(offerInstId)).append("\n");
    sb.append("    unlimited: ").append(toIndentedString(unlimited)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Renders a value for toString. It returns the text null for a missing value and otherwise
   * indents every embedded line break by four spaces.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents continuation lines so a multi-line value stays under its field. The value "a\nb"
    // becomes "a\n    b" in the output.
    return o.toString().replace("\n", "\n    ");
  }
}
