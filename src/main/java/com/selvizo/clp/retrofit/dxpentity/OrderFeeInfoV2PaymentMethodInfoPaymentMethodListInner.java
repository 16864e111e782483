/*
 * Describes one selectable payment method in an order's fee information, with a nested enum that
 * limits paymentMethodType to five fixed codes. Gson maps the fields by the keys in the public
 * constants and uses the enum's own adapter, which writes each constant as its code string and
 * reads strings back through fromValue. A code outside the five makes reading fail instead of
 * yielding null. As in the other classes, the fields are mutable, with chaining, get and set
 * methods, and value-based equals, hashCode and toString.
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

public class OrderFeeInfoV2PaymentMethodInfoPaymentMethodListInner implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * 支付方式
   */
  @JsonAdapter(PaymentMethodTypeEnum.Adapter.class)
  public enum PaymentMethodTypeEnum {
    B("B"),

    O("O"),

    P("P"),

    D("D"),

    E("E");

    /**
     * The wire code for each constant; it is set only in the constructor, and fromValue and
     * Adapter.write both depend on it.
     */
    private String value;

    PaymentMethodTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the code rather than the constant name; with the current constants the two are the
      // same text, but they can differ if a constant is added with a different code.
      return String.valueOf(value);
    }

    /**
     * Scans the five constants in declaration order and returns the first whose code exactly
     * equals input, with case counted; "B" gives B, while "b" or null match none and end in the
     * exception.
     */
    public static PaymentMethodTypeEnum fromValue(String input) {
      for (PaymentMethodTypeEnum b : PaymentMethodTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Thrown instead of returning null, so bad input shows up where it is parsed rather than
      // later as a null field.
      throw new IllegalArgumentException("Unexpected value '" + input + "'");
    }

    public static class Adapter extends TypeAdapter<PaymentMethodTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PaymentMethodTypeEnum enumeration) throws IOException {
        // Writes the code as a JSON string, e.g. O becomes "O".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PaymentMethodTypeEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number and returns its text, e.g. 1 becomes "1", which
        // fromValue then rejects with IllegalArgumentException.
        String value = jsonReader.nextString();
        return PaymentMethodTypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_PAYMENT_METHOD_TYPE = "paymentMethodType";
  @SerializedName(SERIALIZED_NAME_PAYMENT_METHOD_TYPE)
  private PaymentMethodTypeEnum paymentMethodType = PaymentMethodTypeEnum.B;

  public static final String SERIALIZED_NAME_PAYMENT_METHOD_NAME = "paymentMethodName";
  @SerializedName(SERIALIZED_NAME_PAYMENT_METHOD_NAME)
  private String paymentMethodName;

  public static final String SERIALIZED_NAME_PAYMENT_METHOD_ID = "paymentMethodId";
  /**
   * Stored as BigDecimal, so an id such as 10 and one such as 10.0 differ in scale and make equals
   * return false.
   */
  @SerializedName(SERIALIZED_NAME_PAYMENT_METHOD_ID)
  private BigDecimal paymentMethodId;

  public static final String SERIALIZED_NAME_PAYMENT_METHOD_CODE = "paymentMethodCode";
  @SerializedName(SERIALIZED_NAME_PAYMENT_METHOD_CODE)
  private String paymentMethodCode;

  public static final String SERIALIZED_NAME_PAYMENT_CHANNEL_ID = "paymentChannelId";
  @SerializedName(SERIALIZED_NAME_PAYMENT_CHANNEL_ID)
  private BigDecimal paymentChannelId;

  public static final String SERIALIZED_NAME_ICON = "icon";
  @SerializedName(SERIALIZED_NAME_ICON)
  private String icon;

  public static final String SERIALIZED_NAME_REMARKS = "remarks";
  @SerializedName(SERIALIZED_NAME_REMARKS)
  private String remarks;

  /**
   * Accepts null as well as any constant; null overrides the B default.
   */
  public OrderFeeInfoV2PaymentMethodInfoPaymentMethodListInner paymentMethodType(PaymentMethodTypeEnum paymentMethodType) {
    this.paymentMethodType = paymentMethodType;
    return this;
  }

   /**
   * 支付方式
   * @return paymentMethodType
  **/
  public PaymentMethodTypeEnum getPaymentMethodType() {
    return paymentMethodType;
  }

  public void setPaymentMethodType(PaymentMethodTypeEnum paymentMethodType) {
    this.paymentMethodType = paymentMethodType;
  }


  public OrderFeeInfoV2PaymentMethodInfoPaymentMethodListInner paymentMethodName(String paymentMethodName) {
    this.paymentMethodName = paymentMethodName;
    return this;
  }

   /**
   * 支付方式名称
   * @return paymentMethodName
  **/
  public String getPaymentMethodName() {
    return paymentMethodName;
  }

  public void setPaymentMethodName(String paymentMethodName) {
    this.paymentMethodName = paymentMethodName;
  }


  public OrderFeeInfoV2PaymentMethodInfoPaymentMethodListInner paymentMethodId(BigDecimal paymentMethodId) {
    this.paymentMethodId = paymentMethodId;
    return this;
  }

   /**
   * 支付方式id
   * @return paymentMethodId
  **/
  public BigDecimal getPaymentMethodId() {
    return paymentMethodId;
  }

  public void setPaymentMethodId(BigDecimal paymentMethodId) {
    this.paymentMethodId = paymentMethodId;
  }


  public OrderFeeInfoV2PaymentMethodInfoPaymentMethodListInner paymentMethodCode(String paymentMethodCode) {
    this.paymentMethodCode = paymentMethodCode;
    return this;
  }

   /**
   * 支付方式编码
   * @return paymentMethodCode
  **/
  public String getPaymentMethodCode() {
    return paymentMethodCode;
  }

  public void setPaymentMethodCode(String paymentMethodCode) {
    this.paymentMethodCode = paymentMethodCode;
  }


  public OrderFeeInfoV2PaymentMethodInfoPaymentMethodListInner paymentChannelId(BigDecimal paymentChannelId) {
    this.paymentChannelId = paymentChannelId;
    return this;
  }

   /**
   * 支付渠道ID
   * @return paymentChannelId
  **/
  public BigDecimal getPaymentChannelId() {
    return paymentChannelId;
  }

  public void setPaymentChannelId(BigDecimal paymentChannelId) {
    this.paymentChannelId = paymentChannelId;
  }


  public OrderFeeInfoV2PaymentMethodInfoPaymentMethodListInner icon(String icon) {
    this.icon = icon;
    return this;
  }

   /**
   * 支付方式图标
   * @return icon
  **/
  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }


  public OrderFeeInfoV2PaymentMethodInfoPaymentMethodListInner remarks(String remarks) {
    this.remarks = remarks;
    return this;
  }

   /**
   * 支付备注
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderFeeInfoV2PaymentMethodInfoPaymentMethodListInner orderFeeInfoV2PaymentMethodInfoPaymentMethodListInner = (OrderFeeInfoV2PaymentMethodInfoPaymentMethodListInner) o;
    // Enum constants are single instances, so this first check is an identity match, and the
    // remaining fields are compared by their own equals.
    return Objects.equals(this.paymentMethodType, orderFeeInfoV2PaymentMethodInfoPaymentMethodListInner.paymentMethodType) &&
        Objects.equals(this.paymentMethodName, orderFeeInfoV2PaymentMethodInfoPaymentMethodListInner.paymentMethodName) &&
        Objects.equals(this.paymentMethodId, orderFeeInfoV2PaymentMethodInfoPaymentMethodListInner.paymentMethodId) &&
        Objects.equals(this.paymentMethodCode, orderFeeInfoV2PaymentMethodInfoPaymentMethodListInner.paymentMethodCode) &&
        Objects.equals(this.paymentChannelId, orderFeeInfoV2PaymentMethodInfoPaymentMethodListInner.paymentChannelId) &&
        Objects.equals(this.icon, orderFeeInfoV2PaymentMethodInfoPaymentMethodListInner.icon) &&
        Objects.equals(this.remarks, orderFeeInfoV2PaymentMethodInfoPaymentMethodListInner.remarks);
  }

  @Override
  public int hashCode() {
    // Uses the same seven fields as equals, so equal entries hash alike, and changing a field
    // changes the hash.
    return Objects.hash(paymentMethodType, paymentMethodName, paymentMethodId, paymentMethodCode, paymentChannelId, icon, remarks);
  }

  @Override
  public String toString() {
    // Multi-line dump with one "name: value" line per field; paymentMethodType prints as its code
    // through the enum's toString.
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderFeeInfoV2PaymentMethodInfoPaymentMethodListInner {\n");
    sb.append("    paymentMethodType: ").append(toIndentedString(paymentMethodType)).append("\n");
    sb.append("    paymentMethodName: ").append(toIndentedString(paymentMethodName)).append("\n");
    sb.append("    paymentMethodId: ").append(toIndentedString(paymentMethodId)).append("\n");
    sb.append("    paymentMethodCode: ").append(toIndentedString(paymentMethodCode)).append("\n");
    sb.append("    paymentChannelId: ").append(toIndentedString(paymentChannelId)).append("\n");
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
    if (o == null) {
      return "null";
    }
    // Shifts each line after the first four spaces to the right, e.g. "x\ny" becomes "x\n    y",
    // so nested values stay aligned.
    return o.toString().replace("\n", "\n    ");
  }

}
