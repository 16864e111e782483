/*
 * A Gson-mapped, Serializable record for one pay-method entry inside a channel, holding a numeric
 * id, a name, a type code, an icon string and remarks. The type is limited to a nested enum of
 * four string codes. That enum carries its own Gson adapter, so the JSON holds the bare code
 * string instead of the Java constant name. The type field defaults to the first code, while the
 * other fields start as null. Fluent setters, plain setters and getters, and equals, hashCode and
 * toString over all five fields follow the same pattern as the two enclosing record classes.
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

public class OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInnerThirdPayMethodListInner implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The id is a BigDecimal, so equals treats 5 and 5.00 as different ids because BigDecimal.equals
   * compares scale.
   */
  public static final String SERIALIZED_NAME_THIRD_PAY_METHOD_ID = "thirdPayMethodId";
  @SerializedName(SERIALIZED_NAME_THIRD_PAY_METHOD_ID)
  private BigDecimal thirdPayMethodId;

  public static final String SERIALIZED_NAME_THIRD_PAY_METHOD_NAME = "thirdPayMethodName";
  @SerializedName(SERIALIZED_NAME_THIRD_PAY_METHOD_NAME)
  private String thirdPayMethodName;

  /**
   * 支付代码类型
   */
  @JsonAdapter(ThirdPayMethodTypeEnum.Adapter.class)
  public enum ThirdPayMethodTypeEnum {
    /**
     * Java identifiers cannot start with a digit, so each constant gets a leading underscore and
     * keeps its wire code in value.
     */
    _1("1"),
    _2("2"),
    _3("3"),
    _4("4");

    private String value;

    ThirdPayMethodTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the code rather than the constant name, so toString output shows 1 and not _1.
      return String.valueOf(value);
    }

    /**
     * Matching is an exact, case-sensitive String.equals over all constants, and a null or unknown
     * code matches none; for example "5" throws IllegalArgumentException with the message
     * Unexpected value '5'.
     */
    public static ThirdPayMethodTypeEnum fromValue(String value) {
      for (ThirdPayMethodTypeEnum b : ThirdPayMethodTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<ThirdPayMethodTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ThirdPayMethodTypeEnum enumeration) throws IOException {
        // Writes the code as a JSON string, for example _3 becomes "3".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ThirdPayMethodTypeEnum read(final JsonReader jsonReader) throws IOException {
        // JsonReader.nextString also accepts a JSON number and returns its text, so both 2 and "2"
        // resolve to _2, whereas 2.0 reads as "2.0" and is rejected by fromValue.
        String value =  jsonReader.nextString();
        return ThirdPayMethodTypeEnum.fromValue(value);
      }
    }
  }

  /**
   * A new instance starts with _1, so the getter is non-null until a setter stores null.
   */
  public static final String SERIALIZED_NAME_THIRD_PAY_METHOD_TYPE = "thirdPayMethodType";
  @SerializedName(SERIALIZED_NAME_THIRD_PAY_METHOD_TYPE)
  private ThirdPayMethodTypeEnum thirdPayMethodType = ThirdPayMethodTypeEnum._1;

  public static final String SERIALIZED_NAME_ICON = "icon";
  @SerializedName(SERIALIZED_NAME_ICON)
  private String icon;

  public static final String SERIALIZED_NAME_REMARKS = "remarks";
  @SerializedName(SERIALIZED_NAME_REMARKS)
  private String remarks;


  public OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInnerThirdPayMethodListInner thirdPayMethodId(BigDecimal thirdPayMethodId) {
    this.thirdPayMethodId = thirdPayMethodId;
    return this;
  }

   /**
   * 第三方支付方式ID
   *
   * @return thirdPayMethodId
  **/
  public BigDecimal getThirdPayMethodId() {
    return thirdPayMethodId;
  }


  public void setThirdPayMethodId(BigDecimal thirdPayMethodId) {
    this.thirdPayMethodId = thirdPayMethodId;
  }


  public OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInnerThirdPayMethodListInner thirdPayMethodName(String thirdPayMethodName) {
    this.thirdPayMethodName = thirdPayMethodName;
    return this;
  }

   /**
   * 第三方支付方式名称
   *
   * @return thirdPayMethodName
  **/
  public String getThirdPayMethodName() {
    return thirdPayMethodName;
  }


  public void setThirdPayMethodName(String thirdPayMethodName) {
    this.thirdPayMethodName = thirdPayMethodName;
  }


  /**
   * Accepts null, which replaces the _1 default and then prints as null in toString.
   */
  public OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInnerThirdPayMethodListInner thirdPayMethodType(ThirdPayMethodTypeEnum thirdPayMethodType) {
    this.thirdPayMethodType = thirdPayMethodType;
    return this;
  }

   /**
   * 支付代码类型
   *
   * @return thirdPayMethodType
  **/
  public ThirdPayMethodTypeEnum getThirdPayMethodType() {
    return thirdPayMethodType;
  }


  public void setThirdPayMethodType(ThirdPayMethodTypeEnum thirdPayMethodType) {
    this.thirdPayMethodType = thirdPayMethodType;
  }


  public OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInnerThirdPayMethodListInner icon(String icon) {
    this.icon = icon;
    return this;
  }

   /**
   * 支付代码图标
   *
   * @return icon
  **/
  public String getIcon() {
    return icon;
  }


  public void setIcon(String icon) {
    this.icon = icon;
  }


  public OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInnerThirdPayMethodListInner remarks(String remarks) {
    this.remarks = remarks;
    return this;
  }

   /**
   * 备注
   *
   * @return remarks
  **/
  public String getRemarks() {
    return remarks;
  }


  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact runtime class match is required, so subclass instances never compare equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInnerThirdPayMethodListInner orderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInnerThirdPayMethodListInner = (OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInnerThirdPayMethodListInner) o;
    // Enum constants compare by identity through Objects.equals, and the id compares with
    // BigDecimal scale included.
    return Objects.equals(this.thirdPayMethodId, orderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInnerThirdPayMethodListInner.thirdPayMethodId) &&
        Objects.equals(this.thirdPayMethodName, orderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInnerThirdPayMethodListInner.thirdPayMethodName) &&
        Objects.equals(this.thirdPayMethodType, orderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInnerThirdPayMethodListInner.thirdPayMethodType) &&
        Objects.equals(this.icon, orderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInnerThirdPayMethodListInner.icon) &&
        Objects.equals(this.remarks, orderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInnerThirdPayMethodListInner.remarks);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, which keeps equal entries at equal hash
    // codes.
    return Objects.hash(thirdPayMethodId, thirdPayMethodName, thirdPayMethodType, icon, remarks);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderFeeInfoV2PaymentMethodInfoThirdPaymentMethodThirdPayChannelListInnerThirdPayMethodListInner {\n");
    sb.append("    thirdPayMethodId: ").append(toIndentedString(thirdPayMethodId)).append("\n");
    sb.append("    thirdPayMethodName: ").append(toIndentedString(thirdPayMethodName)).append("\n");
    // The type prints through the enum's toString, so it shows its code, for example 2.
    sb.append("    thirdPayMethodType: ").append(toIndentedString(thirdPayMethodType)).append("\n");
    sb.append("    icon: ").append(toIndentedString(icon)).append("\n");
    sb.append("    remarks: ").append(toIndentedString(remarks)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after every newline so multi-line values stay indented inside this
    // block.
    return o.toString().replace("\n", "\n    ");
  }

}
