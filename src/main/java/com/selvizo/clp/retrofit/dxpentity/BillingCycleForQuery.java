/*
 * Holds one billing cycle record as six Gson-mapped fields: two BigDecimal ids, three dates kept
 * as raw text, and a state drawn from the nested StateEnum. Each field's JSON key comes from a
 * public constant that @SerializedName reads. The enum's Adapter turns a state into its one-letter
 * string and back again. Values go in through either a chaining method or a plain setter, which
 * assign in the same way, and come out through getters, with no call order required. equals,
 * hashCode and toString all cover the same six fields, so objects holding equal values compare and
 * hash alike.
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

public class BillingCycleForQuery implements Serializable {
  /**
   * Fixed at 1L, so Java serialization treats older and newer shapes of this class as compatible
   * unless the number is changed.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Billing cycle state
   */
  @JsonAdapter(StateEnum.Adapter.class)
  public enum StateEnum {
    /**
     * Each constant carries the same one-letter string that goes over the wire, and fromValue
     * matches on that string rather than on the constant name.
     */
    A("A"),
    B("B"),
    C("C");

    private String value;

    StateEnum(String value) {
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
     * Does a linear, case-sensitive scan of the constants. "B" returns B, but "b", "" or null
     * match nothing and throw IllegalArgumentException, so an unknown state from the server makes
     * the whole Gson parse fail.
     */
    public static StateEnum fromValue(String value) {
      for (StateEnum b : StateEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<StateEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StateEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StateEnum read(final JsonReader jsonReader) throws IOException {
        // nextString reads a JSON string, or a number as its text. A JSON null or any other token
        // makes it throw before fromValue runs.
        String value = jsonReader.nextString();
        return StateEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_BILLING_CYCLE_ID = "billingCycleId";
  @SerializedName(SERIALIZED_NAME_BILLING_CYCLE_ID)
  private BigDecimal billingCycleId;

  public static final String SERIALIZED_NAME_BILLING_CYCLE_TYPE_ID = "billingCycleTypeId";
  @SerializedName(SERIALIZED_NAME_BILLING_CYCLE_TYPE_ID)
  private BigDecimal billingCycleTypeId;

  /**
   * The dates are stored as plain text, with no parsing or format check here. equals compares them
   * character by character, so two spellings of the same day count as different.
   */
  public static final String SERIALIZED_NAME_BEGIN_DATE = "beginDate";
  @SerializedName(SERIALIZED_NAME_BEGIN_DATE)
  private String beginDate;

  public static final String SERIALIZED_NAME_END_DATE = "endDate";
  @SerializedName(SERIALIZED_NAME_END_DATE)
  private String endDate;

  public static final String SERIALIZED_NAME_DEBT_DATE = "debtDate";
  @SerializedName(SERIALIZED_NAME_DEBT_DATE)
  private String debtDate;

  public static final String SERIALIZED_NAME_STATE = "state";
  /**
   * A new object starts with A, so it reports A until another state is set. Setting null is
   * allowed, and equals then compares null.
   */
  @SerializedName(SERIALIZED_NAME_STATE)
  private StateEnum state = StateEnum.A;


  /**
   * Assigns exactly as setBillingCycleId does, but returns this so that calls can be chained, for
   * example new BillingCycleForQuery().billingCycleId(x).state(StateEnum.B).
   */
  public BillingCycleForQuery billingCycleId(BigDecimal billingCycleId) {
    
    this.billingCycleId = billingCycleId;
    return this;
  }

   /**
   * bill cycle id
   * @return billingCycleId
  **/
  public BigDecimal getBillingCycleId() {
    return billingCycleId;
  }


  public void setBillingCycleId(BigDecimal billingCycleId) {
    this.billingCycleId = billingCycleId;
  }


  public BillingCycleForQuery billingCycleTypeId(BigDecimal billingCycleTypeId) {
    
    this.billingCycleTypeId = billingCycleTypeId;
    return this;
  }

   /**
   * bill cycle type id
   * @return billingCycleTypeId
  **/
  public BigDecimal getBillingCycleTypeId() {
    return billingCycleTypeId;
  }


  public void setBillingCycleTypeId(BigDecimal billingCycleTypeId) {
    this.billingCycleTypeId = billingCycleTypeId;
  }


  public BillingCycleForQuery beginDate(String beginDate) {
    
    this.beginDate = beginDate;
    return this;
  }

   /**
   * cycle begin date
   * @return beginDate
  **/
  public String getBeginDate() {
    return beginDate;
  }


  public void setBeginDate(String beginDate) {
    this.beginDate = beginDate;
  }


  public BillingCycleForQuery endDate(String endDate) {
    
    this.endDate = endDate;
    return this;
  }

   /**
   * cycle end date
   * @return endDate
  **/
  public String getEndDate() {
    return endDate;
  }


  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }


  public BillingCycleForQuery debtDate(String debtDate) {
    
    this.debtDate = debtDate;
    return this;
  }

   /**
   * debt date
   * @return debtDate
  **/
  public String getDebtDate() {
    return debtDate;
  }


  public void setDebtDate(String debtDate) {
    this.debtDate = debtDate;
  }


  public BillingCycleForQuery state(StateEnum state) {
    
    this.state = state;
    return this;
  }

   /**
   * Billing cycle state
   * @return state
  **/
  public StateEnum getState() {
    return state;
  }


  public void setState(StateEnum state) {
    this.state = state;
  }


  /**
   * Uses a getClass comparison, so an instance of a subclass is never equal to an instance of this
   * class. BigDecimal equality is scale-sensitive: an id of 5 and an id of 5.0 make two otherwise
   * identical objects unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BillingCycleForQuery billingCycleForQuery = (BillingCycleForQuery) o;
    return Objects.equals(this.billingCycleId, billingCycleForQuery.billingCycleId) &&
        Objects.equals(this.billingCycleTypeId, billingCycleForQuery.billingCycleTypeId) &&
        Objects.equals(this.beginDate, billingCycleForQuery.beginDate) &&
        Objects.equals(this.endDate, billingCycleForQuery.endDate) &&
        Objects.equals(this.debtDate, billingCycleForQuery.debtDate) &&
        Objects.equals(this.state, billingCycleForQuery.state);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, which keeps the two consistent. Changing a
    // field after the object has been put in a hash-based set or map moves it to a different
    // bucket.
    return Objects.hash(billingCycleId, billingCycleTypeId, beginDate, endDate, debtDate, state);
  }


  @Override
  public String toString() {
    // Builds one line per field, each indented four spaces, between a header and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class BillingCycleForQuery {\n");
    
    sb.append("    billingCycleId: ").append(toIndentedString(billingCycleId)).append("\n");
    sb.append("    billingCycleTypeId: ").append(toIndentedString(billingCycleTypeId)).append("\n");
    sb.append("    beginDate: ").append(toIndentedString(beginDate)).append("\n");
    sb.append("    endDate: ").append(toIndentedString(endDate)).append("\n");
    sb.append("    debtDate: ").append(toIndentedString(debtDate)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces, so the nested text "a\nb" becomes
    // "a\n    b" and sits under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
