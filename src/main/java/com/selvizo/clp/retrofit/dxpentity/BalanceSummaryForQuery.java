/*
 * Holds a balance summary that Gson reads from and writes to JSON. It carries the usage type, the
 * gross, real and consume balances as text, number and unit name, a currency symbol and an
 * unlimited flag, without the account resource, offer and date fields of BalanceForQuery. Fields
 * map to JSON keys through the SERIALIZED_NAME_ constants, and the nested UsageTypeEnum with its
 * Adapter converts usageType to and from five fixed strings. Values are set through void setters
 * or fluent methods that return this. equals, hashCode and toString all cover the same twelve
 * fields.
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

public class BalanceSummaryForQuery implements Serializable {
  /**
   * Pins the Java serialization version id to 1, so the runtime does not compute one from the
   * class shape when a stream is read back.
   */
  private static final long serialVersionUID = 1L;

  /**
   * A nested type separate from BalanceForQuery.UsageTypeEnum, even though the constants match, so
   * values of one cannot be assigned to fields of the other without mapping, for example through
   * getValue and fromValue. The annotation makes Gson use Adapter for this enum.
   */
  @JsonAdapter(UsageTypeEnum.Adapter.class)
  public enum UsageTypeEnum {
    DATA("DATA"),
    
    VOICE("VOICE"),
    
    SMS("SMS"),
    
    EUR("EUR"),
    
    USD("USD");

    /**
     * Wire string used by fromValue for lookup and by Adapter for output.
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
      return String.valueOf(value);
    }

    /**
     * Scans all five constants with case-sensitive equals. "USD" returns USD, while "usd" falls
     * through to the exception.
     */
    public static UsageTypeEnum fromValue(String text) {
      for (UsageTypeEnum b : UsageTypeEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      // Thrown for any unmatched input, including null. During Gson reading, it aborts the parse
      // of the enclosing object.
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<UsageTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final UsageTypeEnum enumeration) throws IOException {
        // Writes the value string as a JSON string, for example "EUR".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public UsageTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads a string token, or a number token as its text. A numeric token never matches a
        // value, so it ends in the exception from fromValue.
        String value =  jsonReader.nextString();
        return UsageTypeEnum.fromValue(value);
      }
    }
  }

  /**
   * The key literal lives in a public constant that the annotation below uses. The JSON name
   * therefore does not follow the Java field name.
   */
  public static final String SERIALIZED_NAME_USAGE_TYPE = "usageType";
  @SerializedName(SERIALIZED_NAME_USAGE_TYPE)
  private UsageTypeEnum usageType = UsageTypeEnum.DATA;

  public static final String SERIALIZED_NAME_GROSS_BALANCE = "grossBalance";
  @SerializedName(SERIALIZED_NAME_GROSS_BALANCE)
  private String grossBalance;

  /**
   * Stored independently of grossBalance. No code here derives one from the other or checks that
   * they agree, and the same applies to the real and consume pairs.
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
   * Free text. It is not checked against usageType, so an EUR summary can hold any symbol or none.
   */
  public static final String SERIALIZED_NAME_CURRENCY_SYMBOL = "currencySymbol";
  @SerializedName(SERIALIZED_NAME_CURRENCY_SYMBOL)
  private String currencySymbol;

  /**
   * Boxed, so null means the key was absent. Unboxing the getter result without a null check can
   * throw.
   */
  public static final String SERIALIZED_NAME_UNLIMITED = "unlimited";
  @SerializedName(SERIALIZED_NAME_UNLIMITED)
  private Boolean unlimited;


  /**
   * Fluent setter that returns this, so several fields can be filled in one expression on the same
   * instance. Passing null clears the DATA default.
   */
  public BalanceSummaryForQuery usageType(UsageTypeEnum usageType) {
    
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

  /**
   * Stores the argument as given, null included. Adapter.write later calls getValue() on the
   * constant it is handed.
   */
  public void setUsageType(UsageTypeEnum usageType) {
    this.usageType = usageType;
  }


  public BalanceSummaryForQuery grossBalance(String grossBalance) {
    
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


  public BalanceSummaryForQuery grossBalanceInt(BigDecimal grossBalanceInt) {
    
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


  public BalanceSummaryForQuery grossBalanceUnitName(String grossBalanceUnitName) {
    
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


  public BalanceSummaryForQuery realBalance(String realBalance) {
    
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


  public BalanceSummaryForQuery realBalanceInt(BigDecimal realBalanceInt) {
    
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


  public BalanceSummaryForQuery realBalanceUnitName(String realBalanceUnitName) {
    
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


  public BalanceSummaryForQuery consumeBalance(String consumeBalance) {
    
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


  public BalanceSummaryForQuery consumeBalanceInt(BigDecimal consumeBalanceInt) {
    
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


  public BalanceSummaryForQuery consumeBalanceUnitName(String consumeBalanceUnitName) {
    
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


  public BalanceSummaryForQuery currencySymbol(String currencySymbol) {
    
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


  public BalanceSummaryForQuery unlimited(Boolean unlimited) {
    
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
    // Exact runtime class check, so a subclass instance never equals a plain
    // BalanceSummaryForQuery.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BalanceSummaryForQuery balanceSummaryForQuery = (BalanceSummaryForQuery) o;
    // Null-tolerant field comparison. BigDecimal equality includes scale, so a grossBalanceInt of
    // 10 and one of 10.0 make two summaries unequal.
    return Objects.equals(this.usageType, balanceSummaryForQuery.usageType) &&
        Objects.equals(this.grossBalance, balanceSummaryForQuery.grossBalance) &&
        Objects.equals(this.grossBalanceInt, balanceSummaryForQuery.grossBalanceInt) &&
        Objects.equals(this.grossBalanceUnitName, balanceSummaryForQuery.grossBalanceUnitName) &&
        Objects.equals(this.realBalance, balanceSummaryForQuery.realBalance) &&
        Objects.equals(this.realBalanceInt, balanceSummaryForQuery.realBalanceInt) &&
        Objects.equals(this.realBalanceUnitName, balanceSummaryForQuery.realBalanceUnitName) &&
        Objects.equals(this.consumeBalance, balanceSummaryForQuery.consumeBalance) &&
        Objects.equals(this.consumeBalanceInt, balanceSummaryForQuery.consumeBalanceInt) &&
        Objects.equals(this.consumeBalanceUnitName, balanceSummaryForQuery.consumeBalanceUnitName) &&
        Objects.equals(this.currencySymbol, balanceSummaryForQuery.currencySymbol) &&
        Objects.equals(this.unlimited, balanceSummaryForQuery.unlimited);
  }

  @Override
  public int hashCode() {
    // Covers the same twelve fields as equals. BigDecimal hashing is also scale-sensitive, which
    // keeps equal objects on equal hashes.
    return Objects.hash(usageType, grossBalance, grossBalanceInt, grossBalanceUnitName, realBalance, realBalanceInt, realBalanceUnitName, consumeBalance, consumeBalanceInt, consumeBalanceUnitName, currencySymbol, unlimited);
  }

  @Override
  public String toString() {
    // Produces one indented line per field between braces, with null printed literally.
    StringBuilder sb = new StringBuilder();
    sb.append("class BalanceSummaryForQuery {\n");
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
    sb.append("    currencySymbol: ").append(toIndentedString(currencySymbol)).append("\n");
    sb.append("    unlimited: ").append(toIndentedString(unlimited)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Returns null as text and otherwise indents embedded line breaks by four spaces. A value "x\ny"
   * prints as "x\n    y".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
